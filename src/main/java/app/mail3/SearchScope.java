/*
 * Lists the four search scopes; the enum carries no labels or other data.
 */
package app.mail3;

/** Which fields a search looks in. */
public enum SearchScope {
    All, Sender, Recipients, Subject
}
