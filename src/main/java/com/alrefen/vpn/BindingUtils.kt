/*
 * Data-binding adapters that turn layout attribute values into view state. They load images
 * through Glide, set a switch, pick a Lottie animation, choose fallback text and fill an expiry
 * date into a text template. Each adapter does nothing, or falls back, when its value is null.
 */
package com.alrefen.vpn

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alrefen.widget.SwitchButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BindingUtils {

    @BindingAdapter("iconUrl")
    @JvmStatic
    fun showIconImage(view: ImageView, url: String?) {
        // A null URL leaves the view as it is, so an earlier image stays; Glide shows the progress
        // drawable while loading and caches both source data and the transformed image on disk.
        url?.let {
            Glide.with(view)
                .load(url)
                .placeholder(R.drawable.progress_animation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }
    }

    @BindingAdapter("isChecked")
    @JvmStatic
    fun isChecked(view: SwitchButton, isChecked: Boolean) {
        view.isChecked = isChecked
    }

    @BindingAdapter("loadDrawable")
    @JvmStatic
    fun loadImage(view: AppCompatImageView, drawable: Int?) {
        // drawable is a resource id loaded and cropped to a circle; null skips loading.
        drawable?.let {
            Glide
                .with(view)
                .load(it)
                .circleCrop()
                .into(view)
        }
    }

    @BindingAdapter("setBackgroundDrawable")
    @JvmStatic
    fun setBackground(view: LottieAnimationView, backgroundDrawable: Int?) {
        // The value is passed to Lottie as a raw animation resource id; null keeps the current
        // animation.
        backgroundDrawable?.let {
            view.setAnimation(backgroundDrawable)
        }
    }

    @BindingAdapter("defaultText", "originalText")
    @JvmStatic
    fun defaultText(view: TextView, defaultValue: String, originalValue: String? = null) {
        // Both null and empty originalValue fall back to defaultValue.
        view.text = if (originalValue.isNullOrEmpty()) {
            defaultValue
        } else {
            originalValue
        }
    }

    @BindingAdapter("expireTime", "expireStaticText", "language")
    @JvmStatic
    fun printExpireTime(
        view: TextView,
        expireTime: Long?,
        expireStaticText: String?,
        language: String?
    ) {
        // The view is hidden only when both the time and the template are missing; otherwise an
        // absent template becomes empty text, an absent time becomes a fixed fallback timestamp in
        // seconds, and an absent language becomes the device locale.
        if (expireTime == null && expireStaticText.isNullOrEmpty()) {
            view.text = ""
            view.visibility = View.GONE
        } else {
            view.text = convertExpiredDate(
                expireStaticText ?: "",
                expireTime ?: 1631787102L,
                language ?: ""
            )
            view.visibility = View.VISIBLE
        }
    }

    /**
     * expireTime is in seconds and is multiplied by 1000 for Date, then formatted as day, full
     * month name and year, and put in place of every {x}; for example "Valid until {x}" becomes
     * "Valid until " plus that date, and a template without {x} comes back unchanged.
     */
    private fun convertExpiredDate(fullText: String, expireTime: Long, language: String): String {
        val locale = if (language.isEmpty()) {
            Locale.getDefault()
        } else {
            // The language code is lowercased with Locale.ROOT so the result does not depend on
            // the device locale.
            Locale(language.lowercase(Locale.ROOT))
        }
        val expireTimeText =
            SimpleDateFormat("dd MMMM yyyy", locale).format(Date(expireTime * 1000))
        return fullText.replace("{x}", expireTimeText)
    }
}
