package app.mail3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;

public abstract class AddressParser {
    // "Display Name <user@host>": group 1 is the name, group 2 the address.
    public static final f3.i_2 NAME_ADDRESS_PATTERN = new f3.i_2("^\\s*(.*?)\\s*<\\s*([^<>\\s]+@[^<>\\s]+)\\s*>\\s*$");
    public static final f3.i_2 EMAIL_PATTERN = new f3.i_2("^[^\\s@,;<>]+@[^\\s@,;<>]+\\.[^\\s@,;<>]+$");

    /**
     * Splits on comma, semicolon or newline, then drops empty pieces, normalizes the name form,
     * de-duplicates and keeps valid entries, preserving input order. The result may be empty.
     */
    public static ArrayList parseAddressList(String raw) {
        X2.j_2.e(raw, "raw");
        Iterable parts = f3.l_2.I0(raw, new char[]{',', ';', '\n'});
        ArrayList trimmed = new ArrayList(K2.p_2.f0(parts, 10));
        for (Object part : parts) {
            trimmed.add(f3.l_2.R0((String) part).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator it = trimmed.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        ArrayList normalized = new ArrayList(K2.p_2.f0(nonEmpty, 10));
        Iterator it2 = nonEmpty.iterator();
        while (it2.hasNext()) {
            String entry = (String) it2.next();
            f3.f_2 match = NAME_ADDRESS_PATTERN.c(entry);
            if (match != null) {
                String name = f3.l_2.S0(f3.l_2.R0((String) ((f3.e_2) match.a()).get(1)).toString(), '\"', '\'');
                String address = (String) ((f3.e_2) match.a()).get(2);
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
            // Locale.ROOT keeps lowercasing independent of the device locale, so the same
            // addresses always collapse together.
            Locale locale = Locale.ROOT;
            String lowerCase = extractAddress.toLowerCase(locale);
            X2.j_2.d(lowerCase, "toLowerCase(...)");
            if (seen.add(lowerCase)) {
                unique.add(next2);
            }
        }
        // Validation runs after de-duplication, and rejected entries are dropped without any
        // signal.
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

    /**
     * Returns the bracketed address when the name form matches, otherwise the whole trimmed value,
     * which need not be an address.
     */
    public static String extractAddress(String value) {
        X2.j_2.e(value, "value");
        String trimmed = f3.l_2.R0(value).toString();
        f3.f_2 match = NAME_ADDRESS_PATTERN.c(trimmed);
        return match != null ? (String) ((f3.e_2) match.a()).get(2) : trimmed;
    }

    /**
     * An empty list gives false. Both sides are reduced to their address part before comparing.
     */
    public static boolean containsAddress(a0.r_2 existing, String candidate) {
        X2.j_2.e(existing, "existing");
        X2.j_2.e(candidate, "candidate");
        if (existing.isEmpty()) {
            return false;
        }
        ListIterator listIterator = existing.listIterator();
        while (true) {
            L2.a_2 iterator = (L2.a_2) listIterator;
            if (!iterator.hasNext()) {
                return false;
            }
            if (f3.s_2.e0(extractAddress((String) iterator.next()), extractAddress(candidate))) {
                return true;
            }
        }
    }

    /**
     * Blank input is invalid. A "Name <addr>" value is judged only on its address part.
     */
    public static boolean isValidAddress(String value) {
        X2.j_2.e(value, "value");
        String trimmed = f3.l_2.R0(value).toString();
        if (trimmed.length() == 0) {
            return false;
        }
        f3.f_2 match = NAME_ADDRESS_PATTERN.c(trimmed);
        return EMAIL_PATTERN.d(match != null ? (CharSequence) ((f3.e_2) match.a()).get(2) : trimmed);
    }
}
