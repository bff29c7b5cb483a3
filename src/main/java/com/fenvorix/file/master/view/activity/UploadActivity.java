/*
 * Runs an upload screen backed by the shared UploadServer on port 8899. On creation it finds the
 * device's first non-loopback IPv4 address, hands it to UploadImageTask for the ivBarcode image,
 * shows it as an http tip, and starts the server with this activity's listener. Server callbacks
 * then drive the screen: onFileStatus swaps the barcode panel for the upload panel, onProgress
 * updates the bar and size text, and onFinish restores the close button and broadcasts a media
 * scan of the save directory. All view lookups go through findCachedView, and onDestroy stops the
 * server.
 */
package com.fenvorix.file.master.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvorix.file.master.R;
import com.fenvorix.file.master.view.widget.MarqueeTextView;

import app.audio.info.UploadClickListener;
import app.audio.info.UploadImageTask;
import app.file.scan.FileUtilsKt;
import app.file.server.UploadServer;
import app.support.util.UriUtils;

import java.io.File;
import java.io.Serializable;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * 文件上传
 */

public final class UploadActivity extends AppCompatActivity {
    /**
     * Taken from UploadServer.instance in the constructor, so every UploadActivity shares one
     * server object, along with its downloadDir and listener.
     */
    public final UploadServer server;
    public HashMap viewCache;
    /**
     * Each callback does its view work inside runOnUiThread, which runs the work at once when
     * already on the UI thread and queues it otherwise. The server can therefore call these
     * callbacks from any thread.
     */
    public final UploadServer.UploadListener listener = new UploadServer.UploadListener() {

        @Override
        public void onFileStatus(final File file, final boolean upload) {
            UploadActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TextView tvUploadTitle = (TextView) UploadActivity.this.findCachedView(R.id.tvUploadTitle);
                    tvUploadTitle.setText("正在上传");
                    UploadActivity.setUploadMode(UploadActivity.this, true);
                    ProgressBar progressBar = (ProgressBar) UploadActivity.this.findCachedView(R.id.progressBar);
                    progressBar.setProgress(0);
                    progressBar = (ProgressBar) UploadActivity.this.findCachedView(R.id.progressBar);
                    // While uploading, the close button is hidden.
                    progressBar.setVisibility(View.VISIBLE);
                    TextView tvSize = (TextView) UploadActivity.this.findCachedView(R.id.tvSize);
                    tvSize.setVisibility(View.VISIBLE);
                    ImageButton ibClose = (ImageButton) UploadActivity.this.findCachedView(R.id.ibClose);
                    ibClose.setVisibility(View.GONE);
                    MarqueeTextView tvDir = (MarqueeTextView) UploadActivity.this.findCachedView(R.id.tvDir);
                    tvDir.setText(file.getAbsolutePath());
                }
            });
        }

        @Override
        public void onProgress(int progress, long contentRead, long contentLength) {
            // The size text is built on the calling thread before the post, as two formatFileSize
            // results joined by " / ". progress is passed to setProgress unchanged.
            final String temp = String.format("%s / %s", FileUtilsKt.formatFileSize(contentRead), FileUtilsKt.formatFileSize(contentLength));
            UploadActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ProgressBar progressBar = (ProgressBar) UploadActivity.this.findCachedView(R.id.progressBar);
                    progressBar.setProgress(progress);
                    TextView tvSize = (TextView) UploadActivity.this.findCachedView(R.id.tvSize);
                    tvSize.setText(temp);
                }
            });
        }

        @Override
        public void onFinish() {
            UploadActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TextView tvUploadTitle = (TextView) UploadActivity.this.findCachedView(R.id.tvUploadTitle);
                    tvUploadTitle.setText("上传完毕");
                    ProgressBar progressBar = (ProgressBar) UploadActivity.this.findCachedView(R.id.progressBar);
                    // This reverses onFileStatus: the progress bar and size go away and the close
                    // button comes back. The title stays on the upload panel.
                    progressBar.setVisibility(View.GONE);
                    TextView tvSize = (TextView) UploadActivity.this.findCachedView(R.id.tvSize);
                    tvSize.setVisibility(View.GONE);
                    ImageButton ibClose = (ImageButton) UploadActivity.this.findCachedView(R.id.ibClose);
                    ibClose.setVisibility(View.VISIBLE);
                }
            });
            // let the media scanner pick up the uploaded files
            Context context = UploadActivity.this;
            // The scan targets downloadDir as it stands when the upload ends, which onCreate may
            // have replaced with the intent's file. Any exception from building the Uri or sending
            // the broadcast is printed and swallowed, so onFinish returns normally.
            File saveDir = UploadActivity.this.server.downloadDir;
            try {
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_DIR", UriUtils.getUri(context, saveDir)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Leaves exactly one of rlBarcode and rlUpload visible: true shows the upload panel, false
     * shows the barcode panel.
     */
    public static final void setUploadMode(UploadActivity activity, boolean isUpload) {
        if (isUpload) {
            RelativeLayout rlBarcode = (RelativeLayout) activity.findCachedView(R.id.rlBarcode);
            rlBarcode.setVisibility(View.GONE);
            RelativeLayout rlUpload = (RelativeLayout) activity.findCachedView(R.id.rlUpload);
            rlUpload.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout rlBarcode = (RelativeLayout) activity.findCachedView(R.id.rlBarcode);
            rlBarcode.setVisibility(View.VISIBLE);
            RelativeLayout rlUpload = (RelativeLayout) activity.findCachedView(R.id.rlUpload);
            rlUpload.setVisibility(View.GONE);
        }
    }

    /**
     * The address that the QR code and the tips show; BarcodeActivity shows it too.
     */
    public static String getIpAddress() {
        String serverUrl = null;

        // first non-loopback IPv4 address of this device
        try {
            // The labelled outer loop walks the interfaces. The do-while skips loopback addresses,
            // and a non-IPv4 address sends the inner loop on to the next address. Running out of
            // addresses continues with the next interface, and the first IPv4 address found breaks
            // out of both loops. The method returns null if no such address exists or if a
            // SocketException occurs.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            loop0:
            while (interfaces.hasMoreElements()) {
                NetworkInterface element = interfaces.nextElement();
                Enumeration<InetAddress> addresses = element.getInetAddresses();

                while (true) {
                    InetAddress address;
                    do {
                        if (!addresses.hasMoreElements()) {
                            continue loop0;
                        }

                        address = addresses.nextElement();
                    } while (address.isLoopbackAddress());

                    if (address instanceof Inet4Address) {
                        serverUrl = address.getHostAddress();
                        break loop0;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return serverUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        setContentView(R.layout.activity_upload);
        // If no address was found, String.format still succeeds and the tip shows the word null as
        // its host.
        String serverUrl = getIpAddress();

        ((ImageView) findCachedView(R.id.ivBarcode)).post(
                new UploadImageTask(this, serverUrl));
        MarqueeTextView tvTips = (MarqueeTextView) findCachedView(R.id.tvTips);
        // The port in the tip has to match the 8899 given to UploadServer in the constructor.
        String tips = String.format("http://%s:8899", serverUrl);
        tvTips.setText(tips);
        ((ImageButton) findCachedView(R.id.ibClose)).setOnClickListener(new UploadClickListener(this));
        // The listener and the optional download directory are set before start(), so the first
        // upload already reports to this activity. A "file" extra that is not a File would throw
        // ClassCastException.
        this.server.listener = this.listener;
        Serializable file = this.getIntent().getSerializableExtra("file");
        if (file != null) {
            this.server.downloadDir = (File) file;
        }

        this.server.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stopped server stays in UploadServer.instance, so the next UploadActivity reuses it
        // and starts it again.
        this.server.stop();
    }

    /**
     * The shared server is created on first construction, which happens before onCreate, so server
     * is set by the time onCreate reads it.
     */
    public UploadActivity() {
        if (UploadServer.instance == null) {
            UploadServer.instance = new UploadServer(8899);
        }

        this.server = UploadServer.instance;
    }

    /**
     * Creates the cache on first use, then returns the stored view, or calls findViewById and
     * stores the result. A null result is stored too but reads back as absent, so a missing id is
     * looked up again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Object cached = this.viewCache.get(id);
        View view;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = (View) cached;
        }

        return view;
    }
}
