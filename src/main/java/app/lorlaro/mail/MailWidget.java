package app.lorlaro.mail;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import x3.a_2;

/** Renders the home-screen widgets when Android asks. */
public final class MailWidget extends AppWidgetProvider {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Every placed instance of this widget arrives in ids, and the whole array is passed on in one
     * call.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(ids, "ids");
        a_2.S(context, manager, ids);
    }
}
