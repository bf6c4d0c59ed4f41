package com.moengage.core.internal.storage;

/**
 * Stand-in for the MoEngage SDK's where clause of a store query (MoEngage is not served from a
 * registry): the selection with '?' marks and the values bound to them.
 */
public final class WhereClause {
    public final String selection;
    public final String[] selectionArgs;

    public WhereClause(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
