/*
 * Holds the whole state of the scan registration screen as one data class that Moshi can serialize
 * through its generated adapter. The fragment binds each field to a view and changes fields
 * through copy. The companion copy builds a new state, choosing each field by a bit mask: either
 * the given value or the old one.
 */
package com.beldetra.pda.ui.page.express_register

import com.beldetra.pda.data.dto.ExpressGroup
import com.beldetra.pda.data.dto.ExpressScanItem
import com.beldetra.pda.data.dto.TeldaRio
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeldaRioViewState(
    var expressCompanyList: List<SimplifyExpressItem> = emptyList(),
    var expressCompanyGroup: List<ExpressGroup> = emptyList(),
    var expressOrderIdList: List<ExpressScanItem> = emptyList(),
    val signNumber: String? = null,
    val continueSignNumber: Boolean = false,
    val signNumberData: TeldaRio? = null,
) {
    companion object {
        /** copy for Java callers: a set bit in [mask] (1 = first field ... 32 = sixth) keeps that field of [state]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: TeldaRioViewState, expressCompanyList: List<*>?, expressCompanyGroup: List<*>?, expressOrderIdList: List<*>?,
            signNumber: String?, continueSignNumber: Boolean, signNumberData: TeldaRio?, mask: Int,
        ): TeldaRioViewState = TeldaRioViewState(
            if (mask and 1 != 0) state.expressCompanyList else expressCompanyList as List<SimplifyExpressItem>,
            if (mask and 2 != 0) state.expressCompanyGroup else expressCompanyGroup as List<ExpressGroup>,
            if (mask and 4 != 0) state.expressOrderIdList else expressOrderIdList as List<ExpressScanItem>,
            if (mask and 8 != 0) state.signNumber else signNumber,
            if (mask and 16 != 0) state.continueSignNumber else continueSignNumber,
            if (mask and 32 != 0) state.signNumberData else signNumberData,
        )
    }
}
