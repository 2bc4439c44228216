/*
 * Holds a shared marker named NO_OWNER and a factory that builds a d_2 with false.
 */
package o3;

public abstract class e_2 {
    public static final J1.a_2 a = new J1.a_2("NO_OWNER", 1);

    public static d_2 a() {
        return new d_2(false);
    }
}
