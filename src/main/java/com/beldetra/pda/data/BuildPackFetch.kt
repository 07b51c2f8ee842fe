/*
 * Asks the service wrapper to build the pack for one pack number and returns its list of strings.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.QueryReq

internal class BuildPackFetch(
    private val packNum: Int,
    private val repository: DataRepository
) {

    suspend operator fun invoke(): BaseResponse<List<String>> {
        val req = QueryReq()
        // The request carries the pack number only as its decimal text.
        req.v = packNum.toString()
        return repository.serviceWrapper.buildPack(req)
    }
}
