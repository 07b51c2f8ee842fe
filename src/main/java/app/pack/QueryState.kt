package app.pack

/**
 * Query screen input: the keyword and the query type that selects which search slot it fills.
 */
data class QueryState(val keyword: String, val type: Int)
