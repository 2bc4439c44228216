package app.mail.ui2;

/**
 * A single content holder, created once when the class loads and shared by every caller.
 */
public abstract class QuickReplySingletons {
    public static final Y.a_2 content = new Y.a_2(-832279796, StaticContent.sixth, false);
}
