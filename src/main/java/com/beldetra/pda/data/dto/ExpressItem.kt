/*
 * Holds one row of a multi-express list, with a default for every field. The class also travels
 * through Android Parcels, where writeToParcel and CREATOR must handle fields in the same order.
 * Nullable autoid and rn__ are each preceded by a 0/1 presence flag, strings are written directly
 * and isChecked is stored as an int. isChecked is the only var, so it can change after
 * construction.
 */
package com.beldetra.pda.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * ## ExpressItem 类说明
 * 多快递信息列表条目数据
 */
@JsonClass(generateAdapter = true)
data class ExpressItem(
    /** 自动ID */
    val autoid: Long? = 0,
    /** 快递编号 */
    val lc_id: String? = "",
    val lc_name: String? = "",
    val ltv_id: String? = "",
    /** 备注 */
    val remark: String? = "",
    /** 条目序号 */
    val rn__: Int? = 0,
    var isChecked: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets the reader tell null apart from a real 0; without it, readLong would be
        // attempted for a null value.
        if (autoid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(autoid)
        }
        dest.writeString(lc_id)
        dest.writeString(lc_name)
        dest.writeString(ltv_id)
        dest.writeString(remark)
        if (rn__ == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rn__)
        }
        dest.writeInt(if (isChecked) 1 else 0)
    }

    /**
     * Android finds a Parcelable's factory through the static field named CREATOR, so the
     * companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<ExpressItem> {
        override fun createFromParcel(parcel: Parcel): ExpressItem {
            // Arguments are positional and must consume the parcel in exactly the order
            // writeToParcel produced it: flag, long, four strings, flag, int, boolean.
            return ExpressItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExpressItem?> {
            return arrayOfNulls(size)
        }
    }
}
