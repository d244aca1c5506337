/*
 * Robolectric tests of kairos.core helpers: the density bucket an activity reports, the mapping of
 * store SKUs and of galdenor page products to ReactPageProduct, and that a page answer can be
 * serialized.
 */
package kairos.core

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.SkuDetails
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import kairos.core.models.PageProductOffer
import kairos.core.models.PageResponse
import kairos.core.models.ReactPageProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KairosKtTest {

    @Test
    fun densitiesMapToTheirOwnBucket() {
        for ((density, bucket) in listOf("mdpi" to "mdpi", "xhdpi" to "xhdpi", "xxhdpi" to "xxhdpi")) {
            // Sets the density qualifier before each activity is built, so getDpi reads the new
            // density.
            RuntimeEnvironment.setQualifiers(density)
            assertEquals(bucket, Robolectric.buildActivity(Activity::class.java).setup().get().getDpi())
        }
    }

    @Test
    fun skuPriceRoundedUpToCents() {
        // price_amount_micros 1234567 is 1.234567; rounding up to cents gives 1.24, where rounding
        // to the nearest cent would give 1.23.
        val sku = SkuDetails("""{"productId":"pro_monthly","type":"subs","price":"€1,24",""" +
            """"price_amount_micros":1234567,"price_currency_code":"EUR","subscriptionPeriod":"P1M"}""")
        assertEquals(listOf(ReactPageProduct("€1,24", "1.24", "P1M", null, "pro_monthly")), mapPageProduct(listOf(sku)))
    }

    @Test
    fun onlyGaldenorProductsMapped() {
        fun product(code: String, provider: String?) =
            PageResponse.Data.PageProduct(1, code, provider, 4.99, "4,99 €", PageProductOffer())
        val products = listOf(product("web_year", "galdenor"), product("play_year", "google"), product("none", null))
        // Only the galdenor product is kept, with an empty period and with the number before the
        // formatted price, the reverse of the SKU mapping's order.
        assertEquals(listOf(ReactPageProduct("4.99", "4,99 €", "", null, "web_year")), mapGaldenorPageProduct(products))

        // a page answer with products can be written out, e.g. into a bundle
        val page = PageResponse(true, "", "", PageResponse.Data(1, true, null, null, null, ArrayList(products)))
        // Java serialization throws NotSerializableException on any nested object that is not
        // Serializable, which would fail the test.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(page)
    }
}
