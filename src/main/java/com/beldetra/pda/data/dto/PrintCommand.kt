package com.beldetra.pda.data.dto

import q9.JsonClass

/**
 * Both properties default to null and remain mutable after decoding.
 */
@JsonClass(generateAdapter = true)
data class PrintCommand(var w_id: String ?= null, var command: String ?= null)
