package actions;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.mail3.MailMessage;
import app.lorlaro.mail.MailWidget;
import util.TimeFormat;
import widget.WidgetMessages;

import java.util.List;

public final class MailWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public final Context context;
    public List items;

    public MailWidgetViewsFactory(Context context) {
        this.context = context;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // When no message is found for i, the id falls back to i itself.
        MailMessage message = (MailMessage) kotlin.collections.CollectionsKt.getOrNull(i, this.items);
        String str = message != null ? message.id : null;
        // Ids come from the message id, so they follow the message when the list order changes, as
        // hasStableIds promises; two ids with the same hash collide.
        return str != null ? str.hashCode() : i;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null uses the default loading view.
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        MailMessage message = (MailMessage) kotlin.collections.CollectionsKt.getOrNull(i, this.items);
        Context context = this.context;
        // A missing message still gets an item view, only left unfilled.
        if (message == null) {
            return new RemoteViews(context.getPackageName(), db.mail.pro.lorlaro.R.layout.mail_widget_item);
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), db.mail.pro.lorlaro.R.layout.mail_widget_item);
        String str = message.fromName;
        String str2 = kotlin.text.StringsKt.isBlank(str) ? message.fromAddress : str;
        remoteViews.setTextViewText(db.mail.pro.lorlaro.R.id.item_from, str2);
        remoteViews.setTextViewText(db.mail.pro.lorlaro.R.id.item_subject, message.subject);
        remoteViews.setTextViewText(db.mail.pro.lorlaro.R.id.item_time, TimeFormat.format(message.timestamp));
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a read row keeps the indicator's space.
        remoteViews.setViewVisibility(db.mail.pro.lorlaro.R.id.item_unread, message.unread ? 0 : 4);
        String str3 = "Unread, from " + str2 + ", " + message.subject + ", " + TimeFormat.format(message.timestamp);
        remoteViews.setContentDescription(db.mail.pro.lorlaro.R.id.item_root, str3);
        // The message id goes under "open" and is merged into the collection's click template.
        remoteViews.setOnClickFillInIntent(db.mail.pro.lorlaro.R.id.item_root, new Intent().putExtra("open", message.id));
        return remoteViews;
    }

    @Override
    public final int getViewTypeCount() {
        // Every row, including the unfilled one, uses mail_widget_item, so one type is enough.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onCreate() {
    }

    /**
     * Any Throwable from WidgetMessages.load is caught, so a failed load never propagates out of
     * onDataSetChanged.
     */
    @Override
    public final void onDataSetChanged() {
        Object result;
        try {
            int i = MailWidget.$stable;
            result = WidgetMessages.load(this.context);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = kotlin.collections.EmptyList.INSTANCE;
        }
        this.items = (List) result;
    }

    @Override
    public final void onDestroy() {
    }
}
