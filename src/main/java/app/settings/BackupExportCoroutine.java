/*
 * Writes a JSON string to a dated file under the repository's cache directory and returns that
 * File, as the body of a Kotlin suspend lambda. invoke builds a fresh instance through create and
 * runs invokeSuspend once. The body has no suspension point, so it finishes within that single
 * call.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BackupExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel $app;
    public final String $json;

    public BackupExportCoroutine(ConversationViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$app = viewModel;
        this.$json = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupExportCoroutine(this.$app, this.$json, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result is a failure, so the write never runs on one.
        ResultKt.throwOnFailure(obj);
        File file = this.$app.repository.cacheDir;
        File file2 = new File(file, "export");
        file2.mkdirs();
        // The name uses yyyy-MM-dd with Locale.US, so two exports on one day target the same file,
        // and the second overwrites the first because the stream does not append.
        File file3 = new File(file2, "Quillpost backup " + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".json");
        try (FileOutputStream stream = new FileOutputStream(file3)) {
            stream.write(this.$json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // rethrow always throws; the throw here only tells Java that the branch ends.
            throw rethrow(e);
        }
        return file3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupExportCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Lets checked I/O errors propagate without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
