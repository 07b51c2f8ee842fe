package network

/**
 * A request that reached the server but came back with success = false, for calls whose result is
 * the bare payload rather than a BaseResponse. code is the server's errorCode, msg its error text.
 */
class ApiException(val code: String?, val msg: String?) : Exception("$code $msg")
