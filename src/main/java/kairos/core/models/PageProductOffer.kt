package kairos.core.models

import java.io.Serializable

/**
 * The offer attached to a page product.
 */
class PageProductOffer : Serializable
