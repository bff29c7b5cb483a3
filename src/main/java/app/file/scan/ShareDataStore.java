/*
 * Stores string values in a SQLite table named shareData, looked up by key and owner, behind one
 * lazily created shared instance. The database is a static field that must be assigned before use.
 * While it is null, reads return the default and writes do nothing.
 */
package app.file.scan;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.LazyKt;
import kotlin.text.CharsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * 数据共享
 */
public final class ShareDataStore {

    public static SQLiteDatabase database;
    /**
     * Built once by the factory under a lock, and getInstance always returns that same object.
     */
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ShareDataStoreFactory.INSTANCE);
    public static final ShareDataStore Companion = null;

    public static final ShareDataStore getInstance() {
        return (ShareDataStore) instance.getValue();
    }

    /**
     * Returns the value of the last matching row, or the default value when it is missing or blank.
     */
    public final String getValue(String key, String defaultValue, String owner) {
        Cursor cursor = null;
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            throw null;
        }
        // Starting from an empty string means that when no row matches, the blank check below
        // returns the default.
        String value = "";
        SQLiteDatabase db = database;
        if (db != null) {
            // The owner goes through String.valueOf, so a null owner is matched as the text "null"
            // rather than SQL NULL.
            cursor = db.rawQuery("select * from shareData where key = ? and owner = ?",
                    new String[]{key, String.valueOf(owner)});
        }
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Every matching row overwrites value, so with several rows the last one read
                    // wins. Column 1 is taken as the value.
                    do {
                        String row = cursor.getString(1);
                        Intrinsics.checkExpressionValueIsNotNull(row, "it.getString(1)");
                        value = row;
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed even after a read error, which is caught and printed.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        // A value made only of whitespace counts as blank: "  " returns defaultValue, while " a "
        // is returned as is.
        boolean blank = true;
        for (int i = 0; i < value.length(); i++) {
            if (!CharsKt.isWhitespace(value.charAt(i))) {
                blank = false;
                break;
            }
        }
        return blank ? defaultValue : value;
    }

    public final void putValue(String key, String value, String owner) {
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            throw null;
        }
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            throw null;
        }
        SQLiteDatabase db = database;
        if (db != null) {
            // REPLACE overwrites a row only where it clashes with a unique constraint on the
            // table; otherwise it inserts another row. Values are bound in the order key, value,
            // owner text and current time in milliseconds.
            db.execSQL("replace into shareData  VALUES (?,?,?,?)",
                    new Object[]{key, value, String.valueOf(owner), System.currentTimeMillis()});
        }
    }
}
