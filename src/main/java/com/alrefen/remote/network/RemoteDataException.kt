package com.alrefen.remote.network

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.ResponseBody

import retrofit2.HttpException

class RemoteDataException {

    /**
     * These defaults hold until a constructor branch assigns them: code 0, empty message.
     */
    var message = ""
    var code: Int = 0

    private fun getHttpError(body: ResponseBody?) {
    }

    constructor(throwable: Throwable) {

        // SocketTimeoutException is an IOException, so its branch must stay before the IOException
        // one to report TIMEOUT instead of NO_CONNECTION.
        when (throwable) {
            is HttpException -> {
                // Only 401, 404 and 500 get a fixed code and message; other HTTP statuses pass the
                // error body, possibly null, to getHttpError.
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
                // Any other throwable gets code 1453 and its localized message, or an empty string
                // when that is null.
                code = 1453
                message = throwable.localizedMessage ?: ""
            }
        }
    }

    constructor(responseBody: ResponseBody?) {
        getHttpError(responseBody)
    }
}
