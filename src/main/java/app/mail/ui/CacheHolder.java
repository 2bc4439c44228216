package app.mail.ui;

public abstract class CacheHolder {
    /**
     * Static maps shared by the whole process. PushRegistrationTask stores ConnectionState.Live in
     * syncStates.
     */
    public static final a0.v_2 syncStates = new a0.v_2();
    public static final a0.v_2 liveStates = new a0.v_2();
}
