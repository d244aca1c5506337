/*
 * Concrete binding for the loading dialog. The layout has no expressions, so this class maps the
 * four views into array slots and keeps a dirty flag only for the library's pending-binding
 * bookkeeping. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings does nothing
 * but clear that flag, after which hasPendingBindings returns false.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.alrefen.vpn.R;

public class LoadingDialogBindingImpl extends LoadingDialogBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root FrameLayout, and progress, view and spin_kit take slots 1 to 3.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.spin_kit, 3);
    }

    private long mDirtyFlags = -1L;

    public LoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (SpinKitView) bindings[3]
            , (View) bindings[2]
            );
        // The root is the only mapped view whose tag is cleared here.
        this.rootDialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push to views, so clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
