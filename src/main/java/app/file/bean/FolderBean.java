/*
 * Wraps the directory shown by a folder row; a null File is rejected when the bean is built, so
 * readers need not check the field.
 */
package app.file.bean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FolderBean {
    public final File folder;

    public FolderBean(File file) {
        if (file == null) {
            Intrinsics.checkParameterIsNotNull(file, "file");
            throw null;
        }
        this.folder = file;
    }
}
