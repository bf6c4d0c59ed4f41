package com.moengage.core.internal.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.moengage.core.Logger;

import java.util.List;

/**
 * Stand-in for the MoEngage SDK's store access (MoEngage is not served from a registry): queries,
 * inserts and deletes on the SDK's database through its {@link DbAdapter}, values always bound as
 * parameters.
 */
public final class StorageHandler {
    public final DbAdapter adapter;

    public StorageHandler(Context context) {
        this.adapter = new DbAdapter(context);
    }

    /** The rows asked for; null when the query fails. */
    public Cursor query(String tableName, QueryParams params) {
        try {
            WhereClause where = params.whereClause;
            return adapter.dbHelper.getReadableDatabase().query(tableName, params.projection,
                    where == null ? null : where.selection, where == null ? null : where.selectionArgs,
                    params.groupBy, params.having, params.orderBy, params.limit > 0 ? String.valueOf(params.limit) : null);
        } catch (Exception e) {
            Logger.error(adapter.tag + " query() : ", e);
            return null;
        }
    }

    /** The new row's id; -1 when the insert fails. */
    public long insert(String tableName, ContentValues values) {
        try {
            return adapter.dbHelper.getWritableDatabase().insert(tableName, null, values);
        } catch (Exception e) {
            Logger.error(adapter.tag + " insert() : ", e);
            return -1;
        }
    }

    /** Inserts all rows or none. */
    public void bulkInsert(String tableName, List<ContentValues> rows) {
        SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues values : rows) {
                db.insertOrThrow(tableName, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(adapter.tag + " bulkInsert() : ", e);
        } finally {
            db.endTransaction();
        }
    }

    /** The number of rows deleted (all of them without a where clause); -1 when the delete fails. */
    public int delete(String tableName, WhereClause where) {
        try {
            return adapter.dbHelper.getWritableDatabase().delete(tableName,
                    where == null ? null : where.selection, where == null ? null : where.selectionArgs);
        } catch (Exception e) {
            Logger.error(adapter.tag + " delete() : ", e);
            return -1;
        }
    }
}
