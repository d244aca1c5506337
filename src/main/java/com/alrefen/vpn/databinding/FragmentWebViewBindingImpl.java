/*
 * Holds the views of a web-view screen and two bindable variables, but no view reads them. Each
 * setter still stores its value, marks a dirty bit and notifies listeners, so code that reads
 * getLang or getLocalization, or listens for changes, sees the new value; executeBindings only
 * clears the bits. The toolbar title and the WebView are reached through the base-class fields and
 * must be filled in by the caller.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.R;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;

/**
 * The layout has no expressions; its variables are only kept.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * All three named views are found by id, in slots 1 to 3; slot 0 is the root, found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarWebView, 1);
        sViewsWithIds.put(R.id.tvWebViewTitle, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    private final LinearLayout mboundView0;

    /**
     * Dirty bits: 0x1 lang, 0x2 localization, 0x4 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit here, one position lower than in the screens with a
                // third variable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // hasPendingBindings reports true until executeBindings has cleared the flags, even
            // though that pass writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids this layout declares are accepted; any other, including the id other
        // screens use for vm, returns false.
        if (4 == variableId) {
            setLang((LanguageKeys) variable);
        }
        else if (6 == variableId) {
            setLocalization((Localization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLang(@Nullable LanguageKeys Lang) {
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told even though no view in this layout depends on the value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLocalization(@Nullable Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass: with no expressions there is nothing to write,
            // but hasPendingBindings now returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always declines to rebind.
        return false;
    }
}
