/*
 * Declares the views and variables of the language fragment layout: the toolbar, the language list
 * and three nullable variables, namely the language keys, the localization and the view model.
 * Concrete subclasses implement the abstract setters. The getters here return whatever those
 * setters stored.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;
import com.alrefen.vpn.ui.main.HomeViewModel;

/**
 * Base for the fragment_language layout. It exposes the toolbar and the language list.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @Bindable
  protected LanguageKeys mLang;

  @Bindable
  protected Localization mLocalization;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Only the views are stored here; all three variables start as null until their setters run.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Toolbar toolbarLanguage,
      @NonNull RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLanguage = toolbarLanguage;
    this.rvLanguage = rvLanguage;
  }

  /**
   * Every setter here is abstract, so the subclass decides whether a new value schedules a rebind.
   */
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

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }
}
