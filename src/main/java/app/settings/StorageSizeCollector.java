/*
 * Computes a storage total as a suspend lambda. One SQL query sums LENGTH of html and text over
 * the bodies table, then a filtered file walk adds the file lengths under cacheDir/attachments.
 * All the work runs inside invokeSuspend with no suspension point, so the result is always a boxed
 * Long and never COROUTINE_SUSPENDED. It blocks whichever thread runs it for the length of the
 * query and the walk.
 */
package app.settings;

import android.database.Cursor;

import app.codec.MailCodec;
import app.mail2.MailRepository;
import richtext.RichTextLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FileWalkDirection;
import kotlin.io.FileTreeWalk;
import io.WalkIterator;
import kotlin.Unit;
import kotlin.sequences.FilteringSequence;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

/** Sums the stored message body text and the files under the attachments folder. */
public final class StorageSizeCollector extends SuspendLambda implements Function2 {
    private final MailRepository store;

    public StorageSizeCollector(MailRepository store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StorageSizeCollector(this.store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create, so no state carries over between runs.
        return ((StorageSizeCollector) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(result);
        MailRepository mailRepository = this.store;
        // COALESCE turns each SUM into 0 when bodies is empty or a column is NULL in every row, so
        // the total is never NULL. For example, rows with html lengths 10 and 4 and NULL text give
        // 14 + 0 = 14. For TEXT values, SQLite's LENGTH counts characters.
        Cursor rawQuery = mailRepository.store.getReadableDatabase().rawQuery("SELECT COALESCE(SUM(LENGTH(html)), 0) + COALESCE(SUM(LENGTH(text)), 0) FROM bodies", null);
        long attachmentBytes;
        long bodyBytes;
        try {
            boolean moveToFirst = rawQuery.moveToFirst();
            attachmentBytes = 0L;
            // A result with no row counts as 0.
            bodyBytes = moveToFirst ? rawQuery.getLong(0) : 0L;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                MailCodec.closeFinally(rawQuery, th);
            }
        }
        MailCodec.closeFinally(rawQuery, null);
        File file = mailRepository.cacheDir;
        // Without a cacheDir, only the body total is returned.
        if (file != null) {
            File attachments = new File(file, "attachments");
            FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
            FileTreeWalk fileWalker = new FileTreeWalk(attachments);
            RichTextLambda filter = new RichTextLambda(28);
            // Only files that the RichTextLambda filter keeps are added up.
            FilteringSequence filterWalker = new FilteringSequence(fileWalker, true, filter);
            WalkIterator walkIterator = new WalkIterator(filterWalker);
            while (walkIterator.hasNext()) {
                attachmentBytes += ((File) walkIterator.next()).length();
            }
        }
        return new Long(bodyBytes + attachmentBytes);
    }
}
