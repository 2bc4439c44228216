package app.mail.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.lorlaro.mail.MailWidget;
import app.lorlaro.mail.R;
import app.mail3.MailMessage;
import app.ui.DateFormatter;

import java.util.List;

/**
 * Supplies widget rows from the unread inbox messages. items starts as the empty list.
 */
public final class MailWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

	public final Context context;

	public List items;

	public MailWidgetFactory(Context context) {
		this.context = context;
		this.items = kotlin.collections.EmptyList.INSTANCE;
	}

	@Override
	public final RemoteViews getViewAt(int i) {
		MailMessage msg = (MailMessage) kotlin.collections.CollectionsKt.getOrNull(i, items);
		Context context2 = this.context;
		// A null lookup still returns an inflated row, just left blank.
		if (msg == null) {
			return new RemoteViews(context2.getPackageName(), R.layout.item_widget_email);
		}
		RemoteViews remoteViews = new RemoteViews(context2.getPackageName(), R.layout.item_widget_email);
		String fromName = msg.fromName;
		boolean noName = kotlin.text.StringsKt.isBlank(fromName);
		String fromAddress = msg.fromAddress;
		remoteViews.setTextViewText(R.id.widget_item_sender, noName ? fromAddress : fromName);
		String subject = msg.subject;
		remoteViews.setTextViewText(R.id.widget_item_subject, subject);
		j.t_2 dayInfo = DateFormatter.cachedDayInfo;
		long receivedAt = msg.receivedAt;
		remoteViews.setTextViewText(R.id.widget_item_date, DateFormatter.formatRelativeNow(receivedAt));
		// 0 and 4 are View.VISIBLE and View.INVISIBLE, so the dot keeps its space when hidden.
		remoteViews.setViewVisibility(R.id.widget_item_dot, msg.unread ? 0 : 4);
		String str2 = kotlin.text.StringsKt.isBlank(fromName) ? fromAddress : fromName;
		String formatRelativeNow = DateFormatter.formatRelativeNow(receivedAt);
		remoteViews.setContentDescription(R.id.widget_item_root, "Unread, from " + str2 + ", " + subject + ", " + formatRelativeNow);
		// The row click carries the message id under "open".
		remoteViews.setOnClickFillInIntent(R.id.widget_item_root, new Intent().putExtra("open", msg.id));
		return remoteViews;
	}

	@Override
	public final void onDataSetChanged() {
		// Any failure while loading leaves items as the empty list, so the widget shows no rows.
		Object unreadInboxMessages;
		try {
			int clinit = MailWidget.$r8$clinit;
			unreadInboxMessages = a2.A_2.J(this.context);
		} catch (Throwable th) {
			unreadInboxMessages = kotlin.ResultKt.createFailure(th);
		}
		kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
		this.items = (List) (unreadInboxMessages instanceof kotlin.Result.Failure ? empty : unreadInboxMessages);
	}

	@Override
	public final void onCreate() {
	}

	@Override
	public final void onDestroy() {
	}

	/**
	 * Null makes the widget host use its default loading view.
	 */
	@Override
	public final RemoteViews getLoadingView() {
		return null;
	}

	@Override
	public final int getViewTypeCount() {
		return 1;
	}

	@Override
	public final long getItemId(int i) {
		// The id is the message id's hash, falling back to the position. hasStableIds relies on
		// this, and two ids with the same hash get the same item id.
		MailMessage msg = (MailMessage) kotlin.collections.CollectionsKt.getOrNull(i, this.items);
		if (msg != null) {
			String str = msg.id;
			if (str != null) {
				i = str.hashCode();
			}
		}
		return i;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}
}
