/*
 * Lists one folder's subfolders and files and opens what the user taps. onCreate registers folder
 * and file row adapters, builds click and scroll listeners with this activity, and points the
 * shared FileSearcher at the "path" extra before scanning it on an IO coroutine. The searcher
 * answers through onFilesFound or onError. ShareDataStore keeps each folder's first visible row
 * under SCROLL_OWNER, so reopening a folder restores its scroll position. The static helpers take
 * the activity as a parameter.
 */
package com.fenvorix.file.master.view.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.fenvorix.file.master.R;

import app.audio.info.MainFileItemClickListener;
import app.audio.info.MainFolderClickListener;
import app.audio.info.MainScrollListener;
import app.file.adapter.FileAdapter;
import app.file.adapter.FolderAdapter;
import app.file.bean.FileBean;
import app.file.bean.FolderBean;
import app.file.scan.FileScanTask;
import app.file.scan.FileSearcher;
import app.file.scan.FileUtilsKt;
import app.file.scan.ShareDataStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * 文件列表
 */

public final class MainActivity extends CachedViewActivity implements FileSearcher.FileSearchListener {
    /**
     * The owner under which ShareDataStore keeps each folder's first visible row.
     */
    public static final String SCROLL_OWNER = "MainActivity";
    /**
     * The folder being shown; set once its scan is done.
     */
    public File folder;
    /**
     * A single adapter for both row kinds. register maps FolderBean to FolderAdapter and FileBean
     * to FileAdapter, so one item list can mix both.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Opens the folder in a new MainActivity, so that back returns to this one.
     */
    public static final void openFolder(MainActivity activity, String path) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    /**
     * Opens the file in the screen for its MIME type; the clicked view anchors the animation.
     */
    public static final void openFile(MainActivity activity, View view, String path) {
        File file = new File(path);
        String mimeType = FileUtilsKt.getMimeType(file);
        Class<?> screen;
        // Matching is by prefix. "image/png" opens PictureViewActivity, "audio/mpeg" AudioActivity
        // and "video/mp4" VideoActivity, while any other type, such as "text/plain", goes to
        // BarcodeActivity to be shared.
        if (mimeType.startsWith("image/")) {
            screen = PictureViewActivity.class;
        } else if (mimeType.startsWith("audio/")) {
            screen = AudioActivity.class;
        } else if (mimeType.startsWith("video/")) {
            screen = VideoActivity.class;
        } else {
            screen = BarcodeActivity.class;
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra("file", file);
        // The scale-up starts from the tapped view's own bounds: offset 0,0 with its full width
        // and height.
        activity.startActivity(intent, ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }

    /**
     * Stores the first visible row of the folder, keyed by its path.
     */
    public static final void onScrollIdle(MainActivity activity) {
        // folder stays null until the first scan result arrives, so scrolling before then stores
        // nothing.
        if (activity.folder != null) {
            RecyclerView recyclerView = (RecyclerView) activity.findCachedView(R.id.recyclerView);
            // Stored as text keyed by the folder path, so row 12 becomes "12".
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            ShareDataStore.getInstance().putValue(activity.folder.getPath(), String.valueOf(position), SCROLL_OWNER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FolderAdapter folderAdapter = new FolderAdapter();
        folderAdapter.listener = new MainFolderClickListener(this);
        FileAdapter fileAdapter = new FileAdapter();
        fileAdapter.listener = new MainFileItemClickListener(this);
        adapter.register(FolderBean.class, folderAdapter);
        adapter.register(FileBean.class, fileAdapter);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MainScrollListener(this));
        findCachedView(R.id.btnUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, UploadActivity.class);
                // folder is null until onFilesFound has run, and then the extra carries null.
                intent.putExtra("file", folder);
                startActivity(intent);
            }
        });

        // With no path the scan takes the default root and writes it back into extra.
        FileSearcher searcher = (FileSearcher) FileSearcher.instance.getValue();
        searcher.context = this;
        searcher.listener = this;
        searcher.extra = getIntent().getStringExtra("path");
        // The same searcher object is read from instance each time. Its earlier result lists are
        // emptied here, and its context and listener now point at this screen.
        searcher.foundFiles.clear();
        searcher.foundFolders.clear();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new FileScanTask(searcher).scan(continuation));
    }

    /**
     * Folders first, then files; the list then scrolls back to the row stored for this folder.
     */
    @Override
    public void onFilesFound(List<? extends File> files, List<? extends File> folders) {
        // extra now holds the path that was scanned, so folder names the directory being listed.
        folder = new File(String.valueOf(((FileSearcher) FileSearcher.instance.getValue()).extra));
        List<Object> items = new ArrayList<>();
        for (File file : folders) {
            items.add(new FolderBean(file));
        }
        for (File file : files) {
            items.add(new FileBean(file));
        }
        adapter.setItems(items);
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged();
        // A folder never scrolled yields the default "0", the top row. A stored "12" puts row 12
        // at the top with no offset.
        String position = ShareDataStore.getInstance().getValue(folder.getPath(), "0", SCROLL_OWNER);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(Integer.parseInt(position), 0);
    }

    @Override
    public void onError(String message) {
        // The scan's message is shown briefly, and the list keeps whatever it showed before.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
