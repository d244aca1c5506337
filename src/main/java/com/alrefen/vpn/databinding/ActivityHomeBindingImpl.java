/*
 * Implements the home activity binding by relaying its five variables into the included left-menu
 * binding. Each setter stores the value, sets its dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits, pushes only the flagged values down, then runs
 * the left menu's own pending bindings. invalidateAll and hasPendingBindings also reach into the
 * nested binding, so the two behave as one.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.alrefen.vpn.R;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;

import java.util.Map;

/**
 * Hands every variable on to the included left_menu binding (slot 1).
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone; both slots come from the root and the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view at index 0, and its binding fills slot 1 of the two
        // slots.
        sIncludes.setIncludes(0,
            new String[] {"left_menu"},
            new int[] {1},
            new int[] {R.layout.left_menu});
    }

    /**
     * Dirty bits: 0x1 lang, 0x2 localization, 0x4 expireTime, 0x8 language, 0x10 staticKeys,
     * 0x20 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2: slot 0 is the drawer root and slot 1 is the left-menu binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (LeftMenuBinding) bindings[1]
            );
        this.drawerMenu.setTag(null);
        setContainedBinding(this.leftMenu);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass pushes all five values, still null at that
        // point, into the left menu.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated as well, so its own expressions are also rerun on a
        // full rebind.
        leftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the left menu counts as pending here.
        return leftMenu.hasPendingBindings();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 4 lang, 7 staticKeys, 5 language, 1 expireTime, 6 localization.
        if (4 == variableId) {
            setLang((LanguageKeys) variable);
        }
        else if (7 == variableId) {
            setStaticKeys((Map<String, String>) variable);
        }
        else if (5 == variableId) {
            setLanguage((String) variable);
        }
        else if (1 == variableId) {
            setExpireTime((Long) variable);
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
     * Each setter follows the same steps and rebinds even when the new value equals the old one.
     * The id given to notifyPropertyChanged is the same one setVariable uses.
     */
    public void setLang(@Nullable LanguageKeys Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // Under the lock, the bit cannot be lost while executeBindings is copying and clearing
            // the flags.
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
    public void setExpireTime(@Nullable Long ExpireTime) {
        this.mExpireTime = ExpireTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setStaticKeys(@Nullable Map<String, String> StaticKeys) {
        this.mStaticKeys = StaticKeys;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as its parent.
        leftMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock. A setter that runs during the
            // pass sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the variable's bit plus 0x20. Example: after setLang alone the flags are
        // 0x1. Then 0x1 & 0x21 is nonzero, so lang is passed down, while 0x1 & 0x22 is zero, so
        // localization is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            this.leftMenu.setLang(mLang);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.leftMenu.setLocalization(mLocalization);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.leftMenu.setExpireTime(mExpireTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.leftMenu.setLanguage(mLanguage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.leftMenu.setStaticKeys(mStaticKeys);
        }
        // This runs after the values are handed down, so the left menu binds them in this same
        // pass.
        executeBindingsOn(leftMenu);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
