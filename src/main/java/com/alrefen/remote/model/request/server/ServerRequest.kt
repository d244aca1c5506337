/*
 * Gson request body naming a selected server, with a non-null default.
 */
package com.alrefen.remote.model.request.server

import com.google.gson.annotations.SerializedName

class ServerRequest(
        @SerializedName("selected_server")
        var selectedServer: String = "SERVER33"
)
