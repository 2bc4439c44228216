/*
 * Acts as a coroutine body that writes the json string to a dated file once and returns that File.
 * invoke builds a fresh instance bound to the given continuation and runs invokeSuspend on it
 * right away. invokeSuspend never suspends, so the whole write completes within that single call,
 * on whatever thread runs the coroutine.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes json to export/"Lorlaro backup yyyy-MM-dd.json" under the directory from
 * filesDirSupplier and returns the File.
 */
public final class WriteBackupFileJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ConversationViewModel host;
    public final String json;

    public WriteBackupFileJob(ConversationViewModel model, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = model;
        this.json = str;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object obj) {
        // Each start gets its own instance and continuation, while host and json are shared with
        // the instance it was created from.
        return new WriteBackupFileJob(this.host, this.json, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        return ((WriteBackupFileJob) this.a((kotlin.coroutines.Continuation) continuationArg, scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            File dir = new File((File) this.host.filesDirSupplier.c(), "export");
            // mkdirs returns false both when the directory already exists and when it cannot be
            // made. The result is ignored, so a real failure shows up as an exception from
            // FileOutputStream below.
            dir.mkdirs();
            // Locale.US keeps the digits of the date fixed whatever the device locale is. Two
            // exports on the same day get the same name, and FileOutputStream overwrites the
            // earlier file.
            Locale locale = Locale.US;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            Date now = new Date();
            String fileName = "Lorlaro backup " + dateFormat.format(now) + ".json";
            File file = new File(dir, fileName);
            String value = this.json;
            Charset charset = kotlin.text.Charsets.UTF_8;
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // If the write throws, closeFinally closes the stream, attaches any close failure
                // to the original exception as suppressed, and the original is rethrown. On
                // success the stream is closed with null.
                Z2.a_2.c0(stream, value, charset);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
            return file;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException leave invokeSuspend unwrapped, even though invokeSuspend
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
