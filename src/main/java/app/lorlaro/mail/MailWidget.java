/*
 * Draws the home-screen mail widget. Both the system's onUpdate callback and the app's updateAll
 * go through render, which builds one RemoteViews whose list rows come from MailWidgetService and
 * whose taps open MainActivity. Only updateAll also tells the launcher to reload the list data.
 */
package app.lorlaro.mail;

import android.appwidget.AppWidgetManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

/** Renders the home-screen widgets when Android asks. */
public final class MailWidget extends AppWidgetProvider {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(ids, "ids");
        render(context, manager, ids);
    }

    /** Redraws every placed widget and reloads its rows. */
    public static void updateAll(Context context) {
        // Looks up every placed instance of this provider. With none placed, the id array is
        // empty.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, MailWidget.class));
        render(context, manager, ids);
        // Without this call the frame is redrawn, but the list keeps the rows the factory produced
        // earlier.
        manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list);
    }

    // The list's rows come from MailWidgetService; a tap fills in the row's "open" extra, so the
    // template must be mutable.
    static void render(Context context, AppWidgetManager manager, int[] ids) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.mail_widget);
        views.setRemoteAdapter(R.id.widget_list, new Intent(context, MailWidgetService.class));
        // NEW_TASK is required when starting an activity from outside any task. CLEAR_TOP brings
        // an existing MainActivity forward and finishes any activities above it.
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent that has the same
        // request code.
        views.setPendingIntentTemplate(R.id.widget_list, PendingIntent.getActivity(context, 13, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        manager.updateAppWidget(ids, views);
    }
}
