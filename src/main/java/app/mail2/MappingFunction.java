/*
 * A single Function1 whose behaviour is picked by kind. Cases map records to ids or sort keys,
 * rewrite regex matches while converting HTML text, form-encode map entries, build Compose
 * AnimatedContent transitions and scale integer offsets. The transition cases create new instances
 * with kinds 25, 28 and 29 as slide-offset functions, so those cases feed back into this class.
 * Every throwable, including checked exceptions from URLEncoder, leaves invoke through sneakyThrow
 * unchanged.
 */
package app.mail2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail.ui.ComposeState;
import app.mail.ui.StackEntry;
import app.mail3.OAuthClient;
import app.ui.SwitchMapper;
import app.ui.settings.ComposeComponentsKt;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import kotlin.text.MatchGroup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import kotlin.text.MatchGroupCollection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import app.mail3.MailFolder;

/**
 * kind is fixed at construction and selects the branch in invoke; any value outside 0 to 28 takes
 * the default branch.
 */
public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    TemplateData templateData = (TemplateData) obj;
                    Intrinsics.checkNotNullParameter(templateData, "it");
                    return templateData.id;
                case 1:
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    return str;
                case 2:
                    FilterRule filterRule = (FilterRule) obj;
                    Intrinsics.checkNotNullParameter(filterRule, "it");
                    return filterRule.id;
                case 3:
                    // Groups 1, 2 and 3 are tried in that order; group 3 is asserted present, so a
                    // match with none of the three throws.
                    MatchResult tag = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(tag, "m");
                    MatchGroupCollection nodeChildren = tag.getGroups();
                    if (nodeChildren.get(1) != null) {
                        MatchGroup child = nodeChildren.get(1);
                        Intrinsics.checkNotNull(child);
                        String str2 = child.getValue();
                        // Non-blank text has its outer newlines trimmed and inner ones turned into
                        // <br>, then is wrapped as >text<: "\nab\ncd\n" becomes ">ab<br>cd<".
                        // Blank text such as two spaces is wrapped unchanged as ">  <".
                        return ">" + ((!StringsKt.isBlank(str2) ? StringsKt.replace(StringsKt.trim(str2, new char[]{'\n'}), "\n", "<br>", false) : str2) + "<");
                    }
                    if (nodeChildren.get(2) != null) {
                        MatchGroup child2 = nodeChildren.get(2);
                        Intrinsics.checkNotNull(child2);
                        // Same newline conversion as group 1 but without the surrounding angle
                        // brackets.
                        return StringsKt.replace(StringsKt.trim(child2.getValue(), new char[]{'\n'}), "\n", "<br>", false);
                    }
                    MatchGroup child3 = nodeChildren.get(3);
                    Intrinsics.checkNotNull(child3);
                    // Group 3 gets only the leading '>' and no trailing '<'.
                    return ">" + StringsKt.replace(StringsKt.trim(child3.getValue(), new char[]{'\n'}), "\n", "<br>", false);
                case 4:
                    MatchResult tag2 = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(tag2, "m");
                    // Groups 1 to 3 are red, green and blue; group 4 is alpha.
                    String str3 = (String) ((List) tag2.getGroupValues()).get(1);
                    String str4 = (String) ((List) tag2.getGroupValues()).get(2);
                    String str5 = (String) ((List) tag2.getGroupValues()).get(3);
                    String str6 = (String) ((List) tag2.getGroupValues()).get(4);
                    Intrinsics.checkNotNullParameter(str6, "<this>");
                    Double alpha = null;
                    try {
                        if (StringsKt.toDoubleOrNull(str6) != null) {
                            alpha = Double.valueOf(Double.parseDouble(str6));
                        }
                    } catch (NumberFormatException unused) {
                    }
                    // Alpha at or below 0.01 returns "transparent" before the channels are parsed.
                    // Otherwise each channel is clamped to 0..255 and printed as two uppercase hex
                    // digits: 300, 0, 16 with alpha "1" gives "#FF0010". A non-numeric channel
                    // makes parseInt throw.
                    return (alpha != null ? alpha.doubleValue() : 1.0d) <= 0.01d ? "transparent" : String.format("#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(Integer.parseInt(str3), 0, 255)), Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(Integer.parseInt(str4), 0, 255)), Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(Integer.parseInt(str5), 0, 255))}, 3));
                case 5:
                    MatchResult tag3 = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(tag3, "m");
                    String str7 = (String) ((List) tag3.getGroupValues()).get(1);
                    // Names listed in namedEntities keep the matched text. Other names are
                    // looked up in entityReplacements, with the matched text as fallback when no entry
                    // exists.
                    if (!HtmlPasteHelper.namedEntities.contains(str7)) {
                        String str8 = (String) ((Map) HtmlPasteHelper.entityReplacements).get(str7);
                        return str8 != null ? str8 : tag3.getValue();
                    }
                    return tag3.getValue();
                case 6:
                    MatchResult tag4 = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(tag4, "m");
                    Object obj2 = ((List) tag4.getGroupValues()).get(1);
                    // Group 2 is dropped and a space is appended: groups "a", "x", "b" give "ab ".
                    return "" + obj2 + ((List) tag4.getGroupValues()).get(3) + " ";
                case 7:
                    TextLine textLine = (TextLine) obj;
                    Intrinsics.checkNotNullParameter(textLine, "it");
                    return textLine.text;
                case 8:
                    MatchResult tag5 = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(tag5, "it");
                    return (String) ((List) tag5.getGroupValues()).get(1);
                case 9:
                    MatchResult tag6 = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(tag6, "it");
                    return (String) ((List) tag6.getGroupValues()).get(1);
                case 10:
                    MailFolder mailFolder = (MailFolder) obj;
                    Intrinsics.checkNotNullParameter(mailFolder, "it");
                    // Folders sort by the sortOrder of their role.
                    return Integer.valueOf(mailFolder.role.sortOrder);
                case 11:
                    MailFolder mailFolder2 = (MailFolder) obj;
                    Intrinsics.checkNotNullParameter(mailFolder2, "it");
                    // Locale.ROOT keeps the lowercased path the same on every device locale, so
                    // ordering does not shift with the user's language.
                    return mailFolder2.path.toLowerCase(Locale.ROOT);
                case 12:
                    // Returns null when the throwable has no cause.
                    return ((Throwable) obj).getCause();
                case 13:
                    return ((Throwable) obj).getCause();
                case 14:
                    MatchResult tag7 = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(tag7, "m");
                    // An unparseable number or a value outside the Unicode range yields the empty
                    // string.
                    Number parseNumber = StringsKt.toIntOrNull((String) ((List) tag7.getGroupValues()).get(1));
                    // Code points above the 16-bit range turn into a surrogate pair through
                    // toChars; "65" gives "A".
                    return parseNumber != null && Character.isValidCodePoint(parseNumber.intValue()) ? new String(Character.toChars(parseNumber.intValue())) : "";
                case 15:
                    String str9 = (String) obj;
                    Intrinsics.checkNotNullParameter(str9, "it");
                    return StringsKt.trim(str9).toString();
                case 16:
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                    // Key and value are form-encoded in UTF-8 and joined as key=value: ("a b",
                    // "x&y") gives "a+b=x%26y". A null key or value throws before encoding.
                    String encode = URLEncoder.encode((String) key, "UTF-8");
                    Object value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                    return encode + "=" + URLEncoder.encode((String) value, "UTF-8");
                case 17:
                    Map.Entry entry2 = (Map.Entry) obj;
                    OAuthClient oAuthClient = OAuthClient.INSTANCE;
                    // Same encoding as kind 16 without the explicit null checks, so a null key or
                    // value fails inside URLEncoder.encode.
                    String encode3 = URLEncoder.encode((String) entry2.getKey(), "UTF-8");
                    String encode4 = URLEncoder.encode((String) entry2.getValue(), "UTF-8");
                    return encode3 + "=" + encode4;
                case 18:
                    AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                    Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "$this$AnimatedContent");
                    // Enter is a 240 ms fade-in plus a 300 ms horizontal slide whose start offset
                    // comes from kind 25; exit is a 160 ms fade-out. With a full width of 1080 the
                    // slide starts 108 px to the left.
                    EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(240, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
                    TweenSpec tween$default = AnimationSpecKt.tween(300, 0, ComposeComponentsKt.getStandardEasing());
                    MappingFunction mappingFunction = new MappingFunction(25);
                    EnterTransition enterTransition = EnterExitTransitionKt.slideInHorizontally(tween$default, mappingFunction);
                    return AnimatedContentKt.togetherWith(fadeIn.plus(enterTransition), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f));
                case 19:
                    StackEntry stackEntry = (StackEntry) obj;
                    Intrinsics.checkNotNullParameter(stackEntry, "it");
                    return Long.valueOf(stackEntry.key);
                case 20:
                    AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                    Intrinsics.checkNotNullParameter(animatedContentTransitionScope2, "$this$AnimatedContent");
                    // A null target or a screen that is not ComposeState falls through to the
                    // horizontal variant.
                    StackEntry stackEntry2 = (StackEntry) animatedContentTransitionScope2.getTargetState();
                    if ((stackEntry2 != null ? stackEntry2.screen : null) instanceof ComposeState) {
                        // The compose screen slides up from an eighth of the height via kind 28:
                        // with height 1600 it starts 200 px below, alongside a 240 ms fade-in and
                        // a 140 ms fade-out.
                        TweenSpec tween$default2 = AnimationSpecKt.tween(300, 0, ComposeComponentsKt.getStandardEasing());
                        MappingFunction mappingFunction2 = new MappingFunction(28);
                        EnterTransition enterTransition2 = EnterExitTransitionKt.slideInVertically(tween$default2, mappingFunction2);
                        return AnimatedContentKt.togetherWith(enterTransition2.plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(240, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f)), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f));
                    }
                    // Other screens fade in over 220 ms while sliding from a fourteenth of the
                    // width via kind 29: width 1400 starts 100 px to the right. Exit is a 120 ms
                    // fade-out.
                    return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(280, 0, ComposeComponentsKt.getStandardEasing()), new MappingFunction(29))), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f));
                case 21:
                    StackEntry stackEntry3 = (StackEntry) obj;
                    // A null entry maps to key -1, so an empty target still gets a stable key.
                    return Long.valueOf(stackEntry3 != null ? stackEntry3.key : -1L);
                case 22:
                    AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                    Intrinsics.checkNotNullParameter(animatedContentTransitionScope3, "$this$AnimatedContent");
                    // Vertical variant with the same timings as the non-compose branch of kind 20,
                    // its offset taken from SwitchMapper(0).
                    return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(280, 0, ComposeComponentsKt.getStandardEasing()), (Function1) new SwitchMapper(0))), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f));
                case 23:
                    StackEntry stackEntry4 = (StackEntry) obj;
                    Intrinsics.checkNotNullParameter(stackEntry4, "it");
                    return Long.valueOf(stackEntry4.key);
                case 24:
                    StackEntry stackEntry5 = (StackEntry) obj;
                    Intrinsics.checkNotNullParameter(stackEntry5, "it");
                    return Long.valueOf(stackEntry5.key);
                case 25:
                    // Negation happens before integer division, which truncates toward zero: 1080
                    // gives -108 and 15 gives -1.
                    return Integer.valueOf((-((Integer) obj).intValue()) / 10);
                case 26:
                    // The float product is truncated to int: 1000 gives 280 and 100 gives 28.
                    return Integer.valueOf((int) (((Integer) obj).intValue() * 0.28f));
                case 27:
                    return Integer.valueOf((int) (((Integer) obj).intValue() * 0.28f));
                case 28:
                    // Integer division by 8: 1600 gives 200.
                    return Integer.valueOf(((Integer) obj).intValue() / 8);
                default:
                    // Reached by kind 29 and any other unmatched kind: 1400 gives 100. An argument
                    // that is not an Integer throws ClassCastException.
                    return Integer.valueOf(((Integer) obj).intValue() / 14);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as URLEncoder's) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
