/*
 * Plain data record for one menu entry, read from JSON through Moshi's generated adapter.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a key absent from the JSON takes "", 0 or false rather than
 * failing.
 */
@JsonClass(generateAdapter = true)
data class Menu(
    val code: String? = "",
    val color: String? = "",
    val created: String? = "",
    val creator: String? = "",
    val data: String? = "",
    val enabled: Boolean = false,
    val is_admin: Boolean = false,
    val js: String? = "",
    val menu_id: Int? = 0,
    val modified: String? = "",
    val modifier: String? = "",
    val name: String? = "",
    val parent_menu_id: Int? = 0,
    val pic: String? = "",
    val remark: String? = "",
    val sort: String? = "",
    val tag: String? = "",
    val ts: String? = "",
    val type: String? = "",
    val url: String? = ""
)
