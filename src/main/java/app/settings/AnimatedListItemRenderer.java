package app.settings;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail3.MailRepository;
import app.mail2.MailSettings;
import app.mail3.MailMessage;
import app.update.ItemKey;
import androidx.compose.runtime.Composer;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Item content for an animated lazy list. Arity 4: item key, index, composer and change flags.
 */
public final class AnimatedListItemRenderer extends kotlin.jvm.internal.FunctionBase implements kotlin.jvm.functions.Function4 {
    public final List list;
    public final InboxRoute item;
    public final MailRepository repository;
    public final Map uidMap;
    public final boolean $animateEntry;
    public final androidx.compose.runtime.snapshots.SnapshotStateList aqSwipeActions;
    public final String openConversationId;
    public final ConversationViewModel cnState;
    public final MailSettings $notificationsFlag;
    public final androidx.compose.runtime.State uiState;

    public AnimatedListItemRenderer(List list, InboxRoute route, MailRepository mailRepository, Map map, boolean z7, androidx.compose.runtime.snapshots.SnapshotStateList aVar, String str, ConversationViewModel viewModel, MailSettings settings, androidx.compose.runtime.State state) {
        super(4);
        this.list = list;
        this.item = route;
        this.repository = mailRepository;
        this.uidMap = map;
        this.$animateEntry = z7;
        this.aqSwipeActions = aVar;
        this.openConversationId = str;
        this.cnState = viewModel;
        this.$notificationsFlag = settings;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemKey itemKey = (ItemKey) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Change flags come from the caller when set. Otherwise the composer is asked: 4 or 2 for
        // the key (changed or same), 32 or 16 for the index.
        int i = (iIntValue2 & 6) == 0 ? (composer.changed(itemKey) ? 4 : 2) | iIntValue2 : iIntValue2;
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        // 147 keeps bits 1, 2, 16 and 128. The row is skipped only when bit 0 is clear, the
        // same-bits 2, 16 and 128 are all set, and the composer allows skipping.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be within the list's bounds, or get throws.
            MailMessage message3 = (MailMessage) this.list.get(iIntValue);
            composer.startReplaceableGroup(-2048520605);
            androidx.compose.runtime.State state = this.uiState;
            androidx.compose.ui.graphics.PaintingStyle paintingStyle = null;
            // A per-account style applies only when the route has no account and more than one
            // account exists. Otherwise the row gets null.
            if (this.item.accountId == null && this.repository.accounts.size() > 1) {
                LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
                paintingStyle = (androidx.compose.ui.graphics.PaintingStyle) ((ThreadListState) state.getValue()).accountStyles.get(message3.accountId);
            }
            Integer num = (Integer) this.uidMap.get(message3.id);
            // A message with no entry in the map is shown with 1.
            int iIntValue3 = num != null ? num.intValue() : 1;
            String str = message3.email;
            boolean zContains = false;
            // An empty email is never treated as flagged. The lookup lower-cases with Locale.ROOT,
            // so the set must hold lower-case entries.
            if (str.length() > 0) {
                LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
                HashSet set = ((ThreadListState) state.getValue()).flaggedSenders;
                String lowerCase = str.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                zContains = set.contains(lowerCase);
            }
            LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
            // The comparison accepts nulls. A message whose account has no selected folder matches
            // only if its own folder is null.
            boolean zAreEqual = kotlin.jvm.internal.Intrinsics.areEqual(((ThreadListState) state.getValue()).selectedFolders.get(message3.accountId), message3.folder);
            androidx.compose.runtime.snapshots.SnapshotStateList aVar = this.aqSwipeActions;
            boolean zContains2 = aVar.contains(message3.id);
            boolean zAreEqual2 = kotlin.jvm.internal.Intrinsics.areEqual(message3.id, this.openConversationId);
            composer.startReplaceableGroup(2012145371);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion composerCache = androidx.compose.runtime.Composer.Companion.Empty;
            // This listener is built once and kept. A different swipe-action list passed on a
            // later recomposition keeps the first one.
            if (objRememberedValue == composerCache) {
                objRememberedValue = new refs.ListenerRef(aVar);
                composer.updateRememberedValue(objRememberedValue);
            }
            kotlin.reflect.KFunction kFunction = (kotlin.reflect.KFunction) objRememberedValue;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) kFunction;
            composer.startReplaceableGroup(2012146070);
            ConversationViewModel conversationViewModel = this.cnState;
            boolean zChangedModel = composer.changed(conversationViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            // Rebuilt whenever the view model changes, so the callback never points at an old view
            // model.
            if (zChangedModel || objRememberedValue2 == composerCache) {
                objRememberedValue2 = new refs.ListenerRef(conversationViewModel);
                composer.updateRememberedValue(objRememberedValue2);
            }
            kotlin.reflect.KFunction kFunction2 = (kotlin.reflect.KFunction) objRememberedValue2;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 valueCallback2 = (kotlin.jvm.functions.Function1) kFunction2;
            composer.startReplaceableGroup(2012146647);
            MailRepository mailRepository = this.repository;
            // The swipe handler captures repository, view model and settings. A change in any of
            // them rebuilds it.
            boolean zChanged = composer.changedInstance(mailRepository) | composer.changed(conversationViewModel);
            MailSettings mailSettings = this.$notificationsFlag;
            boolean zChanged2 = zChanged | composer.changed(mailSettings);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == composerCache) {
                objRememberedValue3 = new MessageSwipeHandler(conversationViewModel, mailSettings, mailRepository);
                composer.updateRememberedValue(objRememberedValue3);
            }
            kotlin.reflect.KFunction kFunction3 = (kotlin.reflect.KFunction) objRememberedValue3;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) kFunction3;
            // Fade-in and fade-out use the same spring. Only the placement spring also gets an
            // IntOffset packed from 1 and 1.
            animation.FloatSpec fadeInSpec = androidx.compose.animation.core.AnimationSpecKt.spring$default(400.0f, null, 5);
            Object specDefaults = animation.SpecDefaults.INSTANCE;
            long jPackTwoInts = app.net.AppHelpers.packTwoInts(1, 1);
            animation.FloatSpec placementSpec = androidx.compose.animation.core.AnimationSpecKt.spring$default(400.0f, new androidx.compose.ui.unit.IntOffset(jPackTwoInts), 1);
            animation.FloatSpec fadeOutSpec = androidx.compose.animation.core.AnimationSpecKt.spring$default(400.0f, null, 5);
            LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
            MailScreensKt.MessageRow(message3, paintingStyle, iIntValue3, zContains, zAreEqual, this.$animateEntry, zContains2, zAreEqual2, valueCallback, valueCallback2, twoArgFunction, element, composer, 100663296, 0);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
