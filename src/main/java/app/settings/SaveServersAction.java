/*
 * A composable app-bar action held as a Function3 over RowScope. The generic invoke unboxes its
 * arguments, and the private overload draws either a progress spinner or a Save pill button,
 * depending on isEditing. The button's click is a SetupAccountAction built from all eight captured
 * fields. It is kept in the composition's remembered slot, so recompositions reuse it until the
 * dispatcher, repository, account, title or navigator changes.
 */
package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ProgressIndicatorKt;
import app.mail.ui.ConversationViewModel;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * App bar action for the signature editor: it shows a spinner while isEditing is true, and a Save
 * button otherwise.
 */
public final class SaveServersAction implements Function3 {
   /**
    * Read on every composition to choose between spinner and button; because it is snapshot state,
    * a change to it triggers recomposition.
    */
   public final MutableState isEditing;
   public final SnapshotStateMap sheetState;
   public final MutableState editingText;
   public final String title;
   /**
    * The scope handed to the click action; it is compared by instance, so a new scope object
    * rebuilds the action.
    */
   public final kotlinx.coroutines.internal.ContextScope dispatcher;
   public final ConversationViewModel navigator;
   public final Account account;
   public final MailRepository repository;

   /**
    * The parameter order differs from the field order: editingText comes second and sheetState
    * third.
    */
   public SaveServersAction(MutableState isEditing, MutableState editingText, SnapshotStateMap sheetState, String title, kotlinx.coroutines.internal.ContextScope dispatcher, ConversationViewModel navigator, Account account, MailRepository repository) {
      this.isEditing = isEditing;
      this.sheetState = sheetState;
      this.editingText = editingText;
      this.title = title;
      this.dispatcher = dispatcher;
      this.navigator = navigator;
      this.account = account;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // The changed argument arrives boxed, and intValue unboxes it before the typed overload
      // reads its bits.
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   private final void invoke(RowScope $this$AppBar, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$AppBar, "$this$AppBar");
      // Skips recomposition when the inputs are unchanged and the composer allows skipping.
      if (($changed & 17) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Cast to Boolean and then unboxed, so a null value in isEditing throws here.
         boolean editing = (Boolean)this.isEditing.getValue();
         Modifier.Companion companion = Modifier.Companion;
         // Each branch opens its own replace group with a distinct key, so the slots of the
         // spinner branch are never reused for the button branch, or the other way round.
         if (editing) {
            // saving in progress: show a spinner instead of the button
            $composer.startReplaceGroup(-1225347624);
            Modifier modifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.layout.b_2.padding(companion, 0.0F, 0.0F, 16, 0.0F, 11), 22);
            // Reads the theme colours so the spinner uses the accent colour.
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme)$composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            M.n_2.a(modifier, colors.accent, (float)2.5, 0L, 0, $composer, 390, 24);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1225342949);
            // This inner group holds only the remembered click action, which keeps its slot apart
            // from the button's own slots.
            $composer.startReplaceGroup(-1225342484);
            kotlinx.coroutines.internal.ContextScope dispatcher = this.dispatcher;
            // The click action is rebuilt only when a checked input changes; otherwise the
            // remembered instance is reused.
            boolean changed = $composer.changedInstance(dispatcher);
            MailRepository repository = this.repository;
            changed = changed | $composer.changedInstance(repository);
            Account account = this.account;
            changed = changed | $composer.changed(account) | $composer.changed(this.title);
            ConversationViewModel navigator = this.navigator;
            changed = changed | $composer.changed(navigator);
            Object remembered = $composer.rememberedValue();
            // Composer.Companion.empty means nothing is remembered yet, so the first composition always
            // builds the action.
            if (changed || remembered == Composer.Companion.getEmpty()) {
               // isEditing, editingText and sheetState are not in the change check, so the
               // remembered action keeps the instances it was built with.
               remembered = new SetupAccountAction(this.isEditing, this.editingText, this.sheetState, this.title, dispatcher, navigator, account, repository);
               // Stores the new action, so later compositions get it back from rememberedValue
               // until a checked input changes.
               $composer.updateRememberedValue(remembered);
            }

            Function0 action = (Function0)remembered;
            $composer.endReplaceGroup();
            // Calls the Java bridge in ComposeComponents, which unpacks the Long colour before
            // drawing; the trailing ints are Compose's changed and default masks.
            ComposeComponents.TextPillButton("Save", action, androidx.compose.foundation.layout.b_2.padding(companion, 0.0F, 0.0F, 6, 0.0F, 11), 0L, null, 0.0F, 0.0F, $composer, 390, 120);
            $composer.endReplaceGroup();
         }
      }

   }
}
