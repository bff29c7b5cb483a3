/*
 * Supplies the initializer for the shared data store's lazy holder. Each invoke builds a new
 * store, and the synchronized lazy calls it only once.
 */
package app.file.scan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareDataStoreFactory extends Lambda<ShareDataStore> implements Function0<ShareDataStore> {

    public static final ShareDataStoreFactory INSTANCE = new ShareDataStoreFactory();

    public ShareDataStoreFactory() {
        super(0);
    }

    @Override
    public ShareDataStore invoke() {
        return new ShareDataStore();
    }
}
