/*
 * Returns the service wrapper's menu list response as is, with no filtering or sorting.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.Menu

internal class FetchMenuList(
    private val repository: DataRepository
) {

    suspend operator fun invoke(): BaseResponse<List<Menu>> {
        return repository.serviceWrapper.fetchMenuList()
    }
}
