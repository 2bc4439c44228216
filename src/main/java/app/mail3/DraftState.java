/*
 * Four states, with ordinals fixed by declaration order, Draft first.
 */
package app.mail3;

/** Where an outgoing message stands. */
public enum DraftState {
    Draft, Queued, Sending, Failed
}
