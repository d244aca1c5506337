/*
 * Abstract data-binding base for one navigation drawer row: it keeps the bound NavDrawer in mItem,
 * and a subclass implements setItem to store it and refresh the row.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.ui.main.navdrawer.NavDrawer;

/**
 * Base for the item_nav_drawer layout: one drawer row, bound to its NavDrawer item.
 */
public abstract class ItemNavDrawerBinding extends ViewDataBinding {
  @Bindable
  protected NavDrawer mItem;

  protected ItemNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NavDrawer item);

  @Nullable
  public NavDrawer getItem() {
    // Null until setItem is first called.
    return mItem;
  }
}
