/*
 * Declares the sign-in activity layout's binding, holding only the sign-in button. The constructor
 * stores it, and there are no bindable variables.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_sign_in layout. It exposes the sign-in button.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignIn;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton btnSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
  }
}
