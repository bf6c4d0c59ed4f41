package com.moengage.core.internal.storage;

/**
 * Stand-in for the MoEngage SDK's query of its store (MoEngage is not served from a registry): the
 * columns, the where clause, grouping, ordering and a row limit (0 or less: no limit). The last
 * argument says which of the optional ones the caller left out; a left-out one is passed as null
 * or 0, so it changes nothing here.
 */
public final class QueryParams {
    public final String[] projection;
    public final WhereClause whereClause;
    public final String groupBy;
    public final String having;
    public final String orderBy;
    public final int limit;

    public QueryParams(String[] projection, WhereClause whereClause, String groupBy, String having, String orderBy,
            int limit, int leftOut) {
        this.projection = projection;
        this.whereClause = whereClause;
        this.groupBy = groupBy;
        this.having = having;
        this.orderBy = orderBy;
        this.limit = limit;
    }
}
