/*
 * Acts as a one-argument text callback that stores its input in a SnapshotStateMap under a key
 * chosen by mode: 0 "pw", 1 "ih", 2 "ip", 3 "iu", 4 "sh", 5 "sp", and any other value "su". Modes
 * 2 and 5 keep only the digits before storing. Each call replaces the previous value under its
 * key, and a null input throws before anything is written.
 */
package app.settings;

public final class FieldValueSetter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap onClick;
    public FieldValueSetter(androidx.compose.runtime.snapshots.SnapshotStateMap preferenceStore, int i) {
        this.mode = i;
        this.onClick = preferenceStore;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("pw", str);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("ih", str);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // Keeps the characters that Character.isDigit accepts, in their original order;
                // that includes non-ASCII Unicode digits. Example: "99 3a" stores "993", and input
                // with no digits stores "".
                StringBuilder builder = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char cCharAt = str.charAt(i);
                    if (Character.isDigit(cCharAt)) {
                        builder.append(cCharAt);
                    }
                }
                String string = builder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                this.onClick.put("ip", string);
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("iu", str);
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("sh", str);
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // Same digit filter as mode 2, with the result stored under "sp".
                StringBuilder builder2 = new StringBuilder();
                int length2 = str.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char cCharAt2 = str.charAt(i2);
                    if (Character.isDigit(cCharAt2)) {
                        builder2.append(cCharAt2);
                    }
                }
                String string2 = builder2.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                this.onClick.put("sp", string2);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("su", str);
                return kotlin.Unit.INSTANCE;
        }
    }
}
