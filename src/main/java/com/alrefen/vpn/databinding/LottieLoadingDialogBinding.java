/*
 * View binding for the lottie loading dialog layout: a ConstraintLayout root holding one
 * LottieAnimationView. inflate inflates the layout unattached and adds it to the parent only if
 * asked. bind then finds the animation view by id and throws NullPointerException naming the id if
 * it is absent.
 */
package com.alrefen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrefen.vpn.R;

public final class LottieLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  private LottieLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressAnimationView) {
    this.rootView = rootView;
    this.progressAnimationView = progressAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind gets the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lottie_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view's id, which
    // is used for the error message.
    missingId: {
      id = R.id.progressAnimationView;
      LottieAnimationView progressAnimationView = (LottieAnimationView) rootView.findViewById(id);
      if (progressAnimationView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LottieLoadingDialogBinding((ConstraintLayout) rootView, progressAnimationView);
    }
    // The message carries the full resource name of the missing id, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
