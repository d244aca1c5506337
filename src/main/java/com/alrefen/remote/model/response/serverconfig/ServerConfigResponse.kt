/*
 * Types a reply whose BaseResponse payload is a single ServerConfig object.
 */
package com.alrefen.remote.model.response.serverconfig

import com.alrefen.remote.model.response.base.BaseResponse

class ServerConfigResponse : BaseResponse<ServerConfig>()
