package app.settings;

/**
 * Text-field callback. It stores the input under the key chosen by mode, with any mode above 5
 * writing "su".
 */
public final class FieldValueSetter implements functions.ValueCallback {
    public final int mode;
    public final snapshots.PreferenceStore onClick;
    public FieldValueSetter(snapshots.PreferenceStore preferenceStore, int i) {
        this.mode = i;
        this.onClick = preferenceStore;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (mode) {
            case 0:
                // Throws on null before anything is written to the store.
                internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("pw", str);
                return core.Unit.INSTANCE;
            case 1:
                internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("ih", str);
                return core.Unit.INSTANCE;
            case 2:
                internal.Intrinsics.checkNotNullParameter(str, "it");
                // Modes 2 and 5 keep digits only: "99 3a" stores "993", and "abc" stores an empty
                // string. isDigit also accepts non-ASCII Unicode digits.
                StringBuilder builder = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char cCharAt = str.charAt(i);
                    if (Character.isDigit(cCharAt)) {
                        builder.append(cCharAt);
                    }
                }
                String string = builder.toString();
                internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                this.onClick.put("ip", string);
                return core.Unit.INSTANCE;
            case 3:
                internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("iu", str);
                return core.Unit.INSTANCE;
            case 4:
                internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("sh", str);
                return core.Unit.INSTANCE;
            case 5:
                internal.Intrinsics.checkNotNullParameter(str, "it");
                StringBuilder builder2 = new StringBuilder();
                int length2 = str.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char cCharAt2 = str.charAt(i2);
                    if (Character.isDigit(cCharAt2)) {
                        builder2.append(cCharAt2);
                    }
                }
                String string2 = builder2.toString();
                internal.Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                this.onClick.put("sp", string2);
                return core.Unit.INSTANCE;
            default:
                internal.Intrinsics.checkNotNullParameter(str, "it");
                this.onClick.put("su", str);
                return core.Unit.INSTANCE;
        }
    }
}
