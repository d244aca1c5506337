/*
 * Declares one intro page's skip button and page indicator as fixed public fields, plus the page
 * model as its only bindable variable. The subclass supplies the setter, which decides how a new
 * model reaches the views; getIntroPagerModel returns the last one stored, or null before any is
 * set.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.ui.main.intro.model.IntroViewPagerModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base for the item_intro_pager_view layout: one intro page, bound to its IntroViewPagerModel.
 */
public abstract class ItemIntroPagerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final CircleIndicator3 viewPagerIndicator;

  @Bindable
  protected IntroViewPagerModel mIntroPagerModel;

  /**
   * The subclass finds both views and passes them in this order.
   */
  protected ItemIntroPagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton skipButton, @NonNull CircleIndicator3 viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  public abstract void setIntroPagerModel(@Nullable IntroViewPagerModel introPagerModel);

  @Nullable
  public IntroViewPagerModel getIntroPagerModel() {
    return mIntroPagerModel;
  }
}
