package com.beldetra.pda.ui.page.express_register

import com.beldetra.pda.data.dto.ExpressGroup
import com.beldetra.pda.data.dto.ExpressScanItem
import com.beldetra.pda.data.dto.TeldaRio
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter. The defaults describe an empty form: no companies, groups or
 * orders, no sign number, and the switch off.
 */
@JsonClass(generateAdapter = true)
data class TeldaRioViewState(
    var expressCompanyList: List<SimplifyExpressItem> = emptyList(),
    var expressCompanyGroup: List<ExpressGroup> = emptyList(),
    var expressOrderIdList: List<ExpressScanItem> = emptyList(),
    val signNumber: String? = null,
    val continueSignNumber: Boolean = false,
    val signNumberData: TeldaRio? = null,
)
