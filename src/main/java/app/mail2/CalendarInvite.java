/*
 * Immutable value type for a calendar invitation: method, uid, summary, start and end, all-day
 * flag, location, description, organizer, attendees, sequence, recurrence and cancellation flags,
 * plus a raw HashMap. The constructor stores its fifteen arguments as given and null-checks only
 * summary, location and description. getAttendeeName scans the attendee list for an email match.
 * equals, hashCode and toString each walk the same fifteen fields, so a field added to the
 * constructor has to be added to all three to keep equality and hashing in step.
 */
package app.mail2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import A0.Y_2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import n.F0_2;
import app.mail3.Attendee;

public final class CalendarInvite {
    public final String organizerName;
    public final boolean recurring;
    public final boolean allDay;
    public final boolean cancelled;

    public final long start;

    public final int sequence;

    public final HashMap raw;

    public final String method;

    public final String summary;
    public final String uid;

    public final String location;
    public final String description;
    public final String organizerEmail;

    /**
     * Holds Attendee objects; getAttendeeName casts each element it reaches to Attendee, so any
     * other element type throws ClassCastException.
     */
    public final ArrayList attendees;

    public final long end;

    /**
     * The attendee list and raw map are stored by reference, not copied, so later changes to the
     * caller's collections also change this invite's equality and hash.
     */
    public CalendarInvite(String method, String uid, String summary, long start, long end, boolean allDay, String location, String description, String organizerEmail, String organizerName, ArrayList attendees, int sequence, boolean recurring, boolean cancelled, HashMap raw) {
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
     * Returns the status, not a name, of the first attendee whose email equals the given one, ignoring case.
     * Returns null when no attendee matches, including when the list is empty.
     */
    public final String getAttendeeName(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // The scan stops at the first match, so when two attendees share an email ignoring case,
        // the earlier one in list order wins.
        Iterator it = this.attendees.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (StringsKt.equals(((Attendee) next).email, email, true)) {
                found = next;
                break;
            }
        }
        Attendee attendee = (Attendee) found;
        if (attendee != null) {
            return attendee.status;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarInvite)) {
            return false;
        }
        CalendarInvite i = (CalendarInvite) obj;
        if (!this.method.equals(i.method)) {
            return false;
        }
        if (!this.uid.equals(i.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, i.summary)) {
            return false;
        }
        if (this.start != i.start) {
            return false;
        }
        if (this.end != i.end) {
            return false;
        }
        if (this.allDay != i.allDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, i.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, i.description)) {
            return false;
        }
        if (!this.organizerEmail.equals(i.organizerEmail)) {
            return false;
        }
        if (!this.organizerName.equals(i.organizerName)) {
            return false;
        }
        // The attendee lists must hold equal Attendee elements in the same order, because
        // List.equals is order-sensitive. The raw maps are compared with Map.equals, which ignores
        // entry order.
        if (!this.attendees.equals(i.attendees)) {
            return false;
        }
        if (this.sequence != i.sequence) {
            return false;
        }
        if (this.recurring != i.recurring) {
            return false;
        }
        if (this.cancelled != i.cancelled) {
            return false;
        }
        if (!this.raw.equals(i.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field that equals compares is fed in here or on the next two lines, in the same
        // order, starting from method.hashCode() * 31; the attendee list and raw map contribute
        // their own hashCode values.
        int hash = Y_2.b(Y_2.b(Y_2.b(Y_2.b(F0_2.d(F0_2.c(F0_2.c(Y_2.b(Y_2.b(this.method.hashCode() * 31, 31, this.uid), 31, this.summary), 31, this.start), 31, this.end), 31, this.allDay), 31, this.location), 31, this.description), 31, this.organizerEmail), 31, this.organizerName);
        int attendeesHash = (this.attendees.hashCode() + hash) * 31;
        int flagsHash = F0_2.d(F0_2.d(u.h_2.a(this.sequence, attendeesHash, 31), 31, this.recurring), 31, this.cancelled);
        return this.raw.hashCode() + flagsHash;
    }


    @Override
    public final String toString() {
        // The output is labelled "Invite" rather than with the class name and lists the fields in
        // constructor order; attendees print through each Attendee's own toString.
        return "Invite(method=" + this.method + ", uid=" + this.uid + ", summary=" + this.summary + ", start=" + this.start + ", end=" + this.end + ", allDay=" + this.allDay + ", location=" + this.location + ", description=" + this.description + ", organizerEmail=" + this.organizerEmail + ", organizerName=" + this.organizerName + ", attendees=" + this.attendees + ", sequence=" + this.sequence + ", recurring=" + this.recurring + ", cancelled=" + this.cancelled + ", raw=" + this.raw + ")";
    }
}
