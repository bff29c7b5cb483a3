/*
 * Handles a click on one folder row by passing the bound FolderBean to the adapter's listener,
 * which is read at click time. With no listener set, the click is ignored.
 */
package app.file.adapter;

import android.view.View;

import app.file.bean.FolderBean;

public final class FolderClickListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final FolderBean folder;

    public FolderClickListener(FolderAdapter adapter, FolderBean folderBean) {
        this.adapter = adapter;
        this.folder = folderBean;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter.OnFolderClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onFolderClick(this.folder);
        }

    }
}
