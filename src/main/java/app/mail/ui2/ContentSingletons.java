package app.mail.ui2;

/**
 * Shared content holders. They are created once when the class loads and reused by every caller.
 */
public abstract class ContentSingletons {
    public static final Y.a_2 firstContent = new Y.a_2(-200894806, StaticContent.first, false);
    public static final Y.a_2 secondContent = new Y.a_2(1126386379, StaticContent.second, false);
    public static final Y.a_2 thirdContent = new Y.a_2(-1300481737, StaticContent.third, false);
    public static final Y.a_2 fourthContent = new Y.a_2(-491386705, StaticContent.fourth, false);
    public static final Y.a_2 fifthContent = new Y.a_2(-60469904, StaticContent.fifth, false);
}
