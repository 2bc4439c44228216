/*
 * Two sign-in methods; ordinals follow declaration order, Password first.
 */
package app.mail3;

/** How an account signs in. */
public enum AuthType {
    Password, OAuth
}
