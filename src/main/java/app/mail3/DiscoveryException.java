/*
 * Checked exception carrying a required non-null message and a cause, which is not checked for
 * null.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryException extends Exception {
    public DiscoveryException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
