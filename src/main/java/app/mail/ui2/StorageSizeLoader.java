package app.mail.ui2;

import android.database.Cursor;

import app.mail3.FileChecks;
import app.mail3.MailRepository;

import java.io.File;

/**
 * Computes the stored size as the total length of message bodies plus the sizes of files under
 * dataDir/attachments.
 */
public final class StorageSizeLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MailRepository repository;

    public StorageSizeLoader(MailRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new StorageSizeLoader(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        return ((StorageSizeLoader) a((kotlin.coroutines.Continuation) continuationArg, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MailRepository repository = this.repository;
        // Stored message bodies plus attachment files on disk
        Cursor cursor = repository.dbHelper.getReadableDatabase()
                .rawQuery("SELECT SUM(LENGTH(html)) + SUM(LENGTH(text)) FROM bodies", null);
        long attachmentsSize;
        long bodiesSize;
        try {
            boolean hasRow = cursor.moveToFirst();
            attachmentsSize = 0L;
            // When there is no row, bodiesSize is 0.
            bodiesSize = hasRow ? cursor.getLong(0) : 0L;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        File dataDir = repository.dataDir;
        // When dataDir is null, only body lengths are counted.
        if (dataDir != null) {
            File file = new File(dataDir, "attachments");
            kotlin.io.FileWalkDirection direction = kotlin.io.FileWalkDirection.BOTTOM_UP;
            U2.g_2 walk = new U2.g_2(file);
            FileChecks filter = new FileChecks(4);
            kotlin.sequences.FilteringSequence files = new kotlin.sequences.FilteringSequence(walk, true, filter);
            U2.e_2 iterator = new U2.e_2(files);
            while (iterator.hasNext()) {
                attachmentsSize += ((File) iterator.next()).length();
            }
        }
        // Example: bodies of 1200 plus attachment files of 3000 give 4200.
        return new Long(bodiesSize + attachmentsSize);
    }
}
