/*
 * Adds Activity helpers. One finds the navigation controller for a container view. Two show a red,
 * swipe-dismissible, vibrating Alerter banner for 2000 ms, with or without a title.
 */
package com.alrefen.util.extensions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.alrefen.util.R
import com.tapadoo.alerter.Alerter

/**
 * containerId must be a view in this activity that hosts a navigation host, or Navigation throws.
 */
fun FragmentActivity.findNavController(containerId: Int): NavController {
    return Navigation.findNavController(this, containerId)
}

fun Activity.showAlert(message: String, title: String) {
    val alerter = Alerter.create(this)
        .setTitle(title)
        .setText(message)
        .setDuration(2000)
        .enableSwipeToDismiss()
        .enableVibration(true)
        .setBackgroundColorRes(R.color.red)

    alerter.show()
}
/**
 * Same banner as the titled overload without setTitle, so edit both builders together to keep
 * banners alike.
 */
fun Activity.showAlert(message: String) {
    val alerter = Alerter.create(this)
        .setText(message)
        .setDuration(2000)
        .enableSwipeToDismiss()
        .enableVibration(true)
        .setBackgroundColorRes(R.color.red)

    alerter.show()
}
