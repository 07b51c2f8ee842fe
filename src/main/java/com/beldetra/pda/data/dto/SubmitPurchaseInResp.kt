/*
 * Holds two nullable string fields that default to empty strings rather than to null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitPurchaseInResp(val type: String? = "", val o_id: String? = "")
