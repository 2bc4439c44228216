/*
 * Composable content for an account's signature settings, chosen by kind. The page form shows a
 * placeholder row when the repository has no signatures. Otherwise it shows two labelled rows
 * whose contents are new instances of this class with kind 0 and kind 1. Those pickers list the
 * shared items, preselect the account's current signature for new messages or for replies, and
 * write changes back through a remembered AccountUpdater.
 */
package app.settings;

import java.util.ArrayList;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.ui.settings.SettingsComponents;

public final class SignatureSectionContent implements Function3 {
   // 0: new-message picker, 1: reply picker, 2: whole page
   public final int kind;
   public final ArrayList items;
   public final Account account;
   public final MailRepository repository;

   /**
    * Row-picker constructor. Kind 0 selects invokeNewMessages and kind 1 selects invokeReplies.
    */
   public SignatureSectionContent(ArrayList items, Account account, MailRepository repository, int kind) {
      this.kind = kind;
      this.items = items;
      this.account = account;
      this.repository = repository;
   }

   /**
    * Page constructor; kind is fixed at 2.
    */
   public SignatureSectionContent(MailRepository repository, ArrayList items, Account account) {
      this.kind = 2;
      this.repository = repository;
      this.items = items;
      this.account = account;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Unit result;
      switch (this.kind) {
         case 0:
            this.invokeNewMessages((ColumnScope)scope, (Composer)composerArg, ((Number)changedArg).intValue());
            result = Unit.INSTANCE;
            break;
         case 1:
            this.invokeReplies((ColumnScope)scope, (Composer)composerArg, ((Number)changedArg).intValue());
            result = Unit.INSTANCE;
            break;
         default:
            ColumnScope $this$Page = (ColumnScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter($this$Page, "$this$Page");
            // Skips only when bits 0 and 4 read exactly 16 and the composer allows skipping. For
            // example, changed 16 skips, while changed 17 or 0 recomposes.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (this.repository.signatures.isEmpty()) {
               // With no signatures, a single placeholder row with fixed content replaces both
               // pickers. The distinct replace-group keys keep the slots of each branch apart.
               composer.startReplaceGroup(-685703601);
               SettingsComponents.LabeledRow(null, null, false, 0.0F, ComposeConstants.itemContent, composer, 24576, 15);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(218168226);
               ArrayList items = this.items;
               Account account = this.account;
               // Each row's content is this class again with kind 0 or 1, sharing the same items,
               // account and repository.
               SettingsComponents.LabeledRow("New messages", null, true, 0.0F, ComposableLambdaKt.rememberComposableLambda(952456680, true, new SignatureSectionContent(items, account, this.repository, 0), composer, 0), composer, 24966, 10);
               SettingsComponents.LabeledRow("Replies and forwards", null, true, 0.0F, ComposableLambdaKt.rememberComposableLambda(836824415, true, new SignatureSectionContent(items, account, this.repository, 1), composer, 0), composer, 24966, 10);
               composer.endReplaceGroup();
            }

            result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Picker for new messages: shows the items with account.sigNew selected.
    */
   private final void invokeNewMessages(ColumnScope $this$G, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$G, "$this$G");
      if (($changed & 17) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Account account = this.account;
         String selected = account.sigNew;
         // A null signature id is passed on as none.
         if (selected == null) {
            selected = "none";
         }

         $composer.startReplaceGroup(-1987791047);
         MailRepository repository = this.repository;
         // The updater is rebuilt when repository or account changes; this picker passes mode 1 and
         // the replies picker passes mode 2.
         boolean changed = $composer.changedInstance(repository) | $composer.changed(account);
         // The empty marker means this slot holds no value yet, so the first composition always
         // builds an updater.
         Object remembered = $composer.rememberedValue();
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new AccountUpdater(repository, account, 1);
            $composer.updateRememberedValue(remembered);
         }

         Function1 onValueChangeEvent = (Function1)remembered;
         $composer.endReplaceGroup();
         // The items, the current id and the callback go to the shared list component.
         SettingsComponents.ItemList(this.items, selected, onValueChangeEvent, $composer, 0);
      }

   }

   /**
    * Works like invokeNewMessages but reads sigReply, and it uses its own group key so that its
    * remembered updater is kept apart.
    */
   private final void invokeReplies(ColumnScope $this$G, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$G, "$this$G");
      if (($changed & 17) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Account account = this.account;
         String selected = account.sigReply;
         if (selected == null) {
            selected = "none";
         }

         $composer.startReplaceGroup(-1987785765);
         MailRepository repository = this.repository;
         // Uses | rather than || so that both change checks always run.
         boolean changed = $composer.changedInstance(repository) | $composer.changed(account);
         Object remembered = $composer.rememberedValue();
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new AccountUpdater(repository, account, 2);
            $composer.updateRememberedValue(remembered);
         }

         Function1 onValueChangeEvent = (Function1)remembered;
         $composer.endReplaceGroup();
         SettingsComponents.ItemList(this.items, selected, onValueChangeEvent, $composer, 0);
      }

   }
}
