package com.fenvorix.file.master.view.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Finds views by id once and caches them, as UploadActivity does, for the screens whose
 * listeners reach their views through findCachedView.
 */
public abstract class CachedViewActivity extends AppCompatActivity {
    public HashMap viewCache;

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
