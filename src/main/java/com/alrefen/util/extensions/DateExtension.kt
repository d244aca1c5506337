/*
 * Formats dates with any pattern or with three fixed Turkish-locale patterns, and checks a date
 * against the device's current day.
 */
package com.alrefen.util.extensions

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toString(format: String): String {
    // Uses the device's default locale, unlike the Turkish formatters below.
    val df = SimpleDateFormat(format)
    return df.format(this)
}

fun Date.isToday(): Boolean = DateUtils.isToday(time)

/**
 * Adding one day lands on today only if the date was yesterday; for example, yesterday 23:00 plus
 * 24 h is today 23:00.
 */
fun Date.isYesterday(): Boolean = DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)

fun Date.dMMMM(): String {
    val sdf = SimpleDateFormat("d MMMM", Locale("tr", "TR"))
    return sdf.format(this)
}

fun Date.HHmm(): String {
    val sdf = SimpleDateFormat("HH:mm", Locale("tr", "TR"))
    return sdf.format(this)
}

fun Date.ddMMMMyyyy(): String {
    val sdf = SimpleDateFormat("dd MMMM yyyy", Locale("tr", "TR"))
    return sdf.format(this)
}
