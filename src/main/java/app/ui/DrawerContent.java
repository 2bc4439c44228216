/*
 * Backs two callbacks: dragging a downloaded attachment out of a message, and filling the drawer's
 * LazyColumn. For an attachment, invoke reads the File held in a MutableState. It either shows a
 * "Downloading" status or wraps a FileProvider URI in ClipData and starts a transfer other apps
 * can receive. For the drawer it emits, in call order: a cached leading item, the visible smart
 * folders, an optional outbox row and an edit-smart-mailboxes row. These are followed by a cached
 * item, one row per account with folder rows under expanded accounts, and then trailing rows.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;

import app.mail3.Account;
import app.mail3.AttachmentInfo;
import app.mail3.DraftState;
import app.mail3.MailFolder;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;

import app.settings.LambdaCache;
import app.settings.MailScreensKt;
import app.settings.SettingsContent2;
import app.settings.SettingsItemsContent;

import app.theme.ColorScheme;

import kotlin.Unit;

/**
 * Two unrelated callbacks share this class. The constructor used fixes kind, kind picks the branch
 * in invoke, and each Object field is cast back to the type that constructor stored in it.
 */
public final class DrawerContent implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0 takes the drawer branch, though the constructors only ever set 0 or
     * 1.
     */
    public final int kind;
    public final ConversationViewModel viewModel;
    /**
     * Holds the AttachmentInfo for kind 0 and the MailRepository for kind 1. context, settings and
     * fileState likewise hold the Context, DragAndDropSourceScope and MutableState of File for
     * kind 0. For kind 1 they hold the InboxRoute, ColorScheme and the SnapshotStateList of
     * expanded account ids.
     */
    public final Object model;
    public final Object context;
    public final Object settings;
    public final Object fileState;

    public DrawerContent(ConversationViewModel viewModel, AttachmentInfo attachmentInfo, Context context, androidx.compose.foundation.draganddrop.DragAndDropSourceScope dragSource, MutableState fileState) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.model = attachmentInfo;
        this.context = context;
        this.settings = dragSource;
        this.fileState = fileState;
    }

    public DrawerContent(MailRepository mailRepository, ConversationViewModel conversationViewModel, InboxRoute inboxRoute, ColorScheme colorScheme, androidx.compose.runtime.snapshots.SnapshotStateList expandedAccounts) {
        this.kind = 1;
        this.model = mailRepository;
        this.viewModel = conversationViewModel;
        this.context = inboxRoute;
        this.settings = colorScheme;
        this.fileState = expandedAccounts;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null value means the attachment file is not ready yet. The user then gets a
                // status message naming the file, and no drag starts.
                File file = (File) ((MutableState) this.fileState).getValue();
                ConversationViewModel conversationViewModel = this.viewModel;
                AttachmentInfo attachmentInfo = (AttachmentInfo) this.model;
                String fileName = attachmentInfo.name;
                if (file == null) {
                    ConversationViewModel.showStatus$default(conversationViewModel, A0.Y_2.h("Downloading ", fileName, "... try again in a moment"), null, 0L, 0L, 62);
                } else {
                    Context context = (Context) this.context;
                    // The authority is the package name plus ".files". FileProvider.getUriForFile
                    // throws IllegalArgumentException if no provider with that authority covers
                    // the file's location.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                    String mimeType = attachmentInfo.mime;
                    // When kotlin.text.StringsKt.isBlank is true for the stored MIME type, the generic binary type is
                    // offered instead, so the clip always carries one type.
                    ClipData clipData = new ClipData(fileName, new String[]{kotlin.text.StringsKt.isBlank(mimeType) ? "application/octet-stream" : mimeType}, new ClipData.Item(uri));
                    // DRAG_FLAG_GLOBAL lets the drag leave this app's window, and
                    // DRAG_FLAG_GLOBAL_URI_READ grants the receiving app read access to the
                    // content URI.
                    androidx.compose.ui.draganddrop.DragAndDropTransferData transferData = new androidx.compose.ui.draganddrop.DragAndDropTransferData(clipData, fileName, View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
                    androidx.compose.foundation.draganddrop.DragAndDropSourceScope dragSource = (androidx.compose.foundation.draganddrop.DragAndDropSourceScope) this.settings;
                    dragSource.startTransfer(transferData);
                }
                return Unit.INSTANCE;
            default:
                // In this branch obj is the LazyListScope receiver; the attachment branch never
                // reads obj.
                androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) LambdaCache.lambdaMailboxes);
                // Smart folders keep the key order of FOLDER_LABELS, minus any key in the
                // settings' hiddenSmart set. With keys A, B, C and hiddenSmart holding B, the list
                // is A, C. The settings are fetched again for each key.
                Set<String> keySet = MailScreensKt.FOLDER_LABELS.keySet();
                Iterable folderKeys = keySet;
                ConversationViewModel conversationViewModel2 = this.viewModel;
                ArrayList list = new ArrayList();
                Iterator it = folderKeys.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    String key = (String) element;
                    if (!conversationViewModel2.repository.getSettings().hiddenSmart.contains(key)) {
                        list.add(element);
                    }
                }
                InboxRoute inboxRoute = (InboxRoute) this.context;
                // Adds one row per visible smart folder. No key function is given and the
                // contentType lambda returns null for every index, so these rows are keyed by
                // position.
                LazyColumn.items(list.size(), null, index -> null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(299684293, true, new app.mail.ui2.FolderItemContent(list, conversationViewModel2, inboxRoute)));
                MailRepository mailRepository = (MailRepository) this.model;
                androidx.compose.runtime.snapshots.SnapshotStateList drafts = mailRepository.drafts;
                // messages that are not plain drafts anymore
                int outboxCount = 0;
                if (!drafts.isEmpty()) {
                    Iterator draftIterator = drafts.iterator();
                    while (draftIterator.hasNext()) {
                        // The counter turns negative only on int overflow. That path goes to
                        // kotlin.collections.CollectionsKt.throwCountOverflow() and the throw instead of returning a wrong count.
                        if (((OutgoingMessage) draftIterator.next()).state != DraftState.Draft && ++outboxCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // For example, three drafts of which two are not in Draft state give a count of 2
                // and one outbox row. If all three are in Draft state the count is 0 and no outbox
                // row is added.
                if (outboxCount > 0) {
                    LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-810507433, true, new app.mail.ui2.OutboxItemContent(outboxCount, conversationViewModel2)));
                }
                ColorScheme colorScheme = (ColorScheme) this.settings;
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1315317709, true, new ScreenContentLambda(colorScheme, conversationViewModel2, 2)));
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) LambdaCache.lambdaAccounts);
                // Each account adds a row keyed "a-" plus its id. If that id is in
                // expandedAccounts, it then adds one "f-" id "-" path row per folder, or a single
                // "f-" id "-none" row when foldersOf returns an empty list. LazyColumn keys must
                // be unique, so account ids, and folder paths within one account, must not repeat.
                Iterator it4 = mailRepository.accounts.iterator();
                while (it4.hasNext()) {
                    Account account = (Account) it4.next();
                    androidx.compose.runtime.snapshots.SnapshotStateList expandedAccounts = (androidx.compose.runtime.snapshots.SnapshotStateList) this.fileState;
                    LazyColumn.item("a-" + account.id, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-694568046, true, new app.ui.settings.DrawerAccountRow(account, expandedAccounts, mailRepository, colorScheme)));
                    String id = account.id;
                    if (expandedAccounts.contains(id)) {
                        java.util.List listFolders = mailRepository.foldersOf(id);
                        if (listFolders.isEmpty()) {
                            LazyColumn.item("f-" + id + "-none", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(545254920, true, new r2.SettingsContent(inboxRoute, account, conversationViewModel2, 2)));
                        }
                        Iterator it5 = listFolders.iterator();
                        while (it5.hasNext()) {
                            MailFolder folder = (MailFolder) it5.next();
                            LazyColumn.item("f-" + id + "-" + folder.path, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1655993080, true, new SettingsContent2(inboxRoute, account, mailRepository, folder, conversationViewModel2)));
                        }
                    }
                }
                // After all accounts come, in this fixed order: a DownloadPanelContent row, the
                // two SettingsItemsContent rows with codes 0 and 1, then a cached spacer item.
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1295776587, true, new DownloadPanelContent(colorScheme, 2)));
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1286006026, true, new SettingsItemsContent(0, conversationViewModel2)));
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1276235465, true, new SettingsItemsContent(1, conversationViewModel2)));
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) LambdaCache.lambdaSpacerSmall);
                return Unit.INSTANCE;
        }
    }
}
