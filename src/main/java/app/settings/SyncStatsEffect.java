/*
 * A suspend block in Function2 form. invoke takes the scope and the continuation, forwards the
 * repository and the size state to fetchCounterJob, and returns that call's result, so suspension
 * passes straight through.
 */
package app.settings;

/** LaunchedEffect block of the Sync and storage page: fills the storage size through fetchCounterJob. */
final class SyncStatsEffect implements kotlin.jvm.functions.Function2 {
    private final app.mail3.MailRepository repository;
    private final androidx.compose.runtime.MutableLongState size;

    SyncStatsEffect(app.mail3.MailRepository repository, androidx.compose.runtime.MutableLongState size) {
        this.repository = repository;
        this.size = size;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return FetchCounterJobKt.fetchCounterJob(repository, size, (kotlin.coroutines.Continuation) continuation);
    }
}
