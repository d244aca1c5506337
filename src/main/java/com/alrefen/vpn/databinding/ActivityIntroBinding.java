/*
 * Declares the intro activity layout's binding, whose constructor only stores the ViewPager2. With
 * no bindable variables, ActivityIntroBindingImpl tracks nothing but a dirty flag.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_intro layout. It exposes the intro pager.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 introViewPager;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ViewPager2 introViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introViewPager = introViewPager;
  }
}
