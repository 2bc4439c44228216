/*
 * Value-type screen key naming one account by a non-null id, usable wherever a MailKey is
 * expected. Equality and hashing depend on id alone, so two instances built from the same id
 * compare equal and hash alike.
 */
package app.mail.ui;

public final class AccountScreen implements MailKey {
    public final String id;

    public AccountScreen(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountScreen)) {
            return false;
        } else {
            AccountScreen that = (AccountScreen) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id);
        }
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return A0.Y_2.k(new StringBuilder("Account(id="), this.id, ")");
    }
}
