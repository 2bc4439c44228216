/*
 * Display name and email address pair, both required non-null; equality and hash depend on both
 * fields.
 */
package app.mail2;

import kotlin.jvm.internal.Intrinsics;

public final class MailIdentity {
    public final String email;
    public final String name;

    public MailIdentity(String name, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        this.name = name;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailIdentity)) {
            return false;
        }
        MailIdentity i = (MailIdentity) obj;
        if (!Intrinsics.areEqual(this.name, i.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, i.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 + email.hashCode(), covering the same two fields that
        // equals compares, name first.
        return this.email.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Identity(name=" + this.name + ", email=" + this.email + ")";
    }
}
