// Stand-in for the Ares SDK (not served): a deep link answer event.
package com.teldetro.ares.network

class DeepLinkResponse(val url: String? = null)
