/*
 * Holds move_from, move_to, pack_id, to_bin and owner_id for JSON; all nullable, defaulting to
 * null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMoveItemReq(
    var move_from: String? = null,
    var move_to: String? = null,
    var pack_id: String? = null,
    var to_bin: String? = null,
    var owner_id: Long? = null
)
