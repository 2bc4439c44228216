/*
 * Backs the widget's list with data: each time the launcher asks for a factory, a new
 * MailWidgetViewsFactory is created on the application context, which outlives this service.
 */
package app.lorlaro.mail;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import actions.MailWidgetViewsFactory;

import kotlin.jvm.internal.Intrinsics;

/** Service the launcher binds to; builds a [MailWidgetViewsFactory] for each request. */
public final class MailWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new MailWidgetViewsFactory(applicationContext);
    }
}
