/*
 * Wraps an API reply: a success flag, an optional payload, paging info, error code and text, and a
 * message, each kept in an underscored constructor field behind a camel-case property. Companion
 * helpers build failed or successful replies and move a reply's metadata onto a new payload type.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.DataPage

/**
 * All parameters have defaults, so BaseResponse<T>() yields success false, a null payload and an
 * empty message; the helpers below start from that.
 */
data class BaseResponse<T>(

    private var success_: Boolean = false,

    private var data_: T? = null,

    private var data_page_: DataPage? = null,

    private var error_code_: String? = null,
    private var error_: String? = null,
    private var message_: String? = ""

) {

    // Public accessors for the underscored fields
    var success: Boolean
        get() = success_
        set(value) {
            success_ = value
        }

    var data: T?
        get() = data_
        set(value) {
            data_ = value
        }

    var dataPage: DataPage?
        get() = data_page_
        set(value) {
            data_page_ = value
        }

    var errorCode: String?
        get() = error_code_
        set(value) {
            error_code_ = value
        }

    var error: String?
        get() = error_
        set(value) {
            error_ = value
        }

    var message: String?
        get() = message_
        set(value) {
            message_ = value
        }

    companion object {

        /**
         * Sets only success, data and error; errorCode and dataPage stay null and message stays
         * empty.
         */
        fun <T> createFailedResp(errMsg: String): BaseResponse<T> {
            return BaseResponse<T>().also {
                it.success = false
                it.data = null
                it.error = errMsg
            }
        }

        fun <T> createSuccessResp(data: T): BaseResponse<T> {
            return BaseResponse<T>().also {
                it.success = true
                it.data = data
            }
        }

        /**
         * The old payload is dropped rather than converted; every other field is copied.
         */
        fun <OLD, NEW> BaseResponse<OLD>.changeDataType(newData: NEW): BaseResponse<NEW> {
            return BaseResponse<NEW>().also { n ->
                n.success = this.success
                n.dataPage = this.dataPage
                n.errorCode = this.errorCode
                n.error = this.error
                n.message = this.message

                n.data = newData
            }
        }
    }
}
