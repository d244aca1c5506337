/*
 * Binds one Server to a list-item layout, putting the server's icon into the country image view
 * and its name into the city text view. setItem and invalidateAll record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a copy of the flags and clears
 * them under the lock, reads the item outside the lock, and pushes both values to the views. Bit
 * 0x1 marks a new item and bit 0x2 marks a full invalidation, and the mask 0x3 tests both at once.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrefen.remote.model.response.server.Server;
import com.alrefen.vpn.BindingUtils;
import com.alrefen.vpn.R;

public class ItemServerBindingImpl extends ItemServerBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots 3 and 4 in the bindings
        // array; slots 0 to 2 hold the root and the two bound views, as the constructor's casts
        // show.
        sViewsWithIds.put(R.id.cardViewAds, 3);
        sViewsWithIds.put(R.id.ivServer, 4);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared here.
        this.ivCountry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; 0x2 still passes
                // the 0x3 mask, so both views are rebound anyway.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the item variable; any other id returns false, which tells the caller the
        // variable was not handled here.
        if (3 == variableId) {
            setItem((Server) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Server Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that property 3 (item) changed before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the copy and clearing it under one lock means a setItem that runs during this
        // pass either has its bit consumed here or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Server item = mItem;
        String jInamemItemGetNamejavaLangStringNull = null;
        String mItemGetIcon = null;

        // With a null item both locals stay null, and the views below are still updated, with null
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getName()
                    jInamemItemGetNamejavaLangStringNull = item.getName();
                    // read item.getIcon()
                    mItemGetIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.showIconImage(this.ivCountry, mItemGetIcon);
            TextViewBindingAdapter.setText(this.tvCity, jInamemItemGetNamejavaLangStringNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
