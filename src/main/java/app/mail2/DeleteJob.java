/*
 * invoke copies the job with the same target and the given continuation, runs invokeSuspend with
 * Unit at once and returns Unit whatever that call returned. invokeSuspend casts L$0 according to
 * kind, so a target of the wrong type throws ClassCastException only when the job runs, not when
 * it is built. Each branch first hands the resume value to MailCodec.throwIfFailure and only then
 * touches the database, the file tree or the Animatable.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import codec.MailCodec;
import kotlin.io.FileTreeWalk;
import filetree.FileTreeIterator;
import kotlin.io.FileWalkDirection;
import java.io.File;
import androidx.compose.animation.core.Animatable;

/**
 * One job class for three cleanups chosen by kind. Kind 0 clears a MailDatabase's bodies table,
 * kind 1 deletes an attachments tree, and any other value releases an Animatable. L$0 must hold
 * the matching type.
 */
public final class DeleteJob extends SuspendLambda implements Function1 {
    public final int kind;
    public final Object L$0;

    /**
     * Arity 1 means invoke takes only the continuation. Argument order is target, continuation,
     * kind.
     */
    public DeleteJob(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.L$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                DeleteJob deleteJob = new DeleteJob((MailDatabase) this.L$0, continuation, 0);
                Unit unit = Unit.INSTANCE;
                deleteJob.invokeSuspend(unit);
                return unit;
            case 1:
                DeleteJob deleteJob2 = new DeleteJob((File) this.L$0, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                deleteJob2.invokeSuspend(unit2);
                return unit2;
            default:
                // The copy is made with kind 2, so any kind other than 0 or 1 lands in the default
                // branch again.
                DeleteJob deleteJob3 = new DeleteJob((Animatable) this.L$0, continuation, 2);
                Unit unit3 = Unit.INSTANCE;
                deleteJob3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.L$0;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MailCodec.throwIfFailure(obj);
                ((MailDatabase) obj2).getWritableDatabase().delete("bodies", null, null);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                MailCodec.throwIfFailure(obj);
                // The walk starts at the attachments child of the given directory, not at the
                // directory itself, so sibling files are untouched.
                File file = new File((File) obj2, "attachments");
                FileWalkDirection walkDirection = FileWalkDirection.BOTTOM_UP;
                FileTreeWalk fileTree = new FileTreeWalk(file);
                FileTreeIterator it = new FileTreeIterator(fileTree);
                boolean z = true;
                // Deletes the attachments tree bottom-up, children before their directories.
                while (it.hasNext()) {
                    File next = (File) it.next();
                    // delete() is evaluated before z, so every entry is attempted even after an
                    // earlier failure; an entry that is already gone counts as success.
                    z = (next.delete() || !next.exists()) && z;
                }
                // Failed deletions neither stop the walk nor change the returned Unit.
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                MailCodec.throwIfFailure(obj);
                Animatable.release((Animatable) obj2);
                return unit;
        }
    }
}
