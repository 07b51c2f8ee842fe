/*
 * Holds the warehouse and owner lists decoded from a response. toWarehouseList passes both lists,
 * possibly null, into a WarehouseList.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarehouseDataResp(
	val wh: List<WarehouseList.Warehouse>? = null,
	val owner: List<WarehouseList.Owner>? = null
) {
	fun toWarehouseList(): WarehouseList {
		return WarehouseList(warehouses = wh, owners = owner)
	}
}
