package com.beldetra.pda.data.dto

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Parcelable for Bundle passing; subMenu nests MenuItems recursively.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MenuItem(
    var name: String = "",
    val url: String = "",
    val icon: String = "",
    val subMenu: List<MenuItem>? = null,
    val sort: Int? = null
) : Parcelable
