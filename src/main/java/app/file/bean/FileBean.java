package app.file.bean;

import g.o.b.d_2;

import java.io.File;

//文件对象
public final class FileBean {
    public final File file;

    public FileBean(File file) {
        if (file == null) {
            d_2.f("file");
            throw null;
        }
        this.file = file;
    }
}
