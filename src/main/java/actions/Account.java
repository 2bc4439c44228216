/*
 * Value type for a UI action that carries one account id. Equality and hashing depend on the id
 * alone, so two instances built from the same id compare equal and hash alike.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;

public final class Account implements UiAction {
    public final String id;

    public Account(String id) {
        // A null id fails here, which lets hashCode call id.hashCode without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        Account account;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account)) {
            return false;
        }
        account = (Account) other;
        if (!Intrinsics.areEqual(this.id, account.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("Account(id=");
        return Formats.appendTail(stringBuilder, this.id, ")");
    }
}
