@file:JvmName("Barcodes")

package app.util

/** True when [code] is one of [barcodes] (compared ignoring case when [ignoreCase]). */
fun containsCode(barcodes: List<String>?, code: String?, ignoreCase: Boolean = false): Boolean =
    code != null && barcodes?.any { it.equals(code, ignoreCase) } == true
