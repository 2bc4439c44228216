/*
 * Action naming one item by a non-null id. Equality and hashing use only the id, and the
 * instanceof check keeps it distinct from MessageActions or screen keys that carry the same id
 * string.
 */
package app.mail.ui;

public final class SourceAction implements Action {
    public final String id;

    public SourceAction(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceAction)) {
            return false;
        } else {
            SourceAction that = (SourceAction) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id);
        }
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return A0.Y_2.k(new StringBuilder("Source(id="), this.id, ")");
    }
}
