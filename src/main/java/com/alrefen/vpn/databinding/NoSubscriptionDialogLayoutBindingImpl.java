/*
 * Binds the no-subscription dialog's views without any variables. The constructor maps five view
 * slots and hands them to the base. invalidateAll then schedules one pass, which only clears the
 * single dirty bit. setVariable accepts every id and stores nothing, and no field is observed.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.R;

/**
 * The layout has no expressions, so binding only clears the dirty flag.
 */
public class NoSubscriptionDialogLayoutBindingImpl extends NoSubscriptionDialogLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root noSubDialogRootLayout, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide the casts below: 1 is the image, 2 the info text, 3 the detail
        // text and 4 the button.
        sViewsWithIds.put(R.id.subImage, 1);
        sViewsWithIds.put(R.id.noSubInfoText, 2);
        sViewsWithIds.put(R.id.noSubDetailText, 3);
        sViewsWithIds.put(R.id.okeyButton, 4);
    }

    private long mDirtyFlags = -1L;

    public NoSubscriptionDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoSubscriptionDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: detail text 3, root 0, info text 2, button 4,
        // image 1.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        // Only the root view needs its tag cleared; the others are found by id through
        // sViewsWithIds.
        this.noSubDialogRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses.
                mDirtyFlags = 0x1L;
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
        // Any id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
