/*
 * Holds an immutable contact record of name, email, color and count, with field-by-field equality,
 * a hash that combines all four fields with a multiplier of 31, and a readable string form.
 */
package app.mail3;

public final class Contact {
    public final String name;
    public final String email;
    public final long color;
    public final int count;

    public Contact(String name, String email, long color, int count) {
        this.name = name;
        this.email = email;
        this.color = color;
        this.count = count;
    }

    /**
     * color is compared with j0.s_2.d and printed through j0.s_2.j, not with == and the raw long.
     * hashCode must stay consistent with that comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Contact)) return false;
        Contact o = (Contact) other;
        // Name and email are compared null-tolerantly here, but hashCode calls their hashCode
        // directly, so both must be non-null for hashing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, o.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, o.email)) return false;
        long longValue = this.color;
        long longValue1 = o.color;
        if (!j0.s_2.d(longValue, longValue1)) return false;
        // Count uses plain primitive equality as the last check, after the cheaper reference and
        // type tests.
        if (this.count != o.count) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = (this.name.hashCode() * 31) + this.email.hashCode();
        int colorConstant = j0.s_2.j;
        int h1 = n.F0_2.c(h * 31, 31, this.color);
        // Integer.hashCode of an int is the value itself, so count is added unchanged to the
        // running hash.
        return h1 + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        String colorStr = j0.s_2.j(this.color);
        return "Contact(name=" + this.name + ", email=" + this.email + ", color=" + colorStr
                + ", count=" + Integer.valueOf(this.count) + ")";
    }
}
