/*
 * Loads drawables or URLs into an ImageView with Glide, which ties each request to the view.
 */
package com.alrefen.util.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(drawableRes: Int, placeholder:Int) {
    Glide.with(this).load(drawableRes).placeholder(placeholder).fitCenter().into(this)
}
fun ImageView.loadImage(drawableRes: Int) {
    Glide.with(this).load(drawableRes).fitCenter().into(this)
}

fun ImageView.load(url: String?, placeholder: Int) {
    // A null url skips loading entirely, so the view keeps its current image.
    url?.let {
        Glide.with(this).load(url).
        placeholder(placeholder)
            .into(this)
    }
}
