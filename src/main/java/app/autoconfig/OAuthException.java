/*
 * Checked exception that carries a message and an underlying cause, both passed to Exception
 * unchanged.
 */
package app.autoconfig;

public final class OAuthException extends Exception {
    public OAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
