// Stand-in for the Ares SDK (not served): a failed Ares call.
package com.teldetro.ares.network

class AresApiCallException(val code: Int, message: String?) : Exception(message)
