/*
 * Outcome of a network call: a typed success, an empty result carrying text, or an error wrapping
 * a RemoteDataException.
 */
package com.alrefen.remote.network

sealed class NetworkState<out T> {

    class Success<out T : Any>(val response: T) : NetworkState<T>()

    class Empty(val empty: String) : NetworkState<Nothing>()

    class Error(val exception: RemoteDataException) : NetworkState<Nothing>()
}
