package actions;

import app.mail3.MailRepository;
import app.lorlaro.mail.MailApp;
import app.update.UpdateManager;
import util.Task;

import java.io.InputStream;

import javax.mail.Part;

/**
 * kind picks the work c() does, and target must be of the type that branch casts to.
 */
public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int i = MailApp.$stable;
                return new UpdateManager((MailApp) this.target);
            }
            case 1: {
                InputStream inputStream;
                try {
                    // A checked exception here is rethrown unchanged.
                    inputStream = ((Part) this.target).getInputStream();
                } catch (Exception e) {
                    throw rethrow(e);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                return inputStream;
            }
            // Kinds 2 and 3 do the same thing.
            case 2:
                ((Task) this.target).run();
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Task) this.target).run();
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) this.target;
                return ((androidx.compose.runtime.MutableIntState) state.internal.b).getIntValue() > 0 || ((androidx.compose.runtime.MutableIntState) state.internal.c).getIntValue() > 130;
            // Any kind other than 0 to 4 clears the contacts and queues recentSearches as an empty
            // JSON array.
            default:
                MailRepository repo = (MailRepository) this.target;
                repo.contacts.clear();
                repo.queueAction("recentSearches", "[]");
                return kotlin.Unit.INSTANCE;
        }
    }

    // Lets a checked exception from the mail part pass through c(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
