/*
 * Gives each thread's DateFormatter cache its own fresh, empty HashMap.
 */
package app.ui;

import java.util.HashMap;
import java.util.function.Supplier;

public final class HashMapSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new HashMap();
    }
}
