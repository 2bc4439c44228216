/*
 * Turns stored JSON and file names into mail data. fileTypeFor picks an AttachmentKind from a file
 * extension or MIME type. parseDrafts reads a JSON array of saved drafts into MailMessage objects
 * plus a map of their bodies, and it uses parseStringList and optNullableString to turn absent or
 * blank JSON values into empty lists or null. Malformed or null input gives an empty result rather
 * than an exception.
 */
package app.mail2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import app.mail3.AttachmentKind;
import app.mail3.MailMessage;
import app.mail3.MessageBody;

public final class MailJsonUtils {
    /**
     * The extension is the text after the last '.', lowercased with Locale.ROOT, or empty when
     * there is no dot. The tests run in order: pdf, then the spreadsheet set, then the document
     * set, then image by MIME prefix or extension, else FILE. For example "Report.PDF" gives PDF,
     * and "scan" with mime "image/jpeg" gives PNG. mime must be non-null whenever the extension
     * matches none of the first three tests.
     */
    public static AttachmentKind fileTypeFor(String name, String mime) {
        Intrinsics.checkNotNullParameter(name, "name");
        String lowerCase = kotlin.text.StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase.equals("pdf") ? AttachmentKind.PDF : kotlin.collections.SetsKt.setOf(new String[]{"xls", "xlsx", "csv", "ods"}).contains(lowerCase) ? AttachmentKind.XLSX : kotlin.collections.SetsKt.setOf(new String[]{"doc", "docx", "odt", "rtf", "txt"}).contains(lowerCase) ? AttachmentKind.DOCX : (mime.startsWith("image/") || kotlin.collections.SetsKt.setOf(new String[]{"png", "jpg", "jpeg", "gif", "webp", "heic"}).contains(lowerCase)) ? AttachmentKind.PNG : AttachmentKind.FILE;
    }

    /**
     * Returns a Pair of at most 20 drafts, newest first, and a map from draft id to MessageBody.
     * Null input is replaced by empty text, which JSONArray rejects, so it ends in the same empty
     * list and empty map as malformed JSON.
     */
    public static kotlin.Pair parseDrafts(String str) {
        long now = System.currentTimeMillis();
        Object parsed;
        try {
            String json = str == null ? "" : str;
            parsed = new JSONArray(json);
        } catch (Throwable th) {
            // The failure is wrapped in kotlin.Result.Failure so that the next line can tell an
            // error from a parsed array by its type.
            parsed = kotlin.ResultKt.createFailure(th);
        }
        JSONArray jsonArray = (JSONArray) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        ArrayList messages = new ArrayList();
        HashMap bodies = new HashMap();
        if (jsonArray != null) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject yields null for elements that are not objects, and those elements
                // are skipped.
                JSONObject item = jsonArray.optJSONObject(i);
                if (item != null) {
                    String id = item.optString("id");
                    // optLong returns 0 for a missing or non-numeric date, so such entries fail
                    // the date > 0 test. With now = 1,000,000,000, a date of 800,000,000 (age
                    // 200,000,000) is kept and 700,000,000 (age 300,000,000) is dropped, while a
                    // date later than now has a negative age and is kept.
                    long date = item.optLong("date");
                    // optString returns empty text rather than null for a missing id, so that
                    // entry is removed by the isBlank test.
                    Intrinsics.checkNotNull(id);
                    // only entries dated within the last three days
                    if (!kotlin.text.StringsKt.isBlank(id) && date > 0 && now - date <= 259200000L) {
                        String accountId = item.optString("accountId");
                        Intrinsics.checkNotNullExpressionValue(accountId, "optString(...)");
                        String folder = item.optString("folder");
                        Intrinsics.checkNotNullExpressionValue(folder, "optString(...)");
                        String from = item.optString("from");
                        Intrinsics.checkNotNullExpressionValue(from, "optString(...)");
                        String email = item.optString("email");
                        Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                        List to = parseStringList(item.optJSONArray("to"));
                        List cc = parseStringList(item.optJSONArray("cc"));
                        String subject = item.optString("subject");
                        Intrinsics.checkNotNullExpressionValue(subject, "optString(...)");
                        String preview = item.optString("preview");
                        Intrinsics.checkNotNullExpressionValue(preview, "optString(...)");
                        String messageId = optNullableString(item, "messageId");
                        String inReplyTo = optNullableString(item, "inReplyTo");
                        String references = optNullableString(item, "references");
                        // Every draft gets the same fixed constants for the remaining positional
                        // MailMessage arguments, including false, false, true for the three flags
                        // after date.
                        messages.add(new MailMessage(id, accountId, folder, 0L, from, email, to, cc, null, subject, preview, date, false, false, true, 0, messageId, inReplyTo, references, false, 0, null, null));
                        String bodyHtml = optNullableString(item, "bodyHtml");
                        String bodyText = optNullableString(item, "bodyText");
                        // A body is recorded only when at least one of the HTML and text forms is
                        // present and non-blank, so callers must allow for drafts that have no
                        // entry in the map.
                        if (bodyHtml != null || bodyText != null) {
                            bodies.put(id, new MessageBody(bodyHtml, bodyText));
                        }
                    }
                }
            }
        }
        // MessageComparator(0) orders by date, newest first, and then the first 20 are kept. The
        // bodies map is not trimmed, so it can hold ids of drafts that were cut off here.
        List listTake = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(messages, new MessageComparator(0)), 20);
        return new kotlin.Pair(listTake, bodies);
    }

    /**
     * A missing array maps to kotlin.collections.EmptyList.INSTANCE; elements for which kotlin.text.StringsKt.isBlank holds are dropped, so the
     * result can be shorter than the array.
     */
    public static List parseStringList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, jsonArray.length());
        ArrayList arrayList = new ArrayList();
        kotlin.collections.IntIterator it = range.iterator();
        while (it.hasNext()) {
            // optString returns non-string elements such as numbers as their text, so they survive
            // unless that text is blank.
            String value = jsonArray.optString(it.nextInt());
            Intrinsics.checkNotNull(value);
            String str = kotlin.text.StringsKt.isBlank(value) ? null : value;
            if (str != null) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    /**
     * Returns null when the key is absent or holds JSON null, which isNull covers, or when the
     * value is blank. For example {"a":"  "} gives null and {"a":"x"} gives "x".
     */
    public static String optNullableString(JSONObject jsonObject, String key) {
        if (jsonObject.isNull(key)) {
            return null;
        }
        String value = jsonObject.optString(key);
        Intrinsics.checkNotNull(value);
        if (kotlin.text.StringsKt.isBlank(value)) {
            return null;
        }
        return value;
    }
}
