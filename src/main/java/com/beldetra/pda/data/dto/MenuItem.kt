/*
 * Describes a menu entry that may nest child entries, read from JSON through Moshi and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order, and children are written and read recursively through the same CREATOR.
 */
package com.beldetra.pda.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(
    var name: String = "",
    val url: String = "",
    val icon: String = "",
    val subMenu: List<MenuItem>? = null,
    val sort: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem> = Creator()
    }

    class Creator : Parcelable.Creator<MenuItem> {
        /**
         * Reads fields in the order writeToParcel writes them. subMenu and sort carry a leading
         * 0/1 flag so that null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem {
            val name = parcel.readString() ?: ""
            val url = parcel.readString() ?: ""
            val icon = parcel.readString() ?: ""
            // createTypedArrayList rebuilds each child with this same CREATOR, so nesting of any
            // depth round-trips.
            val subMenu = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(CREATOR)
            val sort = if (parcel.readInt() == 0) null else parcel.readInt()
            return MenuItem(name, url, icon, subMenu, sort)
        }

        override fun newArray(size: Int) = arrayOfNulls<MenuItem>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(icon)
        // The 0/1 flag written here is what createFromParcel checks before it reads the list or
        // the int.
        if (subMenu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeTypedList(subMenu)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
    }
}
