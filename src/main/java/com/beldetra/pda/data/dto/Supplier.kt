/*
 * Holds one supplier record that Moshi decodes from JSON and that Android components pass around
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable number travels as a presence flag followed by its value.
 */
package com.beldetra.pda.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Supplier(
	val co_id_2: String? = "",
	val created: String? = "",
	val creator: Int? = 0,
	val creator__name: String? = "",
	val data: String? = "",
	val email_2: String? = "",
	val mobile_2: String? = "",
	val name_1: String? = "",
	val name_2: String? = "",
	val outer_id_2: String? = "",
	val partner_id: Long? = 0,
	val remark_1: String? = "",
	val remark_2: String? = "",
	val rn__: Int? = 0,
	val sort_1: Int? = 0,
	val status: String? = ""
) : Parcelable {
	/**
	 * Rebuilds a Supplier by reading fields in exactly the order writeToParcel wrote them. Kotlin
	 * evaluates these named arguments top to bottom, so each flag int is read before its value. A
	 * string written as null comes back as null, so the empty-string defaults do not apply on this
	 * path.
	 */
	companion object CREATOR : Parcelable.Creator<Supplier> {
		override fun createFromParcel(parcel: Parcel): Supplier {
			return Supplier(
				co_id_2 = parcel.readString(),
				created = parcel.readString(),
				creator = if (parcel.readInt() == 0) null else parcel.readInt(),
				creator__name = parcel.readString(),
				data = parcel.readString(),
				email_2 = parcel.readString(),
				mobile_2 = parcel.readString(),
				name_1 = parcel.readString(),
				name_2 = parcel.readString(),
				outer_id_2 = parcel.readString(),
				partner_id = if (parcel.readInt() == 0) null else parcel.readLong(),
				remark_1 = parcel.readString(),
				remark_2 = parcel.readString(),
				rn__ = if (parcel.readInt() == 0) null else parcel.readInt(),
				sort_1 = if (parcel.readInt() == 0) null else parcel.readInt(),
				status = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Supplier?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each Int or Long field is preceded by a flag int. The flag is 0 for null, with no value
	 * following, or 1 followed by the value. For example, creator = 7 writes 1 then 7.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(co_id_2)
		parcel.writeString(created)
		if (creator == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(creator)
		}
		parcel.writeString(creator__name)
		parcel.writeString(data)
		parcel.writeString(email_2)
		parcel.writeString(mobile_2)
		parcel.writeString(name_1)
		parcel.writeString(name_2)
		parcel.writeString(outer_id_2)
		if (partner_id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(partner_id)
		}
		parcel.writeString(remark_1)
		parcel.writeString(remark_2)
		if (rn__ == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(rn__)
		}
		if (sort_1 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sort_1)
		}
		parcel.writeString(status)
	}
}
