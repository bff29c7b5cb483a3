/*
 * Holds the state of a file search behind one lazily created shared instance. Found files and
 * found folders gather in two separate lists, matching the pair of lists the listener's
 * onFilesFound takes.
 */
package app.file.scan;

import android.content.Context;

import kotlin.LazyKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class FileSearcher {

    /**
     * Built on first access by the factory under a lock, so concurrent first calls get the same
     * object.
     */
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileSearcherFactory.INSTANCE);
    public static final FileSearcher Companion = null;
    public Context context;
    public FileSearchListener listener;
    public Object extra;
    public final ArrayList<File> foundFiles = new ArrayList<>();
    public final ArrayList<File> foundFolders = new ArrayList<>();

    public interface FileSearchListener {

        public void onFilesFound(List<? extends File> files, List<? extends File> folders);

        public void onError(String str);
    }
}
