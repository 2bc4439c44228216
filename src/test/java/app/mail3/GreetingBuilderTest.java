/*
 * Calls GreetingBuilder's Kotlin object through INSTANCE with a template, the sender's display
 * name and the sender's address.
 */
package app.mail3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The reply greeting: {first} filled from the sender's name, or dropped. */
public class GreetingBuilderTest {

    @Test
    public void fillsFirstNameFromDisplayName() {
        // A comma means surname first, so the part after it is used; an all-capitals first name
        // comes back capitalised per hyphenated part.
        assertEquals("Hey Jane,", GreetingBuilder.INSTANCE.buildGreeting("Hey {first},", "Doe, Jane", "jane@example.org"));
        assertEquals("Hi Jane-Marie,", GreetingBuilder.INSTANCE.buildGreeting("Hi {first},", "JANE-MARIE Doe", "jm@example.org"));
    }

    @Test
    public void dropsPlaceholderForRoleAddressesAndBlankTemplates() {
        // The placeholder goes together with the space before it; an empty or blank result is
        // null.
        assertEquals("Hello,", GreetingBuilder.INSTANCE.buildGreeting("Hello {first},", "Support Team", "noreply@example.org"));
        assertNull(GreetingBuilder.INSTANCE.buildGreeting("{first}", null, "x@example.org"));
        assertNull(GreetingBuilder.INSTANCE.buildGreeting("  ", "Jane", "jane@example.org"));
    }
}
