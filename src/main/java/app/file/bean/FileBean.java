/*
 * Wraps the File shown by a file row; a null file is rejected when the bean is built, so the field
 * is never null.
 */
package app.file.bean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

//文件对象
public final class FileBean {
    public final File file;

    public FileBean(File file) {
        if (file == null) {
            Intrinsics.checkParameterIsNotNull(file, "file");
            throw null;
        }
        this.file = file;
    }
}
