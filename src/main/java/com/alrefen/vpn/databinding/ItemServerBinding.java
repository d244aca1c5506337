/*
 * Abstract data-binding base for a server row. Its constructor receives the four views the row
 * exposes (the ads card, two image views and the city text) and keeps them as public final fields.
 * The bound Server lives in mItem, which a subclass's setItem fills.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.remote.model.response.server.Server;

/**
 * Base for the item_server layout: one server row, bound to its Server item.
 */
public abstract class ItemServerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAds;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivServer;

  @NonNull
  public final AppCompatTextView tvCity;

  @Bindable
  protected Server mItem;

  protected ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView cardViewAds, @NonNull AppCompatImageView ivCountry,
      @NonNull AppCompatImageView ivServer, @NonNull AppCompatTextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAds = cardViewAds;
    this.ivCountry = ivCountry;
    this.ivServer = ivServer;
    this.tvCity = tvCity;
  }

  public abstract void setItem(@Nullable Server item);

  @Nullable
  public Server getItem() {
    return mItem;
  }
}
