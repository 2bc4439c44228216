/*
 * Value type for a UI action that carries one account id. Equality, hashing and the text form
 * depend only on that id, so two instances with the same id can stand in for each other as keys or
 * compared state.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;

public final class AccountServers implements UiAction {
    public final String id;

    public AccountServers(String id) {
        // A null id fails here, which lets hashCode call id.hashCode directly.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        AccountServers accountServers;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountServers)) {
            return false;
        }
        accountServers = (AccountServers) other;
        if (!Intrinsics.areEqual(this.id, accountServers.id)) {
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
        final StringBuilder stringBuilder = new StringBuilder("AccountServers(id=");
        return Formats.appendTail(stringBuilder, this.id, ")");
    }
}
