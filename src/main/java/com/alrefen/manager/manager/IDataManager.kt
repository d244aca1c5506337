/*
 * Declares the data operations the app can request, each wrapping its result in NetworkState. Most
 * calls return a Flow for the caller to collect. The two suspend checks carry a whole Retrofit
 * Response inside the state. sendPushToken returns a single NetworkState directly instead of a
 * Flow.
 */
package com.alrefen.manager.manager

import com.alrefen.remote.model.request.server.ServerRequest
import com.alrefen.remote.model.request.usage.UsageRequest
import com.alrefen.remote.model.response.base.BaseGaldenorResponse
import com.alrefen.remote.model.response.forceupdate.ForceUpdateResponse
import com.alrefen.remote.model.response.language.LanguageResponse
import com.alrefen.remote.model.response.server.ServerResponse
import com.alrefen.remote.model.response.serverconfig.ServerConfigResponse
import com.alrefen.remote.model.response.usage.UsageResponse
import com.alrefen.remote.model.response.usagehistory.UsageHistoryResponse
import com.alrefen.remote.network.NetworkState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface IDataManager {
    fun getServers(selectedServer: String): Flow<NetworkState<ServerResponse>>
    fun serverConfig(request: ServerRequest): Flow<NetworkState<ServerConfigResponse>>
    fun usage(request: UsageRequest): Flow<NetworkState<UsageResponse>>
    fun usageHistory(request: UsageRequest): Flow<NetworkState<UsageHistoryResponse>>
    fun getForceUpdate(url: String): Flow<NetworkState<ForceUpdateResponse>>
    /**
     * The Response stays whole inside the state, so callers read its status code and body
     * themselves; checkSubscription has the same shape.
     */
    suspend fun checkUserPremium(token: String): Flow<NetworkState<Response<BaseGaldenorResponse>>>
    suspend fun checkSubscription(subscriberId: String): Flow<NetworkState<Response<BaseGaldenorResponse>>>
    /**
     * The result is star-projected, so callers can tell which NetworkState case came back but get
     * no typed payload.
     */
    suspend fun sendPushToken(url: String, body: Map<String, String>): NetworkState<*>
    fun getLanguageKeys(code: String): Flow<NetworkState<LanguageResponse>>
}
