/*
 * Forwards a tap on a file row to the main activity's openFile, passing the tapped view and the
 * file's path.
 */
package app.audio.info;

import android.view.View;

import com.fenvorix.file.master.view.activity.MainActivity;

import app.file.adapter.FileAdapter;
import app.file.bean.FileBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * file 被点击
 */
public final class MainFileItemClickListener implements FileAdapter.OnFileItemClickListener {
    public final MainActivity activity;

    public MainFileItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     *
     * @param view 被点击的view
     * @param fileBean 被点击的文件
     */
    @Override // app.file.adapter.FileAdapter.OnFileItemClickListener
    public void onItemClick(View view, FileBean fileBean) {
        // A null file bean ends the call with an exception, so openFile is never reached without a
        // path.
        if (fileBean != null) {
            MainActivity.openFile(this.activity, view, fileBean.file.getPath());
        } else {
            Intrinsics.checkParameterIsNotNull(fileBean, "fileBean");
            throw null;
        }
    }
}
