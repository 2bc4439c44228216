/*
 * Parses and checks email address text. parseAddressList splits raw input on commas, semicolons
 * and newlines, then trims the pieces and drops empty ones. It rewrites each "name <address>"
 * entry with the quotes stripped from the name and removes later entries whose address repeats an
 * earlier one ignoring case. Last, it keeps only entries that pass isValidAddress. extractAddress
 * pulls the bare address out of either form, and containsAddress compares through it.
 */
package app.mail3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;

public abstract class AddressParser {
    // "Display Name <user@host>": group 1 is the name, group 2 the address.
    public static final kotlin.text.Regex NAME_ADDRESS_PATTERN = new kotlin.text.Regex("^\\s*(.*?)\\s*<\\s*([^<>\\s]+@[^<>\\s]+)\\s*>\\s*$");
    public static final kotlin.text.Regex EMAIL_PATTERN = new kotlin.text.Regex("^[^\\s@,;<>]+@[^\\s@,;<>]+\\.[^\\s@,;<>]+$");

    public static ArrayList parseAddressList(String raw) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        // A limit of 0 keeps every piece, so "a,,b" yields an empty middle piece that the length
        // filter below removes.
        Iterable parts = kotlin.text.StringsKt.split(raw, new char[]{',', ';', '\n'}, false, 0);
        ArrayList trimmed = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (Object part : parts) {
            trimmed.add(kotlin.text.StringsKt.trim((String) part).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator it = trimmed.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        ArrayList normalized = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
        Iterator it2 = nonEmpty.iterator();
        while (it2.hasNext()) {
            String entry = (String) it2.next();
            kotlin.text.MatchResult match = NAME_ADDRESS_PATTERN.find(entry, 0);
            // Entries not in "name <address>" form pass through unchanged, even when they are not
            // valid addresses.
            if (match != null) {
                String name = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim((String) ((java.util.List) match.getGroupValues()).get(1)).toString(), '\"', '\'');
                String address = (String) ((java.util.List) match.getGroupValues()).get(2);
                if (name.length() != 0) {
                    address = name + " <" + address + ">";
                }
                entry = address;
            }
            normalized.add(entry);
        }
        // Keep only the first entry for each address, compared case-insensitively.
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        Iterator it3 = normalized.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            String extractAddress = extractAddress((String) next2);
            Locale locale = Locale.ROOT;
            String lowerCase = extractAddress.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (seen.add(lowerCase)) {
                unique.add(next2);
            }
        }
        // Validity is judged on the extracted address, so a display name never makes an entry
        // fail.
        ArrayList valid = new ArrayList();
        Iterator it4 = unique.iterator();
        while (it4.hasNext()) {
            Object next3 = it4.next();
            if (isValidAddress((String) next3)) {
                valid.add(next3);
            }
        }
        return valid;
    }

    public static String extractAddress(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        String trimmed = kotlin.text.StringsKt.trim(value).toString();
        kotlin.text.MatchResult match = NAME_ADDRESS_PATTERN.find(trimmed, 0);
        // Input without angle brackets is returned trimmed but otherwise as is.
        return match != null ? (String) ((java.util.List) match.getGroupValues()).get(2) : trimmed;
    }

    public static boolean containsAddress(androidx.compose.runtime.snapshots.SnapshotStateList existing, String candidate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(existing, "existing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(candidate, "candidate");
        if (existing.isEmpty()) {
            return false;
        }
        ListIterator listIterator = existing.listIterator();
        while (true) {
            ListIterator iterator = (ListIterator) listIterator;
            if (!iterator.hasNext()) {
                return false;
            }
            if (kotlin.text.StringsKt.equals(extractAddress((String) iterator.next()), extractAddress(candidate), true)) {
                return true;
            }
        }
    }

    public static boolean isValidAddress(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        String trimmed = kotlin.text.StringsKt.trim(value).toString();
        // Blank input is rejected before either pattern runs.
        if (trimmed.length() == 0) {
            return false;
        }
        kotlin.text.MatchResult match = NAME_ADDRESS_PATTERN.find(trimmed, 0);
        // When the angle-bracket form matches, only the part inside the brackets has to satisfy
        // EMAIL_PATTERN.
        return EMAIL_PATTERN.matches(match != null ? (CharSequence) ((java.util.List) match.getGroupValues()).get(2) : trimmed);
    }
}
