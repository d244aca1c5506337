/*
 * Wraps each remote call as a cold Flow, or a direct result, by handing the raw service call to
 * apiCall or apiCallResponse from BaseDataManager, which turn it into a NetworkState. Most methods
 * use the injected IUserService. getForceUpdate and sendPushToken instead build a service for a
 * base url given by the caller through ServiceClient. Each flow { } body runs again on every
 * collection and emits a single state, so nothing is requested until a collector starts.
 */
package com.alrefen.manager.manager

import com.alrefen.manager.base.BaseDataManager
import com.alrefen.remote.model.request.server.ServerRequest
import com.alrefen.remote.model.request.usage.UsageRequest
import com.alrefen.remote.model.response.base.BaseGaldenorResponse
import com.alrefen.remote.model.response.base.GaldenorRequest
import com.alrefen.remote.model.response.base.GaldenorSubscriptionRequest
import com.alrefen.remote.model.response.forceupdate.ForceUpdateResponse
import com.alrefen.remote.model.response.language.LanguageResponse
import com.alrefen.remote.model.response.server.ServerResponse
import com.alrefen.remote.model.response.serverconfig.ServerConfigResponse
import com.alrefen.remote.model.response.usage.UsageResponse
import com.alrefen.remote.model.response.usagehistory.UsageHistoryResponse
import com.alrefen.remote.network.NetworkState
import com.alrefen.remote.network.ServiceClient
import com.alrefen.remote.service.IUserService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class DataManager(private val userService: IUserService) : BaseDataManager(), IDataManager {

    override fun getServers(selectedServer: String): Flow<NetworkState<ServerResponse>> {
        return flow {
            emit(
                apiCall {
                    // selectedServer goes to the service unchanged; the flow adds no filtering of
                    // its own.
                    userService.getServers(selectedServer)
                }
            )
        }
    }

    override fun serverConfig(request: ServerRequest): Flow<NetworkState<ServerConfigResponse>>  {
        return flow {
            emit(
                apiCall {
                    userService.serverConfig(request)
                }
            )
        }
    }

    override fun usage(request: UsageRequest): Flow<NetworkState<UsageResponse>> {
        return flow {
            emit(
                apiCall {
                    userService.usage(request)
                }
            )
        }
    }

    override fun usageHistory(request: UsageRequest): Flow<NetworkState<UsageHistoryResponse>> {
        return flow {
            emit(
                apiCall {
                    userService.usageHistory(request)
                }
            )
        }
    }

    override fun getForceUpdate(url: String): Flow<NetworkState<ForceUpdateResponse>> {
        return flow {
            emit(
                apiCall {
                    // A new service is built on every collection, so this request can target a
                    // different host than userService.
                    ServiceClient.buildService(url, IUserService::class.java)
                        .getForceUpdate()
                }
            )
        }
    }

    /**
     * Although declared suspend, the call still happens only when the flow is collected; the state
     * keeps the retrofit Response, so callers can read status and headers.
     */
    override suspend fun checkUserPremium(token: String): Flow<NetworkState<Response<BaseGaldenorResponse>>> {
        return flow {
            emit(
                apiCall {
                    userService.checkPremium(GaldenorRequest(token))
                }
            )
        }
    }

    override suspend fun checkSubscription(subscriberId: String): Flow<NetworkState<Response<BaseGaldenorResponse>>>{
        return flow {
            emit(
                apiCall {
                    // Only the subscriber id is wrapped in the request body; no token is sent
                    // here.
                    userService.checkSubscription(GaldenorSubscriptionRequest(subscriberId))
                }
            )
        }
    }

    override suspend fun sendPushToken(
        url: String,
        body: Map<String, String>
    ): NetworkState<*> {
        // Unlike the flow methods, the request runs as soon as this suspend function is called and
        // its state is returned directly.
        return apiCallResponse {
            ServiceClient.buildService(url, IUserService::class.java).sendPushToken(body)
        }
    }

    override fun getLanguageKeys(code: String): Flow<NetworkState<LanguageResponse>> {
        return flow {
            emit(
                apiCall {
                    userService.getLanguageKeys(code)
                }
            )
        }
    }

}
