/*
 * Binds the home fragment layout by setting the connect button, the server text and the details
 * text from matching entries of the language keys and the localization. The setters for those two
 * variables set a dirty bit and request a rebind. executeBindings takes the bits and, when either
 * variable changed or everything was invalidated, reads all three entries from both objects. It
 * then hands each pair to BindingUtils.defaultText.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrefen.vpn.BindingUtils;
import com.alrefen.vpn.R;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;
import com.alrefen.vpn.ui.main.HomeViewModel;

/**
 * Fills the connect button, the server link and the details link from the language keys and the
 * localization.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 are the bound views (by tag); 4 to 6 are found by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.rocketAnimationView, 5);
        sViewsWithIds.put(R.id.lnBannerView, 6);
    }

    /**
     * The root gets its own field because the base class has no field for it.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 vm, 0x2 lang, 0x4 localization, 0x8 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the tagged views, and 4 to 6 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LottieAnimationView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views lose their binding tags once they are mapped.
        this.btnConnect.setTag(null);
        this.tvServer.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass fills all three views, with null for any missing entry.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it matches the 0xe mask in executeBindings.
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
        // Variable ids: 8 vm, 4 lang, 6 localization. Unknown ids return false.
        if (8 == variableId) {
            setVm((HomeViewModel) variable);
        }
        else if (4 == variableId) {
            setLang((LanguageKeys) variable);
        }
        else if (6 == variableId) {
            setLocalization((Localization) variable);
        }
        else {
            // Unknown ids return false, so the caller learns that no variable here took the value.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the view model without touching the dirty flags or requesting a rebind.
     */
    public void setVm(@Nullable HomeViewModel Vm) {
        this.mVm = Vm;
    }
    public void setLang(@Nullable LanguageKeys Lang) {
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id matches setVariable's id for lang; the localization setter uses 6 the same way.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLocalization(@Nullable Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a setter running during this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageKeys lang = mLang;
        Localization localization = mLocalization;
        // These start as null, so a missing lang or localization passes null for its side of each
        // pair.
        String langBtnConnect = null;
        String langSelectLocation = null;
        String langBtnDetails = null;
        String localizationBtnConnect = null;
        String localizationSelectLocation = null;
        String localizationBtnDetails = null;

        // 0xe is 0x2 | 0x4 | 0x8, so a change to either variable or a full invalidate refills all
        // three views; the vm bit 0x1 is not included. Example: after setLocalization alone the
        // flags are 0x4, and 0x4 & 0xe is nonzero. Both the lang and the localization entries are
        // then read again, not only the changed one.
        if ((dirtyFlags & 0xeL) != 0) {
                if (lang != null) {
                    langBtnConnect = lang.getBtnConnect();
                    langSelectLocation = lang.getSelectLocation();
                    langBtnDetails = lang.getBtnDetails();
                }
                if (localization != null) {
                    localizationBtnConnect = localization.getBtnConnect();
                    localizationSelectLocation = localization.getSelectLocation();
                    localizationBtnDetails = localization.getBtnDetails();
                }
            // Each view gets its lang entry and its localization entry as a pair, in that order.
            BindingUtils.defaultText(this.btnConnect, langBtnConnect, localizationBtnConnect);
            BindingUtils.defaultText(this.tvServer, langSelectLocation, localizationSelectLocation);
            BindingUtils.defaultText(this.tvDetail, langBtnDetails, localizationBtnDetails);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }
}
