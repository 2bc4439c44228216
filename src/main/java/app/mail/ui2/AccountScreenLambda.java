/*
 * Draws two parts of the account settings screen from one set of captured inputs: the account's
 * list of addresses and the full account page. Each constructor fixes caseId, and invoke() runs as
 * a composable body that skips when nothing changed. The addresses part lists the main address and
 * each alias with its signature label, then an "Add address" item and a find-addresses item whose
 * click handlers are remembered and keyed on their inputs. The page part builds a header, an
 * optional sync-error card and a run of labeled sections.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import actions.ItemTag;
import app.ui.DateFormatter;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.PendingAction;
import app.ui.settings.SettingsComponents;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.net.AppHelpers;
import app.settings.AccountSettingsContent2;
import app.settings.SyncButtonContent;
import java.util.List;
import app.theme.AppTheme;
import app.theme.ColorScheme;

/**
 * Case 0 renders the account's addresses group, case 1 renders the account page.
 */
public final class AccountScreenLambda implements kotlin.jvm.functions.Function3 {
    /**
     * 0 or 1, fixed by whichever constructor ran; invoke() treats every value other than 0 as the
     * account page.
     */
    public final int caseId;
    public final Account account;
    public final String accountId;
    public final ColorScheme colors;
    public final ConversationViewModel actions;
    public final MailRepository repository;
    /**
     * Read in both branches: it picks the find item's title and the page's sync status text, and
     * it is passed into the click and content objects. Because it is final, a new instance is
     * needed before a changed busy value can show.
     */
    public final boolean busy;
    /**
     * Passed to the find action and to the sync button content; this class itself launches nothing
     * on it.
     */
    public final kotlinx.coroutines.internal.ContextScope scope;

    /**
     * Chosen over the other constructor only by parameter order. AppTheme before ConversationViewModel,
     * with the boolean after MailRepository, gives caseId 0, the addresses group. A reordered call
     * that still type-checks renders the account page instead.
     */
    public AccountScreenLambda(Account account, String accountId, ColorScheme colors, ConversationViewModel actions,
            MailRepository repository, boolean busy, kotlinx.coroutines.internal.ContextScope scope) {
        caseId = 0;
        this.account = account;
        this.accountId = accountId;
        this.colors = colors;
        this.actions = actions;
        this.repository = repository;
        this.busy = busy;
        this.scope = scope;
    }

    /**
     * Both constructors assign all seven fields, so either variant can read any of them; this one
     * sets caseId 1, the account page.
     */
    public AccountScreenLambda(Account account, String accountId, boolean busy, ColorScheme colors,
            ConversationViewModel actions, kotlinx.coroutines.internal.ContextScope scope, MailRepository repository) {
        caseId = 1;
        this.account = account;
        this.accountId = accountId;
        this.busy = busy;
        this.colors = colors;
        this.actions = actions;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (caseId) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    // Skips the whole addresses group when the change bits masked by 0x11 equal 16
                    // and the composer allows skipping.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Account account = this.account;
                        MailRepository repository = this.repository;
                        // The account's new-mail signature id is used twice: for the main address
                        // subtitle and as the fallback for each alias without its own sigNew.
                        String accountSignature = account.sigNew;
                        // When findLabel returns null the subtitle ends in "None"; a label "Work"
                        // gives "Main address · Signature: Work".
                        String signatureName = SidebarContent.findLabel(repository, accountSignature);
                        String mainSubtitle = "Main address \u00b7 Signature: "
                                .concat(signatureName == null ? "None" : signatureName);
                        String accountId = this.accountId;
                        // The main item's tag pairs the account id with a null address, and each
                        // alias item's tag carries that alias's email instead.
                        ItemTag mainTag = new ItemTag(accountId, null);
                        SettingsComponents.SettingsItem(account.email, mainSubtitle, null, null, false, null, null, null, false, false,
                                null, 0, null, null, mainTag, null, composer, 0, 0, 49148);
                        // Paired with composer.endReplaceGroup() after the loop. The pair runs even when
                        // the account has no aliases.
                        composer.startReplaceGroup(690451008);
                        // Iterates account.aliases through an unchecked cast to List<Identity>; an
                        // element of another type fails with ClassCastException here. With no
                        // aliases the loop body never runs.
                        for (Identity identity : (List<Identity>) account.aliases) {
                            // 1 when the alias sets either sigNew or sigReply, and only then is
                            // the " (account's)" suffix left off. An alias with only sigReply set
                            // therefore shows the account's new-mail label without the suffix.
                            int hasOwnSignature = identity.sigNew == null && identity.sigReply == null ? 0 : 1;
                            String name = identity.name;
                            // A blank or whitespace-only name becomes null, so listOfNotNull drops
                            // it and the subtitle holds only the signature part.
                            if (kotlin.text.StringsKt.isBlank(name)) {
                                name = null;
                            }
                            String signatureId = identity.sigNew;
                            if (signatureId == null) {
                                signatureId = accountSignature;
                            }
                            String aliasSignature = SidebarContent.findLabel(repository, signatureId);
                            if (aliasSignature == null) {
                                aliasSignature = "None";
                            }
                            // Joins the parts left after nulls are dropped with " · ", using empty
                            // prefix and postfix; -1 puts no limit on how many parts appear.
                            String aliasSubtitle = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{name,
                                    A0.Y_2.h("Signature: ", aliasSignature, hasOwnSignature != 0 ? "" : " (account's)")}),
                                    " \u00b7 ", "", "", -1, "...", null);
                            String aliasEmail = identity.email;
                            ItemTag aliasTag = new ItemTag(accountId, aliasEmail);
                            SettingsComponents.SettingsItem(identity.email, aliasSubtitle, null, null, false, null, null, null, false,
                                    false, null, 0, null, null, aliasTag, null, composer, 0, 0, 49148);
                        }
                        composer.endReplaceGroup();
                        ColorScheme colors = this.colors;
                        long addColorValue = colors.accent;
                        androidx.compose.ui.graphics.Color addColor = j0.s_2.box(addColorValue);
                        composer.startReplaceGroup(690464897);
                        ConversationViewModel actions = this.actions;
                        // The non-short-circuit | makes all four changed() checks run and record
                        // their values on every pass.
                        boolean addChanged = composer.changed(actions) | composer.changed(account) | composer.changedInstance(repository)
                                | composer.changed(accountId);
                        Object addAction = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The add handler is built on first composition, when the slot holds the
                        // Empty marker, or whenever actions, account, repository or account id
                        // changed.
                        if (addChanged || addAction == empty) {
                            AccountFieldActions created = new AccountFieldActions(actions, account, repository,
                                    accountId, 0);
                            composer.updateRememberedValue(created);
                            addAction = created;
                        }
                        kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) addAction;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Add address", null, null, null, false, null, null, null, false, false,
                                addColor, 600, null, null, null, onAdd, composer, 6, 48, 29694);
                        boolean busy = this.busy;
                        // While busy the item reads "Looking through your mail", otherwise "Find
                        // my addresses"; busy also goes into the indicator lambda created below.
                        String findTitle = busy ? "Looking through your mail" : "Find my addresses";
                        // iCloud accounts get no subtitle; every other account gets the
                        // explanatory line.
                        String findSubtitle = account.isIcloud() ? null
                                : "Looks through Sent and the inbox for other addresses this account uses";
                        long findColorValue = colors.accent;
                        androidx.compose.ui.graphics.Color findColor = j0.s_2.box(findColorValue);
                        // The indicator lambda is remembered under a fixed key and receives busy
                        // and colors; it is passed to the find item's SettingsItem call.
                        androidx.compose.runtime.internal.ComposableLambda indicator = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-769510712, true, new SelectionIndicator(busy, colors, 0), composer, 0);
                        composer.startReplaceGroup(690501016);
                        boolean busyChanged = composer.changed(busy);
                        kotlinx.coroutines.internal.ContextScope scope = this.scope;
                        boolean scopeChanged = busyChanged | composer.changedInstance(scope) | composer.changedInstance(repository);
                        // The find handler is keyed on busy, scope, repository, account id and
                        // actions, so a change to any of them replaces it with one holding the new
                        // values.
                        boolean findChanged = composer.changed(accountId) | scopeChanged | composer.changed(actions);
                        Object findAction = composer.rememberedValue();
                        if (findChanged || findAction == empty) {
                            // Reads this.busy and this.accountId again instead of the locals;
                            // because both fields are final, the values are the same.
                            boolean busyNow = this.busy;
                            String id = this.accountId;
                            composer.updateRememberedValue(findAction = new DeferredLaunchAction(busyNow, scope, repository, id,
                                    actions, 0));
                        }
                        kotlin.jvm.functions.Function0 onFind = (kotlin.jvm.functions.Function0) findAction;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem(findTitle, findSubtitle, null, null, false, null, null, null, false, false,
                                findColor, 0, null, indicator, null, onFind, composer, 0, 3072, 23548);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance pageScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                    // Same skip rule as the addresses branch, this time applied to the whole page
                    // body.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The header column is built by hand: create or reuse a layout node, set
                        // its measure policy, composition locals, key hash and modifier, then emit
                        // children and close it with endNode().
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        float bottomPadding;
                        // Both names hold 4: bottomPadding pads the header column, and
                        // buttonTopPadding later offsets the fix button inside the error card.
                        float buttonTopPadding = bottomPadding = 4;
                        androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.b_2.padding(fullWidth, 0.0F, 8, 0.0F,
                                bottomPadding, 5);
                        androidx.compose.ui.Alignment.Horizontal centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, centerAlignment, composer, 48);
                        int headerHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Must be matched by an endNode(); for the header column that is the
                        // endNode() after the summary text.
                        composer.startReusableNode();
                        // createNode runs while inserting on first composition; when recomposing,
                        // useNode reuses the node already in place.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        Q.d_2.set(composer, setPolicy, headerPolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Q.d_2.set(composer, setLocals, headerLocals);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key-hash step below runs only while inserting or when the remembered
                        // value is not equal to the current hash, so an unchanged node skips it.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            n.F0_2.o(headerHash, composer, headerHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        Q.d_2.set(composer, setModifier, headerMaterialized);
                        // The avatar is a 60-unit circle filled with the account's ARGB colour,
                        // and its box centres the initials text.
                        androidx.compose.ui.Modifier avatarClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifier, 60), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                        Account account = this.account;
                        long avatarColor = androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb);
                        androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier avatarModifier = androidx.compose.foundation.a_2.background(avatarClip, avatarColor, rectangle);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int avatarHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier avatarMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, avatarModifier);
                        // A second node nested inside the header column; the endNode() right after
                        // the initials text closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setPolicy, boxPolicy);
                        Q.d_2.set(composer, setLocals, avatarLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                            n.F0_2.o(avatarHash, composer, avatarHash, setHash);
                        }
                        Q.d_2.set(composer, setModifier, avatarMaterialized);
                        String displayName = account.displayName;
                        // Falls back to the email when kotlin.text.StringsKt.isBlank holds for the display name. An
                        // empty initials result is shown as "@".
                        String initials = ComposeComponentsKt.initials(kotlin.text.StringsKt.isBlank(displayName) ? account.email : displayName);
                        M.x_2.Text(initials.length() == 0 ? "@" : initials, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                AppTheme.textStyle(22.0F, 700, j0.s_2.getWhite(), 0L, null, composer, 24),
                                65534, composer, 0, 0);
                        // Closes the avatar box, so the spacer and text that follow belong to the
                        // header column.
                        composer.endNode();
                        // Reused as the gap between the error card's icon and its text column.
                        float spacing = 10;
                        androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, spacing),composer, 0);
                        androidx.compose.ui.text.TextStyle emailStyle = AppTheme.textStyle(15.0F, 600, 0L, 0L, null, composer, 28);
                        M.x_2.Text(account.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, emailStyle, 65534, composer, 0, 0);
                        String signInMethod;
                        // OAuth accounts show the provider label followed by " sign-in"; the
                        // others show provider, or "IMAP" when provider is null.
                        if (account.isOAuth()) {
                            signInMethod = account.getProviderLabel().concat(" sign-in");
                        } else {
                            signInMethod = account.provider;
                            if (signInMethod == null) {
                                signInMethod = "IMAP";
                            }
                        }
                        String syncStatus;
                        // While busy the last-sync time is replaced by "Syncing now".
                        if (busy) {
                            syncStatus = "Syncing now";
                        } else {
                            syncStatus = A0.Y_2.s("Last synced ", DateFormatter.formatElapsed(account.lastSync));
                        }
                        String summary = A0.Y_2.t(signInMethod, " \u00b7 ", syncStatus);
                        ColorScheme colors = this.colors;
                        M.x_2.Text(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                AppTheme.textStyle(13.0F, 400, colors.textSecondary, 0L, null, composer, 24), 65534, composer, 0,
                                0);
                        // Closes the header column opened by the first startReusableNode().
                        composer.endNode();
                        // Opened before the error check and closed by composer.endReplaceGroup() after it.
                        // It therefore runs whether or not syncError is null.
                        composer.startReplaceGroup(-791649114);
                        ConversationViewModel actions = this.actions;
                        String syncError = account.syncError;
                        String accountId = this.accountId;
                        // The error card is drawn only when syncError is non-null; an empty string
                        // still produces the card.
                        if (syncError != null) {
                            float horizontalPadding = 16;
                            androidx.compose.ui.Modifier errorBox = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                    androidx.compose.foundation.layout.b_2.padding(modifier, horizontalPadding, 12,
                                            horizontalPadding, 0.0F, 8), 1.0F);
                            float corner = 14;
                            androidx.compose.ui.Modifier errorModifier = androidx.compose.foundation.layout.b_2.padding(
                                    androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(errorBox, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner)),
                                            j0.s_2.copy(0.1F, colors.danger), rectangle), corner);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                            int rowHash = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, errorModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Q.d_2.set(composer, setPolicy, rowPolicy);
                            Q.d_2.set(composer, setLocals, rowLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                n.F0_2.o(rowHash, composer, rowHash, setHash);
                            }
                            Q.d_2.set(composer, setModifier, rowMaterialized);
                            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                            ComposeComponents.Icon("error", null, 20.0F, colors.danger, false, false, composer, 390, 50);
                            // The text column takes the row's remaining width through weight 1
                            // with fill set to true, leaving the icon at its own size.
                            androidx.compose.ui.Modifier textColumnModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                            androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            int textHash = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                            // The text column's node is a child of the row opened above, so it
                            // must close before the row does.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Q.d_2.set(composer, setPolicy, textPolicy);
                            Q.d_2.set(composer, setLocals, textLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                                n.F0_2.o(textHash, composer, textHash, setHash);
                            }
                            Q.d_2.set(composer, setModifier, textMaterialized);
                            M.x_2.Text("Last sync failed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, AppTheme.textStyle(14.0F, 600, 0L, 0L, null, composer, 28), 65534, composer,
                                    6, 0);
                            Float lineHeight = 1.4F;
                            M.x_2.Text(syncError, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, AppTheme.textStyle(13.0F, 400, colors.textSecondary, 0L, lineHeight, composer, 8), 65534,
                                    composer, 0, 0);
                            // OAuth accounts are offered "Sign in again"; the others "Update
                            // password or servers".
                            String fixLabel = account.isOAuth() ? "Sign in again" : "Update password or servers";
                            composer.startReplaceGroup(-1212904051);
                            // The fix handler is rebuilt when account, actions or account id
                            // changed, or when the slot is still empty.
                            boolean fixChanged = composer.changed(account) | composer.changed(actions) | composer.changed(accountId);
                            Object fixAction = composer.rememberedValue();
                            if (fixChanged || fixAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                fixAction = new PendingAction(account, actions, accountId, 8);
                                composer.updateRememberedValue(fixAction);
                            }
                            kotlin.jvm.functions.Function0 onFix = (kotlin.jvm.functions.Function0) fixAction;
                            composer.endReplaceGroup();
                            ComposeComponents.TextPillButton(fixLabel, onFix,
                                    androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, buttonTopPadding, 0.0F,
                                            0.0F, 13),
                                    0L, null, 13.5F, 30, composer, 1769856, 24);
                            // One endNode() for each of the two startReusableNode() calls opened inside this error
                            // card: the row, then its text column.
                            composer.endNode();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        MailRepository repository = this.repository;
                        kotlinx.coroutines.internal.ContextScope scope = this.scope;
                        ColorScheme sectionColors = this.colors;
                        // Local copies of the fields for the sync button content; like every
                        // section below, its lambda is remembered under its own fixed key.
                        boolean busyNow = this.busy;
                        String id = this.accountId;
                        // The first labeled row hosts the sync button content, built from busy,
                        // scope, repository, account id and actions.
                        SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-192598586, true,
                                new SyncButtonContent(busyNow, scope, repository, id, actions, sectionColors), composer, 0),
                                composer, 24960, 11);
                        // The three AccountSettingsContent2 rows here and the last one below are
                        // each built from account, actions, repository and account id, given in a
                        // different order each time.
                        SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1043263107, true,
                                new AccountSettingsContent2(account, actions, repository, accountId), composer, 0),
                                composer, 24960, 11);
                        // The send-as addresses section is drawn directly between the second and
                        // third labeled rows, not inside a LabeledRow.
                        AppHelpers.sendAsAddressesSection(accountId, composer, 0);
                        SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1315699394, true,
                                new AccountSettingsContent2(account, repository, accountId, actions), composer, 0),
                                composer, 24960, 11);
                        SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1588135681, true,
                                new AccountSettingsContent2(account, actions, accountId, repository), composer, 0),
                                composer, 24960, 11);
                        // The last row passes false and 24 where the others pass true and 0.0F,
                        // and it uses different trailing int arguments.
                        SettingsComponents.LabeledRow(null, null, false, 24, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1860571968, true,
                                new AccountSettingsContent2(actions, account, repository, accountId), composer, 0),
                                composer, 27648, 7);
                    }
                    // Returns Unit.INSTANCE whether the page body ran or was skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
