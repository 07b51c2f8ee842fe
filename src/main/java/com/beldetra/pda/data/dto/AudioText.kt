/*
 * Holds a language and a text string, both required, with no defaults.
 */
package com.beldetra.pda.data.dto

data class AudioText(
    val language: String,
    val text: String,
)
