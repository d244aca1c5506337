package com.alrefen.manager.base

import com.alrefen.remote.network.NetworkState
import com.alrefen.remote.network.RemoteDataException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a service call into one NetworkState: a thrown exception becomes Error with its
 * RemoteDataException status.
 */
abstract class BaseDataManager {

    protected suspend fun <T : Any> apiCall(call: suspend () -> T): NetworkState<T> =
        try {
            NetworkState.Success(call())
        } catch (e: Exception) {
            NetworkState.Error(RemoteDataException(e))
        }

    /**
     * For calls wrapped in Response: a non-2xx status is an Error, a 2xx without a body is Empty.
     */
    protected suspend fun <T : Any> apiCallResponse(call: suspend () -> Response<T>): NetworkState<T> =
        try {
            val response = call()
            val body = response.body()
            when {
                !response.isSuccessful -> NetworkState.Error(RemoteDataException(HttpException(response)))
                body == null -> NetworkState.Empty(response.message())
                else -> NetworkState.Success(body)
            }
        } catch (e: Exception) {
            NetworkState.Error(RemoteDataException(e))
        }
}
