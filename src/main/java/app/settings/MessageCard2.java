/*
 * Renders one mail message as a card inside a Compose composition: a header row with avatar,
 * sender name, short date, a tappable recipients line that toggles expanded details, and a reply
 * button, followed by a body area. The body area picks one of three states from loadState and
 * errorMessage: an error text with a Try again button, a centered loading box, or the loaded
 * content. Loaded content can add a remote-image banner, an event section when the calendar text
 * parses, HTML or plain text, and one draggable, selectable row per attachment. Derived values and
 * actions are kept in composer slots and rebuilt only when their keys change, so the order of
 * remember calls has to match on every pass.
 */
package app.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mail.ui.ConversationViewModel;
import app.mail3.Attachment;
import app.mail3.AttachmentInfo;
import app.mail.ui2.ActionLauncher;
import app.mail.ui2.MessageActions;
import app.mail3.Invite;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail3.MessageBody;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.LoadDataJobKt;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsWidgets;
import app.ui.settings.SettingsComponents;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Composable body held as a Function3 whose invoke receives an unused first argument, the Composer
 * and the change bits, and which reads the captured fields rather than parameters. Because every
 * input sits in a final field, a new instance is needed to show different data.
 */
public final class MessageCard2 implements kotlin.jvm.functions.Function3 {
    /**
     * Optional header tap handler. When null the header gets no clickable modifier, so tapping it
     * does nothing.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final ColorScheme colors;
    /**
     * Source of the sender name, address, date and id. The id and the whole object are also keys
     * that decide when per-attachment state and actions are rebuilt.
     */
    public final MailMessage message;
    public final kotlin.jvm.functions.Function0 onReply;
    /**
     * Addresses treated as the user's own. The sender's email is lowercased with Locale.ROOT
     * before the lookup, so only lowercase entries can ever match.
     */
    public final Set selfAddresses;
    /**
     * Boolean state read for the chevron icon name and the AnimatedVisibility flag, and wrapped by
     * the remembered recipients-line tap action.
     */
    public final androidx.compose.runtime.MutableState expanded;
    /**
     * Recipient text shown after "to ". Blank text is replaced before display.
     */
    public final String recipients;
    /**
     * Holds the loaded MessageBody or null. Null together with a non-null errorMessage selects the
     * error view, and null alone selects the loading box.
     */
    public final androidx.compose.runtime.MutableState loadState;
    /**
     * Error text that is shown only while loadState is still null.
     */
    public final androidx.compose.runtime.MutableState errorMessage;
    /**
     * Int state handed to the remembered CounterIncrement that backs the Try again button.
     */
    public final androidx.compose.runtime.MutableIntState onRetry;
    /**
     * Boolean state that decides whether the remote-image banner appears and is passed along to
     * HtmlMessageView. The banner shows only while this reads false.
     */
    public final androidx.compose.runtime.MutableState imagesBlocked;
    /**
     * Attachment selection keyed by attachment part. A row counts as selected only when its entry
     * equals Boolean.TRUE, so a missing or false entry reads as unselected.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectionMap;
    /**
     * Scope handed to each attachment's ActionLauncher. It is separate from the per-row
     * composition scope that the drag job uses.
     */
    public final kotlinx.coroutines.internal.ContextScope scope;
    /**
     * Repository given to ActionLauncher on attachment clicks. Drag jobs instead read the
     * repository from the view model in SettingsComponents.controllerLocal.
     */
    public final MailRepository downloader;
    /**
     * View model given to ActionLauncher. It is also a rebuild key for that action.
     */
    public final ConversationViewModel resources;

    /**
     * Stores each argument into its field without checks. Null handling happens only later at the
     * points of use, for example the onClick test in the header.
     */
    public MessageCard2(kotlin.jvm.functions.Function0 onClick, ColorScheme colors, MailMessage message, kotlin.jvm.functions.Function0 onReply, Set selfAddresses, androidx.compose.runtime.MutableState expanded, String recipients, androidx.compose.runtime.MutableState loadState, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableIntState onRetry, androidx.compose.runtime.MutableState imagesBlocked, androidx.compose.runtime.snapshots.SnapshotStateMap selectionMap, kotlinx.coroutines.internal.ContextScope scope, MailRepository downloader, ConversationViewModel resources) {
        this.onClick = onClick;
        this.colors = colors;
        this.message = message;
        this.onReply = onReply;
        this.selfAddresses = selfAddresses;
        this.expanded = expanded;
        this.recipients = recipients;
        this.loadState = loadState;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.imagesBlocked = imagesBlocked;
        this.selectionMap = selectionMap;
        this.scope = scope;
        this.downloader = downloader;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Change bits supplied by the caller. Only the 17 mask below reads them.
        int changed = ((Number) obj3).intValue();
        // The body runs unless the changed bits masked with 17 equal 16 and composer.getSkipping() returns
        // true. In that case only composer.skipToGroupEnd() runs. For example, changed = 16 gives 16 & 17 = 16,
        // so the outcome then depends on getSkipping().
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Base header modifier. The click modifier is appended to it with then, so the padding
            // applies whether or not the header is clickable.
            androidx.compose.ui.Modifier headerPadding = androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 14.0f, 14.0f, 6, 10);
            kotlin.jvm.functions.Function0 clickAction = this.onClick;
            // Without onClick the plain Modifier.Companion is appended, which leaves the padding
            // chain unchanged.
            androidx.compose.ui.Modifier headerModifier = headerPadding.then(clickAction != null ? SettingsWidgets.clickable(androidx.compose.ui.Modifier.Companion.Companion, null, false, clickAction, 3) : androidx.compose.ui.Modifier.Companion.Companion);
            // Header row policy with top alignment, so the avatar, sender column and reply button
            // line up at their top edges.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(12.0f), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            // Each child layout below repeats one fixed order. It captures composer.getCompoundKeyHash(), then opens
            // the node, creating it with nodeFactory when composer.getInserting() is set and otherwise taking
            // the else branch. It then sets the policy, locals, key hash and modifier. The key
            // hash is rewritten only for a new node or when the stored value differs from the
            // captured P.
            int i = composer.getCompoundKeyHash();
            // The locals and the materialized modifier are captured before startReusableNode, so
            // they reflect the parent context of the node being opened.
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // One node factory is fetched here and reused by every child node opened later in this
            // method.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four node setter functions are fetched once and reused by every later child
            // node, which keeps each node setup down to the same four set calls.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, headerPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, headerLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                n.F0_2.o(i, composer, i, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, headerNodeModifier);
            // The one row scope instance supplies weight modifiers for the sender column, name
            // text, recipients text and banner text, including those that are not direct row
            // children.
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The avatar label falls back to the address. For example, a blank from with a set
            // email labels the avatar with the email, while the second argument is always the
            // email.
            String avatarName = this.message.from;
            // When kotlin.text.StringsKt.isBlank accepts the display name, the address labels the avatar instead.
            if (kotlin.text.StringsKt.isBlank(avatarName)) {
                avatarName = this.message.email;
            }
            SettingsWidgets.avatar(avatarName, this.message.email, 0.0f, null, null, composer, 0, 28);
            // Weight 1 with fill true lets the sender column take all width left after the avatar
            // and reply button.
            androidx.compose.ui.Modifier senderColumnModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            // Top arrangement and start alignment are kept in variables because the error column
            // below reuses them.
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy senderColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, verticalAlignment, composer, 0);
            int i2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap senderColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier senderColumnNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, senderColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, senderColumnPolicy);
            Q.d_2.set(composer, setLocals, senderColumnLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                n.F0_2.o(i2, composer, i2, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, senderColumnNodeModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Name row centered vertically. Its arrangement and alignment objects are reused for
            // the recipients row.
            androidx.compose.ui.layout.MeasurePolicy nameRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
            int i3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nameRowNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, nameRowPolicy);
            Q.d_2.set(composer, setLocals, nameRowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                n.F0_2.o(i3, composer, i3, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, nameRowNodeModifier);
            // Lowercasing with Locale.ROOT keeps the self-address match independent of the device
            // language.
            String lowerCase = this.message.email.toLowerCase(Locale.ROOT);
            // Name precedence is "You" for a self address, then from when it is not blank, then
            // email. For example, email in mixed case with a lowercase copy in selfAddresses shows
            // "You" even when from is set.
            String senderName = this.selfAddresses.contains(lowerCase) ? "You" : kotlin.text.StringsKt.isBlank(this.message.from) ? this.message.email : this.message.from;
            androidx.compose.ui.text.TextStyle senderStyle = AppTheme.textStyle(15.5f, 600, 0L, 0L, null, composer, 28);
            // The weighted name takes the spare width so the date that follows keeps its own size
            // at the row end.
            M.x_2.Text(senderName, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, senderStyle, 55292, composer, 0, 3120);
            // Short date text from DateFormatter, styled with the tertiary text color.
            String dateText = DateFormatter.formatShort(this.message.date);
            M.x_2.Text(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(12.5f, 400, this.colors.textTertiary, 0L, null, composer, 24), 65534, composer, 0, 0);
            // Only when the value from n.F0_2.g equals Composer.Companion.getEmpty() is a
            // StateUpdateAction over expanded built and stored with updateRememberedValue.
            // Otherwise the stored action is reused.
            Object toggleAction = n.F0_2.g(2107263951, composer, true);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (toggleAction == empty) {
                toggleAction = new StateUpdateAction(this.expanded, 7);
                composer.updateRememberedValue(toggleAction);
            }
            kotlin.jvm.functions.Function0 toggle = (kotlin.jvm.functions.Function0) toggleAction;
            composer.endReplaceGroup();
            // The whole recipients row is clickable with the remembered toggle, so tapping the
            // text or the chevron both run it.
            androidx.compose.ui.Modifier recipientsRowModifier = SettingsWidgets.clickable(androidx.compose.ui.Modifier.Companion.Companion, null, false, toggle, 3);
            androidx.compose.ui.layout.MeasurePolicy recipientsRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
            int i4 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap recipientsRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier recipientsRowNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, recipientsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, recipientsRowPolicy);
            Q.d_2.set(composer, setLocals, recipientsRowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                n.F0_2.o(i4, composer, i4, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, recipientsRowNodeModifier);
            // Builds the recipients line. For example, recipients "a, b" gives "to a, b", and a
            // blank value gives "to undisclosed recipients".
            StringBuilder sb = new StringBuilder("to ");
            String str = this.recipients;
            // When kotlin.text.StringsKt.isBlank accepts recipients, the line reads "to undisclosed recipients".
            if (kotlin.text.StringsKt.isBlank(str)) {
                str = "undisclosed recipients";
            }
            sb.append((Object) str);
            androidx.compose.ui.text.TextStyle recipientsStyle = AppTheme.textStyle(13.5f, 400, this.colors.textSecondary, 0L, null, composer, 24);
            // Weight 1 with fill false lets the recipients text shrink to its content, which keeps
            // the chevron right after it.
            M.x_2.Text(sb.toString(), rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, recipientsStyle, 55292, composer, 0, 3120);
            // Chevron icon is expand_less while expanded is true and expand_more otherwise.
            ComposeComponents.Icon(((Boolean) this.expanded.getValue()).booleanValue() ? "expand_less" : "expand_more", null, 18.0f, this.colors.textSecondary, false, false, composer, 384, 50);
            composer.endNode();
            // Header details appear with animation only while expanded is true. Their content
            // comes from a remembered composable lambda that wraps MessageHeaderContent built from
            // colors and message.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Boolean) this.expanded.getValue(), null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1888562921, true, new MessageHeaderContent(this.colors, this.message), composer, 0), composer, 1572870, 30);
            composer.endNode();
            // Reply button with a negative vertical offset of 8, calling onReply when pressed.
            SettingsWidgets.IconButton("reply", this.onReply, androidx.compose.foundation.layout.b_2.offset(androidx.compose.ui.Modifier.Companion.Companion, 0, -8), 0L, 0.0f, 0.0f, false, null, composer, 390, 248);
            composer.endNode();
            // State selection: body null with an error gives the error view, body null without an
            // error gives the loading box, and any non-null body gives the content. Once a body is
            // present the error is ignored.
            if (((MessageBody) this.loadState.getValue()) == null && ((String) this.errorMessage.getValue()) != null) {
                composer.startReplaceGroup(437074801);
                // Error column padding. The 2 at the end goes to b_2.padding as its last argument.
                androidx.compose.ui.Modifier errorPadding = androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 16.0f, 0.0f, 16.0f, 16.0f, 2);
                androidx.compose.ui.layout.MeasurePolicy errorColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, verticalAlignment, composer, 0);
                int i5 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap errorColumnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier errorColumnNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, errorPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, errorColumnPolicy);
                Q.d_2.set(composer, setLocals, errorColumnLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                    n.F0_2.o(i5, composer, i5, setKeyHash);
                }
                Q.d_2.set(composer, setModifier, errorColumnNodeModifier);
                String error = (String) this.errorMessage.getValue();
                // checkNotNull only restates the branch condition. The value is read again from
                // state, so it is checked before Text uses it.
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                M.x_2.Text(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(14.0f, 400, this.colors.danger, 0L, null, composer, 24), 65534, composer, 0, 0);
                composer.startReplaceGroup(-1653550777);
                // The retry action is created once, when the slot is empty, and reused afterward.
                // It has no keys, so a new onRetry state object does not rebuild it.
                Object retryAction = composer.rememberedValue();
                if (retryAction == empty) {
                    retryAction = new CounterIncrement(this.onRetry, 0);
                    composer.updateRememberedValue(retryAction);
                }
                kotlin.jvm.functions.Function0 retry = (kotlin.jvm.functions.Function0) retryAction;
                composer.endReplaceGroup();
                // Button labelled "Try again" with the refresh icon, running the remembered retry
                // action.
                SettingsWidgets.textButton("Try again", retry, androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0.0f, 4, 0.0f, 0.0f, 13), 0L, "refresh", 0.0f, 0.0f, composer, 25014, 104);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Reached when a body is loaded or no error is set. A null body here means still
                // loading.
                MessageBody messageBody = (MessageBody) this.loadState.getValue();
                if (messageBody == null) {
                    composer.startReplaceGroup(437083431);
                    // Full-width padded box whose content is centered by the box policy below.
                    androidx.compose.ui.Modifier loadingPadding = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion.Companion, 1.0f), 28);
                    androidx.compose.ui.layout.MeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int i5 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier loadingNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, loadingPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setMeasurePolicy, loadingPolicy);
                    Q.d_2.set(composer, setLocals, loadingLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                        n.F0_2.o(i5, composer, i5, setKeyHash);
                    }
                    Q.d_2.set(composer, setModifier, loadingNodeModifier);
                    // M.n_2.a is drawn inside the centered box with the accent color.
                    M.n_2.a(androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, 24), this.colors.accent, 2.5f, 0L, 0, composer, 390, 24);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Loaded branch: banner, invite, body and attachments each sit in their own
                    // replace group, so one section appearing or disappearing leaves the others'
                    // slots in place.
                    composer.startReplaceGroup(664944689);
                    composer.startReplaceGroup(437095057);
                    String html = messageBody.html;
                    // The image count is cached. It is recomputed only when composer.changed(html) is
                    // true or the slot is empty, which keeps the two regex scans off unchanged
                    // passes.
                    boolean htmlChanged = composer.changed(html);
                    Object imageCountValue = composer.rememberedValue();
                    // Null HTML counts as zero images, so no banner appears for plain-text mail.
                    if (htmlChanged || imageCountValue == empty) {
                        int remoteImageCount;
                        if (html == null) {
                            remoteImageCount = 0;
                        } else {
                            // Counts <img> tags and CSS url() references that load over http(s)
                            remoteImageCount = kotlin.sequences.SequencesKt.count(new kotlin.text.Regex("<img[^>]+src\\s*=\\s*[\"']?https?:", kotlin.text.RegexOption.IGNORE_CASE).findAll(html, 0))
                                    + kotlin.sequences.SequencesKt.count(new kotlin.text.Regex("url\\(\\s*[\"']?https?:", kotlin.text.RegexOption.IGNORE_CASE).findAll(html, 0));
                        }
                        imageCountValue = remoteImageCount;
                        composer.updateRememberedValue(imageCountValue);
                    }
                    // Cached count read back from the slot, either the fresh value or the one from
                    // an earlier pass.
                    int imageCount = ((Number) imageCountValue).intValue();
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(437104868);
                    // Banner needs at least one remote reference and imagesBlocked reading false.
                    // A count of 0 or a true state hides it.
                    if (imageCount > 0 && !((Boolean) this.imagesBlocked.getValue()).booleanValue()) {
                        // Clip to a 14-radius rounded shape before the background, so the
                        // background fills only the rounded area.
                        androidx.compose.ui.Modifier bannerClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 14.0f, 0.0f, 14.0f, 12.0f, 2), 1.0f), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(14.0f));
                        androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier bannerModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(bannerClip, this.colors.surface2, rectangleShape), 14.0f, 8);
                        androidx.compose.ui.layout.MeasurePolicy bannerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(12.0f), centerVertically, composer, 54);
                        int i5 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap bannerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier bannerNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bannerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, bannerPolicy);
                        Q.d_2.set(composer, setLocals, bannerLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                            n.F0_2.o(i5, composer, i5, setKeyHash);
                        }
                        Q.d_2.set(composer, setModifier, bannerNodeModifier);
                        ComposeComponents.Icon("shield", null, 0.0f, this.colors.ok, false, false, composer, 6, 54);
                        androidx.compose.ui.text.TextStyle bannerStyle = AppTheme.textStyle(13.0f, 0, 0L, 0L, null, composer, 30);
                        // Weight 1 gives the message text the width between the shield icon and
                        // the Load button.
                        M.x_2.Text("Remote images blocked to protect your privacy", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerStyle, 65532, composer, 6, 0);
                        composer.startReplaceGroup(-1653507893);
                        // The action is rebuilt when composer.changed reports a different
                        // imagesBlocked object, not when its Boolean value changes.
                        boolean imagesStateChanged = composer.changed(this.imagesBlocked);
                        Object loadAction = composer.rememberedValue();
                        if (imagesStateChanged || loadAction == empty) {
                            // Load action is a StateUpdateAction over imagesBlocked with argument
                            // 8. It is the only banner control that can change that state from
                            // this card.
                            loadAction = new StateUpdateAction(this.imagesBlocked, 8);
                            composer.updateRememberedValue(loadAction);
                        }
                        kotlin.jvm.functions.Function0 loadImages = (kotlin.jvm.functions.Function0) loadAction;
                        composer.endReplaceGroup();
                        SettingsWidgets.textButton("Load", loadImages, null, 0L, null, 13.5f, 30, composer, 1769478, 28);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(437125986);
                    // The invite is parsed at most once per distinct calendar text and cached in
                    // the slot beside it.
                    String calendarData = messageBody.ics;
                    boolean calendarChanged = composer.changed(calendarData);
                    Object cachedInvite = composer.rememberedValue();
                    if (calendarChanged || cachedInvite == empty) {
                        Invite parsedInvite;
                        if (calendarData == null) {
                            parsedInvite = null;
                        } else {
                            Object result;
                            try {
                                // Any Throwable from parsing is turned into a failure, so a
                                // malformed calendar never breaks composition of the card.
                                result = Invite.parse(calendarData);
                            } catch (Throwable e) {
                                result = kotlin.ResultKt.createFailure(e);
                            }
                            // Any kotlin.Result.Failure result becomes null, so null means either no calendar
                            // data or data that failed to parse.
                            parsedInvite = (Invite) (result instanceof kotlin.Result.Failure ? null : result);
                        }
                        // Null is stored in the slot as well. A missing or unparsable calendar
                        // therefore caches null, and it is not parsed again until the text
                        // changes.
                        composer.updateRememberedValue(parsedInvite);
                        cachedInvite = parsedInvite;
                    }
                    Invite calendarInvite = (Invite) cachedInvite;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(437127780);
                    if (calendarInvite != null) {
                        // The event section appears only for a parsed invite and sits above the
                        // message body.
                        MessageActions.showEventDetails(this.message, calendarInvite, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Body box padding. The content is placed at the top start by the box policy
                    // that follows.
                    androidx.compose.ui.Modifier bodyPadding = androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 16.0f, 4, 16.0f, 16.0f);
                    androidx.compose.ui.layout.MeasurePolicy bodyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int i6 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier bodyNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bodyPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setMeasurePolicy, bodyPolicy);
                    Q.d_2.set(composer, setLocals, bodyLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i6))) {
                        n.F0_2.o(i6, composer, i6, setKeyHash);
                    }
                    Q.d_2.set(composer, setModifier, bodyNodeModifier);
                    composer.startReplaceGroup(-1653497818);
                    // HTML is rendered only when it is present and the composition local androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode()
                    // reads false. In every other case the plain-text path below is used.
                    boolean showHtml = html != null && !((Boolean) composer.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode())).booleanValue();
                    composer.endReplaceGroup();
                    if (showHtml) {
                        composer.startReplaceGroup(-1653496368);
                        // HTML is passed with the current imagesBlocked value, so toggling that
                        // state recomposes this view with the new flag.
                        app.util2.AppUtils.HtmlMessageView(html, (Boolean) this.imagesBlocked.getValue(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1653494799);
                        // Plain text falls back in this order: the body text, then text converted
                        // from HTML, then the empty string. For example, text null and html null
                        // gives "", and text null with html present (inspection mode) gives
                        // htmlToText(html).
                        String plainText = messageBody.text;
                        if (plainText == null) {
                            if (html != null) {
                                plainText = app.mailutil.MailUtils.htmlToText(html);
                            }
                            plainText = plainText == null ? "" : plainText;
                        }
                        MessageActions.showLinkedText(plainText, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // Attachments section is left out entirely for an empty list, so no empty
                    // padded column is laid out.
                    List list = messageBody.attachments;
                    if (!list.isEmpty()) {
                        androidx.compose.ui.Modifier attachmentsPadding = androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 14.0f, 0.0f, 14.0f, 14.0f, 2);
                        // Attachment rows are stacked with a spacing of 8 and start alignment.
                        androidx.compose.ui.layout.MeasurePolicy attachmentsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(8), verticalAlignment, composer, 6);
                        int i7 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap attachmentsLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier attachmentsNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, attachmentsPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, attachmentsPolicy);
                        Q.d_2.set(composer, setLocals, attachmentsLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i7))) {
                            n.F0_2.o(i7, composer, i7, setKeyHash);
                        }
                        Q.d_2.set(composer, setModifier, attachmentsNodeModifier);
                        composer.startReplaceGroup(-1653485362);
                        // Each loop pass takes the same sequence of slots. Slots are matched by
                        // position, so when the list order changes, the per-row keys below differ
                        // and the affected row state is rebuilt.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            AttachmentInfo attachmentInfo = (AttachmentInfo) it.next();
                            // The model shown in the row comes from
                            // MessageActions.toAttachmentModel. The raw AttachmentInfo is kept for
                            // the keys, the drag job and the click action.
                            Attachment attachment = MessageActions.toAttachmentModel(attachmentInfo);
                            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion.Companion, 1.0f);
                            composer.startReplaceGroup(-436059969);
                            // The drag job takes its view model and repository from
                            // SettingsComponents.controllerLocal. The click handler below instead
                            // uses the downloader and resources fields passed to this card.
                            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
                            MailRepository mailRepository = conversationViewModel.repository;
                            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            Object scopeHolder = composer.rememberedValue();
                            if (scopeHolder == empty) {
                                // Per-row composition coroutine scope with an empty context, built
                                // only when the slot is empty and read back through its
                                // CompositionScopedCoroutineScopeCanceller.
                                scopeHolder = u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer);
                            }
                            kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                            composer.startReplaceGroup(696516172);
                            // Per-row mutable state starts at null and is reset to a fresh null
                            // state whenever the message id or the attachment part changes. For
                            // example, moving to another message gives every row new state.
                            boolean messageChanged = composer.changed(this.message.id);
                            String attachmentId = attachmentInfo.part;
                            boolean stateKeyChanged = messageChanged | composer.changed(attachmentId);
                            Object stateValue = composer.rememberedValue();
                            if (stateKeyChanged || stateValue == empty) {
                                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(stateValue);
                            }
                            composer.endReplaceGroup();
                            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) stateValue;
                            composer.startReplaceGroup(696520473);
                            // Non-short-circuit | makes every changed call run on each pass. Each
                            // call records its key in a slot, so skipping one after an earlier
                            // true would shift the slots for later passes.
                            boolean jobKeysChanged = composer.changed(mutableState) | composer.changed(conversationViewModel) | composer.changed(attachmentInfo) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changedInstance(mailRepository) | composer.changed(this.message);
                            Object dragJob = composer.rememberedValue();
                            if (jobKeysChanged || dragJob == empty) {
                                MailMessage dragged = this.message;
                                // Drag job hands the drag source scope, view model, attachment,
                                // row state, row scope, message, repository and context to
                                // loadDataJob, together with the continuation.
                                dragJob = (kotlin.jvm.functions.Function2) (source, continuation) -> LoadDataJobKt.loadDataJob((androidx.compose.foundation.draganddrop.DragAndDropSourceScope) source,
                                        conversationViewModel, attachmentInfo, mutableState, coroutineScope, dragged, mailRepository, context, (kotlin.coroutines.Continuation) continuation);
                                composer.updateRememberedValue(dragJob);
                            }
                            composer.endReplaceGroup();
                            // Drag-and-drop source built on the remembered job. A new job instance
                            // appears only when one of its keys changed.
                            androidx.compose.ui.Modifier dragModifier = androidx.compose.foundation.draganddrop.AndroidDragAndDropSource_androidKt.dragAndDropSource(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function2) dragJob);
                            composer.endReplaceGroup();
                            androidx.compose.ui.Modifier attachmentModifier = fillWidth.then(dragModifier);
                            // Selection is looked up by the attachment part, the same key the
                            // per-row state uses.
                            boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(this.selectionMap.get(attachmentId), Boolean.TRUE);
                            composer.startReplaceGroup(2107383358);
                            // Click action keys use the card's own scope, downloader and
                            // resources, which are different objects from those that key the drag
                            // job.
                            boolean clickKeysChanged = composer.changed(attachmentInfo) | composer.changedInstance(this.scope) | composer.changedInstance(this.downloader) | composer.changed(this.message) | composer.changed(this.resources);
                            Object attachmentClick = composer.rememberedValue();
                            if (clickKeysChanged || attachmentClick == empty) {
                                // ActionLauncher gets the selection map, attachment, scope,
                                // downloader, message and resources. Whatever it does with them
                                // happens when the row is clicked.
                                attachmentClick = new ActionLauncher(this.selectionMap, attachmentInfo, this.scope, this.downloader, this.message, this.resources);
                                composer.updateRememberedValue(attachmentClick);
                            }
                            kotlin.jvm.functions.Function0 onAttachmentClick = (kotlin.jvm.functions.Function0) attachmentClick;
                            composer.endReplaceGroup();
                            // Row shown with the drag-enabled full-width modifier, its selection
                            // flag and its click action. The 0x10 flag is passed together with the
                            // null argument.
                            MessageActions.showAttachment(attachment, attachmentModifier, selected, onAttachmentClick, null, composer, 0, 0x10);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                }
            }
        } else {
            // Skip path: nothing is emitted again and the nodes from the earlier pass stay as they
            // were.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
