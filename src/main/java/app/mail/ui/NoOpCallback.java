/*
 * A Function1 that ignores its argument and returns null after a non-null check. forString and
 * forAny are shared instances for kinds 0 and 1.
 */
package app.mail.ui;

public final class NoOpCallback implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public static final NoOpCallback forString = new NoOpCallback(0);
   public static final NoOpCallback forAny = new NoOpCallback(1);

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object select) {
        switch (this.kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                return null;

            }
            case 0: {
                // Kind 0 casts to String before the null check, so a non-String argument fails the
                // cast; other kinds accept any non-null value.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) select, "it");
                return null;
            }
        }
    }
}
