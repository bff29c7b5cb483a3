package com.fenvorix.file.master;

import android.app.Application;

import app.file.scan.ShareDataStore;

public final class App extends Application {
    /**
     * Opens the database that ShareDataStore reads and writes; "replace into" needs (key, owner)
     * unique to replace a row.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ShareDataStore.database = openOrCreateDatabase("share_data.db", MODE_PRIVATE, null);
        ShareDataStore.database.execSQL("create table if not exists shareData (key text, value text, owner text, time integer, unique (key, owner))");
    }
}
