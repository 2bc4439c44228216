/*
 * Draws the header block at the top of a lazy mail list as one column. In order it shows a large
 * title, an optional subtitle, a search pill, an optional sync-error banner, an optional outbox
 * banner, optional Focused/Other tabs and an optional chip for the active quick filter. Every
 * input arrives through the constructor and is read from fields during composition. Each tap
 * handler comes from the composer's remembered slot and is rebuilt only when an input it captures
 * changes. Nested layout nodes open with startReusableNode and close with endNode in strict
 * nesting order, and each conditional section sits inside its own replace group.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.mail.ActionFunction;
import app.mail.ui.ActionRunner;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.MailActions;
import app.mail3.Account;
import app.mail3.DraftState;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.MailItemTask;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsWidgets;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents a composable item that renders a search header.
 */
public final class SearchHeaderItem implements Function3<LazyItemScope, Composer, Integer, Unit> {

  /**
   * The route whose box is compared with "all" to decide whether the outbox banner shows; the
   * search and tab handlers also capture it.
   */
  public final InboxRoute $filter;
  public final ConversationViewModel $viewModel;

  /**
   * Palette supplying the surface, danger and text colors used throughout invoke.
   */
  public final ColorScheme $colors;
  /**
   * When non-null, the first element is the account whose email heads the sync-error banner, and
   * the second is the detail text under it.
   */
  public final Pair<Account, String> $syncError;

  /**
   * The outbox banner appears only when this is above zero. It also fills the "N in Outbox" label
   * when no queued message has failed.
   */
  public final int $outboxCount;
  /**
   * May be null; the search hint then falls back to "all mail".
   */
  public final Account $account;

  /**
   * Its outbox list is scanned each time the outbox banner composes, to count failed sends.
   */
  public final MailRepository $appState;
  public final String $title;

  /**
   * Gates the Focused/Other segmented control.
   */
  public final boolean $showFolders;
  /**
   * Given to the tab label mapper, which is rebuilt only when this number changes.
   */
  public final int $errorCount;

  /**
   * Key of the selected tab, passed straight to the segmented control; the tab keys offered are
   * focused and other.
   */
  public final String $selectedTab;

  /**
   * Nullable; a null subtitle draws no subtitle text.
   */
  public final String $subtitle;

  /**
   * Only assigns fields. Nothing is checked for null here, so the nullable inputs (subtitle,
   * syncError, account) are handled inside invoke.
   */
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

  @Override
  public final Unit invoke(final LazyItemScope item, final Composer composer, final Integer changed) {
    // Skipping needs bit 4 set, bit 0 clear and a composer that allows skipping. For example,
    // changed = 16 skips, while 17 or 0 always composes.
    int flags = changed.intValue();
    if ((flags & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The outer column stacks its children from the top with start alignment.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // Every layout below repeats this recipe: read the key hash and locals, materialize the
      // modifier, start a reusable node, create it on first insertion or reuse it otherwise, then
      // apply the measure policy, locals, key hash and modifier.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      // These setters and the node factory are fetched once and reused for the pill, error and
      // outbox nodes nested below.
      final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
      final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Q.d_2.set(composer, setLocalMap, localMap);
      final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is pushed only on first insertion or when the stored value differs from the
      // current hash, which avoids redundant updates on recomposition.
      if ((composer.getInserting())
          || (!Intrinsics.areEqual(composer.rememberedValue(), keyHash))) {
        n.F0_2.o(keyHash, composer, keyHash, setKeyHash);
      }

      final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Q.d_2.set(composer, setModifier, materialized);

      // Each section sits in a replace group with a fixed key. Every start must pair with an end
      // on every path, or the composer's group structure goes out of step.
      composer.startReplaceGroup(-1415219633);
      TextStyle titleStyle = AppTheme.textStyle(32.0f, 700, 0L, TextUnitKt.getEm(-0.025), 1.1f, composer, 4);
      composer.endReplaceGroup();
      float horizontalPadding = 20;
      Modifier titleModifier = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, horizontalPadding, 2, horizontalPadding, 0.0f, 8);
      M.x_2.Text(this.$title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 65532, composer, 0, 0);

      composer.startReplaceGroup(2011959433);
      String subtitle = this.$subtitle;
      ColorScheme colors = this.$colors;
      // A null subtitle draws nothing, but its replace group still opens and closes, so the group
      // layout is the same either way.
      if (subtitle != null) {
        TextStyle subtitleStyle = AppTheme.textStyle(13.0f, 400, colors.textSecondary, 0L, null, composer, 24);
        M.x_2.Text(subtitle, androidx.compose.foundation.layout.b_2.padding(modifierCompanion, horizontalPadding, 4, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, 65532, composer, 48, 0);
      }
      composer.endReplaceGroup();

      // These three sizes are shared by the pill, the banners, the tabs and the chip row below.
      float large = 16;
      float medium = 12;
      float small = 8;

      // Search pill
      Modifier pillModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifierCompanion,
          large, medium, large, small), 1.0f), 40), RoundedCornerShapeKt.RoundedCornerShape(medium));
      Modifier pillBackground = androidx.compose.foundation.a_2.background(pillModifier, colors.surface, RectangleShapeKt.getRectangleShape());
      composer.startReplaceGroup(2011972864);
      ConversationViewModel viewModel = this.$viewModel;
      // Composer.changed records each input. Because the results are ORed, a change in either the
      // view model or the filter discards the remembered handler.
      boolean viewModelChanged = composer.changed(viewModel);
      InboxRoute filter = this.$filter;
      boolean searchChanged = viewModelChanged | composer.changed(filter);
      Object searchAction = composer.rememberedValue();
      // The remembered handler is reused across recompositions. It is rebuilt only when an input
      // changed or when the slot is still empty on first composition.
      if (searchChanged || searchAction == Composer.Companion.getEmpty()) {
        searchAction = new MailItemTask(viewModel, filter, 5);
        composer.updateRememberedValue(searchAction);
      }

      Function0 onSearchClick = (Function0) searchAction;
      composer.endReplaceGroup();
      // The background is applied before the clickable wrapper and the inner padding after it, so
      // the background and tap area cover the pill's outer bounds.
      Modifier pillContent = androidx.compose.foundation.layout.b_2.padding(SettingsWidgets.clickable(pillBackground, null, false, onSearchClick, 3), medium, 0.0f, 2);
      MeasurePolicy pillPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(small), Alignment.Companion.getCenterVertically(), composer, 54);
      int pillKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap pillLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier pillMaterialized = ComposedModifierKt.materializeModifier(composer, pillContent);
      composer.startReusableNode();
      // This row is nested inside the outer column and reuses the same factory and setters fetched
      // for it.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }

      Q.d_2.set(composer, setMeasurePolicy, pillPolicy);
      Q.d_2.set(composer, setLocalMap, pillLocalMap);
      if ((composer.getInserting())
          || (!Intrinsics.areEqual(composer.rememberedValue(), pillKeyHash))) {
        n.F0_2.o(pillKeyHash, composer, pillKeyHash, setKeyHash);
      }

      Q.d_2.set(composer, setModifier, pillMaterialized);

      androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
      ComposeComponents.Icon("search", null, 20.0f, colors.textTertiary, false, false, composer, 390, 50);

      Account account = this.$account;
      String accountName;
      // A null account, or one with a null name, gives "Search all mail". An account named Work
      // gives "Search Work".
      if (account == null || (accountName = account.name) == null) {
        accountName = "all mail";
      }
      String searchHint = "Search " + accountName;
      TextStyle hintStyle = AppTheme.textStyle(15.0f, 400, colors.textTertiary, 0L, null, composer, 24);

      M.x_2.Text(searchHint, rowScope.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, 65532, composer, 0, 0);
      // Closes the pill row; the outer column stays open until the final endNode.
      composer.endNode();

      composer.startReplaceGroup(2011991035);
      // The danger color is read outside the sync check because the outbox banner also uses it to
      // tint its icon when sends have failed.
      long errorColor = colors.danger;
      Pair<Account, String> syncError = this.$syncError;
      // The banner exists only while a sync error pair is present; without one, its replace group
      // is empty.
      if (syncError != null) {
        Modifier errorBackground = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifierCompanion,
            large, 4), 1.0f), RoundedCornerShapeKt.RoundedCornerShape(medium)), j0.s_2.copy(0.1f, errorColor), RectangleShapeKt.getRectangleShape());
        composer.startReplaceGroup(2011997498);
        // The error handler captures both the view model and the error pair, so a new error pair
        // yields a new handler.
        boolean errorChanged = composer.changed(viewModel) | composer.changed(syncError);
        Object errorAction = composer.rememberedValue();
        if (errorChanged || errorAction == Composer.Companion.getEmpty()) {
          errorAction = new ActionRunner(viewModel, syncError, 8);
          composer.updateRememberedValue(errorAction);
        }

        Function0 onErrorClick = (Function0) errorAction;
        composer.endReplaceGroup();
        Modifier errorContent = androidx.compose.foundation.layout.b_2.padding(SettingsWidgets.clickable(errorBackground, null, false, onErrorClick, 3), medium);
        MeasurePolicy errorPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
        int errorKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap errorLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorContent);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }

        Q.d_2.set(composer, setMeasurePolicy, errorPolicy);
        Q.d_2.set(composer, setLocalMap, errorLocalMap);
        if ((composer.getInserting())
            || (!Intrinsics.areEqual(composer.rememberedValue(), errorKeyHash))) {
          n.F0_2.o(errorKeyHash, composer, errorKeyHash, setKeyHash);
        }

        Q.d_2.set(composer, setModifier, errorMaterialized);

        ComposeComponents.Icon("error", null, 20.0f, colors.danger, false, false, composer, 390, 50);
        // The text column takes the remaining row width beside the error icon.
        Modifier errorTextModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
        MeasurePolicy errorTextPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int errorTextKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap errorTextLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier errorTextMaterialized = ComposedModifierKt.materializeModifier(composer, errorTextModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }

        Q.d_2.set(composer, setMeasurePolicy, errorTextPolicy);
        Q.d_2.set(composer, setLocalMap, errorTextLocalMap);
        if ((composer.getInserting())
            || (!Intrinsics.areEqual(composer.rememberedValue(), errorTextKeyHash))) {
          n.F0_2.o(errorTextKeyHash, composer, errorTextKeyHash, setKeyHash);
        }

        Q.d_2.set(composer, setModifier, errorTextMaterialized);

        // The first element of the pair is cast to Account for its email, and the second is cast
        // to String and shown beneath as detail text.
        M.x_2.Text("Couldn't sync ".concat(((Account) syncError.getFirst()).email), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.5f, 600, colors.text, 0L, null, composer, 24), 65534, composer, 0, 0);
        M.x_2.Text((String) syncError.getSecond(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, AppTheme.textStyle(12.5f, 400, colors.textSecondary, 0L, null, composer, 24), 55294, composer, 0, 3120);
        // The first endNode closes the text column and the second closes the banner row, matching
        // the two startReusableNode calls above in reverse order.
        composer.endNode();
        composer.endNode();
      }
      composer.endReplaceGroup();

      composer.startReplaceGroup(2012019091);
      int outboxCount = this.$outboxCount;
      // Needs a positive count and a box exactly equal to "all". A null box compares unequal
      // through Intrinsics.areEqual, so the banner is hidden.
      if (outboxCount > 0 && Intrinsics.areEqual(filter.box, "all")) {
        Modifier outboxBackground = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifierCompanion,
            large, 4), 1.0f), RoundedCornerShapeKt.RoundedCornerShape(medium)), colors.surface, RectangleShapeKt.getRectangleShape());
        composer.startReplaceGroup(2012025835);
        // Only the view model is captured, so only a change to it rebuilds the outbox handler.
        boolean outboxChanged = composer.changed(viewModel);
        Object outboxAction = composer.rememberedValue();
        if (outboxChanged || outboxAction == Composer.Companion.getEmpty()) {
          outboxAction = new MailActions(27, viewModel);
          composer.updateRememberedValue(outboxAction);
        }

        Function0 onOutboxClick = (Function0) outboxAction;
        composer.endReplaceGroup();
        Modifier outboxContent = androidx.compose.foundation.layout.b_2.padding(SettingsWidgets.clickable(outboxBackground, null, false, onOutboxClick, 3), medium);
        MeasurePolicy outboxPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), Alignment.Companion.getCenterVertically(), composer, 54);
        int outboxKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap outboxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier outboxMaterialized = ComposedModifierKt.materializeModifier(composer, outboxContent);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }

        Q.d_2.set(composer, setMeasurePolicy, outboxPolicy);
        Q.d_2.set(composer, setLocalMap, outboxLocalMap);
        if ((composer.getInserting())
            || (!Intrinsics.areEqual(composer.rememberedValue(), outboxKeyHash))) {
          n.F0_2.o(outboxKeyHash, composer, outboxKeyHash, setKeyHash);
        }

        Q.d_2.set(composer, setModifier, outboxMaterialized);

        // Count outbox messages whose sending failed
        SnapshotStateList outbox = this.$appState.outbox;
        int failedCount;
        if (outbox == null || !outbox.isEmpty()) {
          ListIterator iterator = outbox.listIterator();
          failedCount = 0;
          while (iterator.hasNext()) {
            // Only Failed entries are counted. The increment is checked for turning negative, so
            // an int overflow throws instead of wrapping.
            if (((OutgoingMessage) iterator.next()).state == DraftState.Failed && ++failedCount < 0) {
              CollectionsKt.throwCountOverflow();
              throw null;
            }
          }
        } else {
          failedCount = 0;
        }

        // Any failure switches the icon to error and tints it with the danger color. With no
        // failures it shows the outbox icon in the secondary text color.
        String outboxIcon = failedCount > 0 ? "error" : "outbox";
        ComposeComponents.Icon(outboxIcon, null, 20.0f, failedCount <= 0 ? colors.textSecondary : errorColor, false, false, composer, 384, 50);

        // One failure reads "1 message couldn't be sent" and three read "3 messages couldn't be
        // sent". With no failures and outboxCount 2 it reads "2 in Outbox".
        String outboxLabel = failedCount > 0
            ? failedCount + " message" + (failedCount > 1 ? "s" : "") + " couldn't be sent"
            : outboxCount + " in Outbox";
        TextStyle outboxStyle = AppTheme.textStyle(13.5f, 500, 0L, 0L, null, composer, 28);
        M.x_2.Text(outboxLabel, rowScope.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, outboxStyle, 65532, composer, 0, 0);
        // The trailing chevron is drawn after the weighted label, so it stays at the row's end.
        ComposeComponents.Icon("chevron_right", null, 20.0f, colors.textTertiary, false, false, composer, 390, 50);
        composer.endNode();
      }
      composer.endReplaceGroup();

      composer.startReplaceGroup(2012051221);
      if (this.$showFolders) {
        // Keys focused and other are labelled Focused and Other. This list is built anew on each
        // composition and is not remembered.
        List tabs = CollectionsKt.listOf(new Pair[]{new Pair("focused", "Focused"), new Pair("other", "Other")});
        composer.startReplaceGroup(2012054537);
        boolean tabsChanged = composer.changed(viewModel) | composer.changed(filter);
        Object tabAction = composer.rememberedValue();
        if (tabsChanged || tabAction == Composer.Companion.getEmpty()) {
          // The tab handler captures the view model and filter, so a change to either replaces it.
          tabAction = new ActionFunction(viewModel, 7, filter);
          composer.updateRememberedValue(tabAction);
        }

        Function1 onTabSelected = (Function1) tabAction;
        composer.endReplaceGroup();
        Modifier tabsModifier = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, large, 4, large, 6);
        composer.startReplaceGroup(2012060056);
        int errorCount = this.$errorCount;
        // The label mapper depends only on the error count, so it is rebuilt only when that count
        // changes.
        boolean countChanged = composer.changed(errorCount);
        Object labelMapper = composer.rememberedValue();
        if (countChanged || labelMapper == Composer.Companion.getEmpty()) {
          labelMapper = new FilterMapper(errorCount, 0);
          composer.updateRememberedValue(labelMapper);
        }

        Function1 tabLabel = (Function1) labelMapper;
        composer.endReplaceGroup();
        app.ui.settings.ComposeComponentsKt.SegmentedControl(tabs, this.$selectedTab, onTabSelected, tabsModifier, tabLabel, composer, 6, 0);
      }
      composer.endReplaceGroup();

      // The chip row composes only while a quick filter value is present.
      String quickFilter = (String) viewModel.quickFilter.getValue();
      composer.startReplaceGroup(2012064125);
      if (quickFilter != null) {
        Modifier chipRowModifier = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, large, small, 0.0f, 10, 4);
        MeasurePolicy chipRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        int chipKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipRowModifier);
        // This block fetches the node factory and setters again instead of reusing the outer ones;
        // both come from the same ComposeUiNode.Companion getters.
        Function0 chipFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(chipFactory);
        } else {
          composer.useNode();
        }

        Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), chipRowPolicy);
        Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), chipLocalMap);
        Function2 chipSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if ((composer.getInserting())
            || (!Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash))) {
          n.F0_2.o(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
        }

        Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), chipMaterialized);

        // Known keys map to friendly labels. An unknown key such as "custom" is shown as is,
        // because of the null fallback below.
        String label = (String) MapsKt.mapOf(new Pair("unread", "Unread"), new Pair("flagged", "Flagged"),
            new Pair("att", "Has attachments")).get(quickFilter);
        String chipLabel = label == null ? quickFilter : label;

        composer.startReplaceGroup(-1942366200);
        boolean chipChanged = composer.changed(viewModel);
        Object clearAction = composer.rememberedValue();
        if (chipChanged || clearAction == Composer.Companion.getEmpty()) {
          clearAction = new MailActions(28, viewModel);
          composer.updateRememberedValue(clearAction);
        }

        Function0 onClearFilter = (Function0) clearAction;
        composer.endReplaceGroup();
        // The chip is drawn with a close icon and the remembered handler, which is keyed only on
        // the view model.
        SettingsWidgets.filterChip(chipLabel, true, null, "close", null, 0.0f, 0.0f, onClearFilter, composer, 3120, 116);
        composer.endNode();
      }
      composer.endReplaceGroup();
      // Closes the outer column opened by the first startReusableNode, after all optional
      // sections.
      composer.endNode();
    }
    return Unit.INSTANCE;
  }
}
