/*
 * Declares the views of a web-view screen (toolbar, title text and WebView) as fixed public
 * fields, plus two bindable variables whose setters the subclass supplies. The getters return the
 * last stored values, or null before any setter has run.
 */
package com.alrefen.vpn.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrefen.vpn.aresmodule.model.LanguageKeys;
import com.alrefen.vpn.aresmodule.model.Localization;

/**
 * Base for the fragment_web_view layout. It exposes the toolbar, its title and the web view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarWebView;

  @NonNull
  public final AppCompatTextView tvWebViewTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected LanguageKeys mLang;

  @Bindable
  protected Localization mLocalization;

  /**
   * The subclass finds the three views and passes them in the order of these parameters.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Toolbar toolbarWebView,
      @NonNull AppCompatTextView tvWebViewTitle,
      @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarWebView = toolbarWebView;
    this.tvWebViewTitle = tvWebViewTitle;
    this.webView = webView;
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
