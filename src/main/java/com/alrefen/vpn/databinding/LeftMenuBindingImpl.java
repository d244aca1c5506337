/*
 * Implements the drawer menu binding. premiumText gets its text from BindingUtils.defaultText
 * using the premium1 key from the language keys and from the localization. premiumDetailText gets
 * its text from BindingUtils.printExpireTime using the expiry time, the localization's premium2
 * key and the language. Setters set one bit each (lang 0x1, language 0x4, expireTime 0x8,
 * localization 0x10), 0x20 marks a full invalidation, and each of these setters requests a rebind.
 * executeBindings then updates only the views whose inputs changed. The static-keys map is stored
 * but sets no bit, and executeBindings does not read it.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrefen.vpn.BindingUtils;
import com.alrefen.vpn.R;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;

import java.util.Map;

public class LeftMenuBindingImpl extends LeftMenuBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 8 hold views with ids but no expressions; slot 0 is the root and slots 1 and
        // 2 are the two premium text views.
        sViewsWithIds.put(R.id.headerIV, 3);
        sViewsWithIds.put(R.id.subscription_info_root, 4);
        sViewsWithIds.put(R.id.pro_image, 5);
        sViewsWithIds.put(R.id.hamburger_divider, 6);
        sViewsWithIds.put(R.id.rvNavDrawer, 7);
        sViewsWithIds.put(R.id.tvVersion, 8);
    }

    private final RelativeLayout mboundView0;

    /**
     * Starts fully dirty until invalidateAll in the constructor sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public LeftMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LeftMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumDetailText.setTag(null);
        this.premiumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both masks, 0x31 and 0x3c, so a full invalidation rebinds both
                // text views.
                mDirtyFlags = 0x20L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 4 is lang, 7 is staticKeys, 5 is language, 1 is expireTime and 6 is
        // localization; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setLang(@Nullable LanguageKeys Lang) {
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setStaticKeys(@Nullable Map<String, String> StaticKeys) {
        // Only stores the map, with no dirty bit, no notification and no rebind request, so
        // calling this alone changes no view.
        this.mStaticKeys = StaticKeys;
    }
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setExpireTime(@Nullable Long ExpireTime) {
        this.mExpireTime = ExpireTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLocalization(@Nullable Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageKeys lang = mLang;
        String language = mLanguage;
        Long expireTime = mExpireTime;
        Localization localization = mLocalization;
        String langGetPremium1Key = null;
        String localizationGetPremium1Key = null;
        String localizationGetPremium2Key = null;

        // 0x3d is the union of the two masks below, so the reads are skipped when neither text
        // view needs updating.
        if ((dirtyFlags & 0x3dL) != 0) {
                // 0x31 covers lang, localization and full invalidation; for example, setLang alone
                // gives 0x1, which passes this mask but not 0x3c, so only premiumText is rebound.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (lang != null) {
                        // read lang.getPremium1Key()
                        langGetPremium1Key = lang.getPremium1Key();
                    }
                    // localization is read under both masks because its 0x10 bit is in both; a
                    // localization change therefore refreshes both texts.
                    if (localization != null) {
                        // read localization.getPremium1Key()
                        localizationGetPremium1Key = localization.getPremium1Key();
                    }
                }
                // 0x3c covers language, expireTime, localization and full invalidation; for
                // example, setExpireTime alone gives 0x8, which rebinds only premiumDetailText.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (localization != null) {
                        // read localization.getPremium2Key()
                        localizationGetPremium2Key = localization.getPremium2Key();
                    }
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Null inputs are passed through as null; the locals stay null whenever their source
            // object is null.
            BindingUtils.printExpireTime(this.premiumDetailText, expireTime, localizationGetPremium2Key, language);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingUtils.defaultText(this.premiumText, langGetPremium1Key, localizationGetPremium1Key);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
