/*
 * Describes one server entry, read by Gson from the snake_case JSON keys named in each annotation.
 * Every field is nullable with a null default, so keys absent from the reply stay null.
 */
package com.alrefen.remote.model.response.server

import com.google.gson.annotations.SerializedName

data class Server(

    @SerializedName("ads_type")
    var adsType: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("is_selected")
    var selected: Boolean? = null,
    @SerializedName("iso_code")
    var isoCode: String? = null,
    @SerializedName("location_city")
    var locationCity: String? = null,
    @SerializedName("name")
    var name: String? = null

)
