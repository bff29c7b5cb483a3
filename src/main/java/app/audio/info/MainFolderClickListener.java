/*
 * Passes a tapped folder from the folder list to the main activity's openFolder as a path string.
 * It keeps only the activity reference.
 */
package app.audio.info;

import com.fenvorix.file.master.view.activity.MainActivity;

import app.file.adapter.FolderAdapter;
import app.file.bean.FolderBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * folder点击
 */
public final class MainFolderClickListener implements FolderAdapter.OnFolderClickListener {
    public final MainActivity activity;

    public MainFolderClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     *
     * @param folderBean 被点击的文件夹
     */
    @Override // app.file.adapter.FolderAdapter.OnFolderClickListener
    public void onFolderClick(FolderBean folderBean) {
        // A null folder bean ends the call with an exception instead of opening anything.
        if (folderBean != null) {
            MainActivity.openFolder(this.activity, folderBean.folder.getPath());
        } else {
            Intrinsics.checkParameterIsNotNull(folderBean, "folder");
            throw null;
        }
    }
}
