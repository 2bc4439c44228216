package app.mail3;

/** The self-updater's state, as the updates page shows it. */
public interface UpdateState {
}
