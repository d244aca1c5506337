/*
 * Declares the views and variables of the home fragment layout: six non-null views and three
 * nullable variables, namely the view model, the language keys and the localization.
 * FragmentHomeBindingImpl implements the setters and fills the connect button and the two text
 * views from the keys and the localization. The getters here return the stored fields, null until
 * set.
 */
package com.alrefen.vpn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;
import com.alrefen.vpn.ui.main.HomeViewModel;

/**
 * Base for the fragment_home layout: the connect button, the state animation and the two links.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayout lnBannerView;

  @NonNull
  public final LottieAnimationView rocketAnimationView;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvServer;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Both lang and localization are read together in each binding pass, and either may be null.
   */
  @Bindable
  protected LanguageKeys mLang;

  @Bindable
  protected Localization mLocalization;

  /**
   * Arguments follow the field order, not the slot order. FragmentHomeBindingImpl passes slots 1,
   * 4, 6, 5, 3 and 2 in this order, so changing either list means changing both.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatImageView ivMenu,
      @NonNull LinearLayout lnBannerView, @NonNull LottieAnimationView rocketAnimationView,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.ivMenu = ivMenu;
    this.lnBannerView = lnBannerView;
    this.rocketAnimationView = rocketAnimationView;
    this.tvDetail = tvDetail;
    this.tvServer = tvServer;
  }

  /**
   * Implemented in FragmentHomeBindingImpl, where it only stores the value.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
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
}
