/*
 * A back-stack screen that shows one message, named by an id that must not be null. Equality and
 * hash depend only on that id.
 */
package actions;

public final class MessageScreen implements UiAction {

    public final String id;

    public MessageScreen(String id) {
        // A null id fails here, when the screen is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageScreen)) {
            return false;
        }
        MessageScreen other = (MessageScreen) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return A0.Y_2.k(new StringBuilder("Message(id="), this.id, ")");
    }
}
