/*
 * Request body holding nine nullable fields for JSON: eight Strings defaulting to an empty string,
 * and owner_id defaulting to null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPickItemReq(
    var from_bin: String? = "",
    var from_pack_id: String? = "",
    var pick_from: String? = "",
    var pick_qty: String? = "",
    var pick_to: String? = "",
    var sku_id: String? = "",
    var to_bin: String? = "",
    var to_pack_id: String? = "",
    var owner_id: Long? = null
)
