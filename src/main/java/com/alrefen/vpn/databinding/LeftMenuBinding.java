/*
 * Abstract data-binding base for the left drawer menu layout. It exposes the header image, the
 * premium texts, the pro image, the divider, the navigation RecyclerView, the subscription-info
 * container and the version text. It also holds five bindable inputs: language keys, localization,
 * expiry time, language code and a static-keys map. The setters are abstract and are implemented
 * in LeftMenuBindingImpl, while the getters only return the stored fields. Every static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.left_menu,
 * and uses DataBindingUtil's default component when none is passed.
 */
package com.alrefen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrefen.vpn.R;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;

import java.util.Map;

public abstract class LeftMenuBinding extends ViewDataBinding {
  @NonNull
  public final View hamburgerDivider;

  @NonNull
  public final AppCompatImageView headerIV;

  @NonNull
  public final AppCompatTextView premiumDetailText;

  @NonNull
  public final AppCompatTextView premiumText;

  @NonNull
  public final AppCompatImageView proImage;

  @NonNull
  public final RecyclerView rvNavDrawer;

  @NonNull
  public final ConstraintLayout subscriptionInfoRoot;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The bindable inputs are held by the base class and are written only by the subclass setters.
   */
  @Bindable
  protected LanguageKeys mLang;

  @Bindable
  protected Localization mLocalization;

  /**
   * Boxed Long, so "no expiry value" is represented as null rather than as a sentinel number.
   */
  @Bindable
  protected Long mExpireTime;

  @Bindable
  protected String mLanguage;

  @Bindable
  protected Map<String, String> mStaticKeys;

  /**
   * Receives views that the subclass has already resolved from its bindings array;
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected LeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View hamburgerDivider, @NonNull AppCompatImageView headerIV,
      @NonNull AppCompatTextView premiumDetailText, @NonNull AppCompatTextView premiumText,
      @NonNull AppCompatImageView proImage, @NonNull RecyclerView rvNavDrawer,
      @NonNull ConstraintLayout subscriptionInfoRoot, @NonNull AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hamburgerDivider = hamburgerDivider;
    this.headerIV = headerIV;
    this.premiumDetailText = premiumDetailText;
    this.premiumText = premiumText;
    this.proImage = proImage;
    this.rvNavDrawer = rvNavDrawer;
    this.subscriptionInfoRoot = subscriptionInfoRoot;
    this.tvVersion = tvVersion;
  }

  /**
   * Each abstract setter is implemented in LeftMenuBindingImpl, where most of them also mark the
   * binding dirty and request a rebind.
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

  public abstract void setExpireTime(@Nullable Long expireTime);

  @Nullable
  public Long getExpireTime() {
    return mExpireTime;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setStaticKeys(@Nullable Map<String, String> staticKeys);

  @Nullable
  public Map<String, String> getStaticKeys() {
    return mStaticKeys;
  }

  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.left_menu and builds the binding for it; root and
    // attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<LeftMenuBinding>inflateInternal(inflater, R.layout.left_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftMenuBinding>inflateInternal(inflater, R.layout.left_menu, null, false, component);
  }

  @NonNull
  public static LeftMenuBinding bind(@NonNull View view) {
    // The view passed in must be the root of a left_menu layout for the binding to be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic binding, which is cast to this abstract type.
    return (LeftMenuBinding)bind(component, view, R.layout.left_menu);
  }
}
