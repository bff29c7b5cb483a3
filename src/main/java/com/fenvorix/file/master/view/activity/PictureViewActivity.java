/*
 * Shows one image file full screen. The intent's "file" extra, which must be a File, is loaded
 * into the photoView ImageView through a file Uri, and the view is looked up once and kept in a
 * map keyed by its id.
 */
package com.fenvorix.file.master.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvorix.file.master.R;


import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

/**
 * 图片展示
 */

public final class PictureViewActivity extends AppCompatActivity {
    public HashMap views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before setContentView adds content, because Android
        // throws if a feature is requested after that.
        getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_view);

        Serializable file = getIntent().getSerializableExtra("file");
        if (file != null) {
            int photoView = R.id.photoView;
            if (views == null) {
                views = new HashMap<>();
            }
            View view = (View) views.get(photoView);
            if (view == null) {
                view = findViewById(photoView);
                views.put(photoView, view);
            }
            ((ImageView) view).setImageURI(Uri.fromFile((File) file));
        }
    }

}
