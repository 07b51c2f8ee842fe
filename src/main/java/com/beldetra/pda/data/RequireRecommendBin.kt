/*
 * Returns the bin from the service's answer to the query string, or an empty string when there is
 * none.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.QueryReq
import app.util.ToastUtil

internal class RequireRecommendBin(
    private val queryStr: String,
    private val repository: DataRepository
) {

    suspend operator fun invoke(): String {
        val req = QueryReq(queryStr)
        val res = repository.serviceWrapper.requireRecommendBin(req)

        // Only false takes the failure branch, and any other value reads the data.
        return when (res.success) {
            false -> {
                ToastUtil.showShortToast(res.error ?: "")
                ""
            }

            else -> {
                res.data?.bin ?: ""
            }
        }
    }
}
