/*
 * Declares the eight views of a widget intro screen as public final fields: a toolbar, a VideoView
 * with its play button and five text views. The layout declares no variables, so there are no
 * setters or getters and callers drive every view directly.
 */
package com.alrefen.vpn.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_widget_intro layout. It exposes the toolbar, the video player with its play button and the five steps.
 */
public abstract class FragmentWidgetIntroBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final Toolbar toolbarWidget;

  @NonNull
  public final VideoView player;

  @NonNull
  public final AppCompatImageView playIV;

  @NonNull
  public final AppCompatTextView text0;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  /**
   * The subclass must pass the views in this exact order; the five text views share one type, so
   * mixing them up would not be caught.
   */
  protected FragmentWidgetIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Toolbar toolbarWidget,
      @NonNull VideoView player,
      @NonNull AppCompatImageView playIV,
      @NonNull AppCompatTextView text0,
      @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4) {
    // The base class is set up first; the fields are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarWidget = toolbarWidget;
    this.player = player;
    this.playIV = playIV;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }
}
