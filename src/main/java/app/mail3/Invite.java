/*
 * Calendar invitation read from iCalendar text, with its event fields, attendees and a map of raw
 * property lines. parse walks the unfolded lines once, filling locals only while inside the first
 * VEVENT, and then builds the Invite. It relies on time, param, address and unescape for dates,
 * header parameters, mailto values and text escapes. findAttendeeName and statusFor look up an
 * attendee by case-insensitive email.
 */
package app.mail3;

import ints.IntOutlines;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import numbers.PrimitiveOutlines;
import outline.TextOutlines;

public final class Invite {
    public final String method;
    public final String uid;
    public final String summary;
    public final long start;
    public final long end;
    public final boolean allDay;
    public final String location;
    public final String description;
    public final String organizerEmail;
    public final String organizerName;
    /**
     * Holds Attendee objects when built by parse; both lookups cast each element to Attendee.
     */
    public final ArrayList attendees;
    public final int sequence;
    public final boolean recurring;
    public final boolean cancelled;
    /**
     * Keys are upper-case property names without their parameters, so a DTSTART;TZID=... line is
     * stored under DTSTART.
     */
    public final HashMap raw;

    public Invite(String method, String uid, String summary, long start, long end, boolean allDay, String location,
            String description, String organizerEmail, String organizerName, ArrayList attendees, int sequence,
            boolean recurring, boolean cancelled, HashMap raw) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(description, "description");
        this.method = method;
        this.uid = uid;
        this.summary = summary;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
        this.location = location;
        this.description = description;
        this.organizerEmail = organizerEmail;
        this.organizerName = organizerName;
        this.attendees = attendees;
        this.sequence = sequence;
        this.recurring = recurring;
        this.cancelled = cancelled;
        this.raw = raw;
    }

    /**
     * Returns the name of the first attendee whose email equals the given one, ignoring case, or null
     * when none matches or the list is empty. Every element must be an Attendee, or the cast
     * throws.
     */
    public final String findAttendeeName(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        for (Object item : attendees) {
            Attendee attendee = (Attendee) item;
            if (kotlin.text.StringsKt.equals(attendee.email, email, true)) {
                return attendee.name;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invite)) {
            return false;
        }
        Invite invite = (Invite) other;
        // method and uid are compared with a direct equals call, so they must be non-null on this
        // side.
        if (!this.method.equals(invite.method)) {
            return false;
        }
        if (!uid.equals(invite.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, invite.summary)) {
            return false;
        }
        if (start != invite.start) {
            return false;
        }
        if (end != invite.end) {
            return false;
        }
        if (allDay != invite.allDay) {
            return false;
        }
        if (!Intrinsics.areEqual(location, invite.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, invite.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(organizerEmail, invite.organizerEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(organizerName, invite.organizerName)) {
            return false;
        }
        if (!attendees.equals(invite.attendees)) {
            return false;
        }
        if (sequence != invite.sequence) {
            return false;
        }
        if (recurring != invite.recurring) {
            return false;
        }
        if (cancelled != invite.cancelled) {
            return false;
        }
        if (!this.raw.equals(invite.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = TextOutlines.hashStep(TextOutlines.hashStep(TextOutlines.hashStep(TextOutlines.hashStep(
                PrimitiveOutlines.hashStepBoolean(PrimitiveOutlines.hashStepLong(PrimitiveOutlines.hashStepLong(
                        TextOutlines.hashStep(TextOutlines.hashStep(method.hashCode() * 31, 31, this.uid), 31, summary),
                        31, this.start), 31, end), 31, allDay), 31, location), 31, description), 31,
                this.organizerEmail), 31, organizerName);
        int withAttendees = (attendees.hashCode() + hash) * 31;
        int withFlags = PrimitiveOutlines.hashStepBoolean(
                PrimitiveOutlines.hashStepBoolean(IntOutlines.hashStep(sequence, withAttendees, 31), 31, recurring),
                31, cancelled);
        return raw.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        return "Invite(method=" + method + ", uid=" + uid + ", summary=" + summary + ", start=" + start + ", end="
                + end + ", allDay=" + allDay + ", location=" + location + ", description=" + description
                + ", organizerEmail=" + organizerEmail + ", organizerName=" + organizerName + ", attendees="
                + attendees + ", sequence=" + sequence + ", recurring=" + recurring + ", cancelled=" + cancelled
                + ", raw=" + raw + ")";
    }

    /**
     * Returns the status of the first attendee whose email matches ignoring case, or null when
     * none does. parse fills that status from PARTSTAT, so a match without PARTSTAT also gives
     * null.
     */
    public final String statusFor(String email) {
        for (Object item : attendees) {
            Attendee attendee = (Attendee) item;
            if (kotlin.text.StringsKt.equals(attendee.email, email, true)) {
                return attendee.status;
            }
        }
        return null;
    }

    /** The first VEVENT of an iCalendar text, or null when it has none. raw keeps each property's first line. */
    public static Invite parse(String ics) {
        String method = "", uid = "", summary = "", location = "", description = "", organizerEmail = null, organizerName = null;
        long start = 0L, end = 0L;
        boolean allDay = false, recurring = false, cancelled = false, inEvent = false;
        int sequence = 0;
        ArrayList attendees = new ArrayList();
        HashMap raw = new HashMap();
        // Unfolding comes first: a line break followed by one space or tab is removed, so
        // "SUMMARY:Team", CRLF, " meeting" becomes "SUMMARY:Teammeeting". The text is then split
        // on CRLF or LF.
        for (String line : ics.replaceAll("\r?\n[ \t]", "").split("\r?\n")) {
            int colon = -1;
            // Finds the first colon outside double quotes, so a parameter such as CN="A: B" does
            // not split the line. quoted flips between 0 and 1 at each quote.
            for (int i = 0, quoted = 0; i < line.length() && colon < 0; i++) {
                if (line.charAt(i) == '"') quoted ^= 1;
                else if (line.charAt(i) == ':' && quoted == 0) colon = i;
            }
            if (colon < 0) continue;
            String head = line.substring(0, colon), value = line.substring(colon + 1);
            // The property name is the text before the first semicolon, upper-cased in the root
            // locale, and head keeps the parameters for param. For example,
            // ATTENDEE;CN=X;PARTSTAT=ACCEPTED:mailto:... gives the name ATTENDEE.
            String name = head.split(";")[0].toUpperCase(java.util.Locale.ROOT);
            // METHOD is read inside or outside the event. The first END:VEVENT ends the whole
            // loop, so any later events are ignored.
            if (name.equals("METHOD")) method = value.trim().toUpperCase(java.util.Locale.ROOT);
            else if (name.equals("BEGIN") && value.trim().equalsIgnoreCase("VEVENT")) inEvent = true;
            else if (name.equals("END") && value.trim().equalsIgnoreCase("VEVENT")) break;
            else if (inEvent) {
                // putIfAbsent keeps only the first of repeated properties, such as several
                // ATTENDEE lines.
                raw.putIfAbsent(name, line);
                switch (name) {
                    case "UID": uid = value.trim(); break;
                    case "SUMMARY": summary = unescape(value); break;
                    case "LOCATION": location = unescape(value); break;
                    case "DESCRIPTION": description = unescape(value); break;
                    // A value of exactly 8 characters (yyyyMMdd, with no time part) marks the
                    // event as all-day; DTEND never changes allDay.
                    case "DTSTART": allDay = value.trim().length() == 8; start = time(head, value.trim()); break;
                    case "DTEND": end = time(head, value.trim()); break;
                    // A SEQUENCE value that is not an integer gives 0.
                    case "SEQUENCE": Integer number = kotlin.text.StringsKt.toIntOrNull(value.trim()); sequence = number != null ? number : 0; break;
                    case "RRULE": recurring = true; break;
                    case "STATUS": cancelled = value.trim().equalsIgnoreCase("CANCELLED"); break;
                    case "ORGANIZER": organizerEmail = address(value); organizerName = param(head, "CN"); break;
                    // Each attendee keeps its address without the mailto: prefix, its CN and
                    // PARTSTAT (null when absent) and the whole line.
                    case "ATTENDEE": attendees.add(new Attendee(address(value), param(head, "CN"), param(head, "PARTSTAT"), line)); break;
                    default: break;
                }
            }
        }
        // Without a BEGIN:VEVENT line there is no invite, even when METHOD was read.
        if (!inEvent) return null;
        // A missing or unparsable DTEND (0) falls back to start. METHOD:CANCEL marks the invite
        // cancelled even without STATUS:CANCELLED.
        return new Invite(method, uid, summary, start, end > 0L ? end : start, allDay, location, description, organizerEmail, organizerName,
                attendees, sequence, recurring, cancelled || method.equals("CANCEL"), raw);
    }

    /**
     * Converts a date value to epoch milliseconds, and an unparsable value gives 0. A trailing Z
     * selects UTC, otherwise the TZID parameter sets the zone, otherwise the default zone applies.
     * An unknown TZID gives GMT, as TimeZone.getTimeZone does, and 8 characters parse as midnight
     * of that day.
     */
    private static long time(String head, String value) {
        String zone = param(head, "TZID");
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(value.length() == 8 ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss", java.util.Locale.ROOT);
        format.setTimeZone(value.endsWith("Z") ? java.util.TimeZone.getTimeZone("UTC") : zone != null ? java.util.TimeZone.getTimeZone(zone) : java.util.TimeZone.getDefault());
        try {
            return format.parse(value.replace("Z", "")).getTime();
        } catch (java.text.ParseException e) {
            return 0L;
        }
    }

    /**
     * Returns the text after key= in the first semicolon-separated part whose upper-cased form
     * starts with it, with quotes removed, or null. The key must therefore be upper case. Example:
     * CN="Sales Team" gives Sales Team.
     */
    private static String param(String head, String key) {
        for (String part : head.split(";")) {
            if (part.toUpperCase(java.util.Locale.ROOT).startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    /**
     * Trims the value and strips a leading mailto: in any letter case.
     */
    private static String address(String value) {
        String trimmed = value.trim();
        return trimmed.regionMatches(true, 0, "mailto:", 0, 7) ? trimmed.substring(7) : trimmed;
    }

    /**
     * Turns backslash-n or backslash-N into a newline, and backslash before a comma, a semicolon
     * or a backslash into that character.
     */
    private static String unescape(String value) {
        return value.replace("\\n", "\n").replace("\\N", "\n").replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\");
    }
}
