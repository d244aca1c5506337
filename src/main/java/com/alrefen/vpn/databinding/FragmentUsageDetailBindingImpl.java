/*
 * Keeps the thirteen views of a usage-detail screen and three bindable variables, but writes only
 * one view from them: the title text view. Each setter stores its value, sets its bit in
 * mDirtyFlags under the lock, notifies listeners and requests a rebind. executeBindings takes and
 * clears the bits in one step and, if any is set, passes the two usage-detail titles to
 * BindingUtils.defaultText. The other views are only handed to the base class, so callers fill
 * them in directly. invalidateAll at the end of the constructor makes the first pass write the
 * title.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.BindingUtils;
import com.alrefen.vpn.R;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;
import com.alrefen.vpn.ui.main.HomeViewModel;

/**
 * Binds its texts from the variables.
 */
public class FragmentUsageDetailBindingImpl extends FragmentUsageDetailBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 14 are found by resource id; the root (0) and the title (1) are found by their
     * binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarUsage, 2);
        sViewsWithIds.put(R.id.ivRefresh, 3);
        sViewsWithIds.put(R.id.usageDetailRootLayout, 4);
        sViewsWithIds.put(R.id.usagePercentageTV, 5);
        sViewsWithIds.put(R.id.seekbarLL, 6);
        sViewsWithIds.put(R.id.totalQuotaTV, 7);
        sViewsWithIds.put(R.id.quotaResetDateTV, 8);
        sViewsWithIds.put(R.id.totalDownloadTV, 9);
        sViewsWithIds.put(R.id.totalUploadTV, 10);
        sViewsWithIds.put(R.id.totalTV, 11);
        sViewsWithIds.put(R.id.monthlyUsageTV, 12);
        sViewsWithIds.put(R.id.monthlyUsageRL, 13);
        // Slot numbers run without gaps, so the array size passed to mapBindings is the highest
        // slot plus one: 14 + 1 = 15.
        sViewsWithIds.put(R.id.usageDataLL, 14);
    }

    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;

    /**
     * Dirty bits: 0x1 lang, 0x2 localization, 0x4 vm, 0x8 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentUsageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the title and the thirteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUsageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the slot numbers in sViewsWithIds and the parameter order of the
        // base constructor; a mismatch throws ClassCastException or sends a view into the wrong
        // field.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root layout; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        // Only the title view is kept here, because it is the one view executeBindings writes.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The rebind-all bit makes the first pass write the title even while lang and localization
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Discards any pending bits in favour of the single rebind-all bit, which still
                // passes the 0xf test below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching any field; a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setLang((LanguageKeys) variable);
        }
        else if (6 == variableId) {
            setLocalization((Localization) variable);
        }
        else if (8 == variableId) {
            setVm((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLang(@Nullable LanguageKeys Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // Updating the flag inside the lock keeps it from being lost when executeBindings
            // clears the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the same id that setVariable uses to route to this setter.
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
    public void setVm(@Nullable HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 passes the 0xf test, so a vm change also rewrites the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setter that runs during the view writes
            // trigger another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setVm alone leaves 0x4, and 0x4 & 0xf is 4, so defaultText runs with whatever
        // lang and localization hold, null included.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingUtils.defaultText(this.mboundView1, mLang != null ? mLang.getTitleUsageDetail() : null, mLocalization != null ? mLocalization.getTitleUsageDetail() : null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }
}
