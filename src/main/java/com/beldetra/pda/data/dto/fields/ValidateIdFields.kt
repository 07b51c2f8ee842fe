/*
 * Class-only marker annotation; SOURCE retention drops it at compilation.
 */
package com.beldetra.pda.data.dto.fields

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class ValidateIdFields
