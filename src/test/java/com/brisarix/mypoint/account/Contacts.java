/*
 * Stands in for the device's contacts provider. Every query returns one row per entry of the
 * static PHONES list, whatever URI, projection, selection or order is asked. Writes change
 * nothing.
 */
package com.brisarix.mypoint.account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The device's contacts for the tests: phone rows (number, name) as the contacts provider answers them. */
public class Contacts extends ContentProvider {
    static final List<String[]> PHONES = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The column names match the contacts provider's number, display name and row id columns,
        // so the app's cursor reads find them.
        MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "display_name", "_id"});
        // Ids restart at 1 on every query, numbering the rows in list order.
        int id = 1;
        for (String[] phone : PHONES) {
            cursor.addRow(new Object[]{phone[0], phone[1], id++});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
