/*
 * Serializable response for a page request, with a success flag, error code and message, and
 * optional data holding the page id, visibility flag, bundle location or content, CDN base and
 * products.
 */
package kairos.core.models

import java.io.Serializable

data class PageResponse(
    val success: Boolean,
    val errorCode: String,
    val errorMessage: String,
    val data: Data?
) : Serializable {
    /**
     * products is non-null, while the bundle URL, bundle data and CDN base may be null.
     */
    data class Data(
        val testPageId: Int,
        val showPage: Boolean,
        val pageBundleUrl: String?,
        val pageBundleData: String?,
        val cdnBaseUrl: String?,
        val products: ArrayList<PageProduct>
    ) : Serializable {
        /**
         * mapGaldenorPageProduct keeps only entries whose provider matches the GALDENOR product type.
         */
        data class PageProduct(
            val id: Int,
            val code: String,
            val provider: String?,
            val price: Double,
            val priceLocal: String,
            val offer: PageProductOffer
        ) : Serializable
        }
}
