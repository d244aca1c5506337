/*
 * View binding for a usage row layout: a LinearLayout root with four text views for the month, the
 * month total, download and upload. inflate inflates the layout unattached and adds it to the
 * parent only if asked. bind then looks up each child by id and throws NullPointerException naming
 * the first id it cannot find. No data is bound here; callers set the texts themselves.
 */
package com.alrefen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alrefen.vpn.R;

public final class ItemUsageDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView downloadTV;

  @NonNull
  public final LinearLayout headLL;

  @NonNull
  public final AppCompatTextView monthTV;

  @NonNull
  public final AppCompatTextView monthTotalTV;

  @NonNull
  public final AppCompatTextView uploadTV;

  private ItemUsageDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView downloadTV, @NonNull LinearLayout headLL,
      @NonNull AppCompatTextView monthTV, @NonNull AppCompatTextView monthTotalTV,
      @NonNull AppCompatTextView uploadTV) {
    this.rootView = rootView;
    this.downloadTV = downloadTV;
    this.headLL = headLL;
    this.monthTV = monthTV;
    this.monthTotalTV = monthTotalTV;
    this.uploadTV = uploadTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind always receives the layout's own root and not the
    // parent; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_usage_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageDataBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was missing,
    // and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.downloadTV;
      AppCompatTextView downloadTV = (AppCompatTextView) rootView.findViewById(id);
      if (downloadTV == null) {
        break missingId;
      }

      // headLL is the root view itself rather than a child lookup, so it can never be missing; the
      // root must be a LinearLayout or this cast throws.
      LinearLayout headLL = (LinearLayout) rootView;

      id = R.id.monthTV;
      AppCompatTextView monthTV = (AppCompatTextView) rootView.findViewById(id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.monthTotalTV;
      AppCompatTextView monthTotalTV = (AppCompatTextView) rootView.findViewById(id);
      if (monthTotalTV == null) {
        break missingId;
      }

      id = R.id.uploadTV;
      AppCompatTextView uploadTV = (AppCompatTextView) rootView.findViewById(id);
      if (uploadTV == null) {
        break missingId;
      }

      return new ItemUsageDataBinding((LinearLayout) rootView, downloadTV, headLL, monthTV,
          monthTotalTV, uploadTV);
    }
    // For example, if monthTV is absent, id still equals R.id.monthTV and the exception message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
