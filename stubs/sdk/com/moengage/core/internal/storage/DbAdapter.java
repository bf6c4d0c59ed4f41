package com.moengage.core.internal.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the MoEngage SDK's database adapter (MoEngage is not served from a registry): the
 * SDK's own SQLite database in the app's data, with the device trigger table its modules use.
 */
public final class DbAdapter {
    static final String DATABASE = "moengage_sdk.db";

    public final String tag = "Core_DbAdapter";
    public final SQLiteOpenHelper dbHelper;

    public DbAdapter(Context context) {
        this.dbHelper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS DEVICE_TRIGGERS (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "campaign_id TEXT, event_name TEXT, status TEXT, priority INTEGER, "
                        + "last_updated_time INTEGER, expiry_time INTEGER, payload TEXT, show_count INTEGER, "
                        + "last_show_time INTEGER, delay INTEGER, show_offline INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
