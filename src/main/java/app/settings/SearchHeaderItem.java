package app.settings;

import app.collections.ListUtils;
import app.collections.MapCapacity;
import app.compose.NodeKeyUpdater;
import app.core.Pair;
import app.core.Unit;
import app.functions.ClickAction;
import app.functions.ComposableBlock3Tab;
import app.functions.Function3;
import app.graphics.ColorValue;
import app.graphics.RectangleShapes;
import app.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScope2;
import app.layout.RowColumnKt;
import app.layout.RowMeasurePolicy;
import app.lazy.LazyItemScope;
import app.mail.ActionFunction;
import app.mail.ui.ActionRunner;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.MailActions;
import app.mail2.Account;
import app.mail2.DraftState;
import app.mail2.MailRepository;
import app.mail2.OutgoingMessage;
import app.material.TextComponents;
import app.modifier.AlignmentValues;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeParams;
import app.node.ComposeNodeSetter;
import app.runtime.Composer;
import app.runtime.ComposerCache;
import app.runtime.ComposerUpdate;
import app.runtime.ComposerUtils;
import app.shape.RoundedCorners;
import app.state.AccountList;
import app.strings.StringUtils;
import app.text.TextStyle;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.MailItemTask;
import app.ui.settings.ComposeComponents;
import app.units.TextUnits;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents a composable item that renders a search header.
 */
public final class SearchHeaderItem implements Function3<LazyItemScope, Composer, Integer, Unit> {

  /**
   * Captured inputs for one render; every field is final, so different inputs need a new instance.
   */
  public final InboxRoute $filter;
  public final ConversationViewModel $viewModel;

  public final ColorScheme $colors;
  public final Pair<Account, String> $syncError;

  public final int $outboxCount;
  public final Account $account;

  public final MailRepository $appState;
  public final String $title;

  public final boolean $showFolders;
  public final int $errorCount;

  public final String $selectedTab;

  public final String $subtitle;

  public SearchHeaderItem(final String title, final String subtitle, final ColorScheme colors, final ConversationViewModel viewModel, final InboxRoute filter, final Pair<Account, String> syncError, final int outboxCount, final boolean showFolders, final String selectedTab, final int errorCount, final Account account, final MailRepository appState) {
    super();
    this.$title = title;
    this.$subtitle = subtitle;
    this.$colors = colors;

    this.$viewModel = viewModel;
    this.$filter = filter;

    this.$syncError = syncError;
    this.$outboxCount = outboxCount;

    this.$showFolders = showFolders;
    this.$selectedTab = selectedTab;

    this.$errorCount = errorCount;
    this.$account = account;

    this.$appState = appState;
  }

  /**
   * Emits the header column in this order: title, optional subtitle, search pill, optional
   * sync-error banner, optional outbox banner, optional tabs, optional quick-filter chip. Every
   * start call below is matched by exactly one end call, and the nesting must stay balanced.
   */
  @Override
  public final Unit invoke(final LazyItemScope item, final Composer composer, final Integer changed) {
    int flags = changed.intValue();
    // The whole body is skipped only when the flags masked with 0x11 equal 0x10 and the composer
    // allows skipping. Any other flag combination recomposes everything.
    if ((flags & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      ColumnMeasurePolicy columnPolicy = RowColumnKt.columnMeasurePolicy(Arrangement.top, AlignmentValues.start, composer, 0);
      int keyHash = composer.compoundKeyHash;
      ComposerUtils localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifier.materialize(composer, modifierCompanion);
      ComposeNodeFactory factory = ComposeNodeParams.factory;
      // An existing node is reused on recomposition, and a node is created only while inserting.
      // The setters below then apply to that node.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      final ComposeNodeSetter setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
      // Measure policy, local map, key hash and modifier are all applied before any child is
      // emitted. Every node in this method uses the same order.
      ComposerUpdate.update(composer, setMeasurePolicy, columnPolicy);
      final ComposeNodeSetter setLocalMap = ComposeNodeParams.setCompositionLocalMap;
      ComposerUpdate.update(composer, setLocalMap, localMap);
      final ComposeNodeSetter setKeyHash = ComposeNodeParams.setCompositeKeyHash;
      // The key hash is written only on first insert or when it differs from the remembered value,
      // so an unchanged hash triggers no update.
      if ((composer.inserting)
          || (!Intrinsics.areEqual(composer.rememberedValue(), keyHash))) {
        NodeKeyUpdater.update(keyHash, composer, keyHash, setKeyHash);
      }

      final ComposeNodeSetter setModifier = ComposeNodeParams.setModifier;
      ComposerUpdate.update(composer, setModifier, materialized);

      composer.startReplaceGroup(-1415219633);
      TextStyle titleStyle = AppTheme.textStyle(32.0f, 700, 0L, TextUnits.em(-0.025), 1.1f, composer, 4);
      composer.end(false);
      // Reused as the inset for both the title and the subtitle.
      float horizontalPadding = 20;
      Modifier titleModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, horizontalPadding, 2, horizontalPadding, 0.0f, 8);
      TextComponents.text(this.$title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);

      composer.startReplaceGroup(2011959433);
      String subtitle = this.$subtitle;
      ColorScheme colors = this.$colors;
      // The subtitle is emitted only when non-null. Its group is opened and closed either way, so
      // the group sequence stays the same.
      if (subtitle != null) {
        TextStyle subtitleStyle = AppTheme.textStyle(13.0f, 400, colors.textSecondary, 0L, null, composer, 24);
        TextComponents.text(subtitle, androidx.compose.foundation.layout.b_2.i(modifierCompanion, horizontalPadding, 4, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532);
      }
      composer.end(false);

      // Spacing scale used below: 16 for outer insets, 12 for corner radius and inner padding, 8
      // for gaps between items.
      float large = 16;
      float medium = 12;
      float small = 8;

      // Search pill
      Modifier pillModifier = MailCodec.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.h(modifierCompanion,
          large, medium, large, small), 1.0f), 40), RoundedCorners.shape(medium));
      Modifier pillBackground = androidx.compose.foundation.a_2.b(pillModifier, colors.card, RectangleShapes.rectangle);
      composer.startReplaceGroup(2011972864);
      ConversationViewModel viewModel = this.$viewModel;
      boolean viewModelChanged = composer.changed(viewModel);
      InboxRoute filter = this.$filter;
      boolean searchChanged = viewModelChanged | composer.changed(filter);
      Object searchAction = composer.rememberedValue();
      // Rebuilt only on first composition or when the view model or filter changes. Otherwise the
      // same click action instance is kept across recompositions.
      if (searchChanged || searchAction == ComposerCache.EMPTY) {
        searchAction = new MailItemTask(viewModel, filter, 5);
        composer.updateRememberedValue(searchAction);
      }

      ClickAction onSearchClick = (ClickAction) searchAction;
      composer.end(false);
      Modifier pillContent = androidx.compose.foundation.layout.b_2.g(ComposeComponents.clickable(pillBackground, null, false, onSearchClick, 3), medium, 0.0f, 2);
      RowMeasurePolicy pillPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.spacedBy(small), AlignmentValues.centerVertically, composer, 54);
      int pillKeyHash = composer.compoundKeyHash;
      ComposerUtils pillLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier pillMaterialized = ComposedModifier.materialize(composer, pillContent);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }

      ComposerUpdate.update(composer, setMeasurePolicy, pillPolicy);
      ComposerUpdate.update(composer, setLocalMap, pillLocalMap);
      if ((composer.inserting)
          || (!Intrinsics.areEqual(composer.rememberedValue(), pillKeyHash))) {
        NodeKeyUpdater.update(pillKeyHash, composer, pillKeyHash, setKeyHash);
      }

      ComposerUpdate.update(composer, setModifier, pillMaterialized);

      ColumnScope2 rowScope = ColumnScope2.INSTANCE;
      ComposeComponents.icon("search", null, 20.0f, colors.textMuted, false, false, composer, 390, 50);

      Account account = this.$account;
      String accountName;
      // A missing account and a missing account name both fall back, giving "Search all mail". An
      // account named "Work" gives "Search Work".
      if (account == null || (accountName = account.accountName) == null) {
        accountName = "all mail";
      }
      String searchHint = "Search " + accountName;
      TextStyle hintStyle = AppTheme.textStyle(15.0f, 400, colors.textMuted, 0L, null, composer, 24);

      TextComponents.text(searchHint, rowScope.weight(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65532);
      // Passing true closes the pill row node opened by startReusableNode. Replace groups are
      // closed with false.
      composer.end(true);

      composer.startReplaceGroup(2011991035);
      long errorColor = colors.error;
      Pair<Account, String> syncError = this.$syncError;
      // The banner appears only for a non-null pair. Its first element is cast to the account
      // whose email is shown, and its second to the message text.
      if (syncError != null) {
        Modifier errorBackground = androidx.compose.foundation.a_2.b(MailCodec.clip(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.f(modifierCompanion,
            large, 4), 1.0f), RoundedCorners.shape(medium)), ColorValue.withAlpha(0.1f, errorColor), RectangleShapes.rectangle);
        composer.startReplaceGroup(2011997498);
        // The error action is rebuilt when either the view model or the error pair changes.
        boolean errorChanged = composer.changed(viewModel) | composer.changed(syncError);
        Object errorAction = composer.rememberedValue();
        if (errorChanged || errorAction == ComposerCache.EMPTY) {
          errorAction = new ActionRunner(viewModel, syncError, 8);
          composer.updateRememberedValue(errorAction);
        }

        ClickAction onErrorClick = (ClickAction) errorAction;
        composer.end(false);
        Modifier errorContent = androidx.compose.foundation.layout.b_2.e(ComposeComponents.clickable(errorBackground, null, false, onErrorClick, 3), medium);
        RowMeasurePolicy errorPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.spacedBy(10), AlignmentValues.top, composer, 6);
        int errorKeyHash = composer.compoundKeyHash;
        ComposerUtils errorLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier errorMaterialized = ComposedModifier.materialize(composer, errorContent);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }

        ComposerUpdate.update(composer, setMeasurePolicy, errorPolicy);
        ComposerUpdate.update(composer, setLocalMap, errorLocalMap);
        if ((composer.inserting)
            || (!Intrinsics.areEqual(composer.rememberedValue(), errorKeyHash))) {
          NodeKeyUpdater.update(errorKeyHash, composer, errorKeyHash, setKeyHash);
        }

        ComposerUpdate.update(composer, setModifier, errorMaterialized);

        ComposeComponents.icon("error", null, 20.0f, colors.error, false, false, composer, 390, 50);
        Modifier errorTextModifier = rowScope.weight(true);
        ColumnMeasurePolicy errorTextPolicy = RowColumnKt.columnMeasurePolicy(Arrangement.top, AlignmentValues.start, composer, 0);
        int errorTextKeyHash = composer.compoundKeyHash;
        ComposerUtils errorTextLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier errorTextMaterialized = ComposedModifier.materialize(composer, errorTextModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }

        ComposerUpdate.update(composer, setMeasurePolicy, errorTextPolicy);
        ComposerUpdate.update(composer, setLocalMap, errorTextLocalMap);
        if ((composer.inserting)
            || (!Intrinsics.areEqual(composer.rememberedValue(), errorTextKeyHash))) {
          NodeKeyUpdater.update(errorTextKeyHash, composer, errorTextKeyHash, setKeyHash);
        }

        ComposerUpdate.update(composer, setModifier, errorTextMaterialized);

        TextComponents.text(StringUtils.concat("Couldn't sync ", ((Account) syncError.first).email), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.5f, 600, colors.text, 0L, null, composer, 24), composer, 0, 0, 65534);
        TextComponents.text((String) syncError.second, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, AppTheme.textStyle(12.5f, 400, colors.textSecondary, 0L, null, composer, 24), composer, 0, 3120, 55294);
        // Two node ends are needed here: the text column first, then the banner row.
        composer.end(true);
        composer.end(true);
      }
      composer.end(false);

      composer.startReplaceGroup(2012019091);
      int outboxCount = this.$outboxCount;
      // The outbox banner needs a positive count and the "all" box. A count of zero or less, or
      // any other box, hides it.
      if (outboxCount > 0 && Intrinsics.areEqual(filter.box, "all")) {
        Modifier outboxBackground = androidx.compose.foundation.a_2.b(MailCodec.clip(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.f(modifierCompanion,
            large, 4), 1.0f), RoundedCorners.shape(medium)), colors.card, RectangleShapes.rectangle);
        composer.startReplaceGroup(2012025835);
        boolean outboxChanged = composer.changed(viewModel);
        Object outboxAction = composer.rememberedValue();
        if (outboxChanged || outboxAction == ComposerCache.EMPTY) {
          outboxAction = new MailActions(27, viewModel);
          composer.updateRememberedValue(outboxAction);
        }

        ClickAction onOutboxClick = (ClickAction) outboxAction;
        composer.end(false);
        Modifier outboxContent = androidx.compose.foundation.layout.b_2.e(ComposeComponents.clickable(outboxBackground, null, false, onOutboxClick, 3), medium);
        RowMeasurePolicy outboxPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.spacedBy(10), AlignmentValues.centerVertically, composer, 54);
        int outboxKeyHash = composer.compoundKeyHash;
        ComposerUtils outboxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier outboxMaterialized = ComposedModifier.materialize(composer, outboxContent);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }

        ComposerUpdate.update(composer, setMeasurePolicy, outboxPolicy);
        ComposerUpdate.update(composer, setLocalMap, outboxLocalMap);
        if ((composer.inserting)
            || (!Intrinsics.areEqual(composer.rememberedValue(), outboxKeyHash))) {
          NodeKeyUpdater.update(outboxKeyHash, composer, outboxKeyHash, setKeyHash);
        }

        ComposerUpdate.update(composer, setModifier, outboxMaterialized);

        // Count outbox messages whose sending failed
        AccountList outbox = this.$appState.outbox;
        int failedCount;
        // An empty outbox skips iteration and gives zero failures.
        if (outbox == null || !outbox.isEmpty()) {
          ListIterator iterator = outbox.listIterator();
          failedCount = 0;
          while (iterator.hasNext()) {
            // The count is an int. If incrementing wraps it negative, the overflow helper is
            // called instead of returning a wrong count.
            if (((OutgoingMessage) iterator.next()).state == DraftState.Failed && ++failedCount < 0) {
              ListUtils.throwCountOverflow();
              throw null;
            }
          }
        } else {
          failedCount = 0;
        }

        // Any failure switches the icon to "error" in the error color. Otherwise the outbox icon
        // uses the secondary text color.
        String outboxIcon = failedCount > 0 ? "error" : "outbox";
        ComposeComponents.icon(outboxIcon, null, 20.0f, failedCount <= 0 ? colors.textSecondary : errorColor, false, false, composer, 384, 50);

        // Failures take priority over queue size. One failure reads "1 message couldn't be sent",
        // three read "3 messages couldn't be sent", and no failures with a count of 5 reads "5 in
        // Outbox". Failures come from the repository outbox, not from $outboxCount.
        String outboxLabel = failedCount > 0
            ? failedCount + " message" + (failedCount > 1 ? "s" : "") + " couldn't be sent"
            : outboxCount + " in Outbox";
        TextStyle outboxStyle = AppTheme.textStyle(13.5f, 500, 0L, 0L, null, composer, 28);
        TextComponents.text(outboxLabel, rowScope.weight(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, outboxStyle, composer, 0, 0, 65532);
        ComposeComponents.icon("chevron_right", null, 20.0f, colors.textMuted, false, false, composer, 390, 50);
        composer.end(true);
      }
      composer.end(false);

      composer.startReplaceGroup(2012051221);
      // Tabs render only when $showFolders is set. The keys "focused" and "other" are passed
      // alongside $selectedTab.
      if (this.$showFolders) {
        List tabs = ListUtils.listOf(new Pair[]{new Pair("focused", "Focused"), new Pair("other", "Other")});
        composer.startReplaceGroup(2012054537);
        boolean tabsChanged = composer.changed(viewModel) | composer.changed(filter);
        Object tabAction = composer.rememberedValue();
        if (tabsChanged || tabAction == ComposerCache.EMPTY) {
          tabAction = new ActionFunction(viewModel, 7, filter);
          composer.updateRememberedValue(tabAction);
        }

        ComposableBlock3Tab onTabSelected = (ComposableBlock3Tab) tabAction;
        composer.end(false);
        Modifier tabsModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, large, 4, large, 6);
        composer.startReplaceGroup(2012060056);
        int errorCount = this.$errorCount;
        // The label mapper depends only on $errorCount, so it is rebuilt only when that number
        // changes or on first composition.
        boolean countChanged = composer.changedInt(errorCount);
        Object labelMapper = composer.rememberedValue();
        if (countChanged || labelMapper == ComposerCache.EMPTY) {
          labelMapper = new FilterMapper(errorCount, 0);
          composer.updateRememberedValue(labelMapper);
        }

        ComposableBlock3Tab tabLabel = (ComposableBlock3Tab) labelMapper;
        composer.end(false);
        ComposeComponents.tabs(tabs, this.$selectedTab, onTabSelected, tabsModifier, tabLabel, composer, 6, 0);
      }
      composer.end(false);

      // The quick filter is read before its replace group opens. A null value emits no chip.
      String quickFilter = (String) viewModel.quickFilter.getValue();
      composer.startReplaceGroup(2012064125);
      if (quickFilter != null) {
        Modifier chipRowModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, large, small, 0.0f, 10, 4);
        RowMeasurePolicy chipRowPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, AlignmentValues.top, composer, 0);
        int chipKeyHash = composer.compoundKeyHash;
        ComposerUtils chipLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier chipMaterialized = ComposedModifier.materialize(composer, chipRowModifier);
        ComposeNodeFactory chipFactory = ComposeNodeParams.factory;
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(chipFactory);
        } else {
          composer.useNode();
        }

        ComposerUpdate.update(composer, ComposeNodeParams.setMeasurePolicy, chipRowPolicy);
        ComposerUpdate.update(composer, ComposeNodeParams.setCompositionLocalMap, chipLocalMap);
        ComposeNodeSetter chipSetKeyHash = ComposeNodeParams.setCompositeKeyHash;
        if ((composer.inserting)
            || (!Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash))) {
          NodeKeyUpdater.update(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
        }

        ComposerUpdate.update(composer, ComposeNodeParams.setModifier, chipMaterialized);

        // Known keys map to readable labels, so "att" shows "Has attachments". An unknown key such
        // as "starred" is shown as the key itself.
        String label = (String) MapCapacity.mapOf(new Pair("unread", "Unread"), new Pair("flagged", "Flagged"),
            new Pair("att", "Has attachments")).get(quickFilter);
        String chipLabel = label == null ? quickFilter : label;

        composer.startReplaceGroup(-1942366200);
        boolean chipChanged = composer.changed(viewModel);
        Object clearAction = composer.rememberedValue();
        if (chipChanged || clearAction == ComposerCache.EMPTY) {
          clearAction = new MailActions(28, viewModel);
          composer.updateRememberedValue(clearAction);
        }

        ClickAction onClearFilter = (ClickAction) clearAction;
        composer.end(false);
        ComposeComponents.chip(chipLabel, true, null, "close", null, 0.0f, 0.0f, onClearFilter, composer, 3120, 116);
        composer.end(true);
      }
      composer.end(false);
      // Closes the outer column node opened at the top.
      composer.end(true);
    }
    return Unit.INSTANCE;
  }
}
