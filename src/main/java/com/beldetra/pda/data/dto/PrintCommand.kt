/*
 * Holds a w_id and command string, both nullable and defaulting to null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrintCommand(var w_id: String ?= null, var command: String ?= null)
