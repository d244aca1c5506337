/*
 * Declares the thirteen views of a usage-detail screen as public final fields, plus three bindable
 * variables whose setters the subclass supplies. The subclass finds the views and hands them in
 * through the constructor, which assigns each field once, so the references stay fixed for the
 * binding's life. The getters return what the setters last stored, or null before any setter has
 * run.
 */
package com.alrefen.vpn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;
import com.alrefen.vpn.ui.main.HomeViewModel;

/**
 * Base for the fragment_usage_detail layout. It exposes the usage gauge, the totals and the monthly rows.
 */
public abstract class FragmentUsageDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is never null afterwards, so callers
   * may keep the reference.
   */
  @NonNull
  public final Toolbar toolbarUsage;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final LinearLayout usageDetailRootLayout;

  @NonNull
  public final AppCompatTextView usagePercentageTV;

  @NonNull
  public final LinearLayout seekbarLL;

  @NonNull
  public final AppCompatTextView totalQuotaTV;

  @NonNull
  public final AppCompatTextView quotaResetDateTV;

  @NonNull
  public final AppCompatTextView totalDownloadTV;

  @NonNull
  public final AppCompatTextView totalUploadTV;

  @NonNull
  public final AppCompatTextView totalTV;

  @NonNull
  public final AppCompatTextView monthlyUsageTV;

  @NonNull
  public final RelativeLayout monthlyUsageRL;

  @NonNull
  public final LinearLayout usageDataLL;

  @Bindable
  protected LanguageKeys mLang;

  @Bindable
  protected Localization mLocalization;

  /**
   * The same view-model type serves the language screen; what a change to it does is left to the
   * subclass.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Parameters are taken in a fixed order that the subclass's casts must follow; a view passed in
   * the wrong place is only caught if its type differs.
   */
  protected FragmentUsageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Toolbar toolbarUsage,
      @NonNull AppCompatImageView ivRefresh,
      @NonNull LinearLayout usageDetailRootLayout,
      @NonNull AppCompatTextView usagePercentageTV,
      @NonNull LinearLayout seekbarLL,
      @NonNull AppCompatTextView totalQuotaTV,
      @NonNull AppCompatTextView quotaResetDateTV,
      @NonNull AppCompatTextView totalDownloadTV,
      @NonNull AppCompatTextView totalUploadTV,
      @NonNull AppCompatTextView totalTV,
      @NonNull AppCompatTextView monthlyUsageTV,
      @NonNull RelativeLayout monthlyUsageRL,
      @NonNull LinearLayout usageDataLL) {
    // The base class is set up before any field is assigned, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarUsage = toolbarUsage;
    this.ivRefresh = ivRefresh;
    this.usageDetailRootLayout = usageDetailRootLayout;
    this.usagePercentageTV = usagePercentageTV;
    this.seekbarLL = seekbarLL;
    this.totalQuotaTV = totalQuotaTV;
    this.quotaResetDateTV = quotaResetDateTV;
    this.totalDownloadTV = totalDownloadTV;
    this.totalUploadTV = totalUploadTV;
    this.totalTV = totalTV;
    this.monthlyUsageTV = monthlyUsageTV;
    this.monthlyUsageRL = monthlyUsageRL;
    this.usageDataLL = usageDataLL;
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

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }
}
