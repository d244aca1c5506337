/*
 * Binds the PDF activity layout without variables. It finds three views by id under a LinearLayout
 * root and keeps one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.alrefen.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.alrefen.vpn.R;

/**
 * The layout has no expressions, so binding only clears the dirty flag.
 */
public class ActivityPdfViewBindingImpl extends ActivityPdfViewBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The three ids map to slots 1 to 3 and the root takes slot 0, giving the slot count of 4 used
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.pdfViewTitle, 2);
        sViewsWithIds.put(R.id.toolbarPdfView, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast from their slots in the same order the base constructor declares
        // them.
        super(bindingComponent, root, 0
            , (PDFView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This requests a first pass, which only clears the flag because the layout has no
        // expressions.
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
        // There is no nested binding, so only the local flag decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observed can change.
        return false;
    }
}
