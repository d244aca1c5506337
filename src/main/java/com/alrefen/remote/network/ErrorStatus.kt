/*
 * Error categories pairing a code with a user message: the first four use small local codes, the
 * rest HTTP status numbers.
 */
package com.alrefen.remote.network

enum class ErrorStatus(val statusCode: Int, val statusMessage: String) {
    NO_CONNECTION(0, "Check Your Connection"),
    TIMEOUT(1, "Connection Time Outed"),
    EMPTY_RESPONSE(2, ""),
    BAD_REQUEST(3, ""),
    UNAUTHORIZED(401, "Please Sign In in app"),
    FORBIDDEN(403, ""),
    NOT_FOUND(404, "Not Found"),
    INTERNAL_SERVER(500, "Internal Server Error.")
}
