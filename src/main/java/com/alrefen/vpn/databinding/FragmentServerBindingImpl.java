/*
 * Keeps the views of a server-list screen and three bindable variables, and keeps the screen's
 * title text view in step with them. Setters store a value, set a bit in mDirtyFlags under the
 * lock, notify listeners and request a rebind; executeBindings then takes and clears every bit
 * and, if any was set, passes the two locations titles to BindingUtils.defaultText. The
 * constructor calls invalidateAll last, so the title is written on the first pass even with no
 * variables set.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.BindingUtils;
import com.alrefen.vpn.R;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;
import com.alrefen.vpn.ui.main.server.ServerViewModel;

/**
 * Binds its texts from the variables.
 */
public class FragmentServerBindingImpl extends FragmentServerBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 4 are found by resource id; slots 0 and 1, the root and the title, are found by
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarServer, 2);
        sViewsWithIds.put(R.id.ivRefresh, 3);
        sViewsWithIds.put(R.id.rvServer, 4);
    }

    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;

    /**
     * Dirty bits: 0x1 lang, 0x2 localization, 0x4 vm, 0x8 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 title, 2 toolbar, 3 refresh button, 4 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow sViewsWithIds; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first pass; without it the title would stay blank until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces whatever bits were pending, yet still passes the 0xf test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed returns false and leaves every field as it was.
        if (4 == variableId) {
            setLang((LanguageKeys) variable);
        }
        else if (6 == variableId) {
            setLocalization((Localization) variable);
        }
        else if (8 == variableId) {
            setVm((ServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLang(@Nullable LanguageKeys Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // Set inside the lock so a concurrent executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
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
    /**
     * Setting vm marks bit 0x4, which also rewrites the title even though the title reads only
     * lang and localization.
     */
    public void setVm(@Nullable ServerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together, so a change that lands during the view writes
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setLang alone leaves 0x1, and 0x1 & 0xf is 1, so the title is rewritten; a null
        // lang or localization supplies null for its title.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingUtils.defaultText(this.mboundView1, mLang != null ? mLang.getLocationsTitle() : null, mLocalization != null ? mLocalization.getLocationsTitle() : null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }
}
