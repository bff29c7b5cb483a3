package app.file.bean;

import g.o.b.d_2;

import java.io.File;

public final class FolderBean {
    public final File folder;

    public FolderBean(File file) {
        if (file == null) {
            d_2.f("file");
            throw null;
        }
        this.folder = file;
    }
}
