/*
 * Declares the Retrofit HTTP endpoints the app calls: premium and subscription checks,
 * force-update info, language keys, self usage and history, the server list and config, and
 * push-token upload. Retrofit builds the implementation from these annotations. Methods returning
 * Response hand back the status and body for the caller to inspect. Methods returning a body type
 * directly throw when the status is not 2xx.
 */
package com.alrefen.remote.service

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IUserService {

    @POST("/api/checkPremium")
    suspend fun checkPremium(@Body request: GaldenorRequest): Response<BaseGaldenorResponse>

    @POST("/api/checkSubscription")
    suspend fun checkSubscription(@Body request: GaldenorSubscriptionRequest): Response<BaseGaldenorResponse>

    /**
     * With no leading slash, this path resolves against the base URL's path, while the other paths
     * start from the host root.
     */
    @GET("live/forceupdate-and.json")
    suspend fun getForceUpdate(): ForceUpdateResponse

    /**
     * The language code is sent only as a query parameter, with no request body.
     */
    @PUT("/api/statickeys")
    suspend fun getLanguageKeys(
        @Query("code") code: String,
    ): LanguageResponse

    @POST("/api/self/usage")
    suspend fun usage(@Body request: UsageRequest): UsageResponse

    @POST("/api/self/usage-history")
    suspend fun usageHistory(@Body request: UsageRequest): UsageHistoryResponse

    @GET("/api/servers")
    suspend fun getServers(@Query("selected_server") selectedServer: String): ServerResponse

    @POST("/api/servers/config")
    suspend fun serverConfig(@Body request: ServerRequest): ServerConfigResponse

    /**
     * The configured converter serializes the map as the request body, and each entry becomes one
     * field.
     */
    @PUT("/api/devices/savepushtoken")
    suspend fun sendPushToken(@Body body: Map<String, String>): Response<Any>
}
