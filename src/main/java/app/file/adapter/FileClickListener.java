/*
 * Handles a click on one file row: it keeps the adapter, holder and bean captured at bind time. On
 * click it passes the holder's whole item view and that bean to the adapter's listener, if one is
 * set.
 */
package app.file.adapter;

import android.view.View;

import app.file.bean.FileBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件点击监听
 */
public final class FileClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final FileAdapter.FileViewHolder holder;
    public final FileBean fileBean;

    public FileClickListener(FileAdapter adapter, FileAdapter.FileViewHolder holder, FileBean fileBean) {
        this.adapter = adapter;
        this.holder = holder;
        this.fileBean = fileBean;
    }

    @Override
    public final void onClick(View view) {
        FileAdapter.OnFileItemClickListener listener = adapter.listener;
        if (listener != null) {
            View view2 = this.holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
            listener.onItemClick(view2, fileBean);
        }
    }
}
