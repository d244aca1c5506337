/*
 * Carries connection settings for one server, read by Gson from snake_case keys: hostname, login,
 * client certificate with its passphrase, CA, and ads type.
 */
package com.alrefen.remote.model.response.serverconfig

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a reply with missing keys still parses.
 */
data class ServerConfig(

    @SerializedName("ads_type")
    var adsType: String? = null,
    @SerializedName("client_ca")
    var clientCa: String? = null,
    @SerializedName("client_cert")
    var clientCert: String? = null,
    @SerializedName("client_cert_pass")
    var clientCertPass: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("hostname")
    var hostname: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("username")
    var username: String? = null

)
