/*
 * Gson-mapped subscription details that can be parcelled. writeToParcel and CREATOR must handle
 * the fields in the same order: a presence flag and the optional expiry Long, then subscriberId,
 * then packageName. The JSON key "package" is mapped onto packageName.
 */
package com.alrefen.remote.model.response.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GaldenorData(
        @SerializedName("premiumExpireTime")
        val premiumExpireTime: Long?,
        @SerializedName("subscriberId")
        val subscriberId: String?,
        @SerializedName("package")
        val packageName: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        // A 0 flag stands for a null expiry. A 1 flag is followed by the Long, which is read back
        // only when the flag is nonzero.
        writeInt(if (premiumExpireTime == null) 0 else 1)
        if (premiumExpireTime != null) {
            writeLong(premiumExpireTime)
        }
        writeString(subscriberId)
        writeString(packageName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldenorData> = object : Parcelable.Creator<GaldenorData> {
            override fun createFromParcel(source: Parcel): GaldenorData = GaldenorData(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<GaldenorData?> = arrayOfNulls(size)
        }
    }
}
