// Stand-in for the Alerter library (not served): a banner at the top of the activity that hides
// itself after the duration.
package com.tapadoo.alerter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class Alerter private constructor(private val activity: Activity) {
    private var title: CharSequence? = null
    private var text: CharSequence? = null
    private var duration = 3000L
    private var backgroundColor = 0

    fun setTitle(title: CharSequence) = apply { this.title = title }
    fun setText(text: CharSequence) = apply { this.text = text }
    fun setDuration(duration: Long) = apply { this.duration = duration }
    /**
     * Does nothing in this stub: the banner cannot be swiped away, unlike the Alerter library,
     * which lets the user dismiss it by swiping.
     */
    fun enableSwipeToDismiss() = this
    /**
     * The flag is ignored and nothing vibrates, unlike the Alerter library, which can vibrate when
     * the alert shows.
     */
    fun enableVibration(enable: Boolean) = this
    fun setBackgroundColorRes(colorRes: Int) = apply { backgroundColor = ContextCompat.getColor(activity, colorRes) }

    fun show(): LinearLayout {
        val banner = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(backgroundColor)
            setPadding(32, 32, 32, 32)
            listOfNotNull(title, text).forEach { line -> addView(TextView(activity).apply { this.text = line }) }
        }
        val root = activity.window.decorView as ViewGroup
        root.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        Handler(Looper.getMainLooper()).postDelayed({ root.removeView(banner) }, duration)
        return banner
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity) = Alerter(activity)
    }
}
