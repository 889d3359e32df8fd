/*
 * Keeps one process-wide writable SQLite database for the message store, created lazily on the
 * first getDatabase call and torn down by closeDatabase. Both static fields change only under the
 * shared lock, so concurrent callers get the same handle, and a call after closeDatabase reopens a
 * fresh one. Opening a new database runs onCreate, which builds the message table.
 */
package com.fenlatra.em.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenlatra.util.Logger;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = DatabaseHelper.class.getSimpleName();
    private static DatabaseHelper instance = null;
    private static SQLiteDatabase database = null;
    private static final Object lock = new Object();

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public static SQLiteDatabase getDatabase(Context context) {
        synchronized (lock) {
            // Either field being null, as after closeDatabase, rebuilds both the helper and the
            // handle.
            if (instance == null || database == null) {
                Logger.info(TAG, "getDatabase Database create");
                instance = new DatabaseHelper(context, "richer_db", 1);
                database = instance.getWritableDatabase();
            }
            return database;
        }
    }

    public static void closeDatabase() {
        synchronized (lock) {
            if (database != null) {
                Logger.info(TAG, "closeDataBase Database close");
                database.close();
                database = null;
            }
            if (instance != null) {
                Logger.info(TAG, "closeDataBase Instance close");
                instance.close();
                instance = null;
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper calls this only when the database file is new and has no schema yet.
        Logger.info(TAG, "onCreate createTable ec.");
        MessageTable.createTable(sqLiteDatabase);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        Logger.info(TAG, "onUpgrade oldVersion = " + oldVersion + ", newVersion = " + newVersion);

    }
}
