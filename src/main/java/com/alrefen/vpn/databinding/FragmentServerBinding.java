/*
 * Declares the views of a server-list screen that callers reach by name, plus three bindable
 * variables, leaving each setter to the subclass that decides how a change reaches the views. The
 * getters return the stored fields, which stay null until a setter runs.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;
import com.alrefen.vpn.ui.main.server.ServerViewModel;

/**
 * Base for the fragment_server layout. It exposes the toolbar, the refresh button and the server list.
 */
public abstract class FragmentServerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarServer;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final RecyclerView rvServer;

  @Bindable
  protected LanguageKeys mLang;

  @Bindable
  protected Localization mLocalization;

  @Bindable
  protected ServerViewModel mVm;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Toolbar toolbarServer,
      @NonNull AppCompatImageView ivRefresh,
      @NonNull RecyclerView rvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarServer = toolbarServer;
    this.ivRefresh = ivRefresh;
    this.rvServer = rvServer;
  }

  public abstract void setLang(@Nullable LanguageKeys lang);

  @Nullable
  public LanguageKeys getLang() {
    return mLang;
  }

  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  public abstract void setVm(@Nullable ServerViewModel vm);

  @Nullable
  public ServerViewModel getVm() {
    return mVm;
  }
}
