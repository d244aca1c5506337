/*
 * Holds the force_update flag from a reply; a missing key leaves it null.
 */
package com.alrefen.remote.model.response.forceupdate

import com.google.gson.annotations.SerializedName

data class ForceUpdateResponse(

    @SerializedName("force_update")
    var forceUpdate: Boolean? = null

)
