/*
 * Supplies the initializer for the shared file searcher's lazy holder. Each invoke builds a new
 * instance, and the synchronized lazy calls it only once.
 */
package app.file.scan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 构建工厂
 */
public final class FileSearcherFactory extends Lambda<FileSearcher> implements Function0<FileSearcher> {

    public static final FileSearcherFactory INSTANCE = new FileSearcherFactory();

    public FileSearcherFactory() {
        super(0);
    }

    @Override
    public FileSearcher invoke() {
        return new FileSearcher();
    }
}
