/*
 * Names the three signature layouts; the enum holds no data beyond the constants.
 */
package app.mail3;

/** How a signature is laid out. */
public enum SignatureLayout {
    Free, Classic, Minimal
}
