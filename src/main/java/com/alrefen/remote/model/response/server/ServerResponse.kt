/*
 * Types a reply whose BaseResponse payload is a list of servers.
 */
package com.alrefen.remote.model.response.server

import com.alrefen.remote.model.response.base.BaseResponse

class ServerResponse : BaseResponse<ArrayList<Server>>()
