/*
 * Abstract data-binding base for the loading dialog layout. It holds a FrameLayout root, a
 * ConstraintLayout named progress, a SpinKitView spinner and a plain View, and it has no bindable
 * variables. Every static inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.loading_dialog, using DataBindingUtil's default component when none is passed.
 */
package com.alrefen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.alrefen.vpn.R;

public abstract class LoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final FrameLayout rootDialogLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final View view;

  /**
   * Receives views already resolved by the subclass, which maps the FrameLayout root to
   * rootDialogLayout.
   */
  protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout progress, @NonNull FrameLayout rootDialogLayout,
      @NonNull SpinKitView spinKit, @NonNull View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rootDialogLayout = rootDialogLayout;
    this.spinKit = spinKit;
    this.view = view;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater; the result is typed as this
    // abstract class.
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, null, false, component);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View view) {
    // The view must be the root of a loading_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic result is cast to this abstract type.
    return (LoadingDialogBinding)bind(component, view, R.layout.loading_dialog);
  }
}
