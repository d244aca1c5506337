/*
 * A Parcelable holder of a single expired flag, false by default. The Boolean is written as the
 * int 1 or 0. createFromParcel treats any nonzero int as true.
 */
package com.alrefen.remote.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class GaldenorEvent(
    val isExpired: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeInt((if (isExpired) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldenorEvent> = object : Parcelable.Creator<GaldenorEvent> {
            override fun createFromParcel(source: Parcel): GaldenorEvent = GaldenorEvent(
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<GaldenorEvent?> = arrayOfNulls(size)
        }
    }
}
