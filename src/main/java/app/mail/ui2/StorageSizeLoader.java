/*
 * Computes, as a coroutine body returning a Long, the stored mail size. This is the summed lengths
 * of the html and text columns of the bodies table plus the byte sizes of every regular file under
 * the attachments folder of cacheDir. invoke creates a fresh instance and runs invokeSuspend,
 * which has no suspension point and returns the total directly.
 */
package app.mail.ui2;

import android.database.Cursor;

import app.mail3.MailRepository;

import java.io.File;

public final class StorageSizeLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Long>, Object> {
    public final MailRepository repository;

    public StorageSizeLoader(MailRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StorageSizeLoader(this.repository, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Long> continuationArg) {
        return ((StorageSizeLoader) create(scope, continuationArg)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MailRepository repository = this.repository;
        // Stored message bodies plus attachment files on disk
        Cursor cursor = repository.database.getReadableDatabase()
                .rawQuery("SELECT COALESCE(SUM(LENGTH(html)), 0) + COALESCE(SUM(LENGTH(text)), 0) FROM bodies", null);
        long attachmentsSize;
        long bodiesSize;
        try {
            // COALESCE turns the null SUM of an empty table into 0, so the aggregate query gives a
            // row of 0 rather than null; if no row is present the total is taken as 0.
            boolean hasRow = cursor.moveToFirst();
            attachmentsSize = 0L;
            bodiesSize = hasRow ? cursor.getLong(0) : 0L;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        File dataDir = repository.cacheDir;
        // A null cacheDir skips the walk and leaves the attachment total at 0. For example, 1,500
        // body characters and two files of 2,000 and 500 bytes give 4,000.
        if (dataDir != null) {
            File file = new File(dataDir, "attachments");
            kotlin.io.FileWalkDirection direction = kotlin.io.FileWalkDirection.BOTTOM_UP;
            kotlin.io.FileTreeWalk walk = kotlin.io.FilesKt.walk(file, direction);
            kotlin.sequences.Sequence<File> files = kotlin.sequences.SequencesKt.filter(walk, File::isFile);
            java.util.Iterator<File> iterator = files.iterator();
            while (iterator.hasNext()) {
                attachmentsSize += ((File) iterator.next()).length();
            }
        }
        return new Long(bodiesSize + attachmentsSize);
    }
}
