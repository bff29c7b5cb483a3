/*
 * Formats byte counts as short readable sizes and maps a file to a MIME type from its extension
 * through the platform MimeTypeMap, with a generic fallback. The two helpers are independent and
 * keep no state.
 */
package app.file.scan;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtilsKt {
    public static final String formatFileSize(long size) {
        String format;
        // Thresholds are powers of 1024: 1073741824 is 1024 cubed and 1048576 is 1024 squared. For
        // example, 1610612736 bytes gives "1.5 GB". String.format uses the default locale, so the
        // decimal mark may be a comma.
        if (size >= 1073741824L) {
            format = String.format("%.1f GB", (float) size / 1073741824);
        } else if (size >= 1048576) {
            float megabytes = (float) size / 1048576;
            // Above 100 the decimal is dropped: 157286400 bytes is 150 M and prints "150 M", while
            // 5242880 prints "5.0 M".
            String pattern = megabytes > 100.0f ? "%.0f M" : "%.1f M";
            format = String.format(pattern, megabytes);
        } else if (size >= 1024) {
            float kilobytes = (float) size / 1024;
            String pattern = kilobytes > 100.0f ? "%.0f K" : "%.1f K";
            format = String.format(pattern, kilobytes);
        } else {
            // Anything under 1024, including zero and negative sizes, prints as whole bytes, such
            // as "512 B".
            format = String.format("%d B", size);
        }
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public static final String getMimeType(File file) {
        if (file == null) {
            Intrinsics.checkParameterIsNotNull(file, "file");
            throw null;
        }
        String extension = null;
        // An extension is taken only for an existing non-directory whose name is non-empty, does
        // not end with a dot and contains one. For example, "Report.PDF" yields "pdf" and
        // ".bashrc" yields "bashrc".
        if (file.exists() && !file.isDirectory()) {
            String fileName = file.getName();
            if (!Intrinsics.areEqual(fileName, "")) {
                Intrinsics.checkExpressionValueIsNotNull(fileName, "fileName");
                if (!fileName.endsWith(".")) {
                    int dotIndex = fileName.lastIndexOf(".");
                    if (dotIndex != -1) {
                        String substring = fileName.substring(dotIndex + 1);
                        Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.String).substring(startIndex)");
                        Locale locale = Locale.US;
                        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
                        extension = substring.toLowerCase(locale);
                        Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.String).toLowerCase(locale)");
                    }
                }
            }
        }

        String mimeType = "file/*";
        if (extension != null) {
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (!TextUtils.isEmpty(mimeTypeFromExtension)) {
                mimeType = mimeTypeFromExtension;
            }
        }
        return mimeType;
    }
}
