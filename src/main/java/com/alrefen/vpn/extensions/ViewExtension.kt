/*
 * Two extensions: one inflates a data-binding layout with this group's layout params but leaves it
 * unattached, and one dismisses a dialog only while it shows.
 */
package com.alrefen.vpn.extensions

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun ViewGroup.inflateWithBinding(@LayoutRes layoutRes: Int): ViewDataBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, false)

fun Dialog.dismissDialog() {
    if (isShowing) dismiss()
}
