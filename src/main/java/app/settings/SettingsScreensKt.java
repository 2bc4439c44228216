/*
 * Holds the Compose settings screens of the mail app. Each screen reads the ConversationViewModel
 * from SettingsComponents.controllerLocal, pulls what it needs from that model's repository and
 * settings, and hands a title, optional text and a content lambda to SettingsComponents helpers.
 * Every function that opens a restart group skips its body when its change bits and getSkipping()
 * allow, and on exit gives updateScope a dispatch object built from its inputs. Form screens keep
 * editable values in remembered snapshot state and in string maps under short keys, which
 * ServerFields, SecurityField and putServerValues read or write in one shared text format. Each
 * startReusableNode must meet an endNode and each start group its end call on every path, early
 * returns included.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.SetupParams;
import app.mail.ui.ActionRunner;
import app.mail3.Account;
import app.mail3.UpdateState;
import app.mail2.ClickFactory;
import app.mail3.SecurityType;
import app.mail3.Rule;
import app.mail3.RuleField;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import app.mail3.RuleAction;
import app.mail3.ServerConfig;
import app.mail3.SwipeAction;
import app.autoconfig.DiscoveredConfig;
import app.autoconfig.AccountAutoconfig;
import app.autoconfig.ProviderConfig;
import app.mail3.ProviderKind;
import app.theme.AppTheme;
import app.theme.ColorPalette;
import app.theme.ColorScheme;
import app.ui.ComposableInvoker;
import app.ui.OAuthSignInAction;
import app.ui.ScreenContentLambda;
import r2.SettingsContent;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeSwitchDispatch;
import app.ui.settings.DispatchWithLabel;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;
import app.update.UpdateManager;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Only static members live here: the palette list and the screen and helper functions. Nothing
 * keeps instance state, so each screen gets its data at call time, from composition locals or from
 * slots remembered in the composer.
 */
public abstract class SettingsScreensKt {

    /**
     * Eight colors in a fixed order, built once in the static initializer below. Index 3 holds
     * swatch08 rather than swatch04, and index 7 holds brandWarning, so any use that picks a color
     * by its position depends on exactly this order.
     */
    public static final List palette;

    static {
        List swatchList = ColorPalette.swatches;
        // The array has exactly eight slots and every one is filled below, so the list made from
        // it has no null element.
        androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[8];
        colors[0] = j0.s_2.box(ColorPalette.swatch01);
        colors[1] = j0.s_2.box(ColorPalette.swatch02);
        colors[2] = j0.s_2.box(ColorPalette.swatch03);
        colors[3] = j0.s_2.box(ColorPalette.swatch08);
        colors[4] = j0.s_2.box(ColorPalette.swatch05);
        colors[5] = j0.s_2.box(ColorPalette.swatch09);
        colors[6] = j0.s_2.box(ColorPalette.swatch12);
        colors[7] = j0.s_2.box(ColorPalette.brandWarning);
        // listOf wraps the filled array as a read-only List. The assignment happens during class
        // initialization, so the field is set before any screen function of this class can read
        // it.
        palette = kotlin.collections.CollectionsKt.listOf(colors);
    }

    /**
     * Reads the view model and the theme colors from composition locals and passes both into the
     * card content through ScreenContentLambda with the extra argument 3. The title is fixed and
     * the subtitle argument stays null.
     */
    public static final void AboutScreen(androidx.compose.runtime.Composer composer, int i) {
        // The restart group opened here is closed by the single endRestartGroup at the bottom, on
        // the skip path and the draw path alike.
        composer.startRestartGroup(1037213279);
        // With i == 0 and getSkipping() true, the body is skipped and skipToGroupEnd() is called instead.
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // consume reads SettingsComponents.controllerLocal at this point of the tree; the same
            // local supplies the view model to every screen in this file.
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            // The same group key wraps each read of AppTheme.localColors throughout this file, so
            // every color read forms its own small replace group that opens and closes around the
            // consume call.
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // rememberComposableLambda keeps one lambda object per slot and refreshes its captured
            // block on each run, so the card content always sees the colorScheme and view model
            // read in the current run.
            SettingsComponents.AnimatedCard("About", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1102188273, true, new ScreenContentLambda(colorScheme, conversationViewModel, 3), composer, 0), composer, 24966, 10);
        }
        // endRestartGroup can return null when the runtime has no need to restart this group; the
        // dispatch object is then not built at all.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 11));
        }
    }

    /**
     * Shows the editor card for the account with the given id. When findAccount has no match,
     * nothing is drawn: a refresh effect is launched instead and the method returns early after
     * closing its groups. Otherwise the card is built from the account, a sync flag taken from
     * getLastSynced() and a coroutine scope bound to this composition.
     */
    public static final void AccountEditor(String id, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        composer.startRestartGroup(-195564818);
        // Example of this check: with i = 0, a call to changed(id) that returns false gives 2, and 2 & 3
        // == 2, so the body is skipped whenever getSkipping() is true. A call that returns true gives 4, and
        // 4 & 3 == 0, so the body always runs.
        if ((((i & 6) == 0 ? (composer.changed(id) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The coroutine scope is kept in the first slot of this group. On first composition a
            // composition-scoped scope is created and stored; later runs cast the stored
            // CompositionScopedCoroutineScopeCanceller back and take its scope. Coroutines
            // launched on it from the card are cancelled when this call leaves the composition.
            kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedValue)).getCoroutineScope();
            // The lookup runs on every execution of the body, so a later run in which the
            // repository holds the account takes the normal path and draws the card.
            Account account = mailRepository.findAccount(id);
            composer.startReplaceGroup(-1296656668);
            // Missing account: no card is drawn. The replace group opened just above is closed in
            // both branches, inside this block before returning and right after the if on the
            // normal path, so the group stack stays balanced either way.
            if (account == null) {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                composer.startReplaceGroup(-791678582);
                boolean changed = composer.changed(conversationViewModel);
                Object effectValue = composer.rememberedValue();
                // The effect block is rebuilt only when the view model differs from the one seen
                // last time or when the slot is still empty; otherwise the stored block is reused
                // as is.
                if (changed || effectValue == empty) {
                    effectValue = new RefreshAccountsCoroutine(conversationViewModel, null);
                    composer.updateRememberedValue(effectValue);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
                composer.endReplaceGroup();
                // With kotlin.Unit as its key, LaunchedEffect starts the block once when this
                // branch enters composition and does not restart it on later runs; the block is
                // cancelled when the branch leaves composition, for example once the account turns
                // up.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, effect, composer, 0);
                composer.endReplaceGroup();
                // The early return must close the restart group itself and register its own
                // dispatch, because the shared end of the method below is never reached on this
                // path. It passes 10 to DispatchWithLabel, while the normal path passes 11.
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DispatchWithLabel(id, i, 10));
                }
                return;
            }
            composer.endReplaceGroup();
            // The account counts as syncing only when the running-sync map holds Boolean.TRUE for its id. A
            // missing entry or FALSE both give false.
            boolean loaded = kotlin.jvm.internal.Intrinsics.areEqual(mailRepository.getLastSynced().get(id), Boolean.TRUE);
            // The content lambda captures the account, its id, the sync flag, theme colors, view
            // model, coroutine scope and repository, so every action inside the card reaches these
            // objects through this capture rather than through composition locals.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1536324194, true, new AccountPageContent(account, id, loaded, colorScheme, conversationViewModel, coroutineScope, mailRepository), composer, 0);
            // The card title is the matched account's displayName; the subtitle argument is null.
            SettingsComponents.AnimatedCard(account.displayName, null, false, null, content, composer, 24576, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchWithLabel(id, i, 11));
        }
    }

    /**
     * Edits the IMAP and SMTP settings of one stored account. A snapshot map is seeded once from
     * account.imap and account.smtp, ServerFields and a password input draw over it, and the
     * header carries the save action. The saving and error states are shared between that action
     * and the error line this method draws.
     */
    public static final void AccountServers(String id, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        composer.startRestartGroup(107980544);
        // Same skip rule as AccountEditor: id is the only parameter, so its change bit together
        // with getSkipping() decides whether the body may be skipped.
        if ((((i & 6) == 0 ? (composer.changed(id) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedValue)).getCoroutineScope();
            Account account = mailRepository.findAccount(id);
            composer.startReplaceGroup(-289938160);
            // As in AccountEditor, a missing account starts the refresh effect, closes the replace
            // group and the restart group, and returns without drawing; here the early dispatch
            // gets 7 and the normal one gets 8.
            if (account == null) {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                composer.startReplaceGroup(986639798);
                boolean changed = composer.changed(conversationViewModel);
                Object effectValue = composer.rememberedValue();
                if (changed || effectValue == empty) {
                    effectValue = new RefreshAccountsCoroutine(conversationViewModel, null);
                    composer.updateRememberedValue(effectValue);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, effect, composer, 0);
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DispatchWithLabel(id, i, 7));
                }
                return;
            }
            // The map is built only when its slot is empty, so it holds the account's values as
            // they were at first composition. Later edits live only in this map; the header's save
            // action captures this same map object.
            Object fieldsValue = n.F0_2.g(-289935269, composer, false);
            if (fieldsValue == empty) {
                // Nine entries: four per server, holding host, port, security and username, plus
                // "pw" for the password input. ServerFields and SecurityField read these exact
                // keys through checkNotNull, so leaving one out would throw on the first draw.
                kotlin.Pair[] pairArr = new kotlin.Pair[9];
                ServerConfig serverConfig = account.imap;
                pairArr[0] = new kotlin.Pair("ih", serverConfig.host);
                // Ports are stored as decimal text so that every map value is a String; for
                // example a port of 993 is stored as "993" and shown as that text in the port
                // input.
                pairArr[1] = new kotlin.Pair("ip", String.valueOf(serverConfig.port));
                // Security is stored as the constant's name(), the only text form SecurityField
                // can turn back into a SecurityType with valueOf.
                pairArr[2] = new kotlin.Pair("is", serverConfig.security.name());
                pairArr[3] = new kotlin.Pair("iu", serverConfig.username);
                ServerConfig serverConfig2 = account.smtp;
                pairArr[4] = new kotlin.Pair("sh", serverConfig2.host);
                pairArr[5] = new kotlin.Pair("sp", String.valueOf(serverConfig2.port));
                pairArr[6] = new kotlin.Pair("ss", serverConfig2.security.name());
                pairArr[7] = new kotlin.Pair("su", serverConfig2.username);
                // Only this screen's map carries "pw". The map built in AccountSetupScreen has
                // eight entries without it, which works because ServerFields and SecurityField
                // never read this key; only this method does.
                pairArr[8] = new kotlin.Pair("pw", "");
                fieldsValue = androidx.compose.runtime.SnapshotStateKt.mutableStateMapOf(pairArr);
                composer.updateRememberedValue(fieldsValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap fields = (androidx.compose.runtime.snapshots.SnapshotStateMap) fieldsValue;
            // saving starts as FALSE, is created once and kept across runs, and is handed to the
            // header's save action.
            Object savingValue = n.F0_2.g(-289925236, composer, false);
            // structuralEqualityPolicy compares by equals, so writing a value equal to the current
            // one does not notify readers of these states.
            androidx.compose.runtime.SnapshotMutationPolicy neverEqual = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (savingValue == empty) {
                savingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqual);
                composer.updateRememberedValue(savingValue);
            }
            androidx.compose.runtime.MutableState saving = (androidx.compose.runtime.MutableState) savingValue;
            // error starts as null; the error box further down is drawn only while it holds a
            // string.
            Object errorValue = n.F0_2.g(-289923628, composer, false);
            if (errorValue == empty) {
                errorValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, neverEqual);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState error = (androidx.compose.runtime.MutableState) errorValue;
            // Closes the replace group opened before the null check; the three remembered values
            // above all sit inside it.
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            // The outer column fills the screen and holds the header plus an inner scrolling
            // column with the form.
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode is matched by an endNode. This method opens two nodes, the
            // outer and the inner column, and closes both at the end of the branch.
            composer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later runs
            // the node already in the tree is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The guarded call runs only when inserting or when the remembered value no longer
            // equals hash, so an unchanged compound key hash costs nothing on recomposition.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            androidx.compose.runtime.State errorState = error;
            // The header's last composable is built from SaveServersAction, which captures the
            // saving and error states, the field map, the account id, the coroutine scope, the
            // view model, the account and the repository.
            SettingsComponents.ScreenHeader("Servers", false, false, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1966020830, true, new SaveServersAction(saving, error, fields, id, coroutineScope, conversationViewModel, account, mailRepository), composer, 0), composer, 196614, 30);
            // weight with fill true makes the scrolling column take the height left under the
            // header; verticalScroll with a remembered scroll state starting at 0 lets a tall form
            // scroll inside it.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int innerHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            // Second node, the inner column; its measure policy, locals, hash and modifier are set
            // the same way as for the outer one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, innerPolicy);
            Q.d_2.set(composer, setLocals, innerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                n.F0_2.o(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.set(composer, setModifier, innerMaterialized);
            // error is read through its State view. Reading it during composition subscribes this
            // scope, so a new message written by the save action redraws the screen with the error
            // box.
            String errorMessage = (String) errorState.getValue();
            composer.startReplaceGroup(-1225320164);
            if (errorMessage != null) {
                ErrorText(errorMessage, composer, 0);
            }
            composer.endReplaceGroup();
            // ServerFields gets the same map instance, so its setters and the password setter
            // below all write into one map.
            ServerFields(fields, composer, 6);
            // checkNotNull holds here because "pw" was put in the map when it was seeded above,
            // and nothing in this file removes it.
            Object passwordValue = fields.get("pw");
            kotlin.jvm.internal.Intrinsics.checkNotNull(passwordValue);
            String password = (String) passwordValue;
            composer.startReplaceGroup(-1225317192);
            Object setterValue = composer.rememberedValue();
            if (setterValue == empty) {
                // Created once: the map object never changes for this slot, so the setter does not
                // need rebuilding on later runs.
                setterValue = new FieldValueSetter(fields, 0);
                composer.updateRememberedValue(setterValue);
            }
            kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) setterValue;
            composer.endReplaceGroup();
            // The input shows the map's current "pw" text. The sixth argument is true only for the
            // two password inputs in this file, this one and the one in AccountSetupScreen.
            SettingsComponents.InputField("New password", password, onPasswordChange, null, "Leave empty to keep the saved one", true, 0, false, false, composer, 221574, 456);
            composer.startReplaceGroup(-2076193172);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, colorScheme.textTertiary, 0L, 1.4F, composer, 8);
            composer.endReplaceGroup();
            // A fixed note under the password input; its style uses the tertiary text color at
            // 12.5 size and 1.4 line height.
            M.x_2.Text("Lorlaro connects to both servers to check the settings before saving.",
                    androidx.compose.foundation.layout.b_2.padding(modifier, 32, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, 65532, composer, 54, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, 40),composer, 0);
            // The two endNode calls close the inner scrolling column and then the outer column, in
            // reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchWithLabel(id, i, 8));
        }
    }

    /**
     * Keeps the typed email address in remembered state and, on every run, tests its trimmed form
     * against a simple address pattern. The test result, the view model and the email state all go
     * into the card content.
     */
    public static final void AddAccountScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1730932998);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            composer.startReplaceGroup(397405554);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Email text starts as an empty string, is created once and survives
                // recomposition.
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState email = (androidx.compose.runtime.MutableState) rememberedValue;
            composer.endReplaceGroup();
            Pattern patternCompile = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            // The check runs on the result of trim applied to the current email text.
            String input = kotlin.text.StringsKt.trim((String) email.getValue()).toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
            // matches() requires the whole trimmed input to fit the pattern, so extra text inside,
            // such as a second @ with other characters, makes it false.
            boolean matches = patternCompile.matcher(input).matches();
            // Fixed title and subtitle; the content lambda built from AccountSetupContent receives
            // matches, the view model and the email state.
            SettingsComponents.AnimatedCard("Add account",
                    "OX App Suite and Zoho Mail are set up for you. Any other mailbox can be added by hand.", false,
                    null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1190193738, true, new AccountSetupContent(matches, conversationViewModel, email), composer, 0), composer, 24630, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 13));
        }
    }

    /**
     * Shows the app-lock card. It reads the settings object and a boolean from the view model's
     * onCompose callback, and hands both plus the view model to LockSettingsContent.
     */
    public static final void AppLockScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(2113711358);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            // getSettings() is called on every run of the body; unlike the boolean below it is not
            // kept in a slot.
            MailSettings lazyConfig = conversationViewModel.repository.getSettings();
            composer.startReplaceGroup(125986617);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The preference is read only while the slot is empty. Later redraws reuse that
                // first value, even if the secure-lock check changes in between.
                rememberedValue = (Boolean) conversationViewModel.onCompose.invoke();
                // getClass() on the result throws NullPointerException if the callback returned
                // null, so the slot only ever stores a real Boolean and the unboxing below cannot
                // fail.
                rememberedValue.getClass();
                composer.updateRememberedValue(rememberedValue);
            }
            boolean enabled = (Boolean) rememberedValue;
            composer.endReplaceGroup();
            // Fixed title and subtitle; the content receives the cached boolean, the settings and
            // the view model.
            SettingsComponents.AnimatedCard("App lock", "Ask for your fingerprint, face or screen lock when opening Lorlaro.", false, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-856812626, true, new LockSettingsContent(enabled, lazyConfig, conversationViewModel), composer, 0), composer, 24630, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 20));
        }
    }

    /**
     * Reads the view model, theme colors and settings, and passes all three to the card content
     * built from the SettingsContent class imported from r2 with the extra argument 6.
     */
    public static final void AppearanceScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-571617518);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            MailSettings lazyConfig = conversationViewModel.repository.getSettings();
            SettingsComponents.AnimatedCard("Appearance", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1945458078, true, new SettingsContent(conversationViewModel, colorScheme, lazyConfig, 6), composer, 0), composer, 24582, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 27));
        }
    }

    /**
     * Same shape as the other card screens: repository, view model and settings go to
     * AccountSettingsContent with the extra argument 1.
     */
    public static final void ComposingScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-657265631);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getSettings();
            SettingsComponents.AnimatedCard("Composing", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(822437585, true, new AccountSettingsContent(mailRepository, conversationViewModel, lazyConfig, 1), composer, 0), composer, 24582, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 12));
        }
    }

    /**
     * Draws message in a tinted box with rounded corners and an error icon. It is restartable:
     * message's change bit lets it skip when the text has not changed, and the same bits are
     * forwarded to the inner text call.
     */
    public static final void ErrorText(String message, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1878393164);
        int i2;
        // When the caller has not already set bits for message (i & 6 is zero), changed(message)
        // decides: 4 for changed, 2 for unchanged. Callers in this file pass 0, so an unchanged
        // message gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (composer.changed(message) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 2 & 3 == 2 means message is known to be unchanged; only then, and only if the composer
        // allows skipping, is the body skipped.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            float horizontal = 16;
            float vertical = 8;
            // Margins of 16 horizontally and 8 vertically come first, then fillMaxWidth, so the
            // box spans the available width minus those margins.
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, vertical,
                    horizontal, vertical), 1.0F);
            float corner = 14;
            // The clip to a rounded shape of size 14 comes before the background, so the tint
            // follows the rounded corners; the later padding of the same value keeps the icon and
            // text off those corners.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(padded,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner)), j0.s_2.copy(0.1F, colorScheme.danger), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), corner);
            // Row with 10 units between the icon and the text; children align to the top, so a
            // message spanning several lines starts level with the icon.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Error icon at size 20 in the danger color.
            ComposeComponents.Icon("error", null, 20.0F, colorScheme.danger, false, false, composer, 390, 50);
            Float lineHeight = 1.4F;
            androidx.compose.ui.text.TextStyle textStyle = AppTheme.textStyle(13.5F, 400, colorScheme.text, 0L, lineHeight, composer, 8);
            // weight with fill true gives the text all width left after the icon, so long messages
            // wrap inside the box. i2 & 0xe forwards the bits computed for message, which is also
            // the first argument of this text call.
            M.x_2.Text(message, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 65532, composer,
                    i2 & 0xe, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchWithLabel receives message and i, the same inputs this call got.
            scope.updateScope(new DispatchWithLabel(message, i, 9));
        }
    }

    /**
     * Shows either the list of libraries or, once one is selected, that library's license page. A
     * remembered state holding a LibraryInfo picks the view: null shows the list card, non-null
     * shows a page with its own header, back handling and scrollable text. The page branch returns
     * early after closing its nodes and groups.
     */
    public static final void LicensesScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1843454464);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            composer.startReplaceGroup(-2003132576);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Starts as null, so the first composition always shows the list. The list
                // content, the back action and the header's back button all receive this same
                // state object.
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) rememberedValue;
            composer.endReplaceGroup();
            // Reading selected here subscribes this scope, so setting or clearing it switches
            // between the list and the page on the next run.
            LibraryInfo libraryInfo = (LibraryInfo) selected.getValue();
            composer.startReplaceGroup(-2003129600);
            if (libraryInfo != null) {
                composer.startReplaceGroup(-2003129429);
                // The text is loaded again only when the selected LibraryInfo differs by equals or
                // the slot is empty. Switching to another library reloads it; redrawing the same
                // library reuses the stored text.
                boolean changed = composer.changed(libraryInfo);
                Object textValue = composer.rememberedValue();
                String file = libraryInfo.file;
                if (changed || textValue == empty) {
                    // The path is "licenses/" followed by libraryInfo.file, for example
                    // "licenses/epl-2.0.txt". The load goes through the view model's onOpenFolder
                    // callback.
                    String text = (String) conversationViewModel.onOpenFolder.invoke("licenses/".concat(file));
                    // A null result is replaced by a fixed message, so the stored text is never
                    // null.
                    textValue = text == null ? "License text unavailable." : text;
                    composer.updateRememberedValue(textValue);
                }
                String licenseText = (String) textValue;
                Object closeValue = n.F0_2.g(-2003126200, composer, false);
                if (closeValue == empty) {
                    // Created once around selected; BackHandler below receives it while the page
                    // is shown.
                    closeValue = new StateUpdateAction(selected, 9);
                    composer.updateRememberedValue(closeValue);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) closeValue;
                composer.endReplaceGroup();
                // BackHandler is composed only inside this branch, that is only while a library is
                // selected; on the list view it is not in the tree at all.
                androidx.activity.compose.BackHandlerKt.BackHandler(false, onBack, composer, 48, 1);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int hash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Q.d_2.set(composer, setLocals, locals);
                kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    n.F0_2.o(hash, composer, hash, setHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                Q.d_2.set(composer, setModifier, materialized);
                // The header's navigation composable is BackButtonContent around the same selected
                // state, so the header button and the system back handler act on one state.
                androidx.compose.runtime.internal.ComposableLambda navigation = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1885365740, true, new BackButtonContent(selected, 0), composer, 0);
                // The header title is libraryInfo.author; libraryInfo.name appears below as the
                // page's 600-weight title line.
                SettingsComponents.ScreenHeader(libraryInfo.author, false, false, null, navigation, null, composer, 24576, 46);
                // The text column takes the height left under the header and scrolls vertically
                // with its own remembered scroll state.
                androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20, 8);
                androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int innerHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, innerPolicy);
                Q.d_2.set(composer, setLocals, innerLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                    n.F0_2.o(innerHash, composer, innerHash, setHash);
                }
                Q.d_2.set(composer, setModifier, innerMaterialized);
                androidx.compose.ui.text.TextStyle titleStyle = AppTheme.textStyle(15.0F, 600, 0L, 0L, null, composer, 28);
                float bottom = 12;
                androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 0.0F, 0.0F, bottom, 7);
                M.x_2.Text(libraryInfo.name, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        65532, composer, 48, 0);
                composer.startReplaceGroup(-1394390291);
                // Only a file named exactly "epl-2.0.txt" gets the extra note about other
                // licenses; String.equals is case-sensitive, so a differently cased file name does
                // not.
                if (file.equals("epl-2.0.txt")) {
                    androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(13.0F, 400, colorScheme.textSecondary, 0L, 1.45F, composer, 8);
                    M.x_2.Text("Also available under GPL 2.0 with the Classpath Exception (gnu.org/software/classpath/license.html) and EDL 1.0 (eclipse.org/org/documents/edl-v10.php).",
                            androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 0.0F, 0.0F, bottom, 7), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, 65532, composer, 54, 0);
                }
                composer.endReplaceGroup();
                // The license body uses the secondary text style at size 12 with its font family
                // switched to monospace.
                M.x_2.Text(licenseText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        I0.J_2.a(AppTheme.textStyle(12.0F, 400, colorScheme.textSecondary, 0L, 1.5F, composer, 8), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null,
                        null, 16777183), 65534, composer, 0, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, 40),composer, 0);
                // Closes the inner and the outer column, then the replace group opened before the
                // null check, and only then the restart group; the order mirrors the openings in
                // reverse.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                // This early exit passes 15 to ComposeSwitchDispatch, while the list path below
                // passes 16.
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeSwitchDispatch(i, 15));
                }
                return;
            }
            composer.endReplaceGroup();
            // List view: ProviderPageContent gets the selected state with the extra argument 2.
            // Once that state holds a LibraryInfo, the next run takes the page branch above.
            SettingsComponents.AnimatedCard("Open source licenses",
                    "Lorlaro is built with these open source projects. Tap one to read its license.", false, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(559582544, true, new ProviderPageContent(selected, 2), composer, 0), composer, 24630, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 16));
        }
    }

    /**
     * Shows the notifications card. Settings and the repository are read on every run, while the
     * boolean from onRefresh is computed once and kept in a slot.
     */
    public static final void NotificationsScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1485676666);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getSettings();
            composer.startReplaceGroup(1186701184);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Like the app-lock screen, the notification switch reads the permission check once and
                // reuses that value on later redraws.
                rememberedValue = (Boolean) conversationViewModel.onRefresh.invoke();
                // getClass() throws NullPointerException if onRefresh returned null, so only a
                // real Boolean is stored and unboxed.
                rememberedValue.getClass();
                composer.updateRememberedValue(rememberedValue);
            }
            boolean enabled = (Boolean) rememberedValue;
            composer.endReplaceGroup();
            // SettingsContent4 receives the cached boolean, the repository, the settings and the
            // view model.
            SettingsComponents.AnimatedCard("Notifications", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(144917290, true, new SettingsContent4(enabled, mailRepository, lazyConfig, conversationViewModel), composer, 0),
                    composer, 24582, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 26));
        }
    }

    /**
     * Privacy card; AccountSettingsContent here takes settings, view model and repository in that
     * order, a different constructor from the one the Composing screen calls.
     */
    public static final void PrivacyScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1434627226);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getSettings();
            SettingsComponents.AnimatedCard("Privacy", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1535896758, true, new AccountSettingsContent(lazyConfig, conversationViewModel, mailRepository), composer, 0), composer, 24582, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 21));
        }
    }

    /**
     * Edits a mail rule, or builds a new one when no stored rule has id ruleId. A draft Rule lives
     * in remembered state; for a new rule it is prefilled from the message with id messageId when
     * one is found. The header action, the condition and action sections and the options row all
     * capture that same draft, and only a stored rule gets an extra row built from the stored rule
     * itself.
     */
    public static final void RuleEditor(String ruleId, String messageId, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1027921704);
        int i2;
        // ruleId's change bit: 4 when changed(ruleId) reports a change, 2 when it does not; the
        // bits for messageId are added on the next test.
        if ((i & 6) == 0) {
            i2 = (composer.changed(ruleId) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Both parameters add their own bits. For example, with i = 0 and both changed calls false, i2
        // becomes 2 | 16 = 18, and 18 & 0x13 == 18. The body is then skipped only when getSkipping() is
        // true.
        if ((((i & 0x30) == 0 ? i2 | (composer.changed(messageId) ? 32 : 16) : i2) & 0x13) != 18 || !composer.getSkipping()) {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Coroutine scope bound to this composition, remembered as in AccountEditor; it is
            // handed to the header action.
            kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedValue)).getCoroutineScope();
            // The iterator is taken once from mailRepository.rules and walked by the loop below.
            ListIterator iterator = mailRepository.rules.listIterator();
            Object found;
            String accountLabel;
            // Each pass checks hasNext before next(), so an empty rules list ends at once with
            // found = null. Example: rules with ids a and b and ruleId b stop on the second pass
            // with the second rule; ruleId c runs out and leaves found null.
            do {
                java.util.ListIterator rulesIterator = (java.util.ListIterator) iterator;
                boolean hasNext = rulesIterator.hasNext();
                // accountLabel is set to null on every pass, so it is null when the loop ends and
                // the account-label logic further down starts from null.
                accountLabel = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = rulesIterator.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Rule) found).id, ruleId));
            // filterRule is null both for a new rule and when ruleId matches no stored rule; both
            // cases get the new-rule draft and the "New rule" title.
            Rule filterRule = (Rule) found;
            MailMessage message;
            // messageId may be null; then no message lookup is made and the new-rule defaults
            // below stay empty.
            if (messageId != null) {
                message = mailRepository.findMessage(messageId);
            } else {
                message = null;
            }
            composer.startReplaceGroup(1772016359);
            Object ruleValue = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy neverEqual = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            // The draft is built only when the slot is empty, so edits made through the setters
            // survive recomposition and are never replaced by the stored rule on later runs.
            if (ruleValue == empty) {
                Rule initialRule;
                if (filterRule == null) {
                    String string = UUID.randomUUID().toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // The new id is the first 8 characters of a random UUID's text, which is its
                    // first hex group; for example "3f2a9c1e-7b4d-..." gives "3f2a9c1e".
                    String newId = kotlin.text.StringsKt.take(string, 8);
                    String ruleName;
                    if (message != null) {
                        String from = message.from;
                        // The name uses the sender's display name, or message.email when isBlank holds
                        // for from. For example, a message from "Ann" gives "From Ann".
                        ruleName = "From " + (kotlin.text.StringsKt.isBlank(from) ? message.email : from);
                        if (ruleName == null) {
                            ruleName = "";
                        }
                    } else {
                        ruleName = "";
                    }
                    // A rule built from a message is tied to that message's account; without a
                    // message, accountId stays null.
                    String accountId = message != null ? message.accountId : null;
                    RuleField field = RuleField.From;
                    String matchValue;
                    // matchValue is the message's email address, or empty text when there is no
                    // message or its email is null.
                    if (message == null || (matchValue = message.email) == null) {
                        matchValue = "";
                    }
                    RuleAction action = RuleAction.Move;
                    // The new draft carries the id, name, account and match value computed above,
                    // with RuleAction.Move as its action.
                    initialRule = new Rule(newId, ruleName, false, accountId, matchValue, action, false, 388);
                } else {
                    initialRule = filterRule;
                }
                // The initial rule goes into snapshot state with structural equality, so replacing
                // it with an equal Rule does not trigger a redraw.
                ruleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialRule, neverEqual);
                composer.updateRememberedValue(ruleValue);
            }
            androidx.compose.runtime.MutableState rule = (androidx.compose.runtime.MutableState) ruleValue;
            // saving starts as FALSE; the header action and the options row both receive this
            // state.
            Object savingValue = n.F0_2.g(1772026735, composer, false);
            if (savingValue == empty) {
                savingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqual);
                composer.updateRememberedValue(savingValue);
            }
            androidx.compose.runtime.MutableState saving = (androidx.compose.runtime.MutableState) savingValue;
            composer.endReplaceGroup();
            // Read from the draft rather than from filterRule, so choosing another account in the
            // editor changes the folder list on the next run.
            String ruleAccountId = ((Rule) rule.getValue()).accountId;
            Object accountFolders;
            if (ruleAccountId != null) {
                // foldersOf is queried on every run of the body for the draft's current account.
                accountFolders = mailRepository.foldersOf(ruleAccountId);
            } else {
                accountFolders = null;
            }
            // No account, or no folders for it, falls back to kotlin.collections.EmptyList.INSTANCE, so the section below
            // always gets a non-null list.
            Object folders = accountFolders == null ? kotlin.collections.EmptyList.INSTANCE : accountFolders;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            // filterRule alone decides the title, whatever the draft holds: "Edit rule" for a
            // stored rule, "New rule" otherwise.
            String title = filterRule != null ? "Edit rule" : "New rule";
            // SettingsContent2 in the header captures the view model, repository, coroutine scope,
            // draft state and saving state.
            SettingsComponents.ScreenHeader(title, false, false, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(736752314, true, new SettingsContent2(conversationViewModel, mailRepository, coroutineScope, rule, saving), composer, 0), composer, 196608,
                    30);
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int innerHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, innerPolicy);
            Q.d_2.set(composer, setLocals, innerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                n.F0_2.o(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.set(composer, setModifier, innerMaterialized);
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, 8),composer, 0);
            // Reading the draft here subscribes this scope, so any write to the draft redraws the
            // form with the new values.
            String ruleName = ((Rule) rule.getValue()).name;
            composer.startReplaceGroup(1560390116);
            Object nameSetterValue = composer.rememberedValue();
            if (nameSetterValue == empty) {
                // The name setter is created once; it captures the draft state object, which stays
                // the same for the life of this slot.
                nameSetterValue = new StateSetter(rule, 9);
                composer.updateRememberedValue(nameSetterValue);
            }
            kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameSetterValue;
            composer.endReplaceGroup();
            // The input shows the draft's current name; for a new rule built from a message this
            // starts as the name composed above.
            SettingsComponents.InputField("Rule name", ruleName, onNameChange, null, "e.g. Receipts", false, 0, false, false, composer, 24966, 488);
            SettingsComponents.SectionHeader("When a new message arrives in", 4, composer, 54, 0);
            float horizontal = 16;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, 0.0F, 2);
            // A box aligned top-start holds the account dropdown; it is opened here and closed by
            // the endNode right after DropdownChip.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, boxPolicy);
            Q.d_2.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.set(composer, setModifier, boxMaterialized);
            // Label rules: no account id gives "Any account"; an id with a matching account gives
            // that account's email; an id with no match, or a match whose email is null, also
            // gives "Any account".
            String selectedAccountId = ((Rule) rule.getValue()).accountId;
            if (selectedAccountId != null) {
                Account account = mailRepository.findAccount(selectedAccountId);
                if (account != null) {
                    accountLabel = account.email;
                }
                if (accountLabel == null) {
                    accountLabel = "Any account";
                }
            } else {
                accountLabel = "Any account";
            }
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(-538478162);
            // Rebuilt when the view model differs by equals or the repository differs by identity.
            // Using | rather than || makes both changed calls run on every pass, so both of their
            // slots are read each time.
            boolean changed = composer.changed(conversationViewModel) | composer.changedInstance(mailRepository);
            Object pickerValue = composer.rememberedValue();
            if (changed || pickerValue == empty) {
                // AccountFilterAction receives the draft state, the view model and the repository,
                // with 1 as its first argument.
                pickerValue = new AccountFilterAction(1, rule, conversationViewModel, mailRepository);
                composer.updateRememberedValue(pickerValue);
            }
            kotlin.jvm.functions.Function0 onPickAccount = (kotlin.jvm.functions.Function0) pickerValue;
            composer.endReplaceGroup();
            // The dropdown shows the label chosen above and fills the width of its box; its click
            // runs the picker action.
            app.ui.settings.ComposeComponentsKt.DropdownChip(accountLabel, fieldModifier, onPickAccount, composer, 48);
            // Closes the box around the account dropdown.
            composer.endNode();
            SettingsComponents.SectionHeader("and", 0.0F, composer, 6, 2);
            // Condition section: a SurfaceContainer whose content is SettingsContent with the view
            // model, the colors, the draft state and the extra argument 7.
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, 0.0F, 2), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2141316467, true, new SettingsContent(conversationViewModel, colorScheme, rule, 7), composer, 0), composer, 390, 2);
            SettingsComponents.SectionHeader("then", 0.0F, composer, 6, 2);
            // Action section: app.ui.settings.SettingsContent receives the folder list computed
            // above, which is empty when the draft has no account or no folders were found.
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, 0.0F, 2), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-862499542, true, new app.ui.settings.SettingsContent(conversationViewModel, colorScheme, folders, rule, 3), composer, 0), composer, 390, 2);
            // Options row built from MailPaneContent around the draft state and the saving state,
            // with the extra argument 7.
            SettingsComponents.LabeledRow("Options", null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-789716500, true, new app.mail.ui.MailPaneContent(rule, 7, saving), composer, 0), composer, 24966, 10);
            composer.startReplaceGroup(-2076193172);
            composer.startReplaceGroup(-1794834665);
            ColorScheme noteColors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.textTertiary, 0L, 1.4F, composer, 8);
            composer.endReplaceGroup();
            // Fixed note under the options; it uses the tertiary text color read in its own color
            // group.
            M.x_2.Text("Rules run on this phone when it checks for mail, so they only apply while Lorlaro is installed. Matching is not case sensitive.",
                    androidx.compose.foundation.layout.b_2.padding(modifier, 32, 14), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, noteStyle, 65532, composer, 48, 0);
            composer.startReplaceGroup(1560489497);
            // Only a stored rule gets this extra row; its content captures filterRule itself, the
            // rule as stored, not the draft being edited.
            if (filterRule != null) {
                SettingsComponents.LabeledRow(null, null, false, 12, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-487382393, true, new SettingsContent(mailRepository, filterRule, conversationViewModel, 8), composer, 0), composer, 27648, 7);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, 30),composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            // Taken when the bits show both arguments unchanged and the composer allows skipping.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RuleEditorDispatch captures i, ruleId and messageId, the three inputs of this call.
            scope.updateScope(new RuleEditorDispatch(i, ruleId, messageId));
        }
    }

    /**
     * Rules card. Besides the content lambda, AnimatedCard gets a second composable in its fourth
     * argument, built from ScreenContentLambda with the view model, the colors and the extra
     * argument 4.
     */
    public static final void RulesScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-195770807);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // The content lambda, SettingsSectionContent, gets the repository, view model and
            // colors with the extra argument 1.
            SettingsComponents.AnimatedCard("Rules",
                    "Run on this phone, top to bottom, on new mail in your inbox. The first rule that matches wins.",
                    false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(814581072, true, new ScreenContentLambda(conversationViewModel, colorScheme, 4), composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1959794937, true, new SettingsSectionContent(mailRepository, conversationViewModel, colorScheme, 1), composer, 0), composer, 27654, 4);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 17));
        }
    }

    /**
     * Draws the IMAP and SMTP input groups over one SnapshotStateMap. Each text input reads its
     * key through checkNotNull and writes back through a FieldValueSetter built with a fixed
     * index. The two security dropdowns come from SecurityField, and a warning line is added when
     * either server's security text is "NONE".
     */
    public static final void ServerFields(androidx.compose.runtime.snapshots.SnapshotStateMap fields, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1138792493);
        // fields is compared with changedInstance, that is by identity, so a new map object with
        // equal contents still counts as a change and forces the body to run.
        if ((((i & 6) == 0 ? (composer.changedInstance(fields) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            SettingsComponents.SectionHeader("Incoming (IMAP)", 12, composer, 54, 0);
            Object obj = fields.get("ih");
            // checkNotNull throws if "ih" is missing; every map given to this method must hold all
            // eight server keys, as both maps built in this file do.
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
            String imapHost = (String) obj;
            composer.startReplaceGroup(-525830222);
            // Each setter is rebuilt when the map instance changes, so no setter keeps writing
            // into a map that is no longer shown.
            boolean changed = composer.changedInstance(fields);
            Object setter = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || setter == empty) {
                // Setter index 1 goes with "ih". Indexes 2 to 6 below follow "ip", "iu", "sh",
                // "sp" and "su". Index 0 is the "pw" setter in AccountServers, so these numbers
                // must stay in step with FieldValueSetter.
                setter = new FieldValueSetter(fields, 1);
                composer.updateRememberedValue(setter);
            }
            kotlin.jvm.functions.Function1 onImapHostChange = (kotlin.jvm.functions.Function1) setter;
            composer.endReplaceGroup();
            // The seventh argument follows the field kind throughout this method: 5 for host
            // inputs, 3 for port inputs and 6 for username inputs.
            SettingsComponents.InputField("Server", imapHost, onImapHostChange, null, "imap.example.com", false, 5, false, false, composer, 1597446, 424);
            Object obj2 = fields.get("ip");
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
            String imapPort = (String) obj2;
            composer.startReplaceGroup(-525826648);
            boolean changed2 = composer.changedInstance(fields);
            Object setter2 = composer.rememberedValue();
            if (changed2 || setter2 == empty) {
                setter2 = new FieldValueSetter(fields, 2);
                composer.updateRememberedValue(setter2);
            }
            kotlin.jvm.functions.Function1 onImapPortChange = (kotlin.jvm.functions.Function1) setter2;
            composer.endReplaceGroup();
            SettingsComponents.InputField("Port", imapPort, onImapPortChange, null, null, false, 3, false, false, composer, 1572870, 440);
            // incoming is true for the IMAP dropdown and false for the SMTP one; each call also
            // gets its own security key and port key.
            SecurityField(fields, conversationViewModel, "is", "ip", true, composer);
            Object obj3 = fields.get("iu");
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj3);
            String imapUser = (String) obj3;
            composer.startReplaceGroup(-525822446);
            boolean changed3 = composer.changedInstance(fields);
            Object setter3 = composer.rememberedValue();
            if (changed3 || setter3 == empty) {
                setter3 = new FieldValueSetter(fields, 3);
                composer.updateRememberedValue(setter3);
            }
            kotlin.jvm.functions.Function1 onImapUserChange = (kotlin.jvm.functions.Function1) setter3;
            composer.endReplaceGroup();
            SettingsComponents.InputField("Username", imapUser, onImapUserChange, null, null, false, 6, false, false, composer, 1572870, 440);
            float sectionTop = 4;
            SettingsComponents.SectionHeader("Outgoing (SMTP)", sectionTop, composer, 54, 0);
            Object obj4 = fields.get("sh");
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj4);
            String smtpHost = (String) obj4;
            composer.startReplaceGroup(-525818382);
            boolean changed4 = composer.changedInstance(fields);
            Object setter4 = composer.rememberedValue();
            if (changed4 || setter4 == empty) {
                setter4 = new FieldValueSetter(fields, 4);
                composer.updateRememberedValue(setter4);
            }
            kotlin.jvm.functions.Function1 onSmtpHostChange = (kotlin.jvm.functions.Function1) setter4;
            composer.endReplaceGroup();
            SettingsComponents.InputField("Server", smtpHost, onSmtpHostChange, null, "smtp.example.com", false, 5, false, false, composer, 1597446, 424);
            Object obj5 = fields.get("sp");
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj5);
            String smtpPort = (String) obj5;
            composer.startReplaceGroup(-525814808);
            boolean changed5 = composer.changedInstance(fields);
            Object setter5 = composer.rememberedValue();
            if (changed5 || setter5 == empty) {
                setter5 = new FieldValueSetter(fields, 5);
                composer.updateRememberedValue(setter5);
            }
            kotlin.jvm.functions.Function1 onSmtpPortChange = (kotlin.jvm.functions.Function1) setter5;
            composer.endReplaceGroup();
            SettingsComponents.InputField("Port", smtpPort, onSmtpPortChange, null, null, false, 3, false, false, composer, 1572870, 440);
            // SMTP dropdown: reads "ss" and passes "sp" as its port key, with incoming false.
            SecurityField(fields, conversationViewModel, "ss", "sp", false, composer);
            Object obj6 = fields.get("su");
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj6);
            String smtpUser = (String) obj6;
            composer.startReplaceGroup(-525810574);
            boolean changed6 = composer.changedInstance(fields);
            Object setter6 = composer.rememberedValue();
            if (changed6 || setter6 == empty) {
                setter6 = new FieldValueSetter(fields, 6);
                composer.updateRememberedValue(setter6);
            }
            kotlin.jvm.functions.Function1 onSmtpUserChange = (kotlin.jvm.functions.Function1) setter6;
            composer.endReplaceGroup();
            SettingsComponents.InputField("Username", smtpUser, onSmtpUserChange, null, null, false, 6, false, false, composer, 1572870, 440);
            // The warning appears when either stored security text equals "NONE"; for example "is"
            // = "SSL" with "ss" = "NONE" shows it. The test compares strings, so it relies on the
            // name() form used whenever the map is filled.
            if (kotlin.jvm.internal.Intrinsics.areEqual(fields.get("is"), "NONE") || kotlin.jvm.internal.Intrinsics.areEqual(fields.get("ss"), "NONE")) {
                composer.startReplaceGroup(-1794834665);
                ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
                composer.endReplaceGroup();
                androidx.compose.ui.text.TextStyle warningStyle = AppTheme.textStyle(12.5F, 500, colorScheme.danger, 0L, 1.4F, composer, 8);
                M.x_2.Text("Without encryption your password and mail travel in plain text. Only use this on a network you trust.",
                        androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 32, sectionTop), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, warningStyle, 65532, composer, 54, 0);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(i, 6, fields));
        }
    }

    /**
     * Draws one security dropdown for either server. securityKey and portKey choose which entries
     * of fields it reads and hands to the picker. The entry under securityKey must be non-null and
     * must name a SecurityType constant.
     */
    public static final void SecurityField(androidx.compose.runtime.snapshots.SnapshotStateMap fields, ConversationViewModel conversationViewModel, String securityKey, String portKey, boolean incoming, androidx.compose.runtime.Composer composer) {
        // SecurityField has no restart group of its own: it opens a replace group and runs in full
        // every time its caller's body runs.
        composer.startReplaceGroup(-542545928);
        Object obj = fields.get(securityKey);
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
        // valueOf throws IllegalArgumentException if the stored text is not the exact name of a
        // SecurityType constant. Every writer of the "is" and "ss" keys must store
        // security.name(), or a literal that matches a constant, such as the "SSL" default in
        // AccountSetupScreen.
        SecurityType security = SecurityType.valueOf((String) obj);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.b_2.padding(modifier, 16, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 12, 7);
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int hash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            n.F0_2.o(hash, composer, hash, setHash);
        }
        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
        // The chip text is "Security: " followed by the parsed constant's label field, not the raw
        // text stored in the map.
        String label = "Security: ".concat(security.label);
        androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        composer.startReplaceGroup(-2016118849);
        // The picker action is rebuilt when the view model or the parsed security differs by
        // equals, or the map differs by identity; | lets all three changed calls run every time.
        boolean changed = composer.changed(conversationViewModel) | composer.changed(security) | composer.changedInstance(fields);
        Object pickerValue = composer.rememberedValue();
        if (changed || pickerValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // ReplyToInviteAction receives both map keys and the incoming flag, so one action
            // class serves both the IMAP and the SMTP dropdown.
            ReplyToInviteAction securityPicker = new ReplyToInviteAction(conversationViewModel, security, fields, securityKey, portKey, incoming);
            composer.updateRememberedValue(securityPicker);
            pickerValue = securityPicker;
        }
        kotlin.jvm.functions.Function0 onPick = (kotlin.jvm.functions.Function0) pickerValue;
        composer.endReplaceGroup();
        // The dropdown fills the box width; its click runs the picker action built above.
        app.ui.settings.ComposeComponentsKt.DropdownChip(label, fieldModifier, onPick, composer, 48);
        composer.endNode();
        // Closes the box node and then the replace group, the reverse of their opening order.
        composer.endReplaceGroup();
    }

    /**
     * Top-level settings card; its content gets the repository, colors, view model and settings,
     * with the extra argument 4.
     */
    public static final void SettingsScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(62295569);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            MailSettings lazyConfig = conversationViewModel.repository.getSettings();
            SettingsComponents.AnimatedCard("Settings", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1829634719, true, new app.ui.settings.SettingsContent(mailRepository, colorScheme, conversationViewModel, lazyConfig, 4), composer, 0), composer, 24582,
                    14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 22));
        }
    }

    /**
     * Sign-in form for a new account. It resolves a provider from p.provider and then from the
     * typed address, and keeps email, name, password, the manual-step flag, progress text, error,
     * discovered settings and the server map in remembered state. It draws one of two layouts: a
     * sign-in card when the resolved provider is oauthOnly, or the form with inputs, hints and a
     * sign-in button. The sign-in action is given these same states, which this method reads again
     * on every run.
     */
    public static final void AccountSetupScreen(SetupParams p, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "p");
        composer.startRestartGroup(1648829132);
        // p is the only parameter: its change bit plus getSkipping() decide whether the whole form
        // is skipped.
        if ((((i & 6) == 0 ? (composer.changed(p) ? 4 : 2) | i : i) & 3) != 2 || !composer.getSkipping()) {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedValue)).getCoroutineScope();
            AccountAutoconfig mailServerDiscovery = AccountAutoconfig.INSTANCE;
            // Search over AccountAutoconfig.INSTANCE.getPROVIDERS() in iteration order; the first
            // ProviderConfig whose providerId equals p.provider wins, and found is null when none
            // does.
            Iterator iterator = AccountAutoconfig.INSTANCE.getPROVIDERS().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ProviderConfig) found).providerId.equals(p.provider));
            // provider may still be replaced further down by the preset found for the typed email.
            ProviderConfig provider = (ProviderConfig) found;
            composer.startReplaceGroup(908715442);
            Object emailValue = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy neverEqual = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (emailValue == empty) {
                // p.email is read only while the slot is empty, so it seeds the input once; later
                // changes to p do not rewrite this state.
                emailValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(p.email, neverEqual);
                composer.updateRememberedValue(emailValue);
            }
            androidx.compose.runtime.MutableState email = (androidx.compose.runtime.MutableState) emailValue;
            Object nameValue = n.F0_2.g(908717133, composer, false);
            if (nameValue == empty) {
                // Name and password both start as empty text and are created once.
                nameValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", neverEqual);
                composer.updateRememberedValue(nameValue);
            }
            androidx.compose.runtime.MutableState name = (androidx.compose.runtime.MutableState) nameValue;
            Object passwordValue = n.F0_2.g(908718605, composer, false);
            if (passwordValue == empty) {
                passwordValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", neverEqual);
                composer.updateRememberedValue(passwordValue);
            }
            androidx.compose.runtime.MutableState password = (androidx.compose.runtime.MutableState) passwordValue;
            Object manualValue = n.F0_2.g(908720211, composer, false);
            if (manualValue == empty) {
                // manual starts from p.manual; isServerStep reads it to switch between the first
                // step and the server-settings step.
                manualValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(p.manual, neverEqual);
                composer.updateRememberedValue(manualValue);
            }
            androidx.compose.runtime.MutableState manual = (androidx.compose.runtime.MutableState) manualValue;
            Object workingValue = n.F0_2.g(908721944, composer, false);
            if (workingValue == empty) {
                // working holds progress text; while it is non-null the button area shows a
                // progress row instead of the buttons.
                workingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, neverEqual);
                composer.updateRememberedValue(workingValue);
            }
            androidx.compose.runtime.MutableState working = (androidx.compose.runtime.MutableState) workingValue;
            Object errorValue = n.F0_2.g(908723800, composer, false);
            if (errorValue == empty) {
                // error starts as null; the error box is drawn above the inputs only while it
                // holds text.
                errorValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, neverEqual);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState error = (androidx.compose.runtime.MutableState) errorValue;
            Object discoveredValue = n.F0_2.g(908725724, composer, false);
            if (discoveredValue == empty) {
                // discovered holds a DiscoveredConfig or null; it drives the hint card and the
                // settings summary below.
                discoveredValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, neverEqual);
                composer.updateRememberedValue(discoveredValue);
            }
            androidx.compose.runtime.MutableState discovered = (androidx.compose.runtime.MutableState) discoveredValue;
            Object fieldsValue = n.F0_2.g(908727704, composer, false);
            if (fieldsValue == empty) {
                // Eight entries and no "pw": empty hosts and usernames, port "993" with "SSL" for
                // IMAP and port "465" with "SSL" for SMTP.
                kotlin.Pair[] pairArr = new kotlin.Pair[8];
                pairArr[0] = new kotlin.Pair("ih", "");
                pairArr[1] = new kotlin.Pair("ip", "993");
                pairArr[2] = new kotlin.Pair("is", "SSL");
                pairArr[3] = new kotlin.Pair("iu", "");
                pairArr[4] = new kotlin.Pair("sh", "");
                pairArr[5] = new kotlin.Pair("sp", "465");
                pairArr[6] = new kotlin.Pair("ss", "SSL");
                pairArr[7] = new kotlin.Pair("su", "");
                fieldsValue = androidx.compose.runtime.SnapshotStateKt.mutableStateMapOf(pairArr);
                composer.updateRememberedValue(fieldsValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap fields = (androidx.compose.runtime.snapshots.SnapshotStateMap) fieldsValue;
            composer.endReplaceGroup();
            AccountAutoconfig mailServerDiscovery2 = AccountAutoconfig.INSTANCE;
            // presetFor runs on the current email text on every run; a non-null result replaces
            // the provider found from p.provider, so the title and layout follow the typed
            // address.
            ProviderConfig providerFindProvider = AccountAutoconfig.INSTANCE.presetFor((String) email.getValue());
            if (providerFindProvider != null) {
                provider = providerFindProvider;
            }
            // oauth can only be true when provider is non-null. The oauth branch below relies on
            // this when it reads provider.help.
            boolean oauth = provider != null && provider.oauthOnly;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setHash = n.F0_2.k(composer, columnPolicy, composer, locals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            String title;
            // Title order: the server step wins, then the provider's label when it is non-null,
            // then "Add account".
            if (isServerStep(manual)) {
                title = "Server settings";
            } else if (provider != null) {
                title = provider.label;
                if (title == null) {
                    title = "Add account";
                }
            } else {
                title = "Add account";
            }
            SettingsComponents.ScreenHeader(title, false, false, null, null, null, composer, 0, 62);
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int innerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            kotlin.jvm.functions.Function0 innerFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 innerSetHash = n.F0_2.k(composer, innerPolicy, composer, innerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                n.F0_2.o(innerHash, composer, innerHash, innerSetHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), innerMaterialized);
            // Two replace groups open here. The oauth branch closes both at its end; the other
            // branch closes the inner one at once and the outer one after its last spacer.
            composer.startReplaceGroup(1928735430);
            composer.startReplaceGroup(1309139676);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // oauth layout: a centered column with the key icon, a heading, the provider's help
            // text, a sign-in button, a client-ID button and a button for using a different
            // address; the form inputs are not drawn.
            if (oauth) {
                String oauthProvider;
                // The code comes from provider.oauthProvider; a null there gives the fixed
                // fallback code on the next line.
                if (provider == null || (oauthProvider = provider.oauthProvider) == null) {
                    oauthProvider = "microsoft";
                }
                // An unknown code gives a null kind, and hasClientId is then false without
                // touching the store.
                ProviderKind kind = ProviderKind.byCode(oauthProvider);
                boolean hasClientId;
                if (kind == null) {
                    hasClientId = false;
                } else {
                    // A client ID counts as present when the stored setting for this kind has at
                    // least one character.
                    hasClientId = conversationViewModel.repository.mailStore.loadClientSetting(kind).length() > 0;
                }
                androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.padding(modifier, 24, 16);
                androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int cardHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
                kotlin.jvm.functions.Function0 cardFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 cardSetHash = n.F0_2.k(composer, cardPolicy, composer, cardLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                    n.F0_2.o(cardHash, composer, cardHash, cardSetHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), cardMaterialized);
                androidx.compose.ui.Modifier iconShape = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.layout.b_2.padding(modifier,
                        0.0F, 0.0F, 0.0F, 14, 7), 64), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.a_2.background(colorScheme.surface, iconShape);
                androidx.compose.ui.layout.MeasurePolicy iconPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int iconHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier iconMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconModifier);
                kotlin.jvm.functions.Function0 iconFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(iconFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), iconPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), iconLocals);
                kotlin.jvm.functions.Function2 iconSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), iconHash)) {
                    n.F0_2.o(iconHash, composer, iconHash, iconSetHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), iconMaterialized);
                // Key icon at size 30 in the accent color, inside the 64-unit circular box opened
                // above.
                ComposeComponents.Icon("key", null, 30.0F, colorScheme.accent, false, false, composer, 390, 50);
                composer.endNode();
                M.x_2.Text("Sign in with Microsoft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, AppTheme.textStyle(22.0F, 700, 0L, androidx.compose.ui.unit.TextUnitKt.getEm(-0.02), null, composer, 20), 65534, composer, 6, 0);
                kotlin.jvm.internal.Intrinsics.checkNotNull(provider);
                String footer = provider.help;
                androidx.compose.ui.text.TextStyle footerStyle = AppTheme.textStyle(14.5F, 400, colorScheme.textTertiary, 0L, 1.5F, composer, 8);
                M.x_2.Text(footer, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                        null, 0L, null, T0.i_2.box(3), 0L, 0, false, 0, 0, null, footerStyle, 65020, composer, 48, 0);
                composer.startReplaceGroup(1766485124);
                // The sign-in action is rebuilt when the view model or the provider code changes
                // by equals.
                boolean changed = composer.changed(conversationViewModel) | composer.changed(oauthProvider);
                Object signInValue = composer.rememberedValue();
                if (changed || signInValue == empty) {
                    signInValue = new OAuthSignInAction(conversationViewModel, oauthProvider, 1);
                    composer.updateRememberedValue(signInValue);
                }
                kotlin.jvm.functions.Function0 onSignIn = (kotlin.jvm.functions.Function0) signInValue;
                composer.endReplaceGroup();
                app.ui.settings.ComposeComponentsKt.IconLabelButton("Continue with Microsoft", onSignIn,
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 18,
                        0.0F, 0.0F, 13), 1.0f), null, null, 52, composer, 196998, 24);
                composer.startReplaceGroup(1766488873);
                // The line about needing a client ID appears only while none is stored.
                if (!hasClientId) {
                    androidx.compose.ui.text.TextStyle hintStyle = AppTheme.textStyle(12.5F, 400, colorScheme.textTertiary, 0L, 1.4F, composer, 8);
                    M.x_2.Text("Sign-in needs a Microsoft client ID from a free app registration you own.",
                            androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                            null, 0L, null, T0.i_2.box(3), 0L, 0, false, 0, 0, null, hintStyle, 65020, composer, 54, 0);
                }
                composer.endReplaceGroup();
                // The button text depends on hasClientId; its action, AccountActions with 12, is
                // rebuilt only when the view model changes.
                String clientIdLabel = hasClientId ? "Change the client ID" : "Set up the client ID";
                composer.startReplaceGroup(1766500714);
                boolean changed2 = composer.changed(conversationViewModel);
                Object clientIdValue = composer.rememberedValue();
                if (changed2 || clientIdValue == empty) {
                    clientIdValue = new AccountActions(12, conversationViewModel);
                    composer.updateRememberedValue(clientIdValue);
                }
                kotlin.jvm.functions.Function0 onClientId = (kotlin.jvm.functions.Function0) clientIdValue;
                composer.endReplaceGroup();
                ComposeComponents.TextPillButton(clientIdLabel, onClientId, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L, null,
                        0.0F, 0.0F, composer, 384, 120);
                composer.startReplaceGroup(1766504517);
                Object otherAddressValue = composer.rememberedValue();
                // Created once; it captures the email and error states with the extra argument 15.
                if (otherAddressValue == empty) {
                    otherAddressValue = new ActionRunner(email, 15, error);
                    composer.updateRememberedValue(otherAddressValue);
                }
                kotlin.jvm.functions.Function0 onOtherAddress = (kotlin.jvm.functions.Function0) otherAddressValue;
                composer.endReplaceGroup();
                ComposeComponents.TextPillButton("Use a different address", onOtherAddress,
                        androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, null, 0.0F, 0.0F, composer,
                        438, 120);
                // Closes the card column; the two endReplaceGroup calls that follow close the
                // groups opened before the if.
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // Closes the inner group from before the if at once, so this branch can open its
                // own groups one after another.
                composer.endReplaceGroup();
                composer.startReplaceGroup(1309186709);
                androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
                // Known provider on this path: a rounded card with the provider's help text sits
                // above the form. provider is non-null here and oauth was false, so oauthOnly is
                // already false.
                if (provider != null && !provider.oauthOnly) {
                    float horizontal = 16;
                    androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.b_2.padding(modifier,
                            horizontal, 8, horizontal, 12), 1.0f);
                    float corner = 14;
                    androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(cardModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner));
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(colorScheme.surface, clipped),
                            corner);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, composer, 6);
                    int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 rowSetHash = n.F0_2.k(composer, rowPolicy, composer, rowLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        n.F0_2.o(rowHash, composer, rowHash, rowSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    // Key icon at size 20 in the accent color, left of the help text.
                    ComposeComponents.Icon("key", null, 20.0F, colorScheme.accent, false, false, composer, 390, 50);
                    String footer = provider.help;
                    Float lineHeight = 1.45F;
                    androidx.compose.ui.text.TextStyle footerStyle = AppTheme.textStyle(13.5F, 400, colorScheme.text, 0L, lineHeight, composer, 8);
                    M.x_2.Text(footer, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, 65532,
                            composer, 0, 0);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1309202870);
                // The discovered-settings hint shows only on the first step and only when no
                // provider was resolved; a known provider shows its own help card instead.
                if (!isServerStep(manual) && provider == null) {
                    DiscoveredConfig config = (DiscoveredConfig) discovered.getValue();
                    String hint;
                    // Without discovered settings there is no host to test, so no hint card is
                    // drawn.
                    if (config != null) {
                        String host = config.imap.host;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
                        // Lowercasing with Locale.ROOT makes the suffix tests ignore case
                        // independently of the device language; for example "IMAP.EXAMPLE.COM"
                        // becomes "imap.example.com". A host that ends with none of the listed
                        // suffixes gives a null hint.
                        String lowerHost = host.toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
                        // Provider-specific advice, picked by the discovered IMAP host.
                        hint = !kotlin.text.StringsKt.endsWith(lowerHost, "gmail.com", false) && !kotlin.text.StringsKt.endsWith(lowerHost, "googlemail.com", false)
                                ? !kotlin.text.StringsKt.endsWith(lowerHost, "yahoo.com", false) && !kotlin.text.StringsKt.endsWith(lowerHost, "yahoo.co.uk", false)
                                ? kotlin.text.StringsKt.endsWith(lowerHost, "aol.com", false)
                                ? "AOL needs an app password from AOL Account Security."
                                : kotlin.text.StringsKt.endsWith(lowerHost, "mail.me.com", false)
                                ? "iCloud needs an app-specific password from account.apple.com."
                                : kotlin.text.StringsKt.endsWith(lowerHost, "fastmail.com", false)
                                ? "Fastmail needs an app password from Settings, Privacy and Security."
                                : !kotlin.text.StringsKt.endsWith(lowerHost, "zoho.com", false) && !kotlin.text.StringsKt.endsWith(lowerHost, "zoho.eu", false)
                                && !kotlin.text.StringsKt.endsWith(lowerHost, "zoho.in", false) && !kotlin.text.StringsKt.endsWith(lowerHost, "zohocloud.ca", false)
                                ? !kotlin.text.StringsKt.endsWith(lowerHost, "gmx.net", false) && !kotlin.text.StringsKt.endsWith(lowerHost, "gmx.com", false)
                                && !kotlin.text.StringsKt.endsWith(lowerHost, "gmx.de", false) ? null
                                : "Enable IMAP access in your GMX settings first."
                                : "Zoho: turn on IMAP access in Settings, Mail Accounts, and use an app-specific password if two-factor sign-in is on."
                                : "Yahoo needs an app password from Yahoo Account Security."
                                : "Gmail needs an app password: turn on 2-Step Verification, then create one at myaccount.google.com/apppasswords.";
                    } else {
                        hint = null;
                    }
                    // The hint card is drawn only for a non-null hint, with an info icon and the
                    // hint text sharing the row.
                    if (hint != null) {
                        float horizontal = 16;
                        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.b_2.padding(modifier,
                                horizontal, 0.0F, horizontal, 12, 2), 1.0f);
                        float corner = 14;
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(cardModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner));
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(colorScheme.surface2,
                                clipped), corner);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, composer, 6);
                        int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 rowSetHash = n.F0_2.k(composer, rowPolicy, composer, rowLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            n.F0_2.o(rowHash, composer, rowHash, rowSetHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                        ComposeComponents.Icon("info", null, 20.0F, colorScheme.textTertiary, false, false, composer, 390, 50);
                        androidx.compose.ui.text.TextStyle hintStyle = AppTheme.textStyle(13.0F, 400, colorScheme.textTertiary, 0L, 1.45F, composer, 8);
                        M.x_2.Text(hint, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                hintStyle, 65532, composer, 0, 0);
                        composer.endNode();
                    }
                }
                composer.endReplaceGroup();
                // The error box sits above the inputs and is drawn only while error holds text.
                String errorMessage = (String) error.getValue();
                composer.startReplaceGroup(1309221632);
                if (errorMessage != null) {
                    ErrorText(errorMessage, composer, 0);
                }
                composer.endReplaceGroup();
                androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, 8),composer, 0);
                String emailText = (String) email.getValue();
                composer.startReplaceGroup(1309225039);
                Object emailSetterValue = composer.rememberedValue();
                if (emailSetterValue == empty) {
                    // The email setter captures discovered as well as email, with the extra
                    // argument 1; it is created once since both state objects stay the same.
                    emailSetterValue = new FieldValueSetter2(email, discovered, 1);
                    composer.updateRememberedValue(emailSetterValue);
                }
                kotlin.jvm.functions.Function1 onEmailChange = (kotlin.jvm.functions.Function1) emailSetterValue;
                composer.endReplaceGroup();
                Set domains;
                String domain;
                String placeholder;
                if (provider == null || (domains = provider.domains) == null || (domain = (String) kotlin.collections.CollectionsKt.firstOrNull((Iterable) domains)) == null
                        || (placeholder = "you@".concat(domain)) == null) {
                    placeholder = "you@example.com";
                }
                // The email input shows the current email state and writes through the setter
                // built above.
                SettingsComponents.InputField("Email address", emailText, onEmailChange, null, placeholder, false, 6, false, false, composer, 1573254, 424);
                String passwordLabel;
                // The password label comes from the provider when it sets one, otherwise the
                // generic "Password".
                if (provider == null || (passwordLabel = provider.passwordLabel) == null) {
                    passwordLabel = "Password";
                }
                String passwordText = (String) password.getValue();
                composer.startReplaceGroup(1309231735);
                Object passwordSetterValue = composer.rememberedValue();
                if (passwordSetterValue == empty) {
                    passwordSetterValue = new StateSetter(password, 7);
                    composer.updateRememberedValue(passwordSetterValue);
                }
                kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) passwordSetterValue;
                composer.endReplaceGroup();
                // Password input over the password state; its sixth argument is true, as for the
                // password input in AccountServers.
                SettingsComponents.InputField(passwordLabel, passwordText, onPasswordChange, null, null, true, 0, false, false, composer, 196992, 472);
                String nameText = (String) name.getValue();
                composer.startReplaceGroup(1309233913);
                Object nameSetterValue = composer.rememberedValue();
                if (nameSetterValue == empty) {
                    nameSetterValue = new StateSetter(name, 8);
                    composer.updateRememberedValue(nameSetterValue);
                }
                kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameSetterValue;
                composer.endReplaceGroup();
                // Name input over the name state, with a fixed placeholder.
                SettingsComponents.InputField("Your name", nameText, onNameChange, null, "Shown to people you email", false, 0, false, false, composer, 24966,
                        488);
                composer.startReplaceGroup(1309236344);
                // The server step adds the server inputs and a note under them; the map passed is
                // the one seeded above, holding whatever has been written into it since.
                if (isServerStep(manual)) {
                    ServerFields(fields, composer, 6);
                    composer.startReplaceGroup(-2076193172);
                    composer.startReplaceGroup(-1794834665);
                    ColorScheme noteColors = (ColorScheme) composer.consume(AppTheme.localColors);
                    composer.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.textTertiary, 0L, 1.4F, composer, 8);
                    composer.endReplaceGroup();
                    M.x_2.Text("Leave usernames empty to use your email address.",
                            androidx.compose.foundation.layout.b_2.padding(modifier, 32, 0.0F, 2), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, noteStyle, 65532, composer, 54, 0);
                }
                composer.endReplaceGroup();
                float horizontal = 16;
                float vertical = 12;
                androidx.compose.ui.Modifier buttonsModifier = androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, vertical);
                androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int buttonsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier buttonsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                kotlin.jvm.functions.Function0 buttonsFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 buttonsSetHash = n.F0_2.k(composer, buttonsPolicy, composer, buttonsLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                    n.F0_2.o(buttonsHash, composer, buttonsHash, buttonsSetHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), buttonsMaterialized);
                // While working holds text, a spinner row with that text replaces the sign-in
                // button; the manual and Google buttons below are hidden too, because they also
                // check working.
                if ((String) working.getValue() != null) {
                    composer.startReplaceGroup(-1070880232);
                    androidx.compose.ui.Alignment.Vertical progressAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = A.k_2.spacedBy(vertical);
                    androidx.compose.ui.Modifier progressModifier = androidx.compose.foundation.layout.c_2.height(modifier, 52);
                    androidx.compose.ui.layout.MeasurePolicy progressPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, progressAlignment, composer, 54);
                    int progressHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier progressMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, progressModifier);
                    kotlin.jvm.functions.Function0 progressFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(progressFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 progressSetHash = n.F0_2.k(composer, progressPolicy, composer, progressLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), progressHash)) {
                        n.F0_2.o(progressHash, composer, progressHash, progressSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), progressMaterialized);
                    M.n_2.a(androidx.compose.foundation.layout.c_2.size(modifier, 22), colorScheme.accent, (float) 2.5, 0L, 0, composer, 390, 24);
                    String workingText = (String) working.getValue();
                    // Cannot fail: this branch is entered only when working was non-null, and both
                    // reads happen within the same composition.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(workingText);
                    M.x_2.Text(workingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.textStyle(14.5F, 500, colorScheme.textTertiary, 0L, null, composer, 24), 65534, composer, 0, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1766582956);
                    // The button text is "Connect" on the server step and "Sign in" on the first
                    // step; the same action runs for both.
                    String buttonLabel = isServerStep(manual) ? "Connect" : "Sign in";
                    composer.startReplaceGroup(1766584216);
                    // Keys: provider, coroutine scope and repository by identity, view model by
                    // equals. The remembered states are the same objects on every run, so they are
                    // captured without serving as keys.
                    boolean changed = composer.changedInstance(provider) | composer.changedInstance(coroutineScope) | composer.changedInstance(mailRepository) | composer.changed(conversationViewModel);
                    Object signInValue = composer.rememberedValue();
                    if (changed || signInValue == empty) {
                        // EmailValidationAction receives twelve values: the resolved provider, the
                        // coroutine scope, every state of this form, the server map, the
                        // repository and the view model.
                        signInValue = new EmailValidationAction(provider, coroutineScope, email, error, password, fields, mailRepository, manual, discovered, working, conversationViewModel, name);
                        composer.updateRememberedValue(signInValue);
                    }
                    kotlin.jvm.functions.Function0 onSignIn = (kotlin.jvm.functions.Function0) signInValue;
                    composer.endReplaceGroup();
                    app.ui.settings.ComposeComponentsKt.IconLabelButton(buttonLabel, onSignIn, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f), null, null, 52, composer, 196992, 24);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(1766586652);
                // The manual-entry button appears only on the first step and while nothing is in
                // progress.
                if (!isServerStep(manual) && (String) working.getValue() == null) {
                    composer.startReplaceGroup(1766588821);
                    Object manualStepValue = composer.rememberedValue();
                    if (manualStepValue == empty) {
                        // Created once; it captures manual, discovered and fields with the extra
                        // argument 9.
                        manualStepValue = new ClickFactory(manual, discovered, fields, 9);
                        composer.updateRememberedValue(manualStepValue);
                    }
                    kotlin.jvm.functions.Function0 onManual = (kotlin.jvm.functions.Function0) manualStepValue;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier manualModifier = androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                    ComposeComponents.TextPillButton("Enter server settings manually", onManual, manualModifier, 0L, null, 0.0F, 0.0F, composer, 438, 120);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1766591843);
                // The extra sign-in button appears only on the first step, with nothing in
                // progress, when the resolved provider's providerId equals the fixed id tested
                // here; with no provider the comparison is against null and fails.
                if (!isServerStep(manual) && (String) working.getValue() == null && kotlin.jvm.internal.Intrinsics.areEqual(provider != null ? provider.providerId : null, "gmail")) {
                    composer.startReplaceGroup(1766594633);
                    boolean changed = composer.changed(conversationViewModel);
                    Object googleValue = composer.rememberedValue();
                    if (changed || googleValue == empty) {
                        googleValue = new AccountActions(11, conversationViewModel);
                        composer.updateRememberedValue(googleValue);
                    }
                    kotlin.jvm.functions.Function0 onGoogle = (kotlin.jvm.functions.Function0) googleValue;
                    composer.endReplaceGroup();
                    ComposeComponents.TextPillButton("Sign in with Google instead", onGoogle,
                            androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, null, 0.0F, 0.0F,
                            composer, 390, 120);
                }
                composer.endReplaceGroup();
                // Closes the button column opened above.
                composer.endNode();
                DiscoveredConfig config = (DiscoveredConfig) discovered.getValue();
                composer.startReplaceGroup(1309275406);
                // The summary of discovered settings shows on either step as long as discovered is
                // non-null.
                if (config != null) {
                    String source = config.source;
                    ServerConfig imap = config.imap;
                    String imapHost = imap.host;
                    int imapPort = imap.port;
                    ServerConfig smtp = config.smtp;
                    String smtpHost = smtp.host;
                    int smtpPort = smtp.port;
                    // The summary text starts with "Settings from ", then the config's source, ":
                    // ", the IMAP host and ":"; the SMTP port is appended last.
                    StringBuilder builder = new StringBuilder("Settings from ");
                    builder.append(source);
                    builder.append(": ");
                    builder.append(imapHost);
                    builder.append(":");
                    A0.Y_2.q(builder, imapPort, " and ", smtpHost, ":");
                    String summary = builder.append(smtpPort).toString();
                    composer.startReplaceGroup(-2076193172);
                    composer.startReplaceGroup(-1794834665);
                    ColorScheme summaryColors = (ColorScheme) composer.consume(AppTheme.localColors);
                    composer.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle summaryStyle = AppTheme.textStyle(12.5F, 400, summaryColors.textTertiary, 0L, 1.4F, composer, 8);
                    composer.endReplaceGroup();
                    M.x_2.Text(summary,
                            androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f), 32,
                            0.0F, 2), 0L, 0L, null, null, null, 0L, null, T0.i_2.box(3), 0L, 0, false, 0, 0, null, summaryStyle, 65020,
                            composer, 48, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2076193172);
                composer.startReplaceGroup(-1794834665);
                ColorScheme noteColors = (ColorScheme) composer.consume(AppTheme.localColors);
                composer.endReplaceGroup();
                androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.textTertiary, 0L, 1.4F, composer, 8);
                composer.endReplaceGroup();
                // Fixed privacy note at the bottom of the form, in the tertiary text color.
                M.x_2.Text("Your password is encrypted with the Android Keystore and only sent to your mail provider. To find your settings, Lorlaro may ask autoconfig.thunderbird.net and dns.google about your email domain (not your address or password).",
                        androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f), 32, horizontal),
                        0L, 0L, null, null, null, 0L, null, T0.i_2.box(3), 0L, 0, false, 0, 0, null, noteStyle,
                        65020, composer, 48, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, 40),composer, 0);
                // Closes the outer replace group opened before the oauth check.
                composer.endReplaceGroup();
            }
            // Close the scrolling column and then the outer column; both layouts reach these two
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(i, 5, p));
        }
    }

    /**
     * Copies a DiscoveredConfig into the server map in the same text form as the seeds: hosts and
     * usernames as given, ports as decimal text, security as the constant's name(). It overwrites
     * the eight server keys and leaves any other entry, such as "pw", untouched. Each put is a
     * snapshot write, so composables reading the map are redrawn.
     */
    public static final void putServerValues(androidx.compose.runtime.snapshots.SnapshotStateMap fields, DiscoveredConfig config) {
        fields.put("ih", config.imap.host);
        ServerConfig serverConfig = config.imap;
        // For example a port of 587 is stored as "587", the same form the port inputs show and
        // edit.
        fields.put("ip", String.valueOf(serverConfig.port));
        // name() yields the form that SecurityField passes to valueOf, so a map filled here always
        // parses there.
        fields.put("is", serverConfig.security.name());
        fields.put("iu", serverConfig.username);
        ServerConfig serverConfig2 = config.smtp;
        fields.put("sh", serverConfig2.host);
        fields.put("sp", String.valueOf(serverConfig2.port));
        fields.put("ss", serverConfig2.security.name());
        fields.put("su", serverConfig2.username);
    }

    /**
     * Returns the Boolean held by manual; unboxing throws NullPointerException if the state holds
     * null. Reading it during composition subscribes the caller, so flipping manual redraws
     * AccountSetupScreen.
     */
    public static final boolean isServerStep(androidx.compose.runtime.MutableState manual) {
        return (Boolean) manual.getValue();
    }

    /**
     * Smart-mailboxes card; its content is app.settings.SettingsContent with 14, the view model
     * and the settings.
     */
    public static final void SmartMailboxesScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(448454341);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailSettings lazyConfig = conversationViewModel.repository.getSettings();
            SettingsComponents.AnimatedCard("Smart mailboxes", "Choose which appear at the top of the sidebar.", false, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1928157557, true, new app.settings.SettingsContent(14, conversationViewModel, lazyConfig), composer, 0), composer, 24630, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 24));
        }
    }

    /**
     * Keeps one remembered state, expanded, that names the open choice list. It starts as null, so
     * every list starts closed, and it is shared with the content so ChoiceList can compare it
     * with each list's key.
     */
    public static final void SwipeActionsScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-678897332);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            MailSettings lazyConfig = conversationViewModel.repository.getSettings();
            composer.startReplaceGroup(914015445);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) rememberedValue;
            composer.endReplaceGroup();
            SettingsComponents.AnimatedCard("Swipe actions", "Swipe any message in your inbox to try them.", false, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1476668412, true, new SwipeGesturesContent(lazyConfig, colorScheme, conversationViewModel, expanded), composer, 0), composer, 24630, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 25));
        }
    }

    /**
     * Launches a one-time effect that receives the repository and a long state, and shows the sync
     * card with that same state.
     */
    public static final void SyncScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1160728183);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getSettings();
            composer.startReplaceGroup(-1819421210);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The long state starts at -1L and is kept across runs; the effect and the card
                // content both receive this one state object.
                rememberedValue = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(-1L);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableLongState storageSize = (androidx.compose.runtime.MutableLongState) rememberedValue;
            composer.endReplaceGroup();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(-1819419161);
            // The effect block is rebuilt only when the repository instance changes.
            boolean changed = composer.changedInstance(mailRepository);
            Object effectValue = composer.rememberedValue();
            if (changed || effectValue == empty) {
                effectValue = new SyncStatsEffect(mailRepository, storageSize);
                composer.updateRememberedValue(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.endReplaceGroup();
            // Keyed on Unit, so the effect runs once each time this screen enters composition and
            // is not restarted by redraws.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, effect, composer, 0);
            // The card content gets the settings, view model, repository and the long state, with
            // the extra argument 5.
            SettingsComponents.AnimatedCard("Sync and storage", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(155732185, true, new app.ui.settings.SettingsContent(lazyConfig, conversationViewModel, mailRepository, storageSize, 5), composer, 0), composer,
                    24582, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 14));
        }
    }

    /**
     * Shows the updates card only when the view model has an updateChecker; with none, it closes
     * its restart group and returns without drawing anything.
     */
    public static final void UpdatesScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-550780324);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            UpdateManager updateChecker = conversationViewModel.updateChecker;
            // No checker: the color group is already closed, so only the restart group remains to
            // close; this exit passes 18 to the dispatch and the normal path passes 19.
            if (updateChecker == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeSwitchDispatch(i, 18));
                }
                return;
            }
            // getStatus is read on every run and handed with the checker and colors to
            // UpdatePageContent.
            UpdateState cacheState = updateChecker.getStatus();
            SettingsComponents.AnimatedCard("Updates", null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(773662988, true, new UpdatePageContent(updateChecker, cacheState, colorScheme), composer, 0), composer, 24582, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 19));
        }
    }

    /**
     * VIPs card: the content lambda gets the repository, a contact-suggestion list and the colors,
     * and AnimatedCard's fourth argument is built from SettingsSectionContent with the view model,
     * repository and colors.
     */
    public static final void VipsScreen(androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-2098322577);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
            Object rememberedValue = n.F0_2.g(-621169974, composer, false);
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // contactSuggestions() is called only while the slot is empty; later runs reuse
                // the stored list object without calling it again.
                rememberedValue = mailRepository.contactSuggestions();
                composer.updateRememberedValue(rememberedValue);
            }
            List vips = (List) rememberedValue;
            // This endReplaceGroup closes the group opened before the color read, so here the
            // remembered list sits inside that same group.
            composer.endReplaceGroup();
            SettingsComponents.AnimatedCard("VIPs",
                    "Mail from VIPs gets a star, its own mailbox, always lands in Focused and can notify you during quiet hours.",
                    false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(982054966, true, new SettingsSectionContent(conversationViewModel, mailRepository, colorScheme), composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1501666785, true, new ContactListContent(mailRepository, vips, colorScheme, 2), composer, 0), composer, 27702, 4);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(i, 23));
        }
    }

    /**
     * One expandable chooser for a swipe action. The header row always shows; when expanded holds
     * this list's key, a column lists every SwipeAction, marks current with a check icon, and
     * gives each row a click handler built from onSelect, that action and expanded. Because one
     * state holds a single key, lists that share it show at most one open at a time.
     */
    public static final void ChoiceList(ColorScheme colorScheme, androidx.compose.runtime.MutableState expanded, String key, String title, String subtitle, SwipeAction current, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(142763884);
        // The header is drawn through DividedContent from ChoiceListHeader, which captures the
        // key, the expanded state, the current action, the title and the subtitle.
        SettingsComponents.DividedContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-261597627, true, new ChoiceListHeader(key, expanded, current, title, subtitle), composer, 0), composer, 6);
        // Comparison by equals on the key text; a null value in expanded matches no key, so every
        // list is closed.
        if (kotlin.jvm.internal.Intrinsics.areEqual((String) expanded.getValue(), key)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.background(modifier, colorScheme.surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(-1642564553);
            // Rows follow SwipeAction.ENTRIES order; the per-row groups and remembered handlers
            // line up by position, so this order must stay the same between runs.
            for (SwipeAction swipeAction : (Iterable<SwipeAction>) SwipeAction.ENTRIES) {
                androidx.compose.ui.Modifier rowSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                        52);
                composer.startReplaceGroup(-2127753610);
                // Each row's click handler is rebuilt when onSelect or that row's action changes;
                // | keeps both changed calls running every time.
                boolean changed = composer.changed(onSelect) | composer.changed(swipeAction);
                Object clickValue = composer.rememberedValue();
                if (changed || clickValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // ClickFactory receives onSelect, the row's action and expanded, with the
                    // extra argument 8.
                    clickValue = new ClickFactory(onSelect, swipeAction, expanded, 8);
                    composer.updateRememberedValue(clickValue);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickValue;
                composer.endReplaceGroup();
                // The full-width row of height 52 is made clickable with onClick before the rest
                // of the modifier chain is added.
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(app.ui.settings.ComposeComponentsKt.clickableModifier(rowSize, null, true, onClick), 16, 0.0F, 2);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                kotlin.jvm.functions.Function2 rowSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    n.F0_2.o(rowHash, composer, rowHash, rowSetHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                String label = swipeAction.label;
                androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(15.5F, 0, 0L, 0L, null, composer, 30);
                M.x_2.Text(label, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 65532, composer, 0,
                        0);
                composer.startReplaceGroup(829666328);
                // Enum constants compare correctly by identity, so only the row equal to current
                // gets the check icon; with current null no row does.
                if (swipeAction == current) {
                    ComposeComponents.Icon("check", null, 0.0F, colorScheme.flag, false, true, composer, 196614, 22);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Closes the group opened at the top, reached on both the expanded and the collapsed path.
        composer.endReplaceGroup();
    }

    /**
     * Turns a count of seconds into short text. Zero or less gives "Off"; whole minutes give "N
     * minute" or "N minutes"; other values below 60 give "N seconds"; larger values give "M min S
     * s".
     */
    public static final String formatDuration(int i) {
        if (i <= 0) {
            return "Off";
        }
        // seconds is the remainder after whole minutes, for example 90 % 60 = 30 and 120 % 60 = 0.
        int seconds = i % 60;
        if (seconds == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(i / 60);
            sb.append(" minute");
            // Plural from 120 on: 60 gives "1 minute", 120 gives "2 minutes" and 3600 gives "60
            // minutes".
            sb.append(i < 120 ? "" : "s");
            return sb.toString();
        }
        // Reached only when i is not a multiple of 60, so this branch covers 1 to 59; for example
        // 45 gives "45 seconds".
        if (i <= 60) {
            return i + " seconds";
        }
        // Example: 90 gives minutes 1 and seconds 30, so "1 min 30 s"; 125 gives "2 min 5 s".
        int minutes = i / 60;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(minutes);
        sb2.append(" min ");
        sb2.append(seconds);
        sb2.append(" s");
        return sb2.toString();
    }
}
