/*
 * Immutable pair of query text and numeric query type, used as the paging state value. Equality
 * and hashing cover both fields, so two instances with the same text and type count as equal.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

public final class QueryParams {
    public final String queryContent;
    public final int queryType;

    public QueryParams(String queryContent, int queryType) {
        // queryContent must not be null. Callers pass an empty string to clear the query.
        Intrinsics.checkNotNullParameter(queryContent, "queryContent");
        this.queryType = queryType;
        this.queryContent = queryContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryParams)) {
            return false;
        }
        QueryParams queryParams = (QueryParams) other;
        if (this.queryType != queryParams.queryType) {
            return false;
        }
        return Intrinsics.areEqual(this.queryContent, queryParams.queryContent);
    }

    @Override
    public final int hashCode() {
        // Both fields that equals compares feed the hash, which keeps hashCode consistent with
        // equals.
        return this.queryContent.hashCode() + (this.queryType * 31);
    }

    @Override
    public final String toString() {
        return "QueryParams(queryType=" + this.queryType + ", queryContent=" + this.queryContent + ")";
    }
}
