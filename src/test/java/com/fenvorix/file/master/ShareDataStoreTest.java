/*
 * Checks the shared key-value store. A value is kept per key and owner, and a later put for the
 * same pair replaces the earlier one. A whitespace-only value makes getValue return the given
 * default. The raw query confirms that /sdcard holds two rows, one per owner, not one per put.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.file.scan.ShareDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareDataStoreTest {
    @Test
    public void aValueIsReplacedPerKeyAndOwnerAndABlankOneGivesTheDefault() {
        ShareDataStore store = ShareDataStore.getInstance();
        store.putValue("/sdcard", "3", "a");
        store.putValue("/sdcard", "7", "a");
        store.putValue("/sdcard", "9", "b");
        store.putValue("/music", "  ", "a");

        assertEquals("7", store.getValue("/sdcard", "0", "a"));
        assertEquals("9", store.getValue("/sdcard", "0", "b"));
        assertEquals("0", store.getValue("/music", "0", "a"));
        assertEquals("0", store.getValue("/photos", "0", "a"));
        Cursor rows = ShareDataStore.database.rawQuery("select * from shareData where key = ?", new String[]{"/sdcard"});
        assertEquals(2, rows.getCount());
        rows.close();
    }
}
