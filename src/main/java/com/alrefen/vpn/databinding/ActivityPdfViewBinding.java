/*
 * Declares the binding for the PDF activity layout: the PDFView, its title text and the toolbar
 * text, all non-null and stored by the constructor. There are no bindable variables.
 */
package com.alrefen.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Base for the activity_pdf_view layout. It exposes the PDF view, its title and the toolbar.
 */
public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView pdfViewTitle;

  @NonNull
  public final AppCompatTextView toolbarPdfView;

  /**
   * The argument order matches slots 1, 2 and 3, which ActivityPdfViewBindingImpl maps by id in
   * that order.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull PDFView pdfView,
      @NonNull AppCompatTextView pdfViewTitle,
      @NonNull AppCompatTextView toolbarPdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.pdfViewTitle = pdfViewTitle;
    this.toolbarPdfView = toolbarPdfView;
  }
}
