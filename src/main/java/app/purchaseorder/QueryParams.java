/*
 * Immutable query for the purchase order list: a query type index plus the search text, compared
 * by value on both fields.
 */
package app.purchaseorder;

import kotlin.jvm.internal.Intrinsics;

public final class QueryParams {
  public final String queryContent;
  
  public final int queryType;
  
  public QueryParams(String paramString, int paramInt) {
    // Null content is rejected at construction, so equals and hashCode never see null. An empty
    // string stands for a cleared search.
    Intrinsics.checkNotNullParameter(paramString, "queryContent");
    this.queryType = paramInt;
    this.queryContent = paramString;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof QueryParams))
      return false; 
    QueryParams other = (QueryParams) paramObject;
    if (this.queryType != other.queryType)
      return false; 
    if (!Intrinsics.areEqual(this.queryContent, other.queryContent))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Combines the fields as type times 31 plus the content hash. For example, type 2 with empty
    // content gives 2*31+0 = 62.
    return this.queryType * 31 + this.queryContent.hashCode();
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("QueryParams(queryType=");
    stringBuilder.append(this.queryType);
    stringBuilder.append(", queryContent=");
    stringBuilder.append(this.queryContent);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
