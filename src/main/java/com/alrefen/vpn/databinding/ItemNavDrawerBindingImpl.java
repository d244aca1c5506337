/*
 * Fills one navigation drawer row from its NavDrawer item. setItem stores the item, sets dirty bit
 * 0x1, notifies property observers and asks for a rebind. executeBindings then takes and clears
 * the flags under the lock and writes the title. The constructor calls invalidateAll, so the first
 * pass always runs, with a null title until an item is set.
 */
package com.alrefen.vpn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrefen.vpn.ui.main.navdrawer.NavDrawer;

/**
 * Binds a NavDrawer row: its title goes to the text view in slot 1.
 */
public class ItemNavDrawerBindingImpl extends ItemNavDrawerBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final AppCompatTextView mboundView1;

    /**
     * Dirty bits: 0x1 item, 0x2 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ItemNavDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the FrameLayout root and 1 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the id of the item variable. Any other id returns false.
        if (3 == variableId) {
            setItem((NavDrawer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NavDrawer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the check in setVariable, so observers of the item property hear of the
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem during this pass leaves 0x1 set
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and getTitle use the same item.
        NavDrawer item = mItem;
        String itemTitle = null;

        // 0x3 covers both the item bit and the full-rebind bit; for example, right after the
        // constructor the flags are 0x2, so the title is written even with no item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
