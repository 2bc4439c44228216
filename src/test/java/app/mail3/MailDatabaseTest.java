/*
 * Writes through one MailDatabase, closes it and reads back through a new one on the same file,
 * comparing whole records, so every column must survive the round trip; the second test checks
 * that deleteMessages reaches the bodies table. Running on a plain Application keeps MailApp from
 * starting up and opening the database itself.
 */
package app.mail3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import androidx.test.core.app.ApplicationProvider;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

/** lorlaro.db keeps messages and queued mail across a reopen (MailApp opens it as version 2). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class MailDatabaseTest {

    /**
     * Each call builds a new helper; both tests open the same file name.
     */
    private static MailDatabase open() {
        return new MailDatabase(ApplicationProvider.getApplicationContext(), "lorlaro.db", null, 2);
    }

    @Test
    public void messagesAndOutgoingSurviveReopen() {
        MailDatabase db = open();
        MailMessage message = new MailMessage("a1|INBOX|7", "a1", "INBOX", 7L, "Ann", "ann@example.org",
                Arrays.asList("bob@example.org"), Collections.emptyList(), null, "Lunch", "Noon?", 1700000000000L,
                true, false, false, 1, "<m1@example.org>", null, null, false, 2048, 1700003600000L, null);
        db.insertMessages(Collections.singletonList(message));
        Attachment file = new Attachment("a.pdf", "1 KB", AttachmentKind.PDF, "/cache/a.pdf", "application/pdf", 1024L);
        db.insertOutgoing(new OutgoingMessage("o1", "a1", Arrays.asList("bob@example.org"), Collections.emptyList(),
                Collections.emptyList(), "Hi", "Body", null, null, null, Collections.singletonList(file), null, null, null,
                false, false, false, "ann@example.org", "Ann", null, null, DraftState.Queued, 1700000005000L, null,
                1700000000000L, null));
        db.close();

        MailDatabase again = open();
        // Reads the raw row by id; readMessage maps the cursor's current row, hence moveToFirst
        // before it.
        Cursor cursor = again.getReadableDatabase().rawQuery("SELECT * FROM messages WHERE id=?", new String[] {"a1|INBOX|7"});
        cursor.moveToFirst();
        // Equality of the whole message covers its lists, flags and both timestamps.
        assertEquals(message, MailDatabase.readMessage(cursor));
        cursor.close();
        List<OutgoingMessage> outgoing = again.getOutgoing();
        assertEquals(1, outgoing.size());
        assertEquals(DraftState.Queued, outgoing.get(0).state);
        // The attachment list comes back with the outgoing message, equal to the one stored.
        assertEquals(file, outgoing.get(0).attachments.get(0));
        // insertMessages stores no body, so the message has none until one is written to the
        // bodies table.
        assertNull(again.getBody("a1|INBOX|7"));
    }

    @Test
    public void deletingMessagesDropsTheirBodies() {
        MailDatabase db = open();
        // The body row is written with raw SQL and has no message row behind it, so the delete
        // below must work from the id alone.
        db.getWritableDatabase().execSQL("INSERT INTO bodies(id, html, text, atts, ics) VALUES (?, ?, ?, ?, ?)",
                new Object[] {"x", "<p>hi</p>", "hi", "[]", null});
        assertEquals("hi", db.getBody("x").text);
        db.deleteMessages(Collections.singleton("x"));
        assertNull(db.getBody("x"));
    }
}
