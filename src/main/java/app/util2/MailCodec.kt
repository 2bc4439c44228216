/*
 * Converts accounts, filter rules, settings, signatures, templates, drafts and attachment lists to
 * and from org.json text. Each writer has a parser that reads the same key names. Two shared rules
 * apply: optNullableString turns a missing key or JSON null into null, and readEnum turns a
 * missing or unknown enum name into a given default. Parsers fail in different ways. Most return
 * an empty list or defaults, parseTemplates returns null, and parseAccount, parseServer and
 * parseDraft let the exception for a missing required key reach the caller.
 */
package app.util2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.mail3.Account
import app.mail3.Attachment
import app.mail3.AttachmentInfo
import app.mail3.AttachmentKind
import app.mail3.AuthType
import app.mail3.DraftState
import app.mail3.Identity
import app.mail3.MailSettings
import app.mail3.NotificationLevel
import app.mail3.OutgoingMessage
import app.mail3.Rule
import app.mail3.RuleAction
import app.mail3.RuleField
import app.mail3.SecurityType
import app.mail3.ServerConfig
import app.mail3.Signature2
import app.mail3.SignatureLayout
import app.mail3.SortOrder
import app.mail3.SwipeAction
import app.mail3.Template
import app.theme.DefaultAccentColor
import org.json.JSONArray
import org.json.JSONObject

/** The JSON form of the model that the database and backups keep. */
object MailCodec {
    /**
     * Keys must match parseAccount. put drops a key whose value is null, and parseAccount reads
     * missing optional keys as null.
     */
    @JvmStatic fun accountToJson(a: Account): JSONObject {
        // Enums are written by name and colour as the stored Int. parseAccount reads auth back
        // with valueOf and color with optInt, so a missing color becomes 0.
        val json = JSONObject()
            .put("id", a.id).put("email", a.email).put("displayName", a.displayName).put("name", a.name)
            .put("color", a.colorArgb).put("imap", serverToJson(a.imap)).put("smtp", serverToJson(a.smtp))
            .put("provider", a.provider).put("auth", a.auth.name).put("oauthProvider", a.oauthProvider)
            .put("includeInAll", a.includeInAll).put("notify", a.notify).put("saveSent", a.saveSent)
            .put("sigNew", a.sigNew).put("sigReply", a.sigReply).put("lastSync", a.lastSync)
            .put("syncError", a.syncError)

        // Each alias keeps its four fields. A null sigNew or sigReply drops that key, and
        // parseAccount reads it back as null through optNullableString.
        val aliases = JSONArray()
        (a.aliases as List<Identity>).forEach {
            aliases.put(
                JSONObject().put("name", it.name).put("email", it.email)
                    .put("sigNew", it.sigNew).put("sigReply", it.sigReply)
            )
        }

        // notMine becomes a JSONArray of its strings, which parseAccount reads back one element at
        // a time with getString.
        return json
            .put("aliases", aliases)
            .put("maxSend", a.maxSend)
            .put("notMine", JSONArray(a.notMine))
    }

    /**
     * security is written by enum name because parseServer reads it back with
     * SecurityType.valueOf.
     */
    @JvmStatic fun serverToJson(s: ServerConfig): JSONObject =
        JSONObject().put("host", s.host).put("port", s.port)
            .put("security", s.security.name).put("username", s.username)

    /**
     * A missing key and JSON null both read as null.
     */
    @JvmStatic fun optNullableString(o: JSONObject, key: String): String? =
        if (!o.has(key) || o.isNull(key)) null else o.getString(key)

    /**
     * id, email, imap and smtp are required and throw JSONException when missing. An unknown auth
     * reads as Password, and an alias without an email is dropped on its own.
     */
    @JvmStatic fun parseAccount(o: JSONObject) = Account(
        o.getString("id"), o.getString("email"),
        o.optString("displayName"), o.optString("name"),
        o.optInt("color"), parseServer(o.getJSONObject("imap")),
        parseServer(o.getJSONObject("smtp")), optNullableString(o, "provider"),
        runCatching { AuthType.valueOf(o.optString("auth", "Password")) }.getOrDefault(AuthType.Password),
        optNullableString(o, "oauthProvider"),
        o.optBoolean("includeInAll", true), o.optBoolean("notify", true),
        o.optBoolean("saveSent", true), optNullableString(o, "sigNew"),
        optNullableString(o, "sigReply"), o.optLong("lastSync"),
        optNullableString(o, "syncError"),
        o.optJSONArray("aliases")?.let { a ->
            (0 until a.length()).mapNotNull { i ->
                runCatching {
                    // A non-object entry or a missing email throws inside runCatching, so only
                    // that alias is lost. name falls back to an empty string.
                    val x = a.getJSONObject(i)
                    Identity(x.optString("name"), x.getString("email"),
                        optNullableString(x, "sigNew"), optNullableString(x, "sigReply"))
                }.getOrNull()
            }
        } ?: emptyList<Identity>(),
        o.optLong("maxSend"),
        o.optJSONArray("notMine")?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList<String>(),
    )

    /**
     * All four keys are required, and an unknown security name throws IllegalArgumentException
     * from valueOf.
     */
    @JvmStatic fun parseServer(o: JSONObject) = ServerConfig(o.getString("host"), o.getInt("port"),
        SecurityType.valueOf(o.getString("security")), o.getString("username"))

    /**
     * field and action are written by name for readEnum. A null accountId or target drops the key,
     * which parseFilterRules reads back as null.
     */
    @JvmStatic fun filtersToJson(l: List<Rule>): String = JSONArray().apply { l.forEach { put(JSONObject()
        .put("id", it.id).put("name", it.name).put("enabled", it.enabled).put("accountId", it.accountId)
        .put("field", it.field.name).put("value", it.value).put("action", it.action.name)
        .put("target", it.target).put("blocked", it.blocked)) } }.toString()

    /**
     * Null, empty or invalid JSON gives an empty list, and a rule missing id or name is dropped on
     * its own. Unknown field or action names fall back to From and Move.
     */
    @JvmStatic fun parseFilterRules(s: String?): List<Rule> {
        if (s.isNullOrEmpty()) return emptyList()
        // The outer runCatching covers JSONArray rejecting the whole text, so a non-array string
        // such as {} gives an empty list.
        return runCatching {
            val arr = JSONArray(s)
            buildList {
                for (idx in 0 until arr.length()) {
                    // The inner runCatching keeps one bad entry from discarding the rest. For
                    // [{"id":"a","name":"x"},{"name":"y"}] only the first rule comes back.
                    runCatching {
                        // getJSONObject throws for entries such as a bare string or number, and
                        // the inner catch drops them.
                        val o = arr.getJSONObject(idx)
                        // A missing enabled defaults to true and a missing blocked to false. value
                        // falls back to an empty string.
                        Rule(
                            o.getString("id"), o.getString("name"),
                            o.optBoolean("enabled", true),
                            optNullableString(o, "accountId"),
                            readEnum(o, "field", RuleField.From),
                            o.optString("value"),
                            readEnum(o, "action", RuleAction.Move),
                            optNullableString(o, "target"),
                            o.optBoolean("blocked"),
                        )
                    }.getOrNull()?.let { add(it) }
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Keys must match parseSettings. hiddenSmart is stored as an array.
     */
    @JvmStatic fun settingsToJson(x: MailSettings): String = JSONObject()
        .put("focusedInbox", x.focusedInbox).put("showAvatars", x.showAvatars).put("previewLines", x.previewLines)
        .put("threading", x.threading).put("markReadOnOpen", x.markReadOnOpen)
        .put("swipeR", x.swipeRight.name).put("swipeL", x.swipeLeft.name).put("swipeLLong", x.swipeLeftLong.name)
        .put("confirmDelete", x.confirmDelete).put("loadRemote", x.loadRemote).put("darkMessages", x.darkMessages)
        .put("undoSend", x.undoSend).put("notifMode", x.notifMode.name).put("quietHours", x.quietHours)
        .put("notifPreview", x.notifPreview).put("defaultAccount", x.defaultAccount).put("notifSound", x.notifSound)
        .put("notifSoundName", x.notifSoundName).put("quoteReply", x.quoteReply).put("replyGreeting", x.replyGreeting)
        .put("greeting", x.greeting).put("replyWindow", x.replyWindow).put("quickReplies", x.quickReplies)
        .put("bccSelf", x.bccSelf).put("warnAttachment", x.warnAttachment).put("plainText", x.plainText)
        .put("sort", x.sort.name).put("sigDash", x.sigDash).put("syncMinutes", x.syncMinutes)
        .put("wifiOnly", x.wifiOnly).put("perFolder", x.perFolder).put("appLock", x.appLock)
        .put("lockAfterSec", x.lockAfterSec).put("secureScreen", x.secureScreen)
        .put("hiddenSmart", JSONArray(x.hiddenSmart.toList()))
        .put("twoPane", x.twoPane).put("foldAnimation", x.foldAnimation).put("syncDrafts", x.syncDrafts)
        .put("push", x.push).put("phoneContacts", x.phoneContacts).put("spellCheck", x.spellCheck)
        .put("grammarCheck", x.grammarCheck).put("spellLang", x.spellLang).put("attachDir", x.attachDir)
        .put("mailboxCopyAccount", x.mailboxCopyAccount).put("mailboxCopyAt", x.mailboxCopyAt)
        .toString()

    /**
     * A missing key or an unknown name gives def.
     */
    inline fun <reified T : Enum<T>> readEnum(o: JSONObject, key: String, def: T): T =
        runCatching { enumValueOf<T>(o.getString(key)) }.getOrDefault(def)

    /**
     * Takes the parser as a function instead of a reified type, so it needs no inlining and Java
     * can call it. A missing key makes getString throw and an unknown name makes parse throw; both
     * give def.
     */
    @JvmStatic fun <T : Enum<T>> readEnum(o: JSONObject, key: String, def: T, parse: (String) -> T): T =
        runCatching { parse(o.getString(key)) }.getOrDefault(def)

    /**
     * Null or empty input, invalid JSON or any failure while building returns MailSettings() as a
     * whole. A missing key takes the default written beside it.
     */
    @JvmStatic fun parseSettings(s: String?): MailSettings {
        // Built first because it serves as the result for empty or broken input and as the source
        // of several fallbacks below.
        val defaults = MailSettings()
        if (s.isNullOrEmpty()) return defaults
        return runCatching {
            // JSONObject rejects anything that is not an object. Any throw while building also
            // discards the fields already read, so the result is all defaults. Input
            // {"previewLines":3} gives previewLines 3, and every other field takes the fallback
            // written beside it.
            val o = JSONObject(s)
            // Some defaults here are literals, not read from defaults, so changing MailSettings()
            // leaves them unchanged.
            MailSettings(
                o.optBoolean("focusedInbox", true),
                o.optBoolean("showAvatars", true),
                o.optInt("previewLines", 2),
                o.optBoolean("threading", true),
                o.optBoolean("markReadOnOpen", true),
                readEnum(o, "swipeR", defaults.swipeRight, SwipeAction::valueOf),
                readEnum(o, "swipeL", defaults.swipeLeft, SwipeAction::valueOf),
                readEnum(o, "swipeLLong", defaults.swipeLeftLong, SwipeAction::valueOf),
                o.optBoolean("confirmDelete", defaults.confirmDelete),
                o.optBoolean("loadRemote", defaults.loadRemote),
                o.optBoolean("darkMessages", defaults.darkMessages),
                o.optInt("undoSend", 10),
                readEnum(o, "notifMode", NotificationLevel.Vip, NotificationLevel::valueOf),
                o.optBoolean("quietHours", false),
                o.optBoolean("notifPreview", defaults.notifPreview),
                o.optString("notifSound"),
                o.optString("notifSoundName"),
                o.optString("defaultAccount"),
                o.optBoolean("quoteReply", true),
                o.optBoolean("replyGreeting", false),
                o.optString("greeting", defaults.greeting),
                o.optString("attachDir"),
                o.optBoolean("replyWindow", false),
                o.optBoolean("quickReplies", true),
                o.optBoolean("bccSelf", defaults.bccSelf),
                o.optBoolean("warnAttachment", true),
                o.optBoolean("plainText", false),
                readEnum(o, "sort", SortOrder.Newest, SortOrder::valueOf),
                o.optBoolean("sigDash", false),
                o.optInt("syncMinutes", 15),
                o.optBoolean("wifiOnly", false),
                o.optInt("perFolder", defaults.perFolder),
                o.optBoolean("appLock", defaults.appLock),
                o.optInt("lockAfterSec", defaults.lockAfterSec),
                o.optBoolean("secureScreen", false),
                o.optJSONArray("hiddenSmart")?.let { a ->
                    (0 until a.length()).map { a.getString(it) }.toSet()
                } ?: emptySet<String>(),
                o.optBoolean("twoPane", defaults.twoPane),
                o.optBoolean("foldAnimation", defaults.foldAnimation),
                o.optBoolean("syncDrafts", defaults.syncDrafts),
                o.optBoolean("push", defaults.push),
                o.optBoolean("phoneContacts", defaults.phoneContacts),
                o.optBoolean("spellCheck", defaults.spellCheck),
                o.optBoolean("grammarCheck", defaults.grammarCheck),
                o.optString("spellLang", defaults.spellLang),
                o.optString("mailboxCopyAccount"),
                o.optLong("mailboxCopyAt"),
            )
        }.getOrDefault(defaults)
    }

    /**
     * A signature without an id is dropped on its own. A blank label becomes "Signature", and JSON
     * null or blank html becomes null.
     */
    @JvmStatic fun parseSignatures(s: String?): List<Signature2> {
        if (s.isNullOrEmpty()) return emptyList()
        // Uses the same two-level recovery as parseFilterRules: bad text gives an empty list, and
        // a bad entry drops only itself.
        return runCatching {
            val arr = JSONArray(s)
            buildList {
                for (i in 0 until arr.length()) {
                    runCatching {
                        val o = arr.getJSONObject(i)
                        // color goes through parseColor and is stored as the packed 64-bit value
                        // in a Long, so a missing color becomes DefaultAccentColor's packed value.
                        // isNull is also true for a missing html key, which gives null. layout
                        // falls back to Minimal.
                        Signature2(
                            o.getString("id"),
                            o.optString("label").ifBlank { "Signature" },
                            readEnum(o, "layout", SignatureLayout.Minimal),
                            o.optString("name"), o.optString("title"),
                            o.optString("company"), o.optString("phone"),
                            o.optString("web"), parseColor(o.optString("color")).value.toLong(),
                            o.optBoolean("disclaimer"), o.optString("text"),
                            if (o.isNull("html")) null else o.optString("html").ifBlank { null },
                        )
                    }.getOrNull()?.let { add(it) }
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Accepts "#AARRGGBB" as ARGB, or a decimal of Color's packed 64-bit value, signed or
     * unsigned. "#FF0000FF" is opaque blue, and six hex digits leave alpha at 0. Empty or
     * unparsable text gives DefaultAccentColor.
     */
    @JvmStatic fun parseColor(s: String?): Color {
        // Trimming first makes " #FF0000FF " parse the same as "#FF0000FF".
        val text = s?.trim().orEmpty()
        return runCatching {
            // Hex digits are parsed as a Long and then cut to Int, because eight digits overflow
            // Int's signed range. "#FFFF0000" is 4294901760 as a Long and -65536 as an Int, which
            // is opaque red in ARGB. More than eight digits keep only the low 32 bits.
            if (text.startsWith("#")) Color(text.substring(1).toLong(16).toInt())
            else if (text.startsWith("-")) Color(text.toLong().toULong())
            else if (text.isNotEmpty()) Color(text.toULong())
            else DefaultAccentColor
        }.getOrDefault(DefaultAccentColor)
    }

    /**
     * Color is written as "#AARRGGBB", which parseColor reads back through its "#" branch. A null
     * html removes the key, and the parser reads a missing key back as null.
     */
    @JvmStatic fun signaturesToJson(l: List<Signature2>): String = JSONArray().apply { l.forEach { put(JSONObject()
        .put("id", it.id).put("label", it.label).put("layout", it.layout.name)
        .put("name", it.name).put("title", it.title).put("company", it.company)
        .put("phone", it.phone).put("web", it.web)
        .put("color", String.format("#%08X", Color(it.color.toULong()).toArgb())).put("disclaimer", it.disclaimer)
        .put("text", it.text).put("html", it.html)) } }.toString()

    /**
     * Unlike the other parsers, null input or invalid JSON gives null instead of an empty list. A
     * template without an id is dropped on its own.
     */
    @JvmStatic fun parseTemplates(s: String?): List<Template>? {
        // Empty text gives null, while "[]" gives an empty list.
        if (s.isNullOrEmpty()) return null
        return runCatching {
            val arr = JSONArray(s)
            buildList {
                for (i in 0 until arr.length()) {
                    runCatching {
                        val o = arr.getJSONObject(i)
                        // Only id is required. name and body default to empty strings, and html
                        // follows the same null-or-blank rule as signatures.
                        Template(o.getString("id"), o.optString("name"),
                            o.optString("body"),
                            if (o.isNull("html")) null else o.optString("html").ifBlank { null })
                    }.getOrNull()?.let { add(it) }
                }
            }
        }.getOrNull()
    }

    /**
     * id and accountId are required. An attachment entry missing name or size throws out of
     * parseDraft, because entries have no recovery of their own here.
     */
    @JvmStatic fun parseDraft(o: JSONObject) = OutgoingMessage(
        o.getString("id"), o.getString("accountId"),
        readStringList(o, "to"), readStringList(o, "cc"),
        readStringList(o, "bcc"), o.optString("subject"),
        o.optString("body"), optNullableString(o, "bodyHtml"),
        optNullableString(o, "quoted"),
        optNullableString(o, "signatureId"),
        o.optJSONArray("attachments")?.let { a ->
            (0 until a.length()).map { i ->
                val x = a.getJSONObject(i)
                // size is kept as a string here, unlike AttachmentInfo's Long size. A missing kind
                // falls back to FILE and a missing bytes to 0.
                Attachment(x.getString("name"), x.getString("size"),
                    readEnum(x, "kind", AttachmentKind.FILE), optNullableString(x, "path"),
                    x.optString("mime"), x.optLong("bytes"))
            }
        } ?: emptyList<Attachment>(),
        optNullableString(o, "inReplyTo"),
        optNullableString(o, "references"),
        optNullableString(o, "replyToId"),
        o.optBoolean("highPriority"),
        o.optBoolean("receipt"), o.optBoolean("plain"),
        optNullableString(o, "fromEmail"),
        optNullableString(o, "fromName"),
        optNullableString(o, "calendar"),
        optNullableString(o, "calendarMethod"),
        readEnum(o, "state", DraftState.Draft),
        o.optLong("sendAt"), optNullableString(o, "error"),
        o.optLong("updated"), optNullableString(o, "draftMessageId"),
    )

    /**
     * Serves parseDraft's to, cc and bcc. Exceptions from getString are not caught here and reach
     * the caller.
     */
    @JvmStatic fun readStringList(o: JSONObject, key: String): List<String> {
        // A missing key, or a value that is not an array, gives an empty list instead of throwing.
        val a = o.optJSONArray(key) ?: return emptyList()
        return (0 until a.length()).map { a.getString(it) }
    }

    /**
     * All or nothing: one entry missing size, name, mime or part gives an empty list.
     */
    @JvmStatic fun parseAttachments(s: String?): List<AttachmentInfo> {
        if (s.isNullOrEmpty()) return emptyList()
        return runCatching {
            val arr = JSONArray(s)
            (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                // size is read with getLong, so a missing or non-numeric size also counts as an
                // incomplete entry.
                AttachmentInfo(o.getLong("size"), o.getString("name"),
                    o.getString("mime"), o.getString("part"))
            }
        }.getOrDefault(emptyList())
    }

    /**
     * A null html drops the key. parseTemplates reads a missing html as null, and a blank one too.
     */
    @JvmStatic fun templatesToJson(l: List<Template>): String = JSONArray().apply { l.forEach { put(JSONObject()
        .put("id", it.id).put("name", it.name).put("body", it.body).put("html", it.html)) } }.toString()

    /**
     * Reads a flat JSON array of strings. Null, empty or invalid text, or any failing element,
     * gives an empty list for the whole input.
     */
    @JvmStatic fun parseStringList(s: String?): List<String> {
        if (s.isNullOrEmpty()) return emptyList()
        return runCatching {
            val a = JSONArray(s)
            (0 until a.length()).map { a.getString(it) }
        }.getOrDefault(emptyList())
    }
}
