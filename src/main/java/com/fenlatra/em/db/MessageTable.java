/*
 * Static access layer for the bb_msg_table message table: it defines the table's schema, inserts
 * rows, and reads a chain's messages through the shared handle from DatabaseHelper.getDatabase.
 * Query results are returned as open cursors that callers must close; the shared database itself
 * stays open.
 */
package com.fenlatra.em.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlatra.util.Logger;

public class MessageTable {

    private final static String TAG = MessageTable.class.getSimpleName();

    public static Cursor queryData(Context context, String chainKey) {

        Logger.info(TAG, "queryData");

        SQLiteDatabase db = DatabaseHelper.getDatabase(context);
        Cursor cursor = db.query("bb_msg_table", new String[] {
                "FmsgId",
                "FchainKey",
                "FsenderUid",
                "FreceiverUid",
                "Fmsg",
                "Fstate",
                "FcreateTime"
        }, "FchainKey=?", new String[] { chainKey }, null, null, "FcreateTime");
        return cursor;
    }
    /**
     * Groups by FmsgId and filters the groups with HAVING FmsgId > msgId; since FmsgId is the
     * primary key, each group is one row, so this keeps the chain's rows whose id exceeds msgId,
     * e.g. msgId 100 returns ids 101 and up, still sorted by FcreateTime.
     */
    public static Cursor queryDataOlder(Context context, String chainKey, long msgId) {

        Logger.info(TAG, "queryDataOlder");

        SQLiteDatabase db = DatabaseHelper.getDatabase(context);
        Cursor cursor = db.query("bb_msg_table", new String[] {
                "FmsgId",
                "FchainKey",
                "FsenderUid",
                "FreceiverUid",
                "Fmsg",
                "Fstate",
                "FcreateTime"
        }, "FchainKey=?", new String[] { chainKey }, "FmsgId", "FmsgId > " + msgId, "FcreateTime");
        return cursor;
    }
    public static void insertData(Context context, ContentValues msgVal) {
        Logger.info(TAG, "insertData");
        // A null value set is ignored; an insert failure is printed, not rethrown, and the row id
        // returned by insert is discarded, so callers cannot tell a failed insert from a
        // successful one.
        if (msgVal != null) {
            try {
                DatabaseHelper.getDatabase(context).insert("bb_msg_table", null, msgVal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean createTable(SQLiteDatabase sqLiteDatabase) {

        String createMessageTableSql = "CREATE TABLE bb_msg_table (FmsgId bigint(20) PRIMARY KEY NOT NULL,"
                + "FchainKey varchar(40)\tNOT NULL,"
                + "FsenderUid\tvarchar(20) NOT NULL default 0,"
                + "FreceiverUid\tvarchar(20) NOT NULL default 0,"
                + "Fmsg\tvarchar(50) NOT NULL,"
                + "Fstate varchar(4) NOT NULL default 0,"
                + "FcreateTime varchar(40) NOT NULL)";


        sqLiteDatabase.execSQL(createMessageTableSql);
        Logger.info(TAG, "Create SQLiteDB Table account:" + createMessageTableSql);
        return true;
    }
}
