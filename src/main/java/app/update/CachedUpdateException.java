/*
 * An IOException that UpdateFiles.copyVerified throws when a cached update has the wrong size or
 * SHA-256; both constructors pass message and cause straight to IOException.
 */
package app.update;

import java.io.IOException;

public final class CachedUpdateException extends IOException {
    public CachedUpdateException(String message, Throwable cause) {
        super(message, cause);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }

    public CachedUpdateException(String message, Throwable cause, int mask) {
        super(message, cause);
    }
}
