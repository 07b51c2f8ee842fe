/*
 * Models a warehouse-list JSON payload for Moshi's generated adapters: a top-level object with the
 * active owner and warehouse ids, some flags, and nested lists of owners and warehouses, where
 * each warehouse holds its own temp packs. Property names are snake_case and have no @Json(name),
 * so each must match its JSON key exactly. Every parsed field is nullable and defaults to null, so
 * a missing key gives null instead of a parse error. Owner.default is skipped by Moshi, so parsing
 * always yields false, and because it is a val it can only be set through the constructor or copy.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 仓库档案列表。
 *
 * 同时含"货主"和"仓库"两个子树（`owners` = 货主列表，`warehouses` = 仓库列表）。
 */
@JsonClass(generateAdapter = true)
data class WarehouseList(
    val active_owner: String? = null,
    val active_warehouse: String? = null,
    val enabled: Boolean? = null,
    /**
     * 货主列表（每个元素是货主对象，含 name/owner_id 等）。
     */
    val owners: List<Owner>? = null,
    val show_picker: Boolean? = null,
    val warehouses: List<Warehouse>? = null,
) {
    /**
     * One warehouse entry, identified by the wh_id string; each enabled flag is a nullable
     * Boolean, so callers must decide how to treat null as well as false.
     */
    @JsonClass(generateAdapter = true)
    data class Warehouse(
        val defective_enabled: Boolean? = null,
        val in_enabled: Boolean? = null,
        val name: String? = null,
        val pack_enabled: Boolean? = null,
        val return_enabled: Boolean? = null,
        val temp_packs: List<TempPack>? = null,
        val wh_id: String? = null,
    ) {
        /**
         * The wh_id here is parsed on its own, so nothing checks that it equals the enclosing
         * Warehouse's wh_id; sub_wh_id is a Long while wh_id is a String.
         */
        @JsonClass(generateAdapter = true)
        data class TempPack(
            val name: String? = null,
            val pack_id: String? = null,
            val sub_wh_id: Long? = null,
            val sub_wh_name: String? = null,
            val wh_id: String? = null,
        )
    }

    /**
     * 货主对象。
     */
    @JsonClass(generateAdapter = true)
    data class Owner(
        val co_id_1: Int? = null,
        val co_id_2: String? = null,
        val created: String? = null,
        val creator: Int? = null,
        val data: String? = null,
        val email_1: String? = null,
        val email_2: String? = null,
        val funder_id_1: String? = null,
        val funder_id_2: String? = null,
        val is_cache: Boolean? = null,
        val is_deleted_1: Boolean? = null,
        val is_deleted_2: Boolean? = null,
        val mobile: String? = null,
        val mobile_1: String? = null,
        val mobile_2: String? = null,
        val modified: String? = null,
        val modifier: Int? = null,
        val name: String? = null,
        val name_1: String? = null,
        val name_2: String? = null,
        val outer_id_1: String? = null,
        val outer_id_2: String? = null,
        val owner_id: Long? = null,
        val partner_id: Long? = null,
        val remark_1: String? = null,
        val remark_2: String? = null,
        /** 备注（可空） */
        val remark: String? = null,
        val sort_1: String? = null,
        val sort_2: String? = null,
        val status: String? = null,
        val ts: String? = null,
        val type: String? = null,
        /** 是否默认货主（不参与 JSON 解析） */
        @Json(ignore = true) val default: Boolean = false,
    )
}
