/*
 * A Parcelable request carrying one non-null token, serialized by Gson under the key "web_token".
 */
package com.alrefen.remote.model.response.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GaldenorRequest(
    @SerializedName("web_token")
    val token: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeString(token)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldenorRequest> = object : Parcelable.Creator<GaldenorRequest> {
            // The property is non-null, so the string that is read is asserted with !!. A parcel
            // holding a null string at that position makes createFromParcel throw a
            // NullPointerException.
            override fun createFromParcel(source: Parcel): GaldenorRequest = GaldenorRequest(
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<GaldenorRequest?> = arrayOfNulls(size)
        }
    }
}
