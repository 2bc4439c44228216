/*
 * A single suspend-block class that serves four save jobs chosen by classId: three write to
 * MailDatabase and one sets a value on an Animatable holder. invoke creates a new instance with
 * the same fields bound to the given continuation, runs its body at once and returns Unit.
 * invokeSuspend branches on classId, rethrows a failed resume result, then performs blocking
 * SQLite writes or holder updates. No branch suspends, and any exception, including the checked
 * JSONException from the JSON builders, escapes through rethrow unchanged.
 */
package app.mail2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import app.mail3.Attachment;
import app.mail3.MailMessage;

// classId 0 stores the accounts, 1 an outgoing message, 2 a received message;
// any other value puts the held value into the state holder
public final class StorageSaveContinuation extends SuspendLambda implements Function1 {
    /**
     * Used as the branch selector by both invoke and invokeSuspend. Every value other than 0, 1
     * and 2 runs the default branch.
     */
    public final int classId;
    /**
     * binding holds the payload (the account collection, an OutgoingMessage, a MailMessage or the
     * Animatable). other holds the MailDatabase, or in the default branch the value to set.
     */
    public final Object binding, other;

    public StorageSaveContinuation(Object binding, Object other, Continuation compl, int classId) {
        super(1, compl);
        this.classId = classId;
        this.binding = binding;
        this.other = other;
    }

    /**
     * This constructor takes the database first but stores it in other, so invokeSuspend always
     * finds the database in other, whichever constructor built the instance.
     */
    public StorageSaveContinuation(MailDatabase db, Object binding, Continuation compl, int classId) {
        super(1, compl);
        this.classId = classId;
        other = db;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object c) {
        int classId = this.classId;
        Continuation compl = (Continuation) c;
        switch (classId) {
            case 0: {
                MailDatabase db = (MailDatabase) other;
                // Case 0 goes through the Object constructor with the collection first, which
                // still leaves the database in other.
                StorageSaveContinuation continuation = new StorageSaveContinuation((U.c_2) binding, db, compl, 0);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StorageSaveContinuation continuation = new StorageSaveContinuation((MailDatabase) other, (OutgoingMessage) binding, compl, 1);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                StorageSaveContinuation continuation = new StorageSaveContinuation((MailDatabase) other, (MailMessage) binding, compl, 2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                // An unknown classId is rebuilt as 3, which invokeSuspend also sends to its
                // default branch.
                StorageSaveContinuation continuation = new StorageSaveContinuation((androidx.compose.animation.core.Animatable) binding, other, compl, 3);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object res) {
        try {
            Unit unit = Unit.INSTANCE;
            Object other = this.other;
            Object binding = this.binding;
            switch (this.classId) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure throws if the resumed value is a failed Result, before any
                    // row is written.
                    kotlin.ResultKt.throwOnFailure(res);
                    Iterator it = ((U.c_2) binding).iterator();
                    // i is the position in iteration order and is stored in the ord column, so for
                    // accounts [A, B] the rows get ord 0 and ord 1.
                    int i = 0;
                    while (it.hasNext()) {
                        Object nextItem = it.next();
                        int next = i + 1;
                        // i can only go negative after an int overflow past Integer.MAX_VALUE
                        // items, and throwIndexOverflow then throws, so throw null is never
                        // reached.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Account account = (Account) nextItem;
                        SQLiteOpenHelper helper = (MailDatabase) other;
                        Intrinsics.checkNotNullParameter(account, "a");
                        // Each account is its own insert, with no enclosing transaction, so an
                        // exception partway through leaves the earlier accounts already written.
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", account.id);
                        values.put("ord", Integer.valueOf(i));
                        // The json column holds the toString() text of what a2.A_2.i returns for
                        // the account.
                        values.put("json", a2.A_2.i(account).toString());
                        // 5 = SQLiteDatabase.CONFLICT_REPLACE
                        writableDatabase.insertWithOnConflict("accounts", null, values, 5);
                        i = next;
                    }
                    return unit;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(res);
                    SQLiteOpenHelper helper = (MailDatabase) other;
                    helper.getClass();
                    OutgoingMessage message = (OutgoingMessage) binding;
                    Intrinsics.checkNotNullParameter(message, "o");
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    String id = message.id;
                    values.put("id", id);
                    // org.json drops a key whose put value is null, so null optional fields such
                    // as bodyHtml or signatureId are simply absent from the stored object.
                    JSONObject object = new JSONObject().put("id", id).put("accountId", message.accountId)
                            .put("to", new JSONArray(message.to)).put("cc", new JSONArray(message.cc))
                            .put("bcc", new JSONArray(message.bcc)).put("subject", message.subject).put("body", message.body)
                            .put("bodyHtml", message.bodyHtml).put("quoted", message.quoted).put("signatureId", message.signatureId);
                    JSONArray array = new JSONArray();
                    // An attachment's kind is stored by its enum name, as state is below, so
                    // renaming a constant changes what is written.
                    for (Attachment attachment : (List<Attachment>) message.attachments) {
                        array.put(new JSONObject().put("name", attachment.name).put("size", attachment.size)
                                .put("kind", attachment.kind.name()).put("path", attachment.path)
                                .put("mime", attachment.mime).put("bytes", attachment.bytes));
                    }
                    JSONObject full = object.put("attachments", array).put("inReplyTo", message.inReplyTo)
                            .put("references", message.references).put("replyToId", message.replyToId)
                            .put("highPriority", message.highPriority).put("receipt", message.receipt)
                            .put("plain", message.plain).put("fromEmail", message.fromEmail)
                            .put("fromName", message.fromName).put("calendar", message.calendar)
                            .put("calendarMethod", message.calendarMethod).put("state", message.state.name())
                            .put("sendAt", message.sendAt).put("error", message.error)
                            .put("updated", message.updated).put("draftMessageId", message.draftMessageId);
                    Intrinsics.checkNotNullExpressionValue(full, "put(...)");
                    values.put("json", full.toString());
                    // Conflict mode 5 is CONFLICT_REPLACE: on a constraint clash the existing row
                    // is replaced rather than the insert failing.
                    writableDatabase.insertWithOnConflict("outgoing", null, values, 5);
                    return unit;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(res);
                    // The single message is wrapped in a one-element list so that it can use
                    // insertMessages.
                    List list = kotlin.collections.CollectionsKt.listOf((MailMessage) binding);
                    ((MailDatabase) other).insertMessages(list);
                    return unit;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(res);
                    androidx.compose.animation.core.Animatable holder = (androidx.compose.animation.core.Animatable) binding;
                    // b runs before internal computes the value, and the same value then goes to
                    // holder.c.f before holder.e.
                    androidx.compose.animation.core.Animatable.b(holder);
                    Object value = androidx.compose.animation.core.Animatable.internal(holder, other);
                    holder.c.f.setValue(value);
                    holder.e.setValue(value);
                    return unit;
                }
            }
        } catch (Throwable err) {
            // Any Throwable, checked or unchecked, leaves here unwrapped. rethrow always throws,
            // so its return value is never used.
            throw rethrow(err);
        }
    }

    // rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged and no checked-exception declaration is needed.
        throw (T) cause;
    }
}
