/*
 * Abstract data-binding base for one language row: it keeps the bound Language in mItem, and a
 * subclass implements setItem to store it and refresh the row's views.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.aresmodule.model.Language;

/**
 * Base for the item_language layout. One language row, bound to its Language.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @Bindable
  protected Language mItem;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Language item);

  @Nullable
  public Language getItem() {
    // Returns whatever setItem last stored, or null before any call.
    return mItem;
  }
}
