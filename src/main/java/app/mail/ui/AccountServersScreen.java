/*
 * Screen key for one account's servers, keyed only by a non-null id. It has the same shape as
 * AccountScreen but is a distinct type: the instanceof check in equals keeps an
 * AccountServersScreen and an AccountScreen with equal ids unequal.
 */
package app.mail.ui;

public final class AccountServersScreen implements MailKey {
    public final String id;

    public AccountServersScreen(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountServersScreen)) {
            return false;
        } else {
            AccountServersScreen that = (AccountServersScreen) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id);
        }
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return A0.Y_2.k(new StringBuilder("AccountServers(id="), this.id, ")");
    }
}
