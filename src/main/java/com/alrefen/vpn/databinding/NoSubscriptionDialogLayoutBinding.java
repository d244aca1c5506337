/*
 * Abstract data-binding base for the no-subscription dialog layout. It holds a ConstraintLayout
 * root, an image view, info and detail text views, and an ok button, and it has no bindable
 * variables. Every static inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.no_subscription_dialog_layout, and uses DataBindingUtil's default component when none
 * is passed.
 */
package com.alrefen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.R;

public abstract class NoSubscriptionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noSubDetailText;

  @NonNull
  public final ConstraintLayout noSubDialogRootLayout;

  @NonNull
  public final AppCompatTextView noSubInfoText;

  @NonNull
  public final AppCompatButton okeyButton;

  @NonNull
  public final AppCompatImageView subImage;

  /**
   * Receives views already resolved by the concrete subclass and stores them as public final
   * fields for callers to use directly.
   */
  protected NoSubscriptionDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppCompatTextView noSubDetailText,
      @NonNull ConstraintLayout noSubDialogRootLayout, @NonNull AppCompatTextView noSubInfoText,
      @NonNull AppCompatButton okeyButton, @NonNull AppCompatImageView subImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSubDetailText = noSubDetailText;
    this.noSubDialogRootLayout = noSubDialogRootLayout;
    this.noSubInfoText = noSubInfoText;
    this.okeyButton = okeyButton;
    this.subImage = subImage;
  }

  @NonNull
  public static NoSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater; the result is typed as this
    // abstract class.
    return ViewDataBinding.<NoSubscriptionDialogLayoutBinding>inflateInternal(inflater, R.layout.no_subscription_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoSubscriptionDialogLayoutBinding>inflateInternal(inflater, R.layout.no_subscription_dialog_layout, null, false, component);
  }

  @NonNull
  public static NoSubscriptionDialogLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a no_subscription_dialog_layout layout for the binding to be
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSubscriptionDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's generic result is cast to this abstract type.
    return (NoSubscriptionDialogLayoutBinding)bind(component, view, R.layout.no_subscription_dialog_layout);
  }
}
