package com.beldetra.pda.data.dto

import q4.l_2

/**
 * Defaults to null, so leaving v out builds the same object as sending null.
 */
@l_2(generateAdapter = true)
data class PickWaveReq(
    var v: Long? = null
)
