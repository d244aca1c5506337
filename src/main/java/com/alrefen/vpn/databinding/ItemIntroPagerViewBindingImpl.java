/*
 * Keeps the views of one intro page and rewrites them from an IntroViewPagerModel.
 * setIntroPagerModel stores the model, marks bit 0x1 under the lock, notifies listeners and
 * requests a rebind. executeBindings takes and clears the flags and, if either bit is set, reads
 * the background and main drawables and three texts from the model and writes them to the
 * animation view, the picture and the three text views. A null model writes null to all five
 * views. The constructor ends with invalidateAll, so the first pass runs before any model is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.alrefen.vpn.BindingUtils;
import com.alrefen.vpn.R;
import com.alrefen.vpn.ui.main.intro.model.IntroViewPagerModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds an intro page: animation, title, picture, body and button text from the model.
 */
public class ItemIntroPagerViewBindingImpl extends ItemIntroPagerViewBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 5 are the bound views (by tag); 6 is the indicator (by id).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPagerIndicator, 6);
    }

    private final LinearLayout mboundView0;
    private final LottieAnimationView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatImageView mboundView3;
    private final AppCompatTextView mboundView4;

    /**
     * Dirty bits: 0x1 introPagerModel, 0x2 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ItemIntroPagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 animation, 2 title, 3 picture, 4 body text, 5 skip button, 6
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIntroPagerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The skip button comes from slot 5 because it is found by tag, like the views
        // executeBindings writes.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (CircleIndicator3) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // The skip button is bound too (it gets buttonTitle), so its binding tag is cleared like
        // the others.
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; it passes the 0x3 test in executeBindings, so the
                // first pass writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the introPagerModel variable. Any other id returns false.
        if (2 == variableId) {
            setIntroPagerModel((IntroViewPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntroPagerModel(@Nullable IntroViewPagerModel IntroPagerModel) {
        this.mIntroPagerModel = IntroPagerModel;
        synchronized(this) {
            // Marked inside the lock so a concurrent executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a model set during the view writes gets
            // a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so all five values come from the same model even if
        // the setter runs again mid-pass.
        IntroViewPagerModel model = mIntroPagerModel;
        Integer backgroundDrawable = null;
        String mainTitle = null;
        Integer mainDrawable = null;
        String subTitle = null;
        String buttonTitle = null;

        // Bits 0x1 (model set) and 0x2 (rebind everything) both lead here; a new model is not
        // compared with the old one, so all five views are rewritten each time.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all five values stay null and are still written, so replacing
                // a model with null clears the page.
                if (model != null) {
                    backgroundDrawable = model.getBackgroundDrawable();
                    mainTitle = model.getMainTitle();
                    mainDrawable = model.getMainDrawable();
                    subTitle = model.getSubTitle();
                    buttonTitle = model.getButtonTitle();
                }
            // The drawable values are passed as Integer, so null reaches BindingUtils unchanged.
            BindingUtils.setBackground(this.mboundView1, backgroundDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, mainTitle);
            BindingUtils.loadImage(this.mboundView3, mainDrawable);
            TextViewBindingAdapter.setText(this.mboundView4, subTitle);
            // The button label comes from the same model, so each page sets its own text.
            TextViewBindingAdapter.setText(this.skipButton, buttonTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain variable, not an observable field, so a change inside it is not
        // seen until the model is set again.
        return false;
    }
}
