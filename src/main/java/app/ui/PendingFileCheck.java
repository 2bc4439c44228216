/*
 * Coroutine body that starts an attachment export when the shared fileState still holds null. It
 * launches an ExportFileJob in the captured scope, passing it the repository, message, attachment
 * and fileState, and returns at once without waiting for it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.codec.MailCodec;

import app.mail3.AttachmentInfo;
import app.mail2.MailRepository;
import app.mail3.MailMessage;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PendingFileCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MutableState fileState;
    public final MailRepository mailbox;
    public final MailMessage settings;
    public final AttachmentInfo attachment;

    public PendingFileCheck(kotlinx.coroutines.internal.ContextScope listener, MutableState mutableState, MailRepository mailRepository, MailMessage message3, AttachmentInfo attachmentInfo, Continuation continuation) {
        super(3, continuation);
        this.scope = listener;
        this.fileState = mutableState;
        this.mailbox = mailRepository;
        this.settings = message3;
        this.attachment = attachmentInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are ignored. Each call copies the captured fields into a new
        // instance bound to the given continuation and runs its body synchronously.
        PendingFileCheck pendingFileCheck = new PendingFileCheck(this.scope, this.fileState, this.mailbox, this.settings, this.attachment, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        pendingFileCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MailCodec.throwOnFailure(result);
        // start fetching the file if it is not there yet
        if (this.fileState.getValue() == null) {
            // The job is launched with the default context and start mode and is not awaited, so
            // fileState may still be null when this returns.
            kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new ExportFileJob(this.mailbox, this.settings, this.attachment, this.fileState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
