/*
 * Renders one account's settings page as a composable lambda that takes a page scope, a composer
 * and change flags. A header column holds a circular avatar filled with account.colorArgb and
 * showing the account's initials, then the address and a status line. An error banner follows only
 * when account.syncError is non-null, and its retry button keeps its click action remembered
 * across recompositions. Five LabeledRow sections and a send-as addresses section come last, each
 * built from the captured account, view model, repository, key, styles and scope. Every
 * startReusableNode is closed by an endNode and every startReplaceGroup by an endReplaceGroup, so
 * each pass leaves a balanced structure.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.net.AppHelpers;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;

/**
 * Holds only values captured at construction. invoke reads them on every composition pass and
 * stores nothing in the object itself.
 */
public final class AccountPageContent implements kotlin.jvm.functions.Function3 {
    public final Account account;
    public final String accountKey;
    /**
     * Chooses between "Syncing now" and the last-sync time in the status line, and is also passed
     * on to SyncButtonContent.
     */
    public final boolean syncing;
    public final ColorScheme styles;
    public final ConversationViewModel viewModel;
    /**
     * Passed only to SyncButtonContent, since this class launches nothing itself.
     */
    public final kotlinx.coroutines.internal.ContextScope scope;
    /**
     * Passed to the sync row and to each AccountSettingsContent2 section.
     */
    public final MailRepository repository;

    public AccountPageContent(Account account, String accountKey, boolean syncing, ColorScheme styles, ConversationViewModel viewModel, kotlinx.coroutines.internal.ContextScope scope, MailRepository repository) {
        this.account = account;
        this.accountKey = accountKey;
        this.syncing = syncing;
        this.styles = styles;
        this.viewModel = viewModel;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object pageScope, Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = ((Number) changedFlags).intValue();
        // Of the 0x11 bits, exactly 0x10 set (value 16) together with composer.getSkipping() skips all
        // rendering and calls composer.skipToGroupEnd(). Any other combination renders the whole page.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float bottomPadding;
            // Both paddings are 4. bottomPadding feeds the header modifier and buttonTopPadding
            // the retry button, so each can be changed without touching the other.
            float buttonTopPadding = bottomPadding = 4;
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.b_2.padding(fillWidth, 0.0F, 8, 0.0F, bottomPadding, 5);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // Children are centered horizontally and stacked from the top.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int headerKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            // One node factory serves all four layout nodes on this page.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each node here follows the same order: startReusableNode(), then createNode(nodeFactory) when composer.getInserting()
            // holds or useNode() otherwise, then policy, locals, key and modifier. Every startReusableNode() is
            // matched by a later endNode(), so the calls must stay paired and in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These node setters are fetched once and reused for the avatar box, banner row and
            // text column.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, headerPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, headerLocals);
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only on first insertion (composer.getInserting()) or when the stored
            // value differs from the current key.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                n.F0_2.o(headerKey, composer, headerKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, headerMaterialized);
            // The avatar is 60 by 60 and clipped to a circle. The rectangle background applied
            // after the clip therefore shows as a filled circle.
            androidx.compose.ui.Modifier avatarModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifierCompanion, 60), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            Account account = this.account;
            // The stored ARGB int becomes a Compose color, so each account's avatar gets its own
            // color.
            long avatarColor = androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb);
            androidx.compose.ui.graphics.Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier avatarBackground = androidx.compose.foundation.a_2.background(avatarModifier, avatarColor, backgroundShape);
            // The box centers its single child, the initials text.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, avatarBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, boxPolicy);
            Q.d_2.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                n.F0_2.o(boxKey, composer, boxKey, setCompositeKey);
            }
            Q.d_2.set(composer, setModifier, boxMaterialized);
            // Avatar letters come from the display name, or the address when the name is blank
            String displayName = account.displayName;
            String initials = ComposeComponentsKt.initials(kotlin.text.StringsKt.isBlank(displayName) ? account.email : displayName);
            // If initials yields an empty string, the avatar shows "@" instead, so the circle
            // still carries a character.
            M.x_2.Text(initials.length() == 0 ? "@" : initials, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(22.0F, 700, j0.s_2.getWhite(), 0L, null, composer, 24), 65534, composer, 0, 0);
            // Closes the avatar box. The spacer and texts that follow belong to the header column
            // again.
            composer.endNode();
            // The value 10 is used both as the gap under the avatar and as the spacing between the
            // banner icon and its text column.
            float spacing = 10;
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifierCompanion, spacing),composer, 0);
            androidx.compose.ui.text.TextStyle emailStyle = AppTheme.textStyle(15.0F, 600, 0L, 0L, null, composer, 28);
            M.x_2.Text(account.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emailStyle, 65534, composer, 0, 0);
            String str;
            // The status line joins a sign-in label and a sync label with " · ". For example, a
            // non-OAuth account with a null provider that is not syncing shows "IMAP · Last
            // synced " followed by the relative time.
            if (account.isOAuth()) {
                // For an OAuth account, " sign-in" is appended to the provider label, so a label
                // "Work" gives "Work sign-in".
                str = account.getProviderLabel().concat(" sign-in");
            } else {
                // Otherwise the provider string is shown as it is, and "IMAP" is used only when it
                // is null.
                str = account.provider;
                if (str == null) {
                    str = "IMAP";
                }
            }
            String string;
            // While syncing, lastSync is not read or formatted.
            if (syncing) {
                string = "Syncing now";
            } else {
                string = "Last synced " + DateFormatter.formatElapsed(account.lastSync);
            }
            String string2 = str + " \u00b7 " + string;
            ColorScheme colorScheme = styles;
            M.x_2.Text(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(13.0F, 400, colorScheme.textSecondary, 0L, null, composer, 24), 65534, composer, 0, 0);
            // Closes the header column, so the banner and rows are emitted beneath it.
            composer.endNode();
            // This group opens whether or not the banner is shown, and endReplaceGroup() after the if
            // closes it. Both paths therefore leave the same group structure.
            composer.startReplaceGroup(-791651610);
            ConversationViewModel viewModel = this.viewModel;
            String lastError = account.syncError;
            String accountKey = this.accountKey;
            // The banner's nodes and nested group exist only on this path. The outer replace group
            // keeps the surrounding slots aligned when the banner appears or disappears.
            if (lastError != null) {
                float horizontalPadding = 16;
                // The banner fills the width after outer padding built from horizontalPadding and
                // 12. It is then clipped to corners of radius cornerRadius, given a background
                // derived from colorScheme.danger, and padded inside by cornerRadius.
                androidx.compose.ui.Modifier bannerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifierCompanion, horizontalPadding,
                        12, horizontalPadding, 0.0F, 8), 1.0F);
                float cornerRadius = 14;
                androidx.compose.ui.Modifier bannerModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(bannerWidth,
                        androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)), j0.s_2.copy(0.1F, colorScheme.danger), backgroundShape), cornerRadius);
                // The row places spacing between the icon and the text column and aligns both to
                // the top.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int rowKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bannerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
                Q.d_2.set(composer, setLocals, rowLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    n.F0_2.o(rowKey, composer, rowKey, setCompositeKey);
                }
                Q.d_2.set(composer, setModifier, rowMaterialized);
                androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                // An error icon of size 20 in the danger color leads the row.
                ComposeComponents.Icon("error", null, 20.0F, colorScheme.danger, false, false, composer, 390, 50);
                // A weight of 1 with fill set to true gives the text column all the width left
                // after the icon.
                androidx.compose.ui.Modifier weightModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int textColumnKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier textColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, textColumnPolicy);
                Q.d_2.set(composer, setLocals, textColumnLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textColumnKey)) {
                    n.F0_2.o(textColumnKey, composer, textColumnKey, setCompositeKey);
                }
                Q.d_2.set(composer, setModifier, textColumnMaterialized);
                // A fixed heading comes first, then the stored error text itself with line height
                // 1.4 in the secondary color.
                M.x_2.Text("Last sync failed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(14.0F, 600, 0L, 0L, null, composer, 28), 65534, composer, 6, 0);
                Float lineHeight = 1.4F;
                M.x_2.Text(lastError, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(13.0F, 400, colorScheme.textSecondary, 0L, lineHeight, composer, 8), 65534, composer, 0, 0);
                // OAuth accounts are asked to sign in again, while others are pointed to their
                // password or server settings.
                String str6 = account.isOAuth() ? "Sign in again" : "Update password or servers";
                composer.startReplaceGroup(-1212906547);
                // The click handler is rebuilt only when account, viewModel or accountKey changed,
                // or when nothing is stored yet. Otherwise the stored PendingAction is reused.
                boolean changed = composer.changed(account) | composer.changed(viewModel) | composer.changed(accountKey);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // PendingAction receives the same three values that the changed checks watch,
                    // so a stored action holds the current ones.
                    remembered = new app.mail3.PendingAction(account, viewModel, accountKey, 8);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // The button sits below the error text, with buttonTopPadding above it.
                ComposeComponents.TextPillButton(str6, clickAction, androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0F, buttonTopPadding, 0.0F, 0.0F, 13), 0L, null,
                        13.5F, 30, composer, 1769856, 24);
                // Closes the text column and then the row, so the button stays inside the text
                // column.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            MailRepository repository = this.repository;
            kotlinx.coroutines.internal.ContextScope coroutineScope = scope;
            ColorScheme sectionStyles = styles;
            boolean isSyncing = syncing;
            String sectionKey = this.accountKey;
            // The sync row gets a new SyncButtonContent on each pass, holding the current syncing
            // flag, scope, repository, key, view model and styles. rememberComposableLambda, with
            // its fixed key, keeps one lambda and updates what it wraps.
            SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-192598586, true, new SyncButtonContent(isSyncing, coroutineScope, repository, sectionKey, viewModel, sectionStyles), composer, 0), composer, 24960, 11);
            // The rows here and below use AccountSettingsContent2 with the same four values in
            // different argument orders. Because the four types differ, each order selects a
            // different constructor.
            SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1043263107, true, new AccountSettingsContent2(account, viewModel, repository, accountKey), composer, 0), composer, 24960, 11);
            // The send-as addresses section sits between the first and second
            // AccountSettingsContent2 rows and needs only the account key.
            AppHelpers.sendAsAddressesSection(accountKey, composer, 0);
            SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1315699394, true, new AccountSettingsContent2(account, repository, accountKey, viewModel), composer, 0), composer, 24960, 11);
            SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1588135681, true, new AccountSettingsContent2(account, viewModel, accountKey, repository), composer, 0), composer, 24960, 11);
            // Only the last row passes false and 24 where the others pass true and 0, and it uses
            // its own pair of trailing flags.
            SettingsComponents.LabeledRow(null, null, false, 24, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1860571968, true, new AccountSettingsContent2(viewModel, account, repository, accountKey), composer, 0), composer, 27648, 7);
        }
        // Unit is returned whether the page was skipped or rendered.
        return kotlin.Unit.INSTANCE;
    }
}
