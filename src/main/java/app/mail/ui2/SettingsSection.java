/*
 * Composable content for several settings pages, chosen by kind: 0 draws the rule cards, 1 the
 * rules page, 2 its add button, 3 the signatures page, and any other value the quick replies. The
 * rules page nests a SettingsSection of kind 0 for its list. Click handlers are kept in composer
 * slots and rebuilt only when their inputs change. Every branch pairs startReplaceGroup with
 * endReplaceGroup and startReusableNode with endNode, and emits nothing when the changed bits and
 * the composer allow skipping.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;
import app.mail3.Rule;
import app.mail3.Signature2;
import app.ui.settings.SettingsWidgets;
import app.ui.settings.SettingsComponents;
import app.theme.ColorScheme;
import app.util.time.SignatureContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.ListIterator;

/** The composable content for a single settings screen. */
public final class SettingsSection implements Function3 {

  /**
   * 0 rule cards, 1 rules page, 2 action button, 3 signatures page. Any other value, including the
   * 4 set by the third constructor, gives quick replies.
   */
  public final int kind;
  public final ConversationViewModel navigator;
  public final MailRepository state;
  public final ColorScheme palette;

  /**
   * Fixes kind 2, the action button that goes on the rules page.
   */
  public SettingsSection(final ConversationViewModel navigator,
                         final MailRepository state,
                         final ColorScheme palette) {
    kind = 2;
    this.navigator = navigator;
    this.state = state;
    this.palette = palette;
  }

  /**
   * Used by kind 1 to build the nested kind 0 content.
   */
  public SettingsSection(final MailRepository state,
                         final ConversationViewModel navigator,
                         final ColorScheme palette,
                         final int kind) {
    this.kind = kind;
    this.state = state;
    this.navigator = navigator;
    this.palette = palette;
  }

  /**
   * Fixes kind 4, which runs the default quick-replies branch.
   */
  public SettingsSection(final MailRepository state,
                         final ColorScheme palette,
                         final ConversationViewModel navigator) {
    kind = 4;
    this.state = state;
    this.palette = palette;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(final Object a, final Object b, final Object c) {
    // Every branch casts a to a scope, b to androidx.compose.runtime.Composer and c to a Number, so other argument types throw
    // ClassCastException.
    switch (kind) {
      case 0: {
        // One card per rule.
        androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$G");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          MailRepository state = this.state;
          // Iterates the list returned by rules.toList(). index counts from 0 in that order, so
          // the third rule gets index 2.
          Iterator iterator = state.rules.toList().iterator();
          int index = 0;
          while (iterator.hasNext()) {
            Object item = iterator.next();
            Rule rule = (Rule) item;
            // Each rule's card wraps a RuleItemContent that gets the navigator, rule, repository,
            // index and palette.
            SettingsComponents.DividedContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-81928093, true, new RuleItemContent(this.navigator, rule, state, index, palette), composer, 0),
                composer, 6);
            index++;
          }
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // The rules page: an empty state, or a group holding the rules.
        androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          MailRepository state = this.state;
          // Each branch calls composer.startReplaceGroup with its own key and ends with composer.endReplaceGroup(), so both
          // paths keep the same pairing.
          if (state.rules.isEmpty()) {
            // The two branches use different group keys, so moving between no rules and some rules
            // replaces the group content instead of reusing it.
            composer.startReplaceGroup(-1562775355);
            app.mail.util.MailUtils.emptyState("rule", "No rules yet.", composer, 54);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1562772490);
            // The rule list is a nested SettingsSection of kind 0 that shares this instance's
            // repository, navigator and palette.
            SettingsComponents.LabeledRow(null, null, false, 0.0F,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1607418939, true, new SettingsSection(state, this.navigator, palette, 0), composer, 0), composer,
                24576, 15);
            composer.endReplaceGroup();
          }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        // The page's action button.
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          composer.startReplaceGroup(-1474100497);
          ConversationViewModel navigator = this.navigator;
          // Combined with | instead of ||, so changed and changedInstance both run on every
          // composition. The composer's slot reads then stay in the same order.
          boolean navigatorChanged = composer.changed(navigator);
          MailRepository state = this.state;
          boolean invalid = navigatorChanged | composer.changedInstance(state);
          Object remembered = composer.rememberedValue();
          // The action is rebuilt only when navigator or state changed, or when the slot still
          // holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so onClick stays the same
          // object across calls.
          if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // The SettingsActions built with 2 is the button's click action.
            remembered = new SettingsActions(navigator, state, 2);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.endReplaceGroup();
          // The icon button uses the palette's accent color.
          SettingsWidgets.IconButton("person_add", onClick, null, palette.accent, 0.0F, 0.0F, false, null, composer, 6,
              244);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        // The signatures page.
        androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        // The test is inverted compared with the other branches, and the else at the end calls
        // composer.skipToGroupEnd().
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
          composer.startReplaceGroup(1192663325);
          MailRepository state = this.state;
          // Read once and used by both the empty-state check and the list below.
          androidx.compose.runtime.snapshots.SnapshotStateList signatures = state.signatures;
          boolean empty = signatures.isEmpty();
          Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
          ConversationViewModel navigator = this.navigator;
          androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
          // Only an empty list draws the full-width, centered column with the empty message and a
          // create button. The list column below is emitted in both cases.
          if (empty) {
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // createNode runs on the first insertion, and useNode reuses the node already there on
            // later compositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            // Measure policy, composition locals and then the modifier are set on the node.
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written again when composer.getInserting() is set or when the stored value differs
            // from composer.getCompoundKeyHash() read above.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
              n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            app.mail.util.MailUtils.emptyState("signature", "No signatures yet.", composer, 54);
            composer.startReplaceGroup(-864646525);
            boolean navigatorChanged = composer.changed(navigator);
            Object remembered = composer.rememberedValue();
            // The create action is rebuilt only when the navigator changed or the slot is still
            // empty.
            if (navigatorChanged || remembered == emptyMarker) {
              remembered = new ActionDispatcher(29, navigator);
              composer.updateRememberedValue(remembered);
            }
            Function0 onCreate = (Function0) remembered;
            composer.endReplaceGroup();
            ui.Buttons.actionButton("Create signature", onCreate, null, null, null, 0.0F, composer, 6, 60);
            // Closes the empty-state column before the surrounding group ends.
            composer.endNode();
          }
          // This runs on both paths and matches composer.startReplaceGroup(1192663325).
          composer.endReplaceGroup();
          float horizontal = 16;
          // The list column below is padded through this modifier.
          androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, 14, horizontal, 0.0F, 8);
          androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(10), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
          int listHash = composer.getCompoundKeyHash();
          androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
          androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
          androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
          kotlin.jvm.functions.Function0 listFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(listFactory);
          } else {
            composer.useNode();
          }
          // The list column's node gets its own measure policy, locals and modifier, set in the
          // same order as the empty-state column.
          Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), listPolicy);
          Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), listLocals);
          kotlin.jvm.functions.Function2 listSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
            n.F0_2.o(listHash, composer, listHash, listSetHash);
          }
          Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), listMaterialized);
          // Wraps the whole loop, and each signature then opens its own group keyed 466795393.
          composer.startReplaceGroup(-864639570);
          ListIterator iterator = signatures.listIterator();
          while (true) {
            java.util.ListIterator cursor = (java.util.ListIterator) iterator;
            if (!cursor.hasNext()) {
              break;
            }
            Signature2 signature = (Signature2) cursor.next();
            composer.startReplaceGroup(466795393);
            // A signature's handler is rebuilt when the navigator or that signature changed.
            // Otherwise the remembered AccountSelectAction is reused.
            boolean invalid = composer.changed(navigator) | composer.changed(signature);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == emptyMarker) {
              remembered = new AccountSelectAction(navigator, signature, 1);
              composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // Each signature is a clickable surface that holds SignatureContent drawn with the
            // palette.
            SettingsComponents.SurfaceContainer(null, onClick,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1989869477, true, new SignatureContent(signature, palette), composer, 0), composer, 384, 1);
          }
          composer.endReplaceGroup();
          composer.endNode();
          composer.startReplaceGroup(1192694372);
          // The defaults row appears only when there is at least one account and at least one
          // signature. It sits in its own group so it can appear or disappear between
          // compositions.
          if (!state.accounts.isEmpty() && !signatures.isEmpty()) {
            SettingsComponents.LabeledRow("Defaults per account and address",
                "Pick different signatures for new messages and for replies and forwards. Each send-as address can have its own.",
                false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-225537689, true, new SidebarContent(state, 2), composer, 0), composer, 24630, 12);
          }
          composer.endReplaceGroup();
          // This last row is emitted on every non-skipped composition, with an
          // AccountSettingsBlocks built from 8 and the navigator.
          SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-636917127, true, new AccountSettingsBlocks(8, navigator), composer, 0),
              composer, 24960, 11);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        // The quick replies, followed by the row that adds one.
        androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$G");
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
          composer.startReplaceGroup(-1210756151);
          MailRepository state = this.state;
          // Iterates the list returned by quickReplies.toList(). index follows that order from 0.
          Iterator iterator = state.quickReplies.toList().iterator();
          int index = 0;
          Object emptyMarker;
          ConversationViewModel navigator;
          ColorScheme palette;
          while (true) {
            boolean hasNext = iterator.hasNext();
            // These are assigned before the exit check on every pass, including the last one. That
            // way they hold values after the loop even when there are no quick replies.
            emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            navigator = this.navigator;
            palette = this.palette;
            if (!hasNext) {
              break;
            }
            Object item = iterator.next();
            String reply = (String) item;
            // Each row's trailing remove button gets the repository and that row's index.
            androidx.compose.runtime.internal.ComposableLambda trailing = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1876393529, true, new RemoveRecipientButton(palette, state, index), composer, 0);
            composer.startReplaceGroup(-2093471900);
            // The handler is keyed on navigator, reply text, repository and index. For example,
            // removing the first reply shifts every later index down by one, so those rows get new
            // handlers.
            boolean invalid = composer.changed(navigator) | composer.changed(reply) | composer.changedInstance(state) | composer.changed(index);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == emptyMarker) {
              remembered = new QuickReplyAction(navigator, state, reply, index);
              composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            SettingsComponents.SettingsItem(reply, null, "bolt", null, false, null, null, null, false, false, null, 0, null, trailing,
                null, onClick, composer, 384, 3072, 24570);
            // Increments after each row, so n replies give indices 0 to n-1.
            index++;
          }
          composer.endReplaceGroup();
          long accent = palette.accent;
          // The icon and the text of the add row are both colored with the palette's accent.
          androidx.compose.ui.graphics.Color iconColor = j0.s_2.box(accent);
          androidx.compose.ui.graphics.Color textColor = j0.s_2.box(palette.accent);
          composer.startReplaceGroup(-1210740747);
          boolean invalid = composer.changed(navigator) | composer.changedInstance(state);
          Object remembered = composer.rememberedValue();
          // The add handler is rebuilt only when the navigator or repository changed, or the slot
          // is empty.
          if (invalid || remembered == emptyMarker) {
            remembered = new SettingsActions(navigator, state, 3);
            composer.updateRememberedValue(remembered);
          }
          Function0 onAdd = (Function0) remembered;
          composer.endReplaceGroup();
          // The add row is drawn even when there are no quick replies.
          SettingsComponents.SettingsItem("Add quick reply", null, "add", iconColor, false, null, null, null, false, false, textColor, 0,
              null, null, null, onAdd, composer, 390, 0, 31730);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
