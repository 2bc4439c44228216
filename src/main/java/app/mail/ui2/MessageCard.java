/*
 * Draws one message of a conversation as a Compose composable lambda and wires its controls to
 * state and actions supplied by the caller. The header shows an avatar, a sender label that
 * becomes "You" for addresses in selfNames, the date, a clickable recipients line whose icon and
 * animated details follow expandedState, and a reply button. Below it, loadState and errorState
 * pick one of three bodies: an error with a retry button, a loading indicator, or the loaded
 * message. The loaded body counts remote image references to decide on a blocked-images banner,
 * parses the ics field into an Invite for event details, renders HTML or plain text, and lists
 * attachments. Click handlers are kept in composer slots and rebuilt only when the inputs they are
 * checked against change, and AttachmentRowContent passes showAttachment a saving flag read from
 * attachmentStore.
 */
package app.mail.ui2;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailUiBlocks;
import app.mail3.AttachmentInfo;
import app.mail3.Invite;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MessageBody;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.settings.SettingsWidgets;

/**
 * Implements Function3 so the host can call invoke with a receiver, a Composer and the changed
 * flags; the receiver argument is never read, and every input comes from the fields captured at
 * construction.
 */
public final class MessageCard implements kotlin.jvm.functions.Function3 {
    /**
     * May be null; when it is, the outer row gets the bare modifier and is not clickable at all.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Read on each pass; it gates the blocked-images banner and is also passed straight to
     * HtmlMessageView, so this flag, not remoteImagesLoaded, decides what that view receives here.
     */
    public final boolean remoteImagesAllowed;
    public final ColorScheme colors;
    public final MailMessage message;
    public final kotlin.jvm.functions.Function0 onReply;
    /**
     * Matched against the sender address after lower-casing with Locale.ROOT, so only lower-case
     * entries can ever match.
     */
    public final Set selfNames;
    /**
     * Must hold a non-null Boolean, because its value is cast to Boolean for the expand icon and
     * for AnimatedVisibility.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    /**
     * A blank string is shown as "undisclosed recipients".
     */
    public final String recipients;
    /**
     * Handed on, under the local name saver, to MailUiBlocks and to each attachment's
     * ActionLauncher.
     */
    public final MailRepository repository;
    /**
     * Holds a MessageBody once loaded and null before; a non-null value wins over any error.
     */
    public final androidx.compose.runtime.MutableState loadState;
    /**
     * Holds an error message or null; it is only read while loadState is null.
     */
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Only handed to the remembered retry handler of the error branch.
     */
    public final androidx.compose.runtime.MutableIntState retryTrigger;
    /**
     * Only handed to the handler behind the banner's "Load" button.
     */
    public final androidx.compose.runtime.MutableState remoteImagesLoaded;
    public final ConversationViewModel viewModel;
    /**
     * Coroutine scope given to the attachment handlers under the local name scope.
     */
    public final kotlinx.coroutines.internal.ContextScope downloader;
    /**
     * Keyed by an attachment's part; a value of Boolean.TRUE sets that attachment row's saving
     * flag. It is also handed to the save and open handlers.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap attachmentStore;

    /**
     * Stores each argument by reference without checks; the MutableState and map objects stay
     * shared with the caller, so writes to them from anywhere are seen through these fields on the
     * next read.
     */
    public MessageCard(kotlin.jvm.functions.Function0 onClick, boolean remoteImagesAllowed, ColorScheme colors, MailMessage message, kotlin.jvm.functions.Function0 onReply,
            Set selfNames, androidx.compose.runtime.MutableState expandedState, String recipients, MailRepository repository, androidx.compose.runtime.MutableState loadState,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState retryTrigger, androidx.compose.runtime.MutableState remoteImagesLoaded, ConversationViewModel viewModel,
            kotlinx.coroutines.internal.ContextScope downloader, androidx.compose.runtime.snapshots.SnapshotStateMap attachmentStore) {
        this.onClick = onClick;
        this.remoteImagesAllowed = remoteImagesAllowed;
        this.colors = colors;
        this.message = message;
        this.onReply = onReply;
        this.selfNames = selfNames;
        this.expandedState = expandedState;
        this.recipients = recipients;
        this.repository = repository;
        this.loadState = loadState;
        this.errorState = errorState;
        this.retryTrigger = retryTrigger;
        this.remoteImagesLoaded = remoteImagesLoaded;
        this.viewModel = viewModel;
        this.downloader = downloader;
        this.attachmentStore = attachmentStore;
    }

    /**
     * Emits the whole card on each non-skipped pass and always returns Unit. Which body is shown
     * is decided afresh on every pass from loadState and errorState, so the caller only needs to
     * update those states to switch between error, loading and content.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags arrive boxed, so any Number is accepted and reduced to its int value.
        int changed = ((Number) changedArg).intValue();
        // Nothing is emitted only when (changed & 0x11) is exactly 16 and composer.getSkipping() is true.
        // For example, 0x10 with getSkipping() true skips, while 0x11 or 0x00 recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            // Leaves the previously emitted card in place untouched.
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            // 14 serves as the card's outer padding here and is reused later for the banner's
            // padding and corner radius and for the attachment column's padding; changing it moves
            // all of them.
            float outerPadding = 14;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.padding(modifier, outerPadding, outerPadding, 6, 10);
            kotlin.jvm.functions.Function0 clickHandler = onClick;
            // The click handler is wrapped only when onClick is present; with null, modifier
            // itself is chained, which adds nothing.
            androidx.compose.ui.Modifier rowModifier = paddedModifier.then(clickHandler != null ? SettingsWidgets.clickable(modifier, null, false, clickHandler, 3) : modifier);
            // 12 is both the gap between items of this row and, later, the gap between the
            // banner's icon, text and button.
            float spacing = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = A.k_2.spacedBy(spacing);
            androidx.compose.ui.Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, topAlignment, composer, 6);
            // Key hash, locals and modifier are read before the node is started, so they describe
            // the position this node is about to occupy.
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Emit the layout node: create or reuse, then apply policy, locals, key hash and modifier
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, rowLocals);
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash step runs only on insertion or when the slot's remembered value differs
            // from rowKey, so an unchanged key is not reapplied on each recomposition.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                n.F0_2.o(rowKey, composer, rowKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, rowMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // msg and the sender fields are locals holding field values; each is read once and
            // reused by several later widgets.
            MailMessage msg = message;
            String senderName = msg.from;
            boolean nameBlank = kotlin.text.StringsKt.isBlank(senderName);
            String senderAddress = msg.email;
            String avatarLabel = nameBlank ? senderAddress : senderName;
            SettingsWidgets.avatar(avatarLabel, msg.email, 0.0F, null, null, composer, 0, 28);
            // Weight 1 with fill true gives the text column the width left over in the row after
            // its unweighted siblings are measured.
            androidx.compose.ui.Modifier columnModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
            Q.d_2.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                n.F0_2.o(columnKey, composer, columnKey, setCompositeKey);
            }
            Q.d_2.set(composer, setModifier, columnMaterialized);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy senderRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int senderRowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap senderRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier senderRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, senderRowPolicy);
            Q.d_2.set(composer, setLocals, senderRowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), senderRowKey)) {
                n.F0_2.o(senderRowKey, composer, senderRowKey, setCompositeKey);
            }
            Q.d_2.set(composer, setModifier, senderRowMaterialized);
            String lowerAddress = senderAddress.toLowerCase(Locale.ROOT);
            // The self check comes first, so a matching address shows "You" even when a name is
            // present; otherwise a blank name falls back to the address as for the avatar.
            String senderLabel = selfNames.contains(lowerAddress) ? "You" : kotlin.text.StringsKt.isBlank(senderName) ? senderAddress : senderName;
            androidx.compose.ui.text.TextStyle senderStyle = AppTheme.textStyle(15.5F, 600, 0L, 0L, null, composer, 28);
            // The sender text takes the remaining width, so the date that follows keeps its
            // natural size.
            M.x_2.Text(senderLabel, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    senderStyle, 55292, composer, 0, 3120);
            // The date is formatted on every pass from msg.date; the result is not remembered.
            String dateText = DateFormatter.formatShort(msg.date);
            ColorScheme palette = colors;
            M.x_2.Text(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(12.5F, 400, palette.textTertiary, 0L, null, composer, 24), 65534, composer, 0, 0);
            // The toggle handler lives in a composer slot: it is created only when the slot still
            // holds Composer.Empty, so the same instance is handed to clickable on later passes.
            Object toggleHandler = n.F0_2.g(2107339695, composer, true);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.runtime.MutableState expanded = expandedState;
            // No changed check is made here, so the handler keeps the expandedState it was built
            // with; a different state object passed in later is not picked up by it.
            if (toggleHandler == empty) {
                toggleHandler = new ValueSetterAction(expanded, 7);
                composer.updateRememberedValue(toggleHandler);
            }
            kotlin.jvm.functions.Function0 toggleExpanded = (kotlin.jvm.functions.Function0) toggleHandler;
            composer.endReplaceGroup();
            // Recipients line toggles the expanded details
            androidx.compose.ui.Modifier recipientsModifier = SettingsWidgets.clickable(modifier, null, false, toggleExpanded, 3);
            androidx.compose.ui.layout.MeasurePolicy recipientsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int recipientsKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap recipientsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier recipientsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, recipientsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, recipientsPolicy);
            Q.d_2.set(composer, setLocals, recipientsLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), recipientsKey)) {
                n.F0_2.o(recipientsKey, composer, recipientsKey, setCompositeKey);
            }
            Q.d_2.set(composer, setModifier, recipientsMaterialized);
            String recipientList = recipients;
            // Builds "to " plus the list, or "to undisclosed recipients" when the list is blank;
            // for recipients "bob, eve" the line reads "to bob, eve". String.valueOf just returns
            // the chosen non-null string.
            String recipientsText = "to " + String.valueOf(kotlin.text.StringsKt.isBlank(recipientList) ? "undisclosed recipients" : recipientList);
            long secondaryColor = palette.textSecondary;
            // Starts null and is assigned only in the plain-text branch, when content.text is null
            // and html is present.
            String plainFallback = null;
            // Same object as expanded, read through the State view; the icon and
            // AnimatedVisibility read it in the same pass, so they agree.
            androidx.compose.runtime.State expandedValue = expanded;
            androidx.compose.ui.text.TextStyle recipientsStyle = AppTheme.textStyle(13.5F, 400, secondaryColor, 0L, null, composer, 24);
            // Weight with fill false lets the text be narrower than its share, keeping the expand
            // icon right after it rather than pushed to the far edge.
            M.x_2.Text(recipientsText, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    recipientsStyle, 55292, composer, 0, 3120);
            // The icon name follows the current value: true gives "expand_less", false gives
            // "expand_more".
            SettingsWidgets.Icon(((Boolean) expandedValue.getValue()).booleanValue() ? "expand_less" : "expand_more", null, 18.0F,
                    palette.textSecondary, false, false, composer, 384, 50);
            composer.endNode();
            MailRepository saver = repository;
            // Visibility follows the same expanded value; the content lambda is remembered under
            // the fixed key 1888562921 and built from MailUiBlocks with the palette, message and
            // repository.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Boolean) expandedValue.getValue(), null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1888562921, true, new MailUiBlocks(palette, msg, saver), composer, 0), composer, 1572870, 30);
            composer.endNode();
            androidx.compose.ui.Modifier replyModifier = androidx.compose.foundation.layout.b_2.offset(modifier, 0, -8);
            SettingsWidgets.IconButton("reply", onReply, replyModifier, 0L, 0.0F, 0.0F, false, null, composer, 390, 248);
            composer.endNode();
            // Exactly one of three branches runs: content present shows the body even if an error
            // is also set; no content with a non-null error shows the error; no content and no
            // error shows the loading indicator. For instance loadState null and errorState
            // "Timeout" picks the error branch.
            MessageBody content = (MessageBody) loadState.getValue();
            androidx.compose.runtime.State error;
            // The && short-circuit assigns error only when content is null, which is the only
            // branch that reads it.
            if (content == null && (String) (error = errorState).getValue() != null) {
                // Load failed: show the error with a retry button
                composer.startReplaceGroup(437158513);
                float errorPadding = 16;
                androidx.compose.ui.Modifier errorModifier = androidx.compose.foundation.layout.b_2.padding(modifier, errorPadding, 0.0F, errorPadding,
                        errorPadding, 2);
                androidx.compose.ui.layout.MeasurePolicy errorPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int errorKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier errorMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, errorModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, errorPolicy);
                Q.d_2.set(composer, setLocals, errorLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), errorKey)) {
                    n.F0_2.o(errorKey, composer, errorKey, setCompositeKey);
                }
                Q.d_2.set(composer, setModifier, errorMaterialized);
                // The value is read again; checkNotNull makes a null here throw instead of passing
                // null on to the text.
                String errorMessage = (String) error.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(errorMessage);
                M.x_2.Text(errorMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(14.0F, 400, palette.danger, 0L, null, composer, 24), 65534, composer, 0, 0);
                composer.startReplaceGroup(-1653467065);
                // Like the toggle handler, the retry handler is made once, when the slot is empty,
                // and keeps the retryTrigger it was built with.
                Object retryHandler = composer.rememberedValue();
                if (retryHandler == empty) {
                    retryHandler = new CounterIncrementAction(retryTrigger, 0);
                    composer.updateRememberedValue(retryHandler);
                }
                kotlin.jvm.functions.Function0 retry = (kotlin.jvm.functions.Function0) retryHandler;
                composer.endReplaceGroup();
                SettingsWidgets.textButton("Try again", retry, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L,
                        "refresh", 0.0F, 0.0F, composer, 25014, 104);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (content == null) {
                // Still loading: centered progress indicator
                composer.startReplaceGroup(437167143);
                androidx.compose.ui.Modifier loadingModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                        1.0F), 28);
                androidx.compose.ui.layout.MeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int loadingKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier loadingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, loadingPolicy);
                Q.d_2.set(composer, setLocals, loadingLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), loadingKey)) {
                    n.F0_2.o(loadingKey, composer, loadingKey, setCompositeKey);
                }
                Q.d_2.set(composer, setModifier, loadingMaterialized);
                M.n_2.a(androidx.compose.foundation.layout.c_2.size(modifier, 24), palette.accent, (float) 2.5, 0L, 0, composer, 390, 24);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Group 667569800 wraps the whole content branch; the nested groups that follow
                // each hold one remembered value or one optional section.
                composer.startReplaceGroup(667569800);
                composer.startReplaceGroup(437178769);
                String html = content.html;
                // composer.changed(html) compares with the html seen on the previous pass, so the
                // two regex scans below run once per distinct body, not on every recomposition.
                boolean htmlChanged = composer.changed(html);
                Object remoteCountValue = composer.rememberedValue();
                if (htmlChanged || remoteCountValue == empty) {
                    // Count remote image references (img src and CSS url) in the HTML body
                    int count;
                    // A missing html body counts as 0, so no banner can appear for a text-only
                    // message.
                    if (html == null) {
                        count = 0;
                    } else {
                        kotlin.text.RegexOption ignoreCase;
                        int imgCount = kotlin.sequences.SequencesKt.count(new kotlin.text.Regex("<img[^>]+src\\s*=\\s*[\"']?https?:",
                                ignoreCase = kotlin.text.RegexOption.IGNORE_CASE).findAll(html, 0));
                        count = kotlin.sequences.SequencesKt.count(new kotlin.text.Regex("url\\(\\s*[\"']?https?:", ignoreCase).findAll(html, 0)) + imgCount;
                    }
                    // Stored boxed; later passes unbox it through Number without scanning again.
                    remoteCountValue = count;
                    composer.updateRememberedValue(remoteCountValue);
                }
                int remoteImageCount = ((Number) remoteCountValue).intValue();
                composer.endReplaceGroup();
                composer.startReplaceGroup(437188589);
                // The banner test uses the constructor flag, not remoteImagesLoaded; that state is
                // only handed to the Load handler here.
                boolean imagesAllowed = remoteImagesAllowed;
                // Drawn only when at least one remote reference was found and the flag is false;
                // with a count of 3 and the flag true, nothing is drawn.
                if (remoteImageCount > 0 && !imagesAllowed) {
                    // The clip is applied before the background, so the fill drawn with a
                    // rectangle shape is still cut to the rounded corners.
                    androidx.compose.ui.Modifier bannerClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifier,
                            outerPadding, 0.0F, outerPadding, spacing, 2), 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(outerPadding));
                    androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.Modifier bannerModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(bannerClip, palette.surface2,
                            rectangle), outerPadding, 8);
                    androidx.compose.ui.layout.MeasurePolicy bannerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), centerVertically, composer, 54);
                    int bannerKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap bannerLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier bannerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bannerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setMeasurePolicy, bannerPolicy);
                    Q.d_2.set(composer, setLocals, bannerLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), bannerKey)) {
                        n.F0_2.o(bannerKey, composer, bannerKey, setCompositeKey);
                    }
                    Q.d_2.set(composer, setModifier, bannerMaterialized);
                    SettingsWidgets.Icon("shield", null, 0.0F, palette.ok, false, false, composer, 6, 54);
                    androidx.compose.ui.text.TextStyle bannerStyle = AppTheme.textStyle(13.0F, 0, 0L, 0L, null, composer, 30);
                    M.x_2.Text("Remote images blocked to protect your privacy", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bannerStyle, 65532, composer, 6, 0);
                    composer.startReplaceGroup(-1653424172);
                    androidx.compose.runtime.MutableState loaded = remoteImagesLoaded;
                    // Unlike the toggle and retry handlers, this one is rebuilt when a different
                    // remoteImagesLoaded object arrives, because composer.changed(loaded) is
                    // checked.
                    boolean loadedChanged = composer.changed(loaded);
                    Object loadHandler = composer.rememberedValue();
                    if (loadedChanged || loadHandler == empty) {
                        loadHandler = new ValueSetterAction(loaded, 8);
                        composer.updateRememberedValue(loadHandler);
                    }
                    kotlin.jvm.functions.Function0 loadImages = (kotlin.jvm.functions.Function0) loadHandler;
                    composer.endReplaceGroup();
                    SettingsWidgets.textButton("Load", loadImages, null, 0L, null, 13.5F, 30, composer, 1769478, 28);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(437209986);
                String detailJson = content.ics;
                // content.ics is reparsed only when the string differs from the one seen on the
                // previous pass.
                boolean detailChanged = composer.changed(detailJson);
                Object detailValue = composer.rememberedValue();
                if (detailChanged || detailValue == empty) {
                    // Parse the detail JSON; a failed parse yields null
                    Invite parsedDetail;
                    if (detailJson == null) {
                        parsedDetail = null;
                    } else {
                        Object result;
                        try {
                            // Any Throwable from Invite.parse, not just exceptions, is turned into
                            // a Failure by createFailure, and the cast below maps that Failure to
                            // null.
                            result = Invite.parse(detailJson);
                        } catch (Throwable e) {
                            result = kotlin.ResultKt.createFailure(e);
                        }
                        parsedDetail = (Invite) (result instanceof kotlin.Result.Failure ? null : result);
                    }
                    // null is stored as well; since it differs from Composer.Empty, a failed or
                    // missing invite is remembered and not parsed again until ics changes.
                    composer.updateRememberedValue(parsedDetail);
                    detailValue = parsedDetail;
                }
                Invite detail = (Invite) detailValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(437211780);
                // Event details appear above the message body, and only for a successfully parsed
                // invite.
                if (detail != null) {
                    MessageActions.showEventDetails(msg, detail, composer, 0);
                }
                composer.endReplaceGroup();
                float bodyPadding = 16;
                androidx.compose.ui.Modifier bodyModifier = androidx.compose.foundation.layout.b_2.padding(modifier, bodyPadding, 4, bodyPadding, bodyPadding);
                androidx.compose.ui.layout.MeasurePolicy bodyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int bodyKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier bodyMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bodyModifier);
                // The factory and setter functions are fetched again here and reused by the
                // attachment nodes below.
                kotlin.jvm.functions.Function0 bodyNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(bodyNodeFactory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 bodySetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                Q.d_2.set(composer, bodySetMeasurePolicy, bodyPolicy);
                kotlin.jvm.functions.Function2 bodySetLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Q.d_2.set(composer, bodySetLocals, bodyLocals);
                kotlin.jvm.functions.Function2 bodySetCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                    n.F0_2.o(bodyKey, composer, bodyKey, bodySetCompositeKey);
                }
                kotlin.jvm.functions.Function2 bodySetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                Q.d_2.set(composer, bodySetModifier, bodyMaterialized);
                composer.startReplaceGroup(-1653413818);
                // HTML is rendered only outside inspection mode; otherwise plain text is shown
                int renderHtml = html != null && !((Boolean) composer.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode())).booleanValue() ? 1 : 0;
                composer.endReplaceGroup();
                if (renderHtml != 0) {
                    composer.startReplaceGroup(-1653412368);
                    // The same remoteImagesAllowed flag that decided the banner is passed here.
                    app.util2.AppUtils.HtmlMessageView(html, imagesAllowed, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1653410799);
                    // Plain text is chosen in order: content.text if present, then text derived from
                    // html, then the empty string. A message with neither html nor plain text
                    // renders an empty body instead of failing.
                    String plainText = content.text;
                    if (plainText == null) {
                        if (html != null) {
                            // htmlToText is reached only when content.text is null, so in
                            // inspection mode a message with both text and html shows content.text
                            // as is.
                            plainFallback = app.mailutil.MailUtils.htmlToText(html);
                        }
                        if (plainFallback == null) {
                            plainText = "";
                        } else {
                            plainText = plainFallback;
                        }
                    }
                    // The chosen text is never null at this point, even for a body with neither
                    // html nor text.
                    MessageActions.showLinkedText(plainText, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                List attachments = content.attachments;
                // content.attachments is dereferenced without a null check, so the content must always carry
                // a list. An empty list draws no attachment section at all.
                if (!attachments.isEmpty()) {
                    androidx.compose.ui.Modifier attachmentsModifier = androidx.compose.foundation.layout.b_2.padding(modifier, outerPadding, 0.0F,
                            outerPadding, outerPadding, 2);
                    // Rows in the attachment column are spaced 8 apart.
                    androidx.compose.ui.layout.MeasurePolicy attachmentsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(8), startAlignment, composer, 6);
                    int attachmentsKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap attachmentsLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier attachmentsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, attachmentsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(bodyNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, bodySetMeasurePolicy, attachmentsPolicy);
                    Q.d_2.set(composer, bodySetLocals, attachmentsLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), attachmentsKey)) {
                        n.F0_2.o(attachmentsKey, composer, attachmentsKey, bodySetCompositeKey);
                    }
                    Q.d_2.set(composer, bodySetModifier, attachmentsMaterialized);
                    composer.startReplaceGroup(-1653402185);
                    // size decides whether the "Save all" row is drawn: one attachment gives just
                    // its row, three give "Save all" plus three rows.
                    int size = attachments.size();
                    ConversationViewModel actions = viewModel;
                    kotlinx.coroutines.internal.ContextScope scope = downloader;
                    androidx.compose.runtime.snapshots.SnapshotStateMap store = attachmentStore;
                    Iterable iterable;
                    if (size > 1) {
                        // "Save all" row, only for more than one attachment
                        androidx.compose.ui.Modifier saveAllModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Arrangement end places the single button at the end side of a full-width
                        // row.
                        androidx.compose.ui.layout.MeasurePolicy saveAllPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), topAlignment, composer, 6);
                        int saveAllKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap saveAllLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier saveAllMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, saveAllModifier);
                        composer.startReusableNode();
                        // Both branches point iterable at the same attachments list; only the
                        // "Save all" row differs.
                        iterable = attachments;
                        if (composer.getInserting()) {
                            composer.createNode(bodyNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, bodySetMeasurePolicy, saveAllPolicy);
                        Q.d_2.set(composer, bodySetLocals, saveAllLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), saveAllKey)) {
                            n.F0_2.o(saveAllKey, composer, saveAllKey, bodySetCompositeKey);
                        }
                        Q.d_2.set(composer, bodySetModifier, saveAllMaterialized);
                        composer.startReplaceGroup(2107466227);
                        // The checks are joined with | rather than || so every composer.changed and
                        // composer.changedInstance call runs on every pass. With || an earlier change would skip
                        // the later calls, and the set of calls would differ from pass to pass.
                        boolean saveAllChanged = composer.changed(actions) | composer.changedInstance(scope) | composer.changed(msg) | composer.changed(content);
                        Object saveAllHandler = composer.rememberedValue();
                        if (saveAllChanged || saveAllHandler == empty) {
                            // "Save all" and the per-item save both use RuleActions. The last argument, 0
                            // here and 1 below, separates the whole-message form from the
                            // single-attachment form.
                            saveAllHandler = new RuleActions(actions, scope, msg, content, store, 0);
                            // attachmentStore is not among the checked inputs, so a new store
                            // object alone does not rebuild this handler.
                            composer.updateRememberedValue(saveAllHandler);
                        }
                        kotlin.jvm.functions.Function0 saveAll = (kotlin.jvm.functions.Function0) saveAllHandler;
                        composer.endReplaceGroup();
                        SettingsWidgets.textButton("Save all", saveAll, null, 0L, null, 13.0F, 28, composer, 1769478, 28);
                        composer.endNode();
                    } else {
                        iterable = attachments;
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1653391908);
                    // The per-attachment groups use the same keys on every iteration, so
                    // remembered handlers are matched by position; composer.changed(attachment)
                    // rebuilds them when a different attachment reaches that position.
                    for (AttachmentInfo attachment : (Iterable<AttachmentInfo>) iterable) {
                        composer.startReplaceGroup(2107473346);
                        // The open handler is the only one also checked against the repository,
                        // which it receives as saver.
                        boolean openChanged = composer.changed(attachment) | composer.changedInstance(scope) | composer.changedInstance(saver) | composer.changed(msg)
                                | composer.changed(actions);
                        Object openHandler = composer.rememberedValue();
                        if (openChanged || openHandler == empty) {
                            openHandler = new ActionLauncher(store, attachment, scope, saver, msg, actions);
                            composer.updateRememberedValue(openHandler);
                        }
                        kotlin.jvm.functions.Function0 openAction = (kotlin.jvm.functions.Function0) openHandler;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(2107490214);
                        boolean saveChanged = composer.changed(actions) | composer.changedInstance(scope) | composer.changed(msg) | composer.changed(attachment);
                        Object saveHandler = composer.rememberedValue();
                        if (saveChanged || saveHandler == empty) {
                            // The single-attachment form passes the AttachmentInfo where "Save
                            // all" passed the whole MessageBody.
                            saveHandler = new RuleActions(actions, scope, msg, attachment, store, 1);
                            composer.updateRememberedValue(saveHandler);
                        }
                        kotlin.jvm.functions.Function0 saveAction = (kotlin.jvm.functions.Function0) saveHandler;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(2107494930);
                        boolean resultChanged = composer.changed(actions) | composer.changedInstance(scope) | composer.changed(msg) | composer.changed(attachment);
                        Object resultHandler = composer.rememberedValue();
                        if (resultChanged || resultHandler == empty) {
                            // This handler is cast to Function1, so it takes one argument, unlike
                            // the Function0 handlers around it.
                            resultHandler = new AccountListContent(actions, scope, msg, attachment, store);
                            composer.updateRememberedValue(resultHandler);
                        }
                        kotlin.jvm.functions.Function1 resultAction = (kotlin.jvm.functions.Function1) resultHandler;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(2107497999);
                        // This handler receives neither scope nor store, so only the view model,
                        // message and attachment are checked.
                        boolean extraChanged = composer.changed(actions) | composer.changed(msg) | composer.changed(attachment);
                        Object extraHandler = composer.rememberedValue();
                        if (extraChanged || extraHandler == empty) {
                            extraHandler = new OpenAccountAction(actions, msg, attachment, 0);
                            composer.updateRememberedValue(extraHandler);
                        }
                        kotlin.jvm.functions.Function0 extraAction = (kotlin.jvm.functions.Function0) extraHandler;
                        composer.endReplaceGroup();
                        // The row lambda is remembered under the fixed key -1116198531 and
                        // captures the same open and save handlers given to the picker, so both
                        // paths share one instance of each per attachment.
                        app.util2.AppUtils.AttachmentPicker(msg, attachment, openAction, resultAction, extraAction,
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1116198531, true, new AttachmentRowContent(attachment, store, openAction, saveAction),
                                        composer, 0), composer, 196608);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
        }
        // Unit is returned both after skipping and after drawing.
        return kotlin.Unit.INSTANCE;
    }

    /** An attachment's row inside its picker; it shows progress while store marks the attachment as being saved. */
    static final class AttachmentRowContent implements kotlin.jvm.functions.Function2 {
        /**
         * Its part is the key looked up in store to get the saving flag.
         */
        final AttachmentInfo attachment;
        final androidx.compose.runtime.snapshots.SnapshotStateMap store;
        /**
         * The same remembered open and save handlers that were handed to the picker.
         */
        final kotlin.jvm.functions.Function0 onOpen;
        final kotlin.jvm.functions.Function0 onSave;

        AttachmentRowContent(AttachmentInfo attachment, androidx.compose.runtime.snapshots.SnapshotStateMap store, kotlin.jvm.functions.Function0 onOpen,
                kotlin.jvm.functions.Function0 onSave) {
            this.attachment = attachment;
            this.store = store;
            this.onOpen = onOpen;
            this.onSave = onSave;
        }

        /**
         * Skips when (changed & 3) == 2 and the composer allows skipping; for changed 2 with
         * skipping on nothing is redrawn, while 0 or 3 redraws.
         */
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Only an exact Boolean.TRUE counts: a missing key, a null value or Boolean.FALSE
                // all give false.
                boolean saving = kotlin.jvm.internal.Intrinsics.areEqual(store.get(attachment.part), Boolean.TRUE);
                // The attachment is converted by toAttachmentModel on every draw and shown full
                // width with the saving flag and both handlers.
                MessageActions.showAttachment(MessageActions.toAttachmentModel(attachment), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                        saving, onOpen, onSave, composer, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
