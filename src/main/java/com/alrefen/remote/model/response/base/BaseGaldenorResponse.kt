/*
 * A Gson-mapped response envelope that can also be passed through an Android Parcel. writeToParcel
 * writes the fields in a fixed order: status, a presence flag and errorCode, a presence flag and
 * the nested data, then error. CREATOR reads them back in that same order. A change to either side
 * must be mirrored on the other, or every later field is misread. The Kotlin property error maps
 * to the JSON key "errors".
 */
package com.alrefen.remote.model.response.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BaseGaldenorResponse(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("errorCode")
        val errorCode: Int? = null,
        @SerializedName("data")
        val data: GaldenorData? = null,
        @SerializedName("errors")
        val error: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeString(status)
        // A nullable Int has no direct Parcel form, so a 0 flag stands for null. A 1 flag is
        // followed by the value; for example, errorCode 404 writes 1 and then 404.
        writeInt(if (errorCode == null) 0 else 1)
        if (errorCode != null) {
            writeInt(errorCode)
        }
        writeInt(if (data == null) 0 else 1)
        if (data != null) {
            // Data is written inline without a class name, so it is read back directly through
            // GaldenorData.CREATOR.
            data.writeToParcel(this, flag)
        }
        writeString(error)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseGaldenorResponse> = object : Parcelable.Creator<BaseGaldenorResponse> {
            // Each readInt flag is consumed before its optional value, matching the write order
            // exactly.
            override fun createFromParcel(source: Parcel): BaseGaldenorResponse =
                    BaseGaldenorResponse(
                            source.readString(),
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else GaldenorData.CREATOR.createFromParcel(source),
                            source.readString()
                    )

            override fun newArray(size: Int): Array<BaseGaldenorResponse?> = arrayOfNulls(size)
        }
    }
}
