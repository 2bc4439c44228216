/*
 * A single-argument function whose behavior is chosen by kind. Some kinds build values, such as a
 * RichTextState with a selection, an HTML link, escaped text, a folded line or a settings copy.
 * Many others only null-check the argument and return Unit. Kinds outside 4 to 28 reach the
 * default branch, which returns the id of a SignatureData.
 */
package richtext;

import androidx.compose.ui.text.TextLayoutResult;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.mail2.CalendarInvite;
import app.mail2.MailSettings;
import app.mail2.SignatureData;

public final class RichTextLambda implements Function1 {
    /**
     * The argument passed to invoke must be the type its branch casts to, or a ClassCastException
     * is thrown.
     */
    public final int kind;

    public RichTextLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 4:
                // tags holds the text, then the start and end as decimal strings; for example ["Hi
                // there", "0", "2"] selects "Hi". A non-numeric entry throws
                // NumberFormatException, and fewer than three entries throw an
                // IndexOutOfBoundsException.
                List tags = (List) it;
                Intrinsics.checkNotNullParameter(tags, "it");
                String str = (String) tags.get(0);
                long createTextRange = androidx.compose.ui.text.TextRangeKt.TextRange(Integer.parseInt((String) tags.get(1)), Integer.parseInt((String) tags.get(2)));
                com.mohamedrejeb.richeditor.model.RichTextState richTextState = new com.mohamedrejeb.richeditor.model.RichTextState();
                richTextState.setText(str);
                A2.t_2.setSelection(richTextState, createTextRange);
                return richTextState;
            case 5:
                // This kind and the other Unit-returning kinds below only reject a null or wrongly
                // typed argument.
                Intrinsics.checkNotNullParameter((TextLayoutResult) it, "it");
                return unit;
            case 6:
                androidx.compose.ui.focus.FocusProperties $this$focusProperties = (androidx.compose.ui.focus.FocusProperties) it;
                Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                // Makes the target unable to take focus.
                $this$focusProperties.setCanFocus(false);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((TextLayoutResult) it, "it");
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((CalendarInvite) it, "it");
                return unit;
            case 9:
                Function1 cb = (Function1) it;
                Intrinsics.checkNotNullParameter(cb, "it");
                // Invokes the given callback once with false.
                cb.invoke(Boolean.FALSE);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((Function1) it, "it");
                return unit;
            case 11:
                Function2 cb2 = (Function2) it;
                Intrinsics.checkNotNullParameter(cb2, "cb");
                // Invokes the callback once with two null arguments.
                cb2.invoke(null, null);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((Function1) it, "it");
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((String) it, "it");
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter(it, "it");
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter((String) it, "it");
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((Function1) it, "it");
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter((String) it, "it");
                return unit;
            case 18:
                ((Boolean) it).getClass();
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((Function1) it, "it");
                return unit;
            case 20:
                MailSettings it2 = (MailSettings) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Returns a new MailSettings through copy$default; the two trailing ints decide
                // which of the passed values replace fields of it2.
                return MailSettings.copy$default(it2, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -268435457, 31);
            case 21:
                String str2 = (String) it;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Removes a leading "> " and then a leading ">" from what remains; for example ">
                // hi" and ">hi" both give "hi", and "> >hi" also gives "hi".
                String w = kotlin.text.StringsKt.removePrefix(str2, "> ");
                return kotlin.text.StringsKt.removePrefix(w, ">");
            case 22:
                kotlin.text.MatchResult it3 = (kotlin.text.MatchResult) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The whole match serves as both href and link text; a match M becomes <a
                // href="M">M</a>.
                StringBuilder sb = new StringBuilder("<a href=\"");
                sb.append(it3.getValue());
                sb.append("\">");
                sb.append(it3.getValue());
                sb.append("</a>");
                return sb.toString();
            case 23:
                kotlin.text.MatchResult it4 = (kotlin.text.MatchResult) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Same shape as the link case, but the href is prefixed with mailto: while the
                // visible text stays the bare match.
                StringBuilder sb2 = new StringBuilder("<a href=\"mailto:");
                sb2.append(it4.getValue());
                sb2.append("\">");
                sb2.append(it4.getValue());
                sb2.append("</a>");
                return sb2.toString();
            case 24:
                String str3 = (String) it;
                Intrinsics.checkNotNullParameter(str3, "it");
                // "&" is replaced first so that the ampersands in "&lt;" and "&gt;" are not
                // escaped again; for example "a<b&c" becomes "a&lt;b&amp;c".
                return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str3, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false);
            case 25:
                String w2 = (String) it;
                Intrinsics.checkNotNullParameter(w2, "it");
                byte[] bytes = w2.getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // Folds the line: the first line holds 75 bytes, each following one starts with a space and holds 74
                if (bytes.length > 75) {
                    StringBuilder sb3 = new StringBuilder();
                    int i2 = 75;
                    int lineLength = 0;
                    for (int i3 = 0; i3 < w2.length(); i3++) {
                        char charAt = w2.charAt(i3);
                        byte[] bytes2 = String.valueOf(charAt).getBytes(kotlin.text.Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                        int length = bytes2.length;
                        // A break goes in before any char that would push the line past its limit,
                        // so a multi-byte char is never split across lines.
                        if (lineLength + length > i2) {
                            sb3.append("\r\n");
                            sb3.append(" ");
                            // The inserted space is not counted; for example 80 ASCII chars give
                            // 75 chars, CRLF, a space and the last 5 chars.
                            lineLength = 0;
                            i2 = 74;
                        }
                        sb3.append(charAt);
                        lineLength += length;
                    }
                    String sb4 = sb3.toString();
                    Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
                    return sb4;
                }
                return w2;
            case 26:
                String it5 = (String) it;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Returns the string unchanged.
                return it5;
            case 27:
                Intrinsics.checkNotNullParameter((String) it, "it");
                return unit;
            case 28:
                File f = (File) it;
                Intrinsics.checkNotNullParameter(f, "f");
                // True only for an existing regular file; a directory or a missing path gives
                // false.
                return Boolean.valueOf(f.isFile());
            default:
                SignatureData it6 = (SignatureData) it;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Returns the SignatureData's id field as is.
                return it6.id;
        }
    }
}
