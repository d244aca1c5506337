/*
 * Declares the views and variables of the home activity layout: the drawer root, the nested
 * left-menu binding and five nullable variables. The abstract setters are implemented in
 * ActivityHomeBindingImpl, which stores each value in the protected field and later hands it to
 * leftMenu. The getters here only return those fields.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;

import java.util.Map;

/**
 * Base for the activity_home layout: the drawer, and the included left_menu whose variables it
 * hands on.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerMenu;

  @NonNull
  public final LeftMenuBinding leftMenu;

  @Bindable
  protected LanguageKeys mLang;

  @Bindable
  protected Localization mLocalization;

  /**
   * Boxed Long, so null can be bound and passed down unchanged.
   */
  @Bindable
  protected Long mExpireTime;

  @Bindable
  protected String mLanguage;

  @Bindable
  protected Map<String, String> mStaticKeys;

  /**
   * Only the views are stored here; every variable stays null until its setter runs.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DrawerLayout drawerMenu, @NonNull LeftMenuBinding leftMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerMenu = drawerMenu;
    this.leftMenu = leftMenu;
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
}
