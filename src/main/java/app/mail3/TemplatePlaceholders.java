/*
 * Fills mail-template placeholders from a MailInfo. PLACEHOLDERS lists each supported token with a
 * description, and PLACEHOLDER_PATTERN matches a run of ASCII letters inside braces and captures
 * the letters. resolvePlaceholder maps one key, regardless of case, to its text, or to null when
 * the key is unknown or its value is missing. Name keys pass through formatFullName, and
 * first-name keys then through firstNameOf. Date and time keys all format MailInfo.now, so one
 * MailInfo yields one consistent instant.
 */
package app.mail3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TemplatePlaceholders {
    public static final List PLACEHOLDERS;
    /**
     * Only letters are allowed: "{myemail}" matches with group 1 "myemail", but "{my_email}" or "{
     * name }" never match.
     */
    public static final kotlin.text.Regex PLACEHOLDER_PATTERN = new kotlin.text.Regex("\\{([a-zA-Z]+)\\}");

    static {
        // There are ten tokens, each paired with a readable description, and they correspond to
        // the ten keys handled in resolvePlaceholder.
        kotlin.Pair[] elements = {new kotlin.Pair("{first}", "First name of the person you're writing to"), new kotlin.Pair("{name}", "Their full name"), new kotlin.Pair("{email}", "Their email address"), new kotlin.Pair("{me}", "Your name"), new kotlin.Pair("{myfirst}", "Your first name"), new kotlin.Pair("{myemail}", "Your email address"), new kotlin.Pair("{date}", "Today's date"), new kotlin.Pair("{time}", "The time now"), new kotlin.Pair("{day}", "The weekday"), new kotlin.Pair("{subject}", "The message subject")};
        PLACEHOLDERS = kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static String resolvePlaceholder(String key, MailInfo mailInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Lowercasing with Locale.ROOT makes "{Name}" and "{NAME}" resolve like "{name}" whatever
        // the default locale is.
        String lowerCase = key.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String toName = mailInfo.toName;
        String meName = mailInfo.meName;
        long now = mailInfo.now;
        // The switch selects a case by the key's String.hashCode and then confirms with equals, so
        // any other key with a colliding hash falls through to break and returns null.
        switch (lowerCase.hashCode()) {
            case -1867885268:
                if (lowerCase.equals("subject")) {
                    String subject = mailInfo.subject;
                    // subject, email and myemail return null rather than an empty value when
                    // kotlin.text.StringsKt.isBlank reports it, so the caller keeps the placeholder.
                    if (subject == null || kotlin.text.StringsKt.isBlank(subject)) {
                        return null;
                    }
                    return subject;
                }
                break;
            case 3480:
                if (lowerCase.equals("me")) {
                    // me and name return formatFullName's result, which may be null, so a blank or
                    // address-like name leaves the placeholder in place.
                    return formatFullName(meName);
                }
                break;
            case 99228:
                if (lowerCase.equals("day")) {
                    // The pattern EEEE gives the full weekday name in the default locale.
                    return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(now));
                }
                break;
            case 3076014:
                if (lowerCase.equals("date")) {
                    // The LONG date style here and the SHORT time style below both use the default
                    // locale, so the text varies with device settings.
                    return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(now));
                }
                break;
            case 3373707:
                if (lowerCase.equals("name")) {
                    return formatFullName(toName);
                }
                break;
            case 3560141:
                if (lowerCase.equals("time")) {
                    return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(now));
                }
                break;
            case 96619420:
                if (lowerCase.equals("email")) {
                    String toEmail = mailInfo.toEmail;
                    if (toEmail == null || kotlin.text.StringsKt.isBlank(toEmail)) {
                        return null;
                    }
                    return toEmail;
                }
                break;
            case 97440432:
                if (lowerCase.equals("first")) {
                    // Example: toName "Doe, Jane" becomes "Jane Doe" in formatFullName, and
                    // firstNameOf then returns "Jane".
                    return firstNameOf(formatFullName(toName));
                }
                break;
            case 1514400112:
                if (lowerCase.equals("myemail")) {
                    String meEmail = mailInfo.meEmail;
                    if (meEmail == null || kotlin.text.StringsKt.isBlank(meEmail)) {
                        return null;
                    }
                    return meEmail;
                }
                break;
            case 1515221124:
                if (lowerCase.equals("myfirst")) {
                    return firstNameOf(formatFullName(meName));
                }
                break;
        }
        return null;
    }

    // Strips quotes, joins the two parts of a single comma-separated name with a space,
    // and rejects blank values and e-mail addresses.
    public static final String formatFullName(String name) {
        String cleaned = null;
        if (name != null) {
            String trimmed = kotlin.text.StringsKt.trim(name).toString();
            // Whitespace is trimmed before the quote characters, so spaces inside the quotes
            // remain; "\" Jane \"" becomes " Jane ".
            if (!(trimmed == null || (cleaned = kotlin.text.StringsKt.trim(trimmed, '\"')) == null)) {
                int length = cleaned.length();
                int index = 0;
                int commas = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (cleaned.charAt(index) == ',') {
                        commas++;
                        if (commas > 1) {
                            break;
                        }
                        index++;
                    } else {
                        index++;
                    }
                }
                // Exactly one comma triggers the swap. "Doe, Jane" has one, while "Doe, Jane, Jr"
                // stops the count at its second comma and is kept as written.
                if (commas == 1) {
                    cleaned = A0.Y_2.t(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringAfter(cleaned, ',', cleaned)).toString(), " ", kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(cleaned, ',', cleaned)).toString());
                }
                if (cleaned != null && !kotlin.text.StringsKt.isBlank(cleaned) && !kotlin.text.StringsKt.contains(cleaned, '@', false)) {
                    return cleaned;
                }
            }
        }
        return null;
    }

    public static final String firstNameOf(String name) {
        String first = null;
        if (name != null) {
            String trimmed = kotlin.text.StringsKt.trim(name).toString();
            if (trimmed != null) {
                // The trimmed text is split on runs of whitespace by hand: each find adds the text
                // before that match, and the tail after the last match is added at the end.
                Pattern compile = Pattern.compile("\\s+");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                kotlin.text.StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = compile.matcher(trimmed);
                List parts;
                // Without any whitespace there is a single part, the whole trimmed string; an
                // empty input gives one empty part, which the blank check below turns into null.
                if (!matcher.find()) {
                    parts = kotlin.collections.CollectionsKt.listOf(trimmed.toString());
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int i = 0;
                    do {
                        arrayList.add(trimmed.subSequence(i, matcher.start()).toString());
                        i = matcher.end();
                    } while (matcher.find());
                    arrayList.add(trimmed.subSequence(i, trimmed.length()).toString());
                    parts = arrayList;
                }
                // Example: "Jane Q Doe" splits into "Jane", "Q" and "Doe", and "Jane" is returned.
                // Because the input was trimmed, the first part is blank only when the whole input
                // was.
                first = (String) kotlin.collections.CollectionsKt.firstOrNull(parts);
                if (first == null || kotlin.text.StringsKt.isBlank(first)) {
                    return null;
                }
            }
        }
        return first;
    }
}
