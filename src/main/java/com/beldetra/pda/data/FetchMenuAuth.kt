/*
 * Returns the string-to-string map from the service wrapper's fetchMenuAuth call, unchanged.
 */
package com.beldetra.pda.data

internal class FetchMenuAuth(
    private val repository: DataRepository
) {

    suspend operator fun invoke(): Map<String, String> {
        return repository.serviceWrapper.fetchMenuAuth()
    }
}
