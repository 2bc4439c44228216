package app.mail.ui2;

import actions.MailListModel;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.mail3.Signature2;
import app.ui.common.EmptyStates;
import app.ui.settings.SettingsButtons;
import app.ui.settings.SettingsRow;
import app.ui.theme.AppTheme;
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
   * kind picks what invoke renders: 0 the rule cards, 1 the rules page, 2 the action button, 3 the
   * signatures page, and any other value the quick replies. The first constructor fixes kind at 2
   * and the third fixes it at 4.
   */
  public final int kind;
  public final MailListModel navigator;
  public final MailRepository state;
  public final AppTheme palette;

  /**
   * The two three-argument constructors differ only in the order of navigator and state, and that
   * order alone decides whether kind is 2 or 4.
   */
  public SettingsSection(final MailListModel navigator,
                         final MailRepository state,
                         final AppTheme palette) {
    kind = 2;
    this.navigator = navigator;
    this.state = state;
    this.palette = palette;
  }

  public SettingsSection(final MailRepository state,
                         final MailListModel navigator,
                         final AppTheme palette,
                         final int kind) {
    this.kind = kind;
    this.state = state;
    this.navigator = navigator;
    this.palette = palette;
  }

  public SettingsSection(final MailRepository state,
                         final AppTheme palette,
                         final MailListModel navigator) {
    kind = 4;
    this.state = state;
    this.palette = palette;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(final Object a, final Object b, final Object c) {
    // Every branch casts a to a scope, b to Q.q_2 and c to a Number, so other argument types throw
    // ClassCastException.
    switch (kind) {
      case 0: {
        // One card per rule.
        A.A_2 scope = (A.A_2) a;
        Q.q_2 composer = (Q.q_2) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$G");
        // 0x11 keeps bits 0x01 and 0x10, and the test holds only when 0x10 is set and 0x01 is
        // clear. For example, changed 16 or 48 passes, but 17 does not.
        if ((changed & 0x11) == 16 && composer.C()) {
          composer.S();
        } else {
          MailRepository state = this.state;
          // index counts from 0 in iteration order, so the first rule's RuleRow gets 0.
          Iterator iterator = state.rules.f().c.iterator();
          int index = 0;
          while (iterator.hasNext()) {
            Object item = iterator.next();
            Rule rule = (Rule) item;
            SettingsRow.card(Y.f_2.b(-81928093, new RuleRow(this.navigator, rule, state, index, palette), composer),
                composer, 6);
            index++;
          }
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // The rules page: an empty state, or a group holding the rules.
        A.A_2 scope = (A.A_2) a;
        Q.q_2 composer = (Q.q_2) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        if ((changed & 0x11) == 16 && composer.C()) {
          composer.S();
        } else {
          MailRepository state = this.state;
          // Each branch calls composer.Y with its own key and ends with composer.q(false), so both
          // paths keep the same pairing.
          if (state.rules.isEmpty()) {
            composer.Y(-1562775355);
            EmptyStates.emptyState("rule", "No rules yet.", composer, 54);
            composer.q(false);
          } else {
            composer.Y(-1562772490);
            SettingsRow.group(null, null, false, 0.0F,
                Y.f_2.b(-1607418939, new SettingsSection(state, this.navigator, palette, 0), composer), composer,
                24576, 15);
            composer.q(false);
          }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        // The page's action button.
        A.o0_2 scope = (A.o0_2) a;
        Q.q_2 composer = (Q.q_2) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        if ((changed & 0x11) == 16 && composer.C()) {
          composer.S();
        } else {
          composer.Y(-1474100497);
          MailListModel navigator = this.navigator;
          boolean navigatorChanged = composer.f(navigator);
          MailRepository state = this.state;
          // Bitwise | evaluates both checks, even when the first is already true.
          boolean invalid = navigatorChanged | composer.h(state);
          Object remembered = composer.N();
          // The action is rebuilt only when navigator or state changed, or when the slot still
          // holds Q.m_2.a. Otherwise the stored instance is reused, so onClick stays the same
          // object across calls.
          if (invalid || remembered == Q.m_2.a) {
            remembered = new SettingsAction(navigator, state, 2);
            composer.i0(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.q(false);
          SettingsButtons.iconButton("person_add", onClick, null, palette.accent, 0.0F, 0.0F, false, null, composer, 6,
              244);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        // The signatures page.
        A.A_2 scope = (A.A_2) a;
        Q.q_2 composer = (Q.q_2) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        // The test is inverted compared with the other branches, and the else at the end calls
        // composer.S().
        if ((changed & 0x11) != 16 || !composer.C()) {
          composer.Y(1192663325);
          MailRepository state = this.state;
          a0.r_2 signatures = state.signatures;
          boolean empty = signatures.isEmpty();
          Q.V_2 emptyMarker = Q.m_2.a;
          MailListModel navigator = this.navigator;
          c0.l_2 modifier = c0.l_2.a;
          // The empty-state column and its create button appear only when there are no signatures.
          // The list container below is emitted either way and then holds no cards.
          if (empty) {
            c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            c0.e_2 alignment = c0.b_2.r;
            A.z_2 measurePolicy = A.x_2.a(A.k_2.c, alignment, composer, 48);
            int hash = composer.P;
            Q.m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, fillModifier);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
              composer.l(factory);
            } else {
              composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, measurePolicy);
            Q.d_2.V(composer, z0.j_2.e, locals);
            z0.h_2 setHash = z0.j_2.g;
            // The hash is written again when composer.O is set or when the stored value differs
            // from composer.P read above.
            if (composer.O || !Intrinsics.areEqual(composer.N(), hash)) {
              n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.V(composer, z0.j_2.d, materialized);
            EmptyStates.emptyState("signature", "No signatures yet.", composer, 54);
            composer.Y(-864646525);
            boolean navigatorChanged = composer.f(navigator);
            Object remembered = composer.N();
            if (navigatorChanged || remembered == emptyMarker) {
              remembered = new NavigatorAction(29, navigator);
              composer.i0(remembered);
            }
            Function0 onCreate = (Function0) remembered;
            composer.q(false);
            SettingsButtons.button("Create signature", onCreate, null, null, null, 0.0F, composer, 6, 60);
            composer.q(true);
          }
          // This runs on both paths and matches composer.Y(1192663325).
          composer.q(false);
          float horizontal = 16;
          // Padding is 16 on the left and right, 14 on top and 0 on the bottom.
          c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, horizontal, 14, horizontal, 0.0F, 8);
          // Rows are spaced 10 apart.
          A.z_2 listPolicy = A.x_2.a(A.k_2.g(10), c0.b_2.q, composer, 6);
          int listHash = composer.P;
          Q.m0_2 listLocals = composer.m();
          c0.o_2 listMaterialized = c0.a_2.d(composer, paddedModifier);
          z0.k_2.d.getClass();
          z0.i_2 listFactory = z0.j_2.b;
          composer.c0();
          if (composer.O) {
            composer.l(listFactory);
          } else {
            composer.l0();
          }
          Q.d_2.V(composer, z0.j_2.f, listPolicy);
          Q.d_2.V(composer, z0.j_2.e, listLocals);
          z0.h_2 listSetHash = z0.j_2.g;
          if (composer.O || !Intrinsics.areEqual(composer.N(), listHash)) {
            n.F0_2.o(listHash, composer, listHash, listSetHash);
          }
          Q.d_2.V(composer, z0.j_2.d, listMaterialized);
          composer.Y(-864639570);
          ListIterator iterator = signatures.listIterator();
          while (true) {
            L2.a_2 cursor = (L2.a_2) iterator;
            if (!cursor.hasNext()) {
              break;
            }
            Signature2 signature = (Signature2) cursor.next();
            composer.Y(466795393);
            // The key covers both navigator and signature, so each card's action is rebuilt when
            // its own signature changes.
            boolean invalid = composer.f(navigator) | composer.f(signature);
            Object remembered = composer.N();
            if (invalid || remembered == emptyMarker) {
              remembered = new SignatureAction(navigator, signature, 1);
              composer.i0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.q(false);
            SettingsRow.clickableCard(null, onClick,
                Y.f_2.b(-1989869477, new SignatureContent(signature, 9, palette), composer), composer, 384, 1);
          }
          composer.q(false);
          composer.q(true);
          composer.Y(1192694372);
          // The per-account defaults group needs at least one account and at least one signature.
          if (!state.accounts.isEmpty() && !signatures.isEmpty()) {
            SettingsRow.group("Defaults per account and address",
                "Pick different signatures for new messages and for replies and forwards. Each send-as address can have its own.",
                false, 0.0F, Y.f_2.b(-225537689, new RepositoryContent(state, 2), composer), composer, 24630, 12);
          }
          composer.q(false);
          // This final group is shown on every path through this branch, including when there are
          // no signatures.
          SettingsRow.group(null, null, true, 0.0F, Y.f_2.b(-636917127, new NavigatorContent(8, navigator), composer),
              composer, 24960, 11);
        } else {
          composer.S();
        }
        return Unit.INSTANCE;
      }
      default: {
        // The quick replies, followed by the row that adds one.
        A.A_2 scope = (A.A_2) a;
        Q.q_2 composer = (Q.q_2) b;
        int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$G");
        if ((changed & 0x11) != 16 || !composer.C()) {
          composer.Y(-1210756151);
          MailRepository state = this.state;
          Iterator iterator = state.quickReplies.f().c.iterator();
          int index = 0;
          Q.V_2 emptyMarker;
          MailListModel navigator;
          AppTheme palette;
          // emptyMarker, navigator and palette are assigned before the hasNext check. That way
          // they hold values after the loop even when there are no quick replies, and the add row
          // below reads them.
          while (true) {
            boolean hasNext = iterator.hasNext();
            emptyMarker = Q.m_2.a;
            navigator = this.navigator;
            palette = this.palette;
            if (!hasNext) {
              break;
            }
            Object item = iterator.next();
            String reply = (String) item;
            Y.a_2 trailing = Y.f_2.b(-1876393529, new QuickReplyTrailing(palette, state, index), composer);
            composer.Y(-2093471900);
            // index is part of the key, so a reply that moves to another position gets a new
            // action carrying its new index.
            boolean invalid = composer.f(navigator) | composer.f(reply) | composer.h(state) | composer.d(index);
            Object remembered = composer.N();
            if (invalid || remembered == emptyMarker) {
              remembered = new QuickReplyAction(navigator, state, reply, index);
              composer.i0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.q(false);
            SettingsRow.row(reply, null, "bolt", null, false, null, null, null, false, false, null, 0, null, trailing,
                null, onClick, composer, 384, 3072, 24570);
            index++;
          }
          composer.q(false);
          long accent = palette.accent;
          j0.s_2 iconColor = new j0.s_2(accent);
          j0.s_2 textColor = new j0.s_2(palette.accent);
          composer.Y(-1210740747);
          boolean invalid = composer.f(navigator) | composer.h(state);
          Object remembered = composer.N();
          if (invalid || remembered == emptyMarker) {
            remembered = new SettingsAction(navigator, state, 3);
            composer.i0(remembered);
          }
          Function0 onAdd = (Function0) remembered;
          composer.q(false);
          // The add row is always shown, even when the list is empty, and its icon and text both
          // use palette.accent.
          SettingsRow.row("Add quick reply", null, "add", iconColor, false, null, null, null, false, false, textColor, 0,
              null, null, null, onAdd, composer, 390, 0, 31730);
        } else {
          composer.S();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
