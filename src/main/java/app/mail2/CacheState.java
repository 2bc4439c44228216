/*
 * Marker interface with no members; UpToDateState implements it.
 */
package app.mail2;

public interface CacheState {
}
