package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so JSON missing any key still decodes. Moshi pairs this class
 * with TeldaRioJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class TeldaRio(
    var autoid : Long? = null,
    var co_id : Long? = null,
    var created : String? = null,
    var creator : Int? = null,
    var items : MutableList<ExpressScanItem>? = null,
    var l_collect_id : String? = null,
    var lc_id : String? = null,
    var lc_name : String? = null,
    var modified : String? = null,
    var modifier : Int? = null,
    var wh_id : String? = null,
){
    /**
     * All three fields are optional, so an empty object decodes to all nulls.
     */
    @JsonClass(generateAdapter = true)
    data class ExpressScanReq(
        var l_collect_id:String?=null,
        var v1:String?=null,
        var v2:String?=null,

    )
}
