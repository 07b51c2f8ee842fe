/*
 * Holds one text language that can travel in a Parcel or, through LanguageJsonAdapter, as JSON;
 * checked is its only mutable property.
 */
package com.beldetra.pda.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 文本语言
 * language_id 语言id
 * language_name 语言名
 * enabled 开关
 */
@JsonClass(generateAdapter = true)
data class Language(
  val language_id: String? = null,
  val language_name: String? = null,
  val enabled: Boolean = false,
  var checked: Boolean = false) : Parcelable {
  companion object {
    const val ZH_CN = "ZH-CN"
    fun getDefaultZHCH(): Language {
      return Language(ZH_CN, "简体中文")
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Language> = Creator()
  }

  class Creator : Parcelable.Creator<Language> {
    /**
     * Reads in the same order that writeToParcel writes: two strings, then enabled and checked as
     * ints, where any nonzero value is true. Changing one side without the other shifts every
     * later field.
     */
    override fun createFromParcel(parcel: Parcel): Language {
      return Language(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0)
    }

    override fun newArray(size: Int) = arrayOfNulls<Language>(size)
  }

  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(language_id)
    parcel.writeString(language_name)
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeInt(if (checked) 1 else 0)
  }
}
