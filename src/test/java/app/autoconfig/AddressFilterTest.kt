/*
 * Feeds six hand-built OwnAddress rows to filterOwnAddresses and compares the kept emails, which
 * come out in input order.
 */
package app.autoconfig

import org.junit.Assert.assertEquals
import org.junit.Test

/** "Find my addresses" offers an address the account doesn't list yet only when it sent from it or got mail to it twice. */
class AddressFilterTest {
    @Test
    fun offersNewAddressesSentFromOrDeliveredToTwice() {
        val found = listOf(
            OwnAddress(1, 0L, "ann@example.org", "", "r"),
            OwnAddress(1, 0L, "ann.lee@example.org", "", "s"),
            OwnAddress(1, 0L, "list@example.com", "", "r"),
            OwnAddress(2, 0L, "team@example.com", "", "r"),
            OwnAddress(3, 0L, "old@example.org", "", "rs"),
            OwnAddress(3, 0L, "not@example.org", "", "s"))
        // Dropped rows: the account's own address despite its different case, the known address
        // matched case-insensitively, the one marked not mine, and a received-only address with 1
        // rather than 2 in its first field.
        val offered = AddressFilter.filterOwnAddresses("Ann@Example.org", found, setOf("OLD@example.org"), setOf("not@example.org"))
        assertEquals(listOf("ann.lee@example.org", "team@example.com"), offered.map { (it as OwnAddress).email })
    }
}
