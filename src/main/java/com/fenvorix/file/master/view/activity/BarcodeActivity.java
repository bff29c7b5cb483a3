package com.fenvorix.file.master.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvorix.file.master.R;

import app.audio.info.BarcodeImageTask;
import app.file.server.FileServer;

import java.io.File;

/**
 * 文件分享
 */

public final class BarcodeActivity extends CachedViewActivity {
    /**
     * The single FileServer.instance, made once on port 8899, as UploadActivity makes its server.
     */
    public final FileServer server;

    public BarcodeActivity() {
        if (FileServer.instance == null) {
            FileServer.instance = new FileServer(8899);
        }
        this.server = FileServer.instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        this.server.file = (File) getIntent().getSerializableExtra("file");
        this.server.start();
        // Holds only what getIpAddress returns. The scheme and port 8899 are added just for the
        // tip text.
        String serverUrl = UploadActivity.getIpAddress();
        ((ImageView) findCachedView(R.id.ivBarcode)).post(new BarcodeImageTask(this, serverUrl));
        ((TextView) findCachedView(R.id.tvTips)).setText(String.format("http://%s:8899", serverUrl));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.server.stop();
    }
}
