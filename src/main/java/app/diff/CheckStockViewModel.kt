package app.diff

import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem

/**
 * State of the send screen (app.diff.TeldaRioViewModel): the goods of the last send, the send type
 * (0 by logistics, 1 by send-goods order, 2 by online order; null until loaded), the success
 * count, whether a send has run in this session (the count then restarts from 0), the chosen
 * express companies and whether a sent waybill is registered at once.
 */
data class CheckStockViewModel(
    @JvmField val items: List<SkuItem> = emptyList(),
    @JvmField var sendType: Int? = null,
    @JvmField val successCount: Int = 0,
    @JvmField val isSending: Boolean = false,
    @JvmField val expressItems: List<SimplifyExpressItem> = emptyList(),
    @JvmField val autoRegister: Boolean = false,
) {
    companion object {
        /** copy for Java callers: a set bit in [mask] (1 = first field ... 32 = sixth) keeps that field of [state]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: CheckStockViewModel, items: List<*>?, sendType: Int?, successCount: Int, isSending: Boolean,
            expressItems: List<*>?, autoRegister: Boolean?, mask: Int,
        ): CheckStockViewModel = CheckStockViewModel(
            if (mask and 1 != 0) state.items else items as List<SkuItem>,
            if (mask and 2 != 0) state.sendType else sendType,
            if (mask and 4 != 0) state.successCount else successCount,
            if (mask and 8 != 0) state.isSending else isSending,
            if (mask and 16 != 0) state.expressItems else expressItems as List<SimplifyExpressItem>,
            if (mask and 32 != 0) state.autoRegister else autoRegister ?: false,
        )
    }
}
