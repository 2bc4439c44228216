/*
 * Sorts by count, highest first; equal counts compare as 0.
 */
package data

import app.mail3.Contact

/** Most-used contacts first. */
class ContactComparator : Comparator<Contact> {
    override fun compare(a: Contact, b: Contact): Int = b.count.compareTo(a.count)
}
