package kairos.core

import com.android.billingclient.api.SkuDetails
import kairos.core.models.PageProductOffer
import kairos.core.models.PageResponse
import kairos.core.models.ReactPageProduct
import org.junit.Assert.assertEquals
import org.junit.Test

class KairosKtTest {

    @Test
    fun skuPriceRoundedUpToCents() {
        val sku = SkuDetails("""{"productId":"pro_monthly","type":"subs","price":"€1,24",""" +
            """"price_amount_micros":1234567,"price_currency_code":"EUR","subscriptionPeriod":"P1M"}""")
        assertEquals(listOf(ReactPageProduct("€1,24", "1.24", "P1M", null, "pro_monthly")), mapPageProduct(listOf(sku)))
    }

    @Test
    fun onlyGaldenorProductsMapped() {
        fun product(code: String, provider: String?) =
            PageResponse.Data.PageProduct(1, code, provider, 4.99, "4,99 €", PageProductOffer())
        val products = listOf(product("web_year", "galdenor"), product("play_year", "google"), product("none", null))
        assertEquals(listOf(ReactPageProduct("4.99", "4,99 €", "", null, "web_year")), mapGaldenorPageProduct(products))
    }
}
