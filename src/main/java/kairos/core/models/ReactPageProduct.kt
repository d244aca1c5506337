package kairos.core.models

import java.io.Serializable

/**
 * A product as the React page shows it.
 */
data class ReactPageProduct(
    val price: String,
    val priceAmount: String,
    val period: String,
    val offer: PageProductOffer?,
    val productId: String
) : Serializable
