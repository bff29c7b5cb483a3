/*
 * Binds FolderBean items to rows from the item_folder layout, in the same way FileAdapter binds
 * files. Here the subtitle shows how many entries sit directly inside the folder, followed by its
 * last-modified day. Clicks go through FolderClickListener, which reads the listener field when
 * the row is clicked and passes only the bean, with no view. When no listener is set, clicks are
 * ignored.
 */
package app.file.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.file.bean.FolderBean;

import com.fenvorix.file.master.R;

import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.ItemViewBinder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class FolderAdapter extends ItemViewBinder {

    /**
     * Optional receiver of folder clicks; it can be set or replaced after rows are bound.
     */
    public OnFolderClickListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        FolderBean itemData = (FolderBean) object;
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
            throw null;
        }
        if (itemData == null) {
            Intrinsics.checkParameterIsNotNull(itemData, "folder");
            throw null;
        }

        File it = itemData.folder;
        viewHolder.titleView.setText(it.getName());
        // listFiles returns null when the File is not a directory or cannot be read, so that case
        // goes to the else branch and shows a count of 0. The count covers direct children only,
        // files and folders alike, with no recursion: a folder holding two files and one subfolder
        // shows 3.
        File[] listFiles = it.listFiles();
        if (listFiles != null) {
            TextView textView = viewHolder.subtitleView;
            Object[] objArr = new Object[2];
            objArr[0] = listFiles.length;
            long lastModified = it.lastModified();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String dateText = df.format(new Date(lastModified));
            Intrinsics.checkExpressionValueIsNotNull(dateText, "df.format(Date(time))");
            objArr[1] = dateText;
            // Count, the word for items, two spaces, then the date.
            String format = String.format("%s 项  %s", Arrays.copyOf(objArr, 2));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        } else {
            TextView textView2 = viewHolder.subtitleView;
            long lastModified = it.lastModified();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String dateText = df.format(new Date(lastModified));
            Intrinsics.checkExpressionValueIsNotNull(dateText, "df.format(Date(time))");
            String format = String.format("0 项  %s", Arrays.copyOf(new Object[]{dateText}, 1));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            textView2.setText(format);
        }
        // Rebinding replaces the listener, so a recycled row reports the folder it now shows.
        viewHolder.itemView.setOnClickListener(new FolderClickListener(this, itemData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.item_folder, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…em_folder, parent, false)");
        return new FolderViewHolder(inflate);
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView subtitleView;


        /**
         * These are the same lookups as in FileViewHolder, so both layouts must supply tvTitle and
         * tvSubtitle.
         */
        public FolderViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.tvTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvSubtitle);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.tvSubtitle)");
            this.subtitleView = (TextView) findViewById2;
        }
    }

    public interface OnFolderClickListener {
        void onFolderClick(FolderBean folderBean);
    }
}
