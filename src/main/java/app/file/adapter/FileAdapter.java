/*
 * Binds FileBean items to rows of a list built with the MultiType ItemViewBinder.
 * onCreateViewHolder inflates the item_file row and wraps it in a FileViewHolder, which looks up
 * the title and subtitle views once. onBindViewHolder fills those views from the bean's File and
 * attaches a FileClickListener. That listener reads the public listener field at click time, so a
 * listener set after binding still gets clicks.
 */
package app.file.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.file.bean.FileBean;
import app.file.scan.FileUtilsKt;

import com.fenvorix.file.master.R;

import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.ItemViewBinder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class FileAdapter extends ItemViewBinder {
    /**
     * May stay null; clicks are then dropped, because FileClickListener checks it on every click.
     */
    public OnFileItemClickListener listener;

    public interface OnFileItemClickListener {
        void onItemClick(View view, FileBean fileBean);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        FileBean itemData = (FileBean) object;
        // A null holder or item fails fast with an exception from the Kotlin Intrinsics check,
        // named by the string given.
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
            throw null;
        }

        if (itemData == null) {
            Intrinsics.checkParameterIsNotNull(itemData, "fileBean");
            throw null;
        }

        File file = itemData.file;
        viewHolder.titleView.setText(file.getName());
        TextView textView = viewHolder.subtitleView;
        Object[] objArr = new Object[2];
        objArr[0] = FileUtilsKt.formatFileSize(file.length());
        long lastModified = file.lastModified();

        // A new formatter is made on every bind, and the date uses the device's default time zone
        // and locale; the subtitle is the size text, two spaces, then the day.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String dateText = df.format(new Date(lastModified));
        Intrinsics.checkExpressionValueIsNotNull(dateText, "df.format(Date(time))");
        objArr[1] = dateText;
        String format = String.format("%s  %s", Arrays.copyOf(objArr, 2));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        // The listener is replaced on each bind so a recycled row reports the bean it now shows,
        // not an earlier one.
        viewHolder.itemView.setOnClickListener(new FileClickListener(this, viewHolder, itemData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }

        View inflate = inflater.inflate(R.layout.item_file, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…item_file, parent, false)");
        return new FileViewHolder(inflate);
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;

        /**
         * The checks throw if the item_file layout lacks tvTitle or tvSubtitle.
         */
        public FileViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.tvTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tvSubtitle);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.tvSubtitle)");
            this.subtitleView = (TextView) findViewById2;
        }
    }
}
