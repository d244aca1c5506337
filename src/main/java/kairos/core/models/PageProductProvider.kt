package kairos.core.models

/**
 * Who sells a page product; productType is the provider name the page answer carries.
 */
enum class PageProductProvider(val productType: String) {
    GALDENOR("galdenor")
}
