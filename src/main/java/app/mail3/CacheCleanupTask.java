/*
 * Runs one of two cache cleanups without suspending. Kind 0 deletes every row of the bodies table
 * in a MailDatabase; any other kind deletes the attachments tree under a File. invoke builds a
 * fresh instance with the same arg and kind, bound to the given continuation, and runs its body at
 * once.
 */
package app.mail3;

import java.io.File;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * One suspend lambda serving two cleanups: kind picks the branch, and arg is cast to the type
 * that branch expects.
 */
public final class CacheCleanupTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final Object arg;
    public final int kind;

    public CacheCleanupTask(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg;
        switch (this.kind) {
            case 0:
                // Rethrows if resumed with a failed result, before anything is deleted.
                ResultKt.throwOnFailure(obj);
                ((MailDatabase) obj2).getWritableDatabase().delete("bodies", null, null);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The walk starts at this directory and, being bottom-up, visits it last, so it is
                // removed too once everything below it is gone.
                File attachments = new File((File) obj2, "attachments");
                FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                // Walks children before their parents so directories are empty when deleted
                Iterator walkIterator = FilesKt.walk(attachments, direction).iterator();
                boolean z = true;
                // A file that fails to delete does not stop the loop: the remaining files are
                // still tried and no error is raised.
                while (walkIterator.hasNext()) {
                    File file = (File) walkIterator.next();
                    if ((!file.delete() && file.exists()) && z) {
                        z = false;
                    }
                }
                return unit;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Continuation<? super Unit> continuation) {
        int i = this.kind;
        switch (i) {
            case 0: {
                CacheCleanupTask cacheCleanupTask = new CacheCleanupTask((MailDatabase) this.arg, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // The body runs to completion here; its return value is dropped and Unit is
                // returned.
                cacheCleanupTask.invokeSuspend(unit);
                return unit;
            }
            default: {
                CacheCleanupTask cacheCleanupTask = new CacheCleanupTask((File) this.arg, continuation, 1);
                Unit unit = Unit.INSTANCE;
                cacheCleanupTask.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
