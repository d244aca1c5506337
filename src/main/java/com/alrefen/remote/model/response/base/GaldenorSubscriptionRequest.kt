/*
 * A Parcelable request carrying a nullable subscriberId under the same JSON key. Its parcel form
 * is a single string, so null round-trips as null with no presence flag. This differs from the
 * optional Long and Int fields in GaldenorData and BaseGaldenorResponse, which need such a flag.
 */
package com.alrefen.remote.model.response.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GaldenorSubscriptionRequest (
        @SerializedName("subscriberId")
        val subscriberId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeString(subscriberId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldenorSubscriptionRequest> = object : Parcelable.Creator<GaldenorSubscriptionRequest> {
            override fun createFromParcel(source: Parcel): GaldenorSubscriptionRequest =
                    GaldenorSubscriptionRequest(source.readString())

            override fun newArray(size: Int): Array<GaldenorSubscriptionRequest?> =
                    arrayOfNulls(size)
        }
    }
}
