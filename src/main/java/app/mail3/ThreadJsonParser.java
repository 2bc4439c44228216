/*
 * Turns a JSON array of thread summaries into MailMessage objects plus a map from message id to
 * body, and classifies attachments. parseThreads reads each object, filters it by id and age, then
 * sorts the list and caps it. parseRecipients and optNonBlankString turn absent or blank values
 * into an empty list or null.
 */
package app.mail3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON parser for thread summaries.
 *
 * <p>Uses org.json which is bundled with Android.
 * Only accepts threads at most 3 days old, and keeps the 20 newest.
 */
public final class ThreadJsonParser {
    /**
     * Checks run in this order: pdf, spreadsheet extensions, document extensions, image by MIME
     * type or extension, and otherwise FILE. The extension is the lower-cased text after the last
     * dot, and a name without a dot has none. Example: report.CSV with image/png is XLSX, because
     * the extension check comes first. mimeType must be non-null.
     */
    public static AttachmentKind attachmentType(String name, String mimeType) {
        AttachmentKind type;
        Intrinsics.checkNotNullParameter(name, "name");
        String extension = kotlin.text.StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        type = extension.equals("pdf") ? AttachmentKind.PDF : kotlin.collections.SetsKt.setOf(new String[]{"xls", "xlsx", "csv", "ods"}).contains(extension) ? AttachmentKind.XLSX : kotlin.collections.SetsKt.setOf(new String[]{"doc", "docx", "odt", "rtf", "txt"}).contains(extension) ? AttachmentKind.DOCX : (!mimeType.startsWith("image/") && !kotlin.collections.SetsKt.setOf(new String[]{"png", "jpg", "jpeg", "gif", "webp", "heic"}).contains(extension)) ? AttachmentKind.FILE : AttachmentKind.PNG;
        return type;
    }

    public static kotlin.Pair parseThreads(String json) {
        Object parsed;
        // Now is read once, so every entry is judged against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Null input is parsed as an empty string. A parse exception is caught, and a result
            // of type kotlin.Result.Failure counts as no array, giving an empty list and an empty map.
            String text = json == null ? "" : json;
            parsed = new JSONArray(text);
        } catch (Throwable th) {
            parsed = kotlin.ResultKt.createFailure(th);
        }
        JSONArray jSONArray = (JSONArray) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        if (jSONArray != null) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // Elements that are not objects come back as null and are skipped.
                JSONObject item = jSONArray.optJSONObject(i);
                if (item != null) {
                    // A missing id reads as an empty string and a missing or non-numeric date
                    // reads as 0, so both fail the test below.
                    String id = item.optString("id");
                    long date = item.optLong("date");
                    Intrinsics.checkNotNull(id);
                    // 259200000 ms = 3 days
                    if (!kotlin.text.StringsKt.isBlank(id) && date > 0L && currentTimeMillis - date <= 259200000L) {
                        String accountId = item.optString("accountId");
                        Intrinsics.checkNotNullExpressionValue(accountId, "optString(...)");
                        String folder = item.optString("folder");
                        Intrinsics.checkNotNullExpressionValue(folder, "optString(...)");
                        String from = item.optString("from");
                        Intrinsics.checkNotNullExpressionValue(from, "optString(...)");
                        String email = item.optString("email");
                        Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                        List to = parseRecipients(item.optJSONArray("to"));
                        List cc = parseRecipients(item.optJSONArray("cc"));
                        String subject = item.optString("subject");
                        Intrinsics.checkNotNullExpressionValue(subject, "optString(...)");
                        String preview = item.optString("preview");
                        Intrinsics.checkNotNullExpressionValue(preview, "optString(...)");
                        String messageId = optNonBlankString(item, "messageId");
                        String inReplyTo = optNonBlankString(item, "inReplyTo");
                        String references = optNonBlankString(item, "references");
                        // Fixed constants fill the constructor slots for which this JSON has no
                        // key.
                        arrayList.add(new MailMessage(id, accountId, folder, 0L, from, email, to, cc, null, subject, preview, date, false, false, true, 0, messageId, inReplyTo, references, false, 0, null, null));
                        String bodyHtml = optNonBlankString(item, "bodyHtml");
                        String bodyText = optNonBlankString(item, "bodyText");
                        // A body is stored only when bodyHtml or bodyText is non-blank. A later
                        // object with the same id replaces the earlier body. The map also keeps
                        // ids that the 20-message cut drops later.
                        if (bodyHtml != null || bodyText != null) {
                            hashMap.put(id, new MessageBody(bodyHtml, bodyText));
                        }
                    }
                }
            }
        }
        // SortComparator kind 0 compares the second message's date with the first's, so the newest
        // come first; take copes with lists shorter than 20.
        List newest = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(arrayList, new SortComparator(0)), 20);
        return new kotlin.Pair(newest, hashMap);
    }

    /**
     * Returns the non-blank strings of the array in order, or an empty list when the array is
     * null. Items that are not strings come back as their text through optString.
     */
    public static List parseRecipients(JSONArray jSONArray) {
        List recipients;
        if (jSONArray == null) {
            recipients = kotlin.collections.EmptyList.INSTANCE;
        } else {
            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList();
            kotlin.collections.IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                String optString = jSONArray.optString(iterator.nextInt());
                Intrinsics.checkNotNull(optString);
                if (kotlin.text.StringsKt.isBlank(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    arrayList.add(optString);
                }
            }
            recipients = arrayList;
        }
        return recipients;
    }

    /**
     * Returns the value as text, or null when the key is missing, holds JSON null or is blank.
     * Example: "  " gives null and "abc" gives "abc".
     */
    public static String optNonBlankString(JSONObject jSONObject, String str) {
        boolean isNull = jSONObject.isNull(str);
        String value = null;
        if (!isNull) {
            String optString = jSONObject.optString(str);
            Intrinsics.checkNotNull(optString);
            if (!kotlin.text.StringsKt.isBlank(optString)) {
                value = optString;
            }
        }
        return value;
    }
}
