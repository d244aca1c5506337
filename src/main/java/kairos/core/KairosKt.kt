/*
 * Helpers for the page flow that report the screen density bucket, judge whether the device is
 * capable enough, tell the React side to hide its loader, and turn Play Billing SKU details or
 * server page products into ReactPageProduct lists for React.
 */
package kairos.core

import android.app.Activity
import android.app.ActivityManager
import com.android.billingclient.api.SkuDetails
import com.facebook.react.bridge.WritableNativeMap
import java.math.BigDecimal
import java.math.RoundingMode
import kairos.core.models.PageProductProvider
import kairos.core.models.PageResponse
import kairos.core.models.ReactPageProduct
import kairos.core.react.KairosEmitter

internal fun Activity.getDpi(): String {
    val density = resources.displayMetrics.density
    // Each branch takes densities up to its bound, so exactly 1.0 maps to "mdpi" and above 3.0
    // to "xxxhdpi".
    return when {
        density <= 0.75 -> "ldpi"
        density <= 1.0 -> "mdpi"
        density <= 1.5 -> "hdpi"
        density <= 2.0 -> "xhdpi"
        density <= 3.0 -> "xxhdpi"
        else -> "xxxhdpi"
    }
}

/**
 * Builds a payload of type 20 whose data map holds hide = 1 and sends it as a "ClientEvent"; when
 * KairosEmitter has no reactContext, no event is sent.
 */
internal fun hideReactLoader() {
    val payload = WritableNativeMap()
    val data = WritableNativeMap()
    data.putInt("hide", 1)
    payload.putInt("type", 20)
    payload.putMap("data", data)
    KairosEmitter.reactContext?.apply {
        KairosEmitter.sendEvent(this, "ClientEvent", payload)
    }

}

/**
 * Returns true only when all three checks pass: the device is not flagged low-RAM, it has at least
 * 4 cores, and its per-app heap class is at least 128 MB.
 */
internal fun Activity.getHighPerformingDevice(): Boolean {
    val activityManager = getSystemService(android.content.Context.ACTIVITY_SERVICE) as ActivityManager
    val isLowRam = activityManager.isLowRamDevice
    val availableCores = Runtime.getRuntime().availableProcessors()

    return !isLowRam && availableCores >= 4 && activityManager.memoryClass >= 128
}

fun mapPageProduct(skuDetails: List<SkuDetails>): List<ReactPageProduct> = skuDetails.map {
    ReactPageProduct(
        it.price,
        (BigDecimal(it.priceAmountMicros).divide(
                (BigDecimal(1000000)),
                2,
                RoundingMode.UP
            )).toPlainString(),
        it.subscriptionPeriod,
        null,
        it.sku
    )
}

/**
 * Uses the Double price as the display price and priceLocal as the amount, with an empty period
 * and the product code as the identifier.
 */
fun mapGaldenorPageProduct(pageProducts: List<PageResponse.Data.PageProduct>): List<ReactPageProduct> {
    return pageProducts.filter { it.provider == PageProductProvider.GALDENOR.productType }
        .map { ReactPageProduct(it.price.toString(), it.priceLocal, "", null, it.code) }
}
