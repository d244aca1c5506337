/*
 * Turns a failed call into a code and a message for display. The Throwable constructor maps HTTP
 * errors, timeouts and I/O failures onto ErrorStatus codes. Other HTTP statuses, and the
 * ResponseBody constructor, both go through getHttpError, which reads the server's own
 * error_message. Both fields start at 0 and empty and are filled in during construction.
 */
package com.alrefen.remote.network

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import com.alrefen.remote.model.response.base.BaseResponse
import com.google.gson.Gson
import okhttp3.ResponseBody

import retrofit2.HttpException

class RemoteDataException {

    var message = ""
    var code: Int = 0

    /**
     * Reads the backend's error_message from the body; with no body the code is EMPTY_RESPONSE.
     */
    private fun getHttpError(body: ResponseBody?) {
        if (body == null) {
            code = ErrorStatus.EMPTY_RESPONSE.statusCode
            return
        }
        // Set before parsing, so a body that fails to parse still yields code 3 with an empty
        // message.
        code = ErrorStatus.BAD_REQUEST.statusCode
        message = try {
            // Parses against the raw BaseResponse class; a null result, a missing errorMessage or
            // malformed JSON caught below all give "".
            Gson().fromJson(body.charStream(), BaseResponse::class.java)?.errorMessage ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    constructor(throwable: Throwable) {

        when (throwable) {
            is HttpException -> {
                // Only 401, 404 and 500 get fixed messages; for example, a 403 falls to the else
                // branch and ends with code 3, not 403.
                when {
                    throwable.code() == ErrorStatus.UNAUTHORIZED.statusCode -> {
                        code = ErrorStatus.UNAUTHORIZED.statusCode
                        message = ErrorStatus.UNAUTHORIZED.statusMessage
                    }

                    throwable.code() == ErrorStatus.NOT_FOUND.statusCode -> {
                        code = ErrorStatus.NOT_FOUND.statusCode
                        message = ErrorStatus.NOT_FOUND.statusMessage
                    }

                    throwable.code() == ErrorStatus.INTERNAL_SERVER.statusCode -> {
                        code = ErrorStatus.INTERNAL_SERVER.statusCode
                        message = ErrorStatus.INTERNAL_SERVER.statusMessage
                    }

                    else -> getHttpError(throwable.response()?.errorBody())
                }
            }

            is SocketTimeoutException -> {
                // This branch must stay ahead of the IOException branch, because
                // SocketTimeoutException is an IOException and would otherwise be reported as
                // NO_CONNECTION.
                this.code = ErrorStatus.TIMEOUT.statusCode
                this.message = ErrorStatus.TIMEOUT.statusMessage
            }

            is IOException -> {
                this.code = ErrorStatus.NO_CONNECTION.statusCode
                this.message = ErrorStatus.NO_CONNECTION.statusMessage
            }

            is UnknownHostException -> {
                code = ErrorStatus.NO_CONNECTION.statusCode
                message = ErrorStatus.NO_CONNECTION.statusMessage
            }

            else -> {
                // Any other throwable keeps its own localized message, or an empty one when it has
                // none.
                code = 1453
                message = throwable.localizedMessage ?: ""
            }
        }
    }

    /**
     * Builds the error from an error body alone; a null body gives the EMPTY_RESPONSE code with an
     * empty message.
     */
    constructor(responseBody: ResponseBody?) {
        getHttpError(responseBody)
    }
}
