/*
 * Adds Context helpers for toasts, modal dialogs and lookups. The three dialog builders follow one
 * flow. They inflate dialog_view and build a non-cancelable AlertDialog with a cleared window
 * background. They put the message in tvContent and wire btnClose to run the caller's callback
 * before the dialog closes. The fuller error dialog can also restart a given activity after
 * closing.
 */
package com.alrefen.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.alrefen.util.R

fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.showDialog(message: String, positive: (AlertDialog) -> Unit) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null)
    val alertDialog = AlertDialog.Builder(this).setView(view)
        .setCancelable(false).create()
    // A transparent window background lets the inflated layout's own background show instead of
    // the default dialog frame.
    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    view.findViewById<AppCompatTextView>(R.id.tvContent).text = message
    view.findViewById<AppCompatButton>(R.id.btnClose).setOnClickListener {
        positive.invoke(alertDialog)
        // Dismissal comes after the callback, so the callback still receives an open dialog.
        alertDialog.dismiss()
    }
    alertDialog.show()
}

@SuppressLint("CheckResult")
fun Context.showErrorDialog(
    activity: ComponentActivity? = null,
    isNeedRecreate: Boolean = false,
    tryAgainText: String = "",
    closeText: String = "",
    message: String,
    positive: (AlertDialog) -> Unit,
) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null)
    val alertDialog = AlertDialog.Builder(this).setView(view)
        .setCancelable(false).create()
    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    view.findViewById<AppCompatTextView>(R.id.tvContent).text = message
    val okBtn = view.findViewById<AppCompatButton>(R.id.btnClose)
    // If both texts keep their empty defaults, the button shows empty text.
    if (tryAgainText != "") {
        okBtn.text = tryAgainText
    } else {
        okBtn.text = closeText
    }

    okBtn.setOnClickListener {
        positive.invoke(alertDialog)
        alertDialog.cancel()
        // The restart happens only when isNeedRecreate is true and an activity is passed;
        // otherwise the flag has no effect.
        if (isNeedRecreate) {
            if (activity != null) {
                try {
                    activity.finish()
                    val intent = Intent(this, activity.javaClass)
                    // NEW_TASK lets startActivity work when this Context is not an Activity; any
                    // failure is only printed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    alertDialog.show()
}
@SuppressLint("CheckResult")
fun Context.showErrorDialog(
    message: String,btnTitle:String,
    positive: (AlertDialog) -> Unit,
) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null)
    val alertDialog = AlertDialog.Builder(this).setView(view)
        .setCancelable(false).create()
    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    view.findViewById<AppCompatTextView>(R.id.tvContent).text = message
    view.findViewById<AppCompatButton>(R.id.btnClose).apply {
        text = btnTitle
        setOnClickListener {
            positive.invoke(alertDialog)
            alertDialog.cancel()
        }
    }

    alertDialog.show()
}

fun Context.activity(): Activity? {
    var context: Context? = this
    // Unwraps ContextWrapper layers until an Activity appears; reaching a context that is not a
    // wrapper ends the loop and returns null.
    while (context != null) {
        if (context is Activity) return context else context =
            (context as? ContextWrapper)?.baseContext
    }
    return null
}

fun Context.deviceId(): String? {
    // Reads the secure ANDROID_ID setting; the result may be null.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
