/*
 * Builds the message compose screen and the outbox screen, and turns compose state into
 * OutgoingMessage records. ComposeScreen first resolves a stored draft, the message being
 * answered, the mode, a message id and the sender from the route and the MailRepository. It
 * remembers every editable field as snapshot state and passes those same state objects to its
 * effects, callbacks and header lambdas. saveDraft and scheduleSend both go through buildDraft,
 * which copies that state into an OutgoingMessage keyed by the screen's id, then write it to the
 * outbox or queue it for sending. OutboxScreen splits the outbox by draft state, and
 * recipientField ranks contact suggestions for one address row.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import app.mail.ui.ComposeState;
import actions.ComposeMode;
import app.PhotoUtils;
import app.mail3.Account;
import app.mail3.Attachment;
import app.mail3.Contact;
import data.ContactComparator;
import app.mail3.DraftState;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import data.MatchComparator;
import app.mail3.OutgoingMessage;
import app.mail3.Signature2;
import app.mail3.SignatureLayout;
import com.mohamedrejeb.richeditor.model.RichTextState;
import editor.EditorText;
import mail.FormatBarContent;
import app.theme.ColorScheme;
import app.theme.AppTheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.mail.ui2.ScreenRecompose;
import app.ui.settings.StateSetter;

/**
 * Holds only static composables and helpers and keeps no instance state. State lives in the
 * Compose slot table and in the objects each method receives. Any helper that edits a message must
 * therefore be given the same state objects that ComposeScreen remembered.
 */
public abstract class ComposeMessageKt {
   public static final kotlin.text.Regex emailPattern = new kotlin.text.Regex("^[^\\s@<>,;]+@[^\\s@<>,;]+\\.[^\\s@<>,;]+$");

   /**
    * Entry composable for composing one message; route supplies the draft id, reply target,
    * requested mode and requested sender. Most values are remembered on the first pass and then
    * held for the screen's life, so a later change to route does not reload the draft or the reply
    * message; only callbacks keyed on changed inputs are rebuilt. The body emits one full-size
    * column holding the header, a weighted scrolling column with every field, the animated format
    * bar and a fixed toolbar row.
    */
   public static final void ComposeScreen(ComposeState route, boolean embedded, androidx.compose.runtime.Composer composer, final int $changed) {
      composer.startRestartGroup(-2097941357);
      int $dirty = $changed;
      // The low bits of $changed describe route. When the caller left them at zero, the composer's
      // instance comparison decides: 4 marks route as changed and 2 marks it as the same as last
      // time.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changedInstance(route) ? 4 : 2);
      }

      // The embedded bits are set unconditionally, so the skip test below depends only on route
      // and on whether the composer is able to skip.
      $dirty |= 48;
      // Work is skipped only when route was reported unchanged (mask 19 leaves 18) and the
      // composer allows skipping; otherwise the whole body runs again.
      if (($dirty & 19) != 18 || !composer.getSkipping()) {
         ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
         MailRepository repository = model.getRepository();
         composer.startReplaceGroup(-1794834665);
         ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
         composer.endReplaceGroup();
         Object scopeSlot = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // On the first composition the slot is empty, so a coroutine scope tied to this
         // composition is created and remembered; later passes reuse it. The file, photo, drop,
         // shrink and include-originals callbacks all receive this scope, so any work they launch
         // in it ends when ComposeScreen leaves composition.
         kotlinx.coroutines.CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeSlot == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : scopeSlot)).getCoroutineScope();
         composer.startReplaceGroup(-307056110);
         Object draftSlot = composer.rememberedValue();
         // The stored draft is looked up once, as the first outbox entry whose id equals
         // route.getDraftId(). A missing id, or an id with no match, remembers null, and the
         // screen then acts as a fresh message. Because the result is remembered, later edits to
         // the outbox do not swap the draft object used by saves and sends.
         if (draftSlot == empty) {
            String requestedDraftId = route.getDraftId();
            if (requestedDraftId != null) {
               Iterator outboxIterator = repository.outbox.iterator();
               while (true) {
                  Object candidate;
                  if (outboxIterator.hasNext()) {
                     candidate = outboxIterator.next();
                     if (!kotlin.jvm.internal.Intrinsics.areEqual(((OutgoingMessage) candidate).id, requestedDraftId)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }
                  draftSlot = (OutgoingMessage) candidate;
                  break;
               }
            } else {
               draftSlot = null;
            }
            composer.updateRememberedValue(draftSlot);
         }

         OutgoingMessage draft = (OutgoingMessage) draftSlot;
         // The message being answered is found once. A draft's replyToId wins over
         // route.getReplyTo(): a draft saved with replyToId "m1" and opened from a route naming
         // "m2" loads "m1". A null id remembers null. A null message hides the
         // original-attachments chip and makes buildDraft fall back to the draft's inReplyTo,
         // references and replyToId.
         Object replySlot = n.F0_2.h(composer, -307053079);
         if (replySlot == empty) {
            String replyId;
            if (draft == null || (replyId = draft.replyToId) == null) {
               replyId = route.getReplyTo();
            }
            if (replyId != null) {
               replySlot = repository.findMessage(replyId);
            } else {
               replySlot = null;
            }
            composer.updateRememberedValue(replySlot);
         }

         MailMessage replyMessage = (MailMessage) replySlot;
         composer.endReplaceGroup();
         ComposeMode mode;
         // A reopened draft ignores route.getMode() and derives the mode from its own fields.
         // Subject "FWD: Report" with a replyToId gives Forward, and "Re: Report" with a replyToId
         // gives Reply. Any subject without a replyToId gives New, even one starting with "fwd:",
         // and " Fwd:" with a leading space does not count as a forward. ReplyAll is never derived
         // here, so a reopened reply-all draft becomes Reply.
         if (draft != null) {
            String loweredSubject = draft.getSubject().toLowerCase(Locale.ROOT);
            boolean forwarded = kotlin.text.StringsKt.startsWith(loweredSubject, "fwd:", false);
            String replyId = draft.replyToId;
            if (forwarded && replyId != null) {
               mode = ComposeMode.Forward;
            } else if (replyId != null) {
               mode = ComposeMode.Reply;
            } else {
               mode = ComposeMode.New;
            }
         } else {
            mode = route.getMode();
         }

         boolean isReply;
         // Only Reply and ReplyAll count as replies; Forward and New do not. isReply is a key for
         // the remembered loader and identity-effect lambdas, so a change in mode rebuilds both.
         if (mode != ComposeMode.Reply && mode != ComposeMode.ReplyAll) {
            isReply = false;
         } else {
            isReply = true;
         }

         composer.startReplaceGroup(-307040071);
         Object idSlot = composer.rememberedValue();
         if (idSlot == empty) {
            // A draft keeps its own id, so saving overwrites it. A new message gets one random
            // UUID, stored in the slot and reused for the rest of the screen's life.
            // ScreenState, AccountActionLambda and CancelSendAction all depend on that id staying
            // fixed.
            if (draft == null || (idSlot = draft.id) == null) {
               idSlot = UUID.randomUUID().toString();
            }
            composer.updateRememberedValue(idSlot);
         }

         // Fixed for the screen's life. It becomes the message id in buildDraft and the key of the
         // cancel action in scheduleSend.
         String draftId = (String) idSlot;
         Object fromSlot = n.F0_2.h(composer, -307037611);
         // The sender account id is chosen once, in this order: the draft's stored accountId;
         // route.getFrom() if findAccount knows it; the reply message's account; the repository's
         // current account; finally the empty string. For example, a route naming a removed
         // account with no reply message falls through to the current account. The draft's
         // accountId is used as stored, without the findAccount check the route's value gets.
         if (fromSlot == empty) {
            String from;
            if (draft == null || (from = draft.accountId) == null) {
               from = route.getFrom();
               if (from == null || repository.findAccount(from) == null) {
                  from = null;
               }
               if (from == null) {
                  if (replyMessage != null) {
                     from = replyMessage.getAccountId();
                  } else {
                     from = null;
                  }
                  if (from == null) {
                     Account defaultAccount = repository.currentAccount();
                     if (defaultAccount != null) {
                        from = defaultAccount.getId();
                     } else {
                        from = null;
                     }
                     if (from == null) {
                        from = "";
                     }
                  }
               }
            }
            fromSlot = Q.d_2.mutableStateOf(from);
            composer.updateRememberedValue(fromSlot);
         }

         androidx.compose.runtime.MutableState fromState = (androidx.compose.runtime.MutableState) fromSlot;
         composer.endReplaceGroup();
         // Looked up on every pass from the current From id, so a new value in fromState changes
         // the account used for the From row, the size limit and built messages. Later code treats
         // a null account as having no sender: no colour dot, the default size limit, and "Add an
         // account first." when sending.
         Account fromAccount = repository.findAccount((String) fromState.getValue());
         androidx.compose.runtime.snapshots.SnapshotStateList accounts = repository.accounts;
         ArrayList ownAddresses = new ArrayList<>();
         Iterator accountIterator = accounts.iterator();
         while (accountIterator.hasNext()) {
            ArrayList identities = ((Account) accountIterator.next()).getAddresses();
            ArrayList lowered = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(identities, 10));
            for (Object entry : identities) {
               String address = ((Identity) entry).email.toLowerCase(Locale.ROOT);
               lowered.add(address);
            }
            kotlin.collections.CollectionsKt.addAll(ownAddresses, lowered);
         }

         Set ownAddressSet = kotlin.collections.CollectionsKt.toSet(ownAddresses);
         composer.startReplaceGroup(-307024932);
         Object identitySlot = composer.rememberedValue();
         // The initial identity comes from the draft first. For replies and forwards with a known
         // reply message, MailRepository.replyIdentity picks the identity for that message.
         // Otherwise the account's own email is used, and an empty string when there is no account
         // or email.
         if (identitySlot == empty) {
            String identityEmail;
            if (draft == null || (identityEmail = draft.fromEmail) == null) {
               Account account = repository.findAccount((String) fromState.getValue());
               if (account != null && replyMessage != null && mode != ComposeMode.New) {
                  identityEmail = MailRepository.replyIdentity(account, replyMessage).email;
               } else if (account != null) {
                  identityEmail = account.email;
                  if (identityEmail == null) {
                     identityEmail = "";
                  }
               } else {
                  identityEmail = "";
               }
            }
            identitySlot = Q.d_2.mutableStateOf(identityEmail);
            composer.updateRememberedValue(identitySlot);
         }

         androidx.compose.runtime.MutableState identityState = (androidx.compose.runtime.MutableState) identitySlot;
         composer.endReplaceGroup();
         String fromValue = (String) fromState.getValue();
         composer.startReplaceGroup(-307016219);
         // AccountSelectionSync is given the repository, the From state and the identity state.
         // LaunchedEffect keyed on the From id cancels the running instance and starts a new one
         // each time that id changes. The remembered lambda itself is replaced only when the
         // repository instance changes.
         boolean repositoryChanged = composer.changedInstance(repository);
         Object fromEffectSlot = composer.rememberedValue();
         if (repositoryChanged || fromEffectSlot == empty) {
            fromEffectSlot = new AccountSelectionSync(repository, fromState, identityState, null);
            composer.updateRememberedValue(fromEffectSlot);
         }

         kotlin.jvm.functions.Function2 fromEffect = (kotlin.jvm.functions.Function2) fromEffectSlot;
         composer.endReplaceGroup();
         androidx.compose.runtime.EffectsKt.LaunchedEffect(fromValue, fromEffect, composer, 0);
         Identity identity;
         // The identity is the From account's identity whose email passes equals against the selected
         // identity email. When none does, firstOrNull over the account's identity list decides. Without a
         // From account there is no identity.
         found: {
            if (fromAccount != null) {
               Iterator identityIterator = fromAccount.getAddresses().iterator();
               Object candidate;
               do {
                  if (!identityIterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = identityIterator.next();
               } while (!kotlin.text.StringsKt.equals(((Identity) candidate).email, (String) identityState.getValue(), true));
               identity = (Identity) candidate;
               if (identity != null) {
                  break found;
               }
            }
            if (fromAccount != null) {
               identity = (Identity) kotlin.collections.CollectionsKt.firstOrNull(fromAccount.getAddresses());
            } else {
               identity = null;
            }
         }

         composer.startReplaceGroup(-307009076);
         // The three recipient lists and their RecipientField wrappers are remembered once and
         // never replaced. The same list objects therefore reach the To, Cc and Bcc rows,
         // ReplyDraftLoader, ScreenState, AccountActionLambda and buildDraft. Replacing any of
         // them would separate what the rows show from what gets saved.
         Object toListSlot = composer.rememberedValue();
         if (toListSlot == empty) {
            toListSlot = new androidx.compose.runtime.snapshots.SnapshotStateList();
            composer.updateRememberedValue(toListSlot);
         }

         androidx.compose.runtime.snapshots.SnapshotStateList toRecipients = (androidx.compose.runtime.snapshots.SnapshotStateList) toListSlot;
         Object ccListSlot = n.F0_2.h(composer, -307007316);
         if (ccListSlot == empty) {
            ccListSlot = new androidx.compose.runtime.snapshots.SnapshotStateList();
            composer.updateRememberedValue(ccListSlot);
         }

         androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients = (androidx.compose.runtime.snapshots.SnapshotStateList) ccListSlot;
         Object bccListSlot = n.F0_2.h(composer, -307005524);
         if (bccListSlot == empty) {
            bccListSlot = new androidx.compose.runtime.snapshots.SnapshotStateList();
            composer.updateRememberedValue(bccListSlot);
         }

         androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients = (androidx.compose.runtime.snapshots.SnapshotStateList) bccListSlot;
         Object toFieldSlot = n.F0_2.h(composer, -307000798);
         if (toFieldSlot == empty) {
            toFieldSlot = new RecipientField(toRecipients);
            composer.updateRememberedValue(toFieldSlot);
         }

         RecipientField toField = (RecipientField) toFieldSlot;
         Object ccFieldSlot = n.F0_2.h(composer, -306999198);
         if (ccFieldSlot == empty) {
            ccFieldSlot = new RecipientField(ccRecipients);
            composer.updateRememberedValue(ccFieldSlot);
         }

         RecipientField ccField = (RecipientField) ccFieldSlot;
         Object bccFieldSlot = n.F0_2.h(composer, -306997565);
         if (bccFieldSlot == empty) {
            bccFieldSlot = new RecipientField(bccRecipients);
            composer.updateRememberedValue(bccFieldSlot);
         }

         RecipientField bccField = (RecipientField) bccFieldSlot;
         Object subjectSlot = n.F0_2.h(composer, -306995902);
         // Starts empty even for a draft. ReplyDraftLoader receives this state, and the subject
         // row writes to it through a StateSetter.
         if (subjectSlot == empty) {
            subjectSlot = Q.d_2.mutableStateOf("");
            composer.updateRememberedValue(subjectSlot);
         }

         androidx.compose.runtime.MutableState subjectState = (androidx.compose.runtime.MutableState) subjectSlot;
         Object editorSlot = n.F0_2.h(composer, -306991039);
         if (editorSlot == empty) {
            editorSlot = new RichTextState();
            composer.updateRememberedValue(editorSlot);
         }

         RichTextState editorState = (RichTextState) editorSlot;
         Object bodySlot = n.F0_2.h(composer, -306988516);
         // bodyText is a derived state built from EditorText over the editor state. saveDraft
         // reads it for its blank check, while buildDraft converts editorState directly.
         if (bodySlot == empty) {
            bodySlot = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new EditorText(editorState, 9));
            composer.updateRememberedValue(bodySlot);
         }

         androidx.compose.runtime.State bodyText = (androidx.compose.runtime.State) bodySlot;
         Object formatBarSlot = n.F0_2.h(composer, -306985979);
         // Controls only the animated format bar and the format button's icon and label; it starts
         // hidden.
         if (formatBarSlot == empty) {
            formatBarSlot = Q.d_2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(formatBarSlot);
         }

         androidx.compose.runtime.MutableState formatBarShown = (androidx.compose.runtime.MutableState) formatBarSlot;
         Object quotedSlot = n.F0_2.h(composer, -306984275);
         if (quotedSlot == empty) {
            quotedSlot = Q.d_2.mutableStateOf(null);
            composer.updateRememberedValue(quotedSlot);
         }

         androidx.compose.runtime.MutableState quotedState = (androidx.compose.runtime.MutableState) quotedSlot;
         Object quoteShownSlot = n.F0_2.h(composer, -306982235);
         if (quoteShownSlot == empty) {
            quoteShownSlot = Q.d_2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(quoteShownSlot);
         }

         androidx.compose.runtime.MutableState quoteShown = (androidx.compose.runtime.MutableState) quoteShownSlot;
         Object attachmentsSlot = n.F0_2.h(composer, -306980624);
         if (attachmentsSlot == empty) {
            attachmentsSlot = new androidx.compose.runtime.snapshots.SnapshotStateList();
            composer.updateRememberedValue(attachmentsSlot);
         }

         androidx.compose.runtime.snapshots.SnapshotStateList attachments = (androidx.compose.runtime.snapshots.SnapshotStateList) attachmentsSlot;
         Object receiptSlot = n.F0_2.h(composer, -306978537);
         // Receipt, priority and plain-text flags start from the draft when there is one. Without
         // a draft, receipt and priority start false and plain text follows the settings default
         // from getPlainText.
         if (receiptSlot == empty) {
            receiptSlot = Q.d_2.mutableStateOf(draft != null ? draft.getReceipt() : false);
            composer.updateRememberedValue(receiptSlot);
         }

         androidx.compose.runtime.MutableState receiptState = (androidx.compose.runtime.MutableState) receiptSlot;
         Object prioritySlot = n.F0_2.h(composer, -306976324);
         if (prioritySlot == empty) {
            prioritySlot = Q.d_2.mutableStateOf(draft != null ? draft.getHighPriority() : false);
            composer.updateRememberedValue(prioritySlot);
         }

         androidx.compose.runtime.MutableState priorityState = (androidx.compose.runtime.MutableState) prioritySlot;
         Object plainTextSlot = n.F0_2.h(composer, -306973914);
         if (plainTextSlot == empty) {
            plainTextSlot = Q.d_2.mutableStateOf(draft != null ? draft.getPlain() : model.getSettings().getPlainText());
            composer.updateRememberedValue(plainTextSlot);
         }

         androidx.compose.runtime.MutableState plainTextState = (androidx.compose.runtime.MutableState) plainTextSlot;
         // Null means no chosen send time, and scheduleSend then uses the undo-send delay. A value
         // is a time in milliseconds that scheduleSend compares with System.currentTimeMillis.
         Object scheduledSlot = n.F0_2.h(composer, -306971221);
         if (scheduledSlot == empty) {
            scheduledSlot = Q.d_2.mutableStateOf(null);
            composer.updateRememberedValue(scheduledSlot);
         }

         androidx.compose.runtime.MutableState scheduledAt = (androidx.compose.runtime.MutableState) scheduledSlot;
         Object ccBccSlot = n.F0_2.h(composer, -306969339);
         // The Cc and Bcc rows are composed only while this is true. It starts false on every
         // screen, drafts included. The To row's trailing content and ReplyDraftLoader both
         // receive it.
         if (ccBccSlot == empty) {
            ccBccSlot = Q.d_2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(ccBccSlot);
         }

         androidx.compose.runtime.MutableState ccBccShown = (androidx.compose.runtime.MutableState) ccBccSlot;
         Object signatureIdSlot = n.F0_2.h(composer, -306967667);
         // Starts null. The signature lookup further down compares each signature id with this
         // value, so while it stays null only a signature whose id is also null can match;
         // otherwise the chip reads "No signature".
         if (signatureIdSlot == empty) {
            signatureIdSlot = Q.d_2.mutableStateOf(null);
            composer.updateRememberedValue(signatureIdSlot);
         }

         androidx.compose.runtime.MutableState signatureIdState = (androidx.compose.runtime.MutableState) signatureIdSlot;
         Object fromDraftSlot = n.F0_2.h(composer, -306965587);
         if (fromDraftSlot == empty) {
            // Records whether this screen opened an existing draft. The value is fixed for the
            // screen's life and is shared by the identity effect, ScreenState and AccountActionLambda.
            fromDraftSlot = Q.d_2.mutableStateOf(draft != null);
            composer.updateRememberedValue(fromDraftSlot);
         }

         androidx.compose.runtime.MutableState fromDraft = (androidx.compose.runtime.MutableState) fromDraftSlot;
         Object originalsSlot = n.F0_2.h(composer, -306963519);
         // The original attachments of the answered message start as an empty list. The include
         // chip is composed only once this list is non-empty and a reply message exists.
         // loadingOriginals hides that chip while true, and loadingQuote composes a small box
         // above the quote while true.
         if (originalsSlot == empty) {
            originalsSlot = Q.d_2.mutableStateOf(kotlin.collections.EmptyList.INSTANCE);
            composer.updateRememberedValue(originalsSlot);
         }

         androidx.compose.runtime.MutableState originalAttachments = (androidx.compose.runtime.MutableState) originalsSlot;
         Object loadingOriginalsSlot = n.F0_2.h(composer, -306960731);
         if (loadingOriginalsSlot == empty) {
            loadingOriginalsSlot = Q.d_2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(loadingOriginalsSlot);
         }

         androidx.compose.runtime.MutableState loadingOriginals = (androidx.compose.runtime.MutableState) loadingOriginalsSlot;
         Object loadingQuoteSlot = n.F0_2.h(composer, -306958843);
         if (loadingQuoteSlot == empty) {
            loadingQuoteSlot = Q.d_2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(loadingQuoteSlot);
         }

         androidx.compose.runtime.MutableState loadingQuote = (androidx.compose.runtime.MutableState) loadingQuoteSlot;
         composer.endReplaceGroup();
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         composer.startReplaceGroup(-306952120);
         // The loader lambda is replaced whenever any listed input differs, and ownAddressSet is a
         // new instance on each pass. The LaunchedEffect below is keyed on Unit, so the loader
         // starts once per entry into composition, and a replaced lambda never restarts it.
         boolean initChanged = composer.changedInstance(editorState) | composer.changedInstance(route) | composer.changedInstance(ownAddressSet) | composer.changed(mode)
                 | composer.changed(isReply) | composer.changed(model) | composer.changedInstance(repository);
         Object initSlot = composer.rememberedValue();
         if (initChanged || initSlot == empty) {
            // The loader receives the draft, the three recipient lists, editor, attachments,
            // route, reply message, own addresses, mode, isReply, model and repository. It also
            // receives the subject, quote, signature id, Cc/Bcc visibility, quote-loading,
            // original-attachment and quote-shown states, so all of them can change after the
            // first frame.
            ReplyDraftLoader loader = new ReplyDraftLoader(draft, toRecipients, ccRecipients, bccRecipients, editorState, attachments, route,
                    replyMessage, ownAddressSet, mode, isReply, model, repository, subjectState, quotedState, signatureIdState,
                    ccBccShown, loadingQuote, originalAttachments, quoteShown);
            initSlot = (kotlin.jvm.functions.Function2) (effectScope, continuation) -> loader.load((kotlin.coroutines.Continuation) continuation);
            composer.updateRememberedValue(initSlot);
         }

         kotlin.jvm.functions.Function2 initEffect = (kotlin.jvm.functions.Function2) initSlot;
         composer.endReplaceGroup();
         androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, initEffect, composer, 0);
         String fromKey = (String) fromState.getValue();
         String identityKey = (String) identityState.getValue();
         composer.startReplaceGroup(-306855574);
         // AdjacentMessageFinder gets the From and identity states plus the signature id state and
         // the from-draft flag. Its LaunchedEffect is keyed on both the From id and the identity
         // email, so changing either cancels the running instance and starts a new one. The lambda
         // itself is rebuilt only when repository, isReply or mode change.
         boolean identityEffectChanged = composer.changedInstance(repository) | composer.changed(isReply) | composer.changed(mode);
         Object identityEffectSlot = composer.rememberedValue();
         if (identityEffectChanged || identityEffectSlot == empty) {
            identityEffectSlot = new AdjacentMessageFinder(repository, isReply, mode, fromDraft, fromState, identityState,
                    signatureIdState, null);
            composer.updateRememberedValue(identityEffectSlot);
         }

         kotlin.jvm.functions.Function2 identityEffect = (kotlin.jvm.functions.Function2) identityEffectSlot;
         composer.endReplaceGroup();
         androidx.compose.runtime.EffectsKt.LaunchedEffect(fromKey, identityKey, identityEffect, composer, 0);
         // The current signature is the first entry in repository.signatures whose id equals the
         // signature id state, found again on every pass. No match gives null: the chip shows "No
         // signature", the "-- " line is hidden, and signatureBlock draws nothing.
         Iterator signatureIterator = repository.signatures.iterator();
         Object signatureCandidate;
         do {
            if (!signatureIterator.hasNext()) {
               signatureCandidate = null;
               break;
            }
            signatureCandidate = signatureIterator.next();
         } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Signature2) signatureCandidate).id, getSignatureId(signatureIdState)));

         Signature2 signature = (Signature2) signatureCandidate;
         composer.startReplaceGroup(-306714849);
         Object saveSlot = composer.rememberedValue();
         // Rebuilt when identity or fromAccount changes, like AccountActionLambda below, so a save
         // from the screen state uses the current sender. replyMessage stays that of the first pass.
         if (composer.changed(identity) | composer.changed(fromAccount) | saveSlot == empty) {
            saveSlot = new app.settings.ScreenState(fromState, identityState, scheduledAt, receiptState, priorityState,
                    plainTextState, attachments, editorState, bodyText, signatureIdState, fromDraft, model, repository,
                    subjectState, draft, draftId, toRecipients, ccRecipients, bccRecipients, mode, replyMessage, identity,
                    quotedState, fromAccount);
            composer.updateRememberedValue(saveSlot);
         }

         app.settings.ScreenState saveDraftAction = (app.settings.ScreenState) saveSlot;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-306633639);
         // The DisposableEffect is keyed on the save action object. Each time ScreenState is
         // rebuilt, the old effect is disposed and a new ActionFunction effect starts with the new
         // object, so the effect always holds the save action built for the current identity and
         // account.
         boolean modelChanged = composer.changed(model) | composer.changedInstance(saveDraftAction);
         Object disposeSlot = composer.rememberedValue();
         if (modelChanged || disposeSlot == empty) {
            disposeSlot = new app.mail.ActionFunction(model, 6, saveDraftAction);
            composer.updateRememberedValue(disposeSlot);
         }

         kotlin.jvm.functions.Function1 onDispose = (kotlin.jvm.functions.Function1) disposeSlot;
         composer.endReplaceGroup();
         androidx.compose.runtime.EffectsKt.DisposableEffect(saveDraftAction, onDispose, composer, 0);
         // The back handler is enabled only while the model has no undo state. While an undo state
         // exists, this handler does not intercept back.
         boolean backEnabled = model.getUndoState() == null;
         composer.startReplaceGroup(-306629490);
         boolean backChanged = composer.changed(model) | composer.changedInstance(repository) | composer.changedInstance(editorState) | composer.changed(mode)
                 | composer.changed(identity) | composer.changed(fromAccount);
         Object backSlot = composer.rememberedValue();
         // AccountActionLambda receives the same inputs as ScreenState except identityState,
         // scheduledAt and the from-draft flag. It is rebuilt on the same identity and account
         // changes, and also when model, repository, editor or mode change.
         if (backChanged || backSlot == empty) {
            backSlot = new AccountActionLambda(model, repository, draft, draftId, toRecipients, ccRecipients, bccRecipients,
                    attachments, subjectState, bodyText, editorState, mode, replyMessage, identity, fromState, plainTextState,
                    quotedState, signatureIdState, priorityState, receiptState, fromAccount, 0);
            composer.updateRememberedValue(backSlot);
         }

         kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backSlot;
         composer.endReplaceGroup();
         androidx.activity.compose.BackHandlerKt.BackHandler(backEnabled, onBack, composer, 0, 0);
         composer.startReplaceGroup(-306628602);
         // ShowSheetAction 1 serves the Files toolbar button and ShowSheetAction 0 serves the
         // Photos button. Both get the attachment list, scope and model, and both are rebuilt when
         // model or scope change.
         boolean filePickerChanged = composer.changed(model) | composer.changedInstance(scope);
         Object filePickerSlot = composer.rememberedValue();
         if (filePickerChanged || filePickerSlot == empty) {
            filePickerSlot = new ShowSheetAction(1, attachments, scope, model);
            composer.updateRememberedValue(filePickerSlot);
         }

         kotlin.jvm.functions.Function0 onPickFiles = (kotlin.jvm.functions.Function0) filePickerSlot;
         Object contactsSlot = n.F0_2.h(composer, -306626849);
         // Contact suggestions are read once and remembered. Contacts added while the screen is
         // open do not appear in any of the three recipient rows.
         if (contactsSlot == empty) {
            contactsSlot = repository.contactSuggestions();
            composer.updateRememberedValue(contactsSlot);
         }

         List contacts = (List) contactsSlot;
         Object draggingSlot = n.F0_2.h(composer, -306625243);
         if (draggingSlot == empty) {
            draggingSlot = Q.d_2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(draggingSlot);
         }

         androidx.compose.runtime.MutableState dragging = (androidx.compose.runtime.MutableState) draggingSlot;
         composer.endReplaceGroup();
         // The whole screen is a drop target. The StateSetter updates the dragging flag that
         // drives the drop panel, and FileImportCallback is built with the attachment list, scope
         // and model. The setter is remembered with no key because it only captures remembered
         // state.
         androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
         composer.startReplaceGroup(-306620172);
         Object dragChangeSlot = composer.rememberedValue();
         if (dragChangeSlot == empty) {
            dragChangeSlot = new StateSetter(dragging, 0);
            composer.updateRememberedValue(dragChangeSlot);
         }

         kotlin.jvm.functions.Function1 onDragChange = (kotlin.jvm.functions.Function1) dragChangeSlot;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-306619552);
         boolean dropChanged = composer.changedInstance(scope) | composer.changed(model);
         Object dropSlot = composer.rememberedValue();
         if (dropChanged || dropSlot == empty) {
            dropSlot = new FileImportCallback(0, attachments, scope, model);
            composer.updateRememberedValue(dropSlot);
         }

         kotlin.jvm.functions.Function1 onDrop = (kotlin.jvm.functions.Function1) dropSlot;
         composer.endReplaceGroup();
         androidx.compose.ui.Modifier screenModifier = app.util2.AppUtils.INSTANCE.dragAndDropTarget(fillModifier, onDragChange, onDrop, composer, 0);
         androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
         androidx.compose.ui.layout.MeasurePolicy screenColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         // Every layout node below follows one sequence: read the key hash and locals, materialize
         // the modifier, create the node while inserting or reuse it otherwise, set policy, locals
         // and hash, then set the modifier. The hash block runs only when inserting or when the
         // remembered value differs from the current hash. Each node opened this way must be
         // closed by an endNode later, in nesting order.
         int screenHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier screenMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, screenModifier);
         kotlin.jvm.functions.Function0 screenFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
         if (composer.getInserting()) {
            composer.createNode(screenFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 screenSetHash = n.F0_2.k(composer, screenColumn, composer, screenLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenHash)) {
            n.F0_2.o(screenHash, composer, screenHash, screenSetHash);
         }

         Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), screenMaterialized);
         // ScreenHeader shows the mode's title. Its first lambda receives the editable states,
         // recipients, attachments, id, account, identity, repository and reply data. The second
         // lambda also gets route, colours, the three RecipientField wrappers and scheduledAt.
         SettingsComponents.ScreenHeader(mode.getTitle(), false, false, null,
                 androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(844381644, true,
                         new ComposeFooterContent(editorState, subjectState, fromState, plainTextState, quotedState, signatureIdState,
                                 priorityState, receiptState, bodyText, toRecipients, ccRecipients, bccRecipients, attachments,
                                 draftId, model, mode, fromAccount, identity, repository, replyMessage, draft), composer, 0),
                 androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-333267339, true,
                         new ComposeMenuContent(model, repository, editorState, mode, identity, fromAccount, route, colors, draft,
                                 draftId, toRecipients, ccRecipients, bccRecipients, attachments, subjectState, bodyText,
                                 replyMessage, fromState, plainTextState, quotedState, signatureIdState, priorityState,
                                 receiptState, toField, ccField, bccField, scheduledAt), composer, 0), composer, 221184, 14);
         composer.startReplaceGroup(-1509306748);
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
         // Weight 1 with fill gives the scrolling column all the height left after the header. The
         // format bar and toolbar stay outside it.
         androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(base, 1.0f, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         composer.endReplaceGroup();
         androidx.compose.ui.layout.MeasurePolicy scrollColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         int scrollHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier scrollMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
         kotlin.jvm.functions.Function0 scrollFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(scrollFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 scrollSetHash = n.F0_2.k(composer, scrollColumn, composer, scrollLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), scrollHash)) {
            n.F0_2.o(scrollHash, composer, scrollHash, scrollSetHash);
         }

         Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), scrollMaterialized);
         androidx.compose.ui.Modifier fromBorder = SettingsComponents.drawHairlineBottom(androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f),
                 50, 0.0F, 2), colors.getSeparator(), false, 6);
         composer.startReplaceGroup(-408254573);
         // Counts identities across all accounts, not accounts. Two accounts with one identity
         // each give 2, so the From row becomes clickable and runs MailboxActionRunner 16. One
         // account with one identity gives 1, and the row stays plain. The unfold icon further on
         // repeats this count and must follow the same rule.
         Iterator identityCountIterator = repository.accounts.iterator();
         int identityCount = 0;
         while (identityCountIterator.hasNext()) {
            identityCount += ((Account) identityCountIterator.next()).getAddresses().size();
         }

         androidx.compose.ui.Modifier fromClick;
         if (identityCount > 1) {
            composer.startReplaceGroup(-408252572);
            boolean accountPickerChanged = composer.changed(model);
            Object accountPickerSlot = composer.rememberedValue();
            if (accountPickerChanged || accountPickerSlot == empty) {
               accountPickerSlot = new actions.MailboxActionRunner(16, model);
               composer.updateRememberedValue(accountPickerSlot);
            }

            kotlin.jvm.functions.Function0 onPickAccount = (kotlin.jvm.functions.Function0) accountPickerSlot;
            composer.endReplaceGroup();
            fromClick = androidx.compose.foundation.a_2.clickable(base, true, null, null, onPickAccount, 0);
         } else {
            fromClick = base;
         }

         composer.endReplaceGroup();
         androidx.compose.ui.Modifier fromRowModifier = fromBorder.then(fromClick);
         float horizontalPadding = 20;
         float gap = 8;
         // Pads the From row 20 on the left and 8 on the right, with no vertical padding; the row
         // itself has a minimum height of 50 and a bottom hairline.
         androidx.compose.ui.Modifier fromPadded = androidx.compose.foundation.layout.b_2.padding(fromRowModifier, horizontalPadding, 0.0F, gap, 0.0F, 10);
         androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy fromRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(gap), centerVertically, composer, 54);
         int fromHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap fromLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier fromMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fromPadded);
         kotlin.jvm.functions.Function0 fromFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
         if (composer.getInserting()) {
            composer.createNode(fromFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 fromSetHash = n.F0_2.k(composer, fromRow, composer, fromLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), fromHash)) {
            n.F0_2.o(fromHash, composer, fromHash, fromSetHash);
         }

         Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), fromMaterialized);
         androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
         androidx.compose.ui.text.TextStyle fromLabelStyle = AppTheme.textStyle(15.5F, 400, colors.getTextTertiary(), 0L, null, composer, 24);
         // A fixed 54-wide label column keeps "From" aligned with the labels of the recipient
         // rows.
         M.x_2.Text("From", androidx.compose.foundation.layout.c_2.width(base, 54), 0L, 0L, null, null, null, 0L, null, null,
                 0L, 0, false, 0, 0, null, fromLabelStyle, 65532, composer, 54, 0);
         composer.startReplaceGroup(735170811);
         if (fromAccount != null) {
            ComposeComponents.Dot(androidx.compose.ui.graphics.ColorKt.Color(fromAccount.colorArgb), 0.0F, null, composer, 0, 6);
         }

         composer.endReplaceGroup();
         String fromLabel;
         // The From text prefers the selected identity's email, then the account's own email, and
         // shows "No account" only when there is no From account.
         if (identity == null || (fromLabel = identity.email) == null) {
            if (fromAccount != null) {
               fromLabel = fromAccount.email;
            } else {
               fromLabel = "No account";
            }
         }

         androidx.compose.ui.text.TextStyle fromValueStyle = AppTheme.textStyle(15.5F, 0, 0L, 0L, null, composer, 30);
         M.x_2.Text(fromLabel, rowScope.weight(base, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                 fromValueStyle, 55292, composer, 0, 3120);
         composer.startReplaceGroup(735177515);
         Iterator unfoldCountIterator = repository.accounts.iterator();
         int unfoldCount = 0;
         while (unfoldCountIterator.hasNext()) {
            unfoldCount += ((Account) unfoldCountIterator.next()).getAddresses().size();
         }

         // Shown under the same identity-count rule as the From row's click, so the icon appears
         // exactly when the row can be tapped.
         if (unfoldCount > 1) {
            long mutedColor = colors.getTextTertiary();
            ComposeComponents.Icon("unfold_more", androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 0.0F, gap, 0.0F, 11), 20.0F,
                    mutedColor, false, false, composer, 438, 48);
         }

         composer.endReplaceGroup();
         composer.endNode();
         // The To row gets a trailing lambda built with ccBccShown. The Cc and Bcc rows pass 8 in
         // $default, which makes recipientField use NoTrailing in place of the null they send.
         recipientField("To", toField, contacts, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(791685360, true, new MailComposeContent(colors, ccBccShown, 0), composer, 0),
                 composer, 3078, 0);
         composer.startReplaceGroup(-408225394);
         if ((Boolean) ccBccShown.getValue()) {
            recipientField("Cc", ccField, contacts, null, composer, 6, 8);
            recipientField("Bcc", bccField, contacts, null, composer, 6, 8);
         }

         composer.endReplaceGroup();
         androidx.compose.ui.Modifier subjectRowModifier = androidx.compose.foundation.layout.b_2.padding(SettingsComponents.drawHairlineBottom(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f),
                 colors.getSeparator(), false, 6), horizontalPadding, 0.0F, gap, 0.0F, 10);
         androidx.compose.ui.layout.MeasurePolicy subjectRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int subjectHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap subjectLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier subjectMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, subjectRowModifier);
         kotlin.jvm.functions.Function0 subjectFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
         if (composer.getInserting()) {
            composer.createNode(subjectFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 subjectSetHash = n.F0_2.k(composer, subjectRow, composer, subjectLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), subjectHash)) {
            n.F0_2.o(subjectHash, composer, subjectHash, subjectSetHash);
         }

         Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), subjectMaterialized);
         // The subject field shows the raw state value. buildDraft trims it only when a message is
         // built, so leading spaces stay visible while typing.
         String subject = getSubject(subjectState);
         composer.startReplaceGroup(735197776);
         Object subjectChangeSlot = composer.rememberedValue();
         if (subjectChangeSlot == empty) {
            subjectChangeSlot = new StateSetter(subjectState, 5);
            composer.updateRememberedValue(subjectChangeSlot);
         }

         kotlin.jvm.functions.Function1 onSubjectChange = (kotlin.jvm.functions.Function1) subjectChangeSlot;
         composer.endReplaceGroup();
         a.a_2.e(subject, onSubjectChange, androidx.compose.foundation.layout.c_2.height(rowScope.weight(base, 1.0f, true), 48), "Subject", 16.0F,
                 600, false, false, null, null, 0, null, composer, 224304, 0, 4032);
         composer.startReplaceGroup(735201690);
         // The priority icon appears only while the priority flag is true.
         if ((Boolean) priorityState.getValue()) {
            long errorColor = colors.getDanger();
            ComposeComponents.Icon("priority_high", androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 0.0F, gap, 0.0F, 11), 0.0F,
                    errorColor, false, false, composer, 54, 52);
         }

         composer.endReplaceGroup();
         composer.endNode();
         composer.startReplaceGroup(-408206948);
         // The flag row appears when a send time is set, a receipt is requested or the plain-text
         // flag is on; isEncrypted reads plainTextState here. The SettingsContent lambda receives
         // the same three states.
         if (getExpiry(scheduledAt) != null || (Boolean) receiptState.getValue() || isEncrypted(plainTextState)) {
            androidx.compose.ui.Modifier flagsModifier = androidx.compose.foundation.layout.b_2.padding(base, horizontalPadding, 10, horizontalPadding, 0.0F, 8);
            float flagGap = 6;
            androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(flagsModifier, A.k_2.spacedBy(flagGap), A.k_2.spacedBy(flagGap), 0, 0, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1938753910, true, new app.ui.settings.SettingsContent(scheduledAt, colors, receiptState, plainTextState, 1), composer, 0),
                    composer, 1573296, 56);
         }

         composer.endReplaceGroup();
         // isExpanded reads the dragging flag here, so the DownloadPanelContent panel animates in
         // while the flag set by the drop target is true.
         androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isExpanded(dragging), null, null, null, null,
                 (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1381491113, true, new app.ui.DownloadPanelContent(colors, 1), composer, 0), composer, 196608, 30);
         // The editor gets the full width and at least 140 of height, so an empty message still
         // offers a tall target to tap.
         androidx.compose.ui.Modifier editorBox = androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), 140,
                 0.0F, 2);
         float sectionGap = 16;
         androidx.compose.ui.Modifier editorModifier = androidx.compose.foundation.layout.b_2.padding(editorBox, horizontalPadding, sectionGap);
         composer.startReplaceGroup(-408160548);
         boolean editorActionChanged = composer.changed(model);
         Object editorActionSlot = composer.rememberedValue();
         if (editorActionChanged || editorActionSlot == empty) {
            // ComposeSettingsCallback gets the model and the plain-text state. It is passed, with
            // the editor state and the placeholder text, to the editor call below and is rebuilt
            // when model changes.
            editorActionSlot = new ComposeSettingsCallback(model, plainTextState, 0);
            composer.updateRememberedValue(editorActionSlot);
         }

         kotlin.jvm.functions.Function0 onEditorAction = (kotlin.jvm.functions.Function0) editorActionSlot;
         composer.endReplaceGroup();
         b2.u_2.i(editorState, editorModifier, "Write your message", null, onEditorAction, true, composer, 197000, 8);
         // The raw attachment size is the sum of getBytes over all attachments, used for both the
         // estimate and the warning text.
         Iterator sizeIterator = attachments.iterator();
         long attachmentBytes = 0L;
         while (sizeIterator.hasNext()) {
            attachmentBytes = ((Attachment) sizeIterator.next()).getBytes() + attachmentBytes;
         }

         // The limit is the account's maxSend when it is positive, otherwise 26214400 bytes, which
         // is 25 × 1024 × 1024. A maxSend of 0 or less and a missing account both fall back to
         // that value.
         long sizeLimit;
         if (fromAccount != null) {
            long serverLimit = fromAccount.maxSend;
            Long limit = serverLimit;
            if (serverLimit <= 0L) {
               limit = null;
            }
            if (limit != null) {
               sizeLimit = limit;
            } else {
               sizeLimit = 26214400L;
            }
         } else {
            sizeLimit = 26214400L;
         }

         // Base64 grows attachments by a third; the rest is headroom for headers and body.
         long encodedBytes = 4 * attachmentBytes / 3 + 50000;
         composer.startReplaceGroup(-408141539);
         boolean noAttachments = attachments.isEmpty();
         androidx.compose.ui.Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
         // The warning appears only with attachments and an estimate above 90% of the limit. With
         // the 26214400 limit the threshold is 9 × 26214400 / 10 = 23592960. Raw 18000000 bytes
         // gives 4 × 18000000 / 3 + 50000 = 24050000, above the threshold but not the limit, so
         // the title reads "Close to the size limit". Raw 20000000 gives 26716666, above the
         // limit, so it reads "Probably too large to send".
         if (!noAttachments && encodedBytes > 9 * sizeLimit / 10) {
            composer.startReplaceGroup(-408141597);
            Object shrinkingSlot = composer.rememberedValue();
            // Remembered inside this conditional group, so it is forgotten when the warning
            // disappears and starts false again if the warning comes back. ActionHandler receives
            // it together with the attachment list.
            if (shrinkingSlot == empty) {
               shrinkingSlot = Q.d_2.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(shrinkingSlot);
            }

            androidx.compose.runtime.State shrinking = (androidx.compose.runtime.MutableState) shrinkingSlot;
            composer.endReplaceGroup();
            int photoCount;
            // Counts attachments that PhotoUtils.isPhoto accepts; the shrink chip is offered only
            // when the count is above zero. The negative check guards against the counter wrapping
            // past Integer.MAX_VALUE.
            if (!attachments.isEmpty()) {
               Iterator photoIterator = attachments.iterator();
               photoCount = 0;
               while (photoIterator.hasNext()) {
                  Attachment attachment = (Attachment) photoIterator.next();
                  if (PhotoUtils.isPhoto(attachment) && ++photoCount < 0) {
                     kotlin.collections.CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            } else {
               photoCount = 0;
            }

            androidx.compose.ui.Modifier warningOuter = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(base,
                    sectionGap, 0.0F, sectionGap, 12, 2), 1.0f);
            float warningRadius = 14;
            androidx.compose.ui.Modifier warningShape = androidx.compose.ui.draw.ClipKt.clip(warningOuter, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(warningRadius));
            // The background follows the same test as the title: the danger colour when the
            // estimate is over the limit, and the warn colour when it is only close.
            androidx.compose.ui.Modifier warningModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(encodedBytes > sizeLimit
                    ? j0.s_2.copy(0.1F, colors.getDanger()) : j0.s_2.copy(0.12F, colors.warn), warningShape), warningRadius);
            androidx.compose.ui.layout.MeasurePolicy warningColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(6), startAlignment, composer, 6);
            int warningHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap warningLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier warningMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, warningModifier);
            kotlin.jvm.functions.Function0 warningFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
               composer.createNode(warningFactory);
            } else {
               composer.useNode();
            }

            kotlin.jvm.functions.Function2 warningSetHash = n.F0_2.k(composer, warningColumn, composer, warningLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), warningHash)) {
               n.F0_2.o(warningHash, composer, warningHash, warningSetHash);
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), warningMaterialized);
            String warningTitle = encodedBytes > sizeLimit ? "Probably too large to send" : "Close to the size limit";
            M.x_2.Text(warningTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(14.5F, 600, 0L, 0L, null, composer, 28), 65534, composer, 0, 0);
            String rawSize = util.SizeUtils.formatSize(attachmentBytes);
            String encodedSize = util.SizeUtils.formatSize(encodedBytes);
            String limitNote;
            // The account's own limit is named only when maxSend is above zero, matching how
            // sizeLimit was chosen. fromAccount cannot be null inside that branch, because the
            // test yields 0 without an account.
            if ((fromAccount != null ? fromAccount.maxSend : 0L) > 0L) {
               String limitText = util.SizeUtils.formatSize(sizeLimit);
               limitNote = fromAccount.email + "'s server accepts up to " + limitText + ".";
            } else {
               limitNote = "Many servers accept up to 25 MB.";
            }

            M.x_2.Text("Attachments are " + rawSize + ", about " + encodedSize + " once encoded for email. " + limitNote, null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(13.0F, 400, colors.getTextSecondary(), 0L, 1.4F, composer, 8), 65534, composer, 0, 0);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical chipSpacing = A.k_2.spacedBy(gap);
            androidx.compose.ui.Modifier chipRowModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(base, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy chipRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(chipSpacing, topAlignment, composer, 6);
            int chipRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier chipRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipRowModifier);
            kotlin.jvm.functions.Function0 chipRowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(chipRowFactory);
            } else {
               composer.useNode();
            }

            kotlin.jvm.functions.Function2 chipRowSetHash = n.F0_2.k(composer, chipRow, composer, chipRowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), chipRowHash)) {
               n.F0_2.o(chipRowHash, composer, chipRowHash, chipRowSetHash);
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), chipRowMaterialized);
            composer.startReplaceGroup(152518357);
            // Label examples: one photo gives "Shrink 1 photo" and three give "Shrink 3 photos".
            // "Shrinking..." replaces either while the shrinking flag is true. ActionHandler is
            // rebuilt when scope or model change.
            if (photoCount > 0) {
               String shrinkLabel = ((Boolean) shrinking.getValue()).booleanValue() ? "Shrinking..."
                       : "Shrink " + photoCount + " photo" + (photoCount == 1 ? "" : "s");
               long accent = colors.getAccent();
               float chipHeight = 30;
               composer.startReplaceGroup(152524154);
               boolean shrinkChanged = composer.changedInstance(scope) | composer.changed(model);
               Object shrinkSlot = composer.rememberedValue();
               if (shrinkChanged || shrinkSlot == empty) {
                  shrinkSlot = new ActionHandler(scope, shrinking, attachments, model, 0);
                  composer.updateRememberedValue(shrinkSlot);
               }

               kotlin.jvm.functions.Function0 onShrink = (kotlin.jvm.functions.Function0) shrinkSlot;
               composer.endReplaceGroup();
               ComposeComponents.Chip(shrinkLabel, "photo_size_select_small", null, colors.accentSoft, accent, 0L, false, null, null,
                       chipHeight, onShrink, composer, 805306416, 0, 484);
            }

            composer.endReplaceGroup();
            float chipHeight = 30;
            composer.startReplaceGroup(152553145);
            Object removeLargestSlot = composer.rememberedValue();
            // Remembered with no key because it captures only the remembered attachment list,
            // which never changes identity.
            if (removeLargestSlot == empty) {
               removeLargestSlot = new PruneLatestOrClearAction(attachments, 0);
               composer.updateRememberedValue(removeLargestSlot);
            }

            kotlin.jvm.functions.Function0 onRemoveLargest = (kotlin.jvm.functions.Function0) removeLargestSlot;
            composer.endReplaceGroup();
            ComposeComponents.Chip("Remove largest", "close", null, 0L, 0L, 0L, false, null, null, chipHeight, onRemoveLargest, composer,
                    805306422, 6, 508);
            composer.startReplaceGroup(152557648);
            boolean shareChanged = composer.changed(model);
            Object shareSlot = composer.rememberedValue();
            // ActionRunner 5 receives the attachment list and the model, and it is rebuilt when
            // model changes.
            if (shareChanged || shareSlot == empty) {
               shareSlot = new actions.ActionRunner(attachments, 5, model);
               composer.updateRememberedValue(shareSlot);
            }

            kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) shareSlot;
            composer.endReplaceGroup();
            ComposeComponents.Chip("Share another way", "share", null, 0L, 0L, 0L, false, null, null, chipHeight, onShare, composer,
                    805306422, 0, 508);
            // The first endNode closes the horizontal chip row; the second closes the warning
            // column.
            composer.endNode();
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-408052421);
         // One row per attachment, in list order. Rows are remembered by position within the loop,
         // not by attachment.
         if (!attachments.isEmpty()) {
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.b_2.padding(base, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            androidx.compose.ui.layout.MeasurePolicy listColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(gap), startAlignment, composer, 6);
            int listHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, listModifier);
            kotlin.jvm.functions.Function0 listFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
               composer.createNode(listFactory);
            } else {
               composer.useNode();
            }

            kotlin.jvm.functions.Function2 listSetHash = n.F0_2.k(composer, listColumn, composer, listLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
               n.F0_2.o(listHash, composer, listHash, listSetHash);
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), listMaterialized);
            composer.startReplaceGroup(735365822);
            Iterator rowIterator = attachments.iterator();
            int index = 0;
            while (rowIterator.hasNext()) {
               Object item = rowIterator.next();
               int nextIndex = index + 1;
               // Guards the running index against overflow past Integer.MAX_VALUE before it is
               // used as a key.
               if (index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               Attachment attachment = (Attachment) item;
               androidx.compose.ui.layout.MeasurePolicy itemRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(6), centerVertically, composer, 54);
               int itemHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               androidx.compose.runtime.CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
               kotlin.jvm.functions.Function0 itemFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
               if (composer.getInserting()) {
                  composer.createNode(itemFactory);
               } else {
                  composer.useNode();
               }

               kotlin.jvm.functions.Function2 itemSetHash = n.F0_2.k(composer, itemRow, composer, itemLocals);
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), itemHash)) {
                  n.F0_2.o(itemHash, composer, itemHash, itemSetHash);
               }

               Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), itemMaterialized);
               MessageActions.showAttachment(attachment, rowScope.weight(base, 1.0f, true), false, null, null, composer, 0, 28);
               composer.startReplaceGroup(594379589);
               // RemoveItemAction is built from the row index, not from the attachment. It is
               // rebuilt whenever the index at this position changes, so a row that shifts after a
               // removal gets a callback with its new index.
               boolean indexChanged = composer.changed(index);
               Object removeSlot = composer.rememberedValue();
               if (indexChanged || removeSlot == empty) {
                  removeSlot = new RemoveItemAction(index, 0, attachments);
                  composer.updateRememberedValue(removeSlot);
               }

               kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) removeSlot;
               composer.endReplaceGroup();
               String removeDescription = A0.Y_2.s("Remove ", attachment.getName());
               app.ui.settings.SettingsWidgets.IconButton("close", onRemove, null, 0L, 0.0F, 18.0F, false, removeDescription, composer, 196614, 92);
               composer.endNode();
               index = nextIndex;
            }

            composer.endReplaceGroup();
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-408034253);
         // Shown only when the answered message had original attachments and a reply message is
         // loaded. isAttachmentsHidden reads loadingOriginals here; while it is true, the include
         // chip is not composed. The label counts them: "Include 1 original attachment" or
         // "Include 3 original attachments".
         if (!((List) originalAttachments.getValue()).isEmpty() && replyMessage != null) {
            androidx.compose.ui.Modifier originalsModifier = androidx.compose.foundation.layout.b_2.padding(base, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            androidx.compose.ui.layout.MeasurePolicy originalsRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int originalsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap originalsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier originalsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, originalsModifier);
            kotlin.jvm.functions.Function0 originalsFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
               composer.createNode(originalsFactory);
            } else {
               composer.useNode();
            }

            kotlin.jvm.functions.Function2 originalsSetHash = n.F0_2.k(composer, originalsRow, composer, originalsLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), originalsHash)) {
               n.F0_2.o(originalsHash, composer, originalsHash, originalsSetHash);
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), originalsMaterialized);
            if (isAttachmentsHidden(loadingOriginals)) {
               composer.startReplaceGroup(735383861);
               M.n_2.a(androidx.compose.foundation.layout.c_2.size(base, horizontalPadding), colors.getAccent(), 2, 0L, 0, composer,
                       390, 24);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(735387958);
               String includeLabel = "Include " + ((List) originalAttachments.getValue()).size() + " original attachment"
                       + (((List) originalAttachments.getValue()).size() > 1 ? "s" : "");
               long accent = colors.getAccent();
               float chipHeight = 30;
               composer.startReplaceGroup(735392794);
               // LaunchActionCallback gets the scope, the loading flag, the model, the original
               // list, the repository, the reply message and the attachment list. It is rebuilt
               // when scope, repository or model change.
               boolean includeChanged = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(model);
               Object includeSlot = composer.rememberedValue();
               if (includeChanged || includeSlot == empty) {
                  includeSlot = new LaunchActionCallback(scope, loadingOriginals, model, originalAttachments, repository,
                          replyMessage, attachments);
                  composer.updateRememberedValue(includeSlot);
               }

               kotlin.jvm.functions.Function0 onInclude = (kotlin.jvm.functions.Function0) includeSlot;
               composer.endReplaceGroup();
               ComposeComponents.Chip(includeLabel, "attach_file", null, colors.accentSoft, accent, 0L, false, null, null, chipHeight,
                       onInclude, composer, 805306416, 0, 484);
               composer.endReplaceGroup();
            }

            composer.endNode();
         }

         composer.endReplaceGroup();
         float smallGap = 4;
         // The signature block sits 4 below the attachments, padded 20 at the sides and 16 at the
         // bottom, inside the scrolling column.
         androidx.compose.ui.Modifier signatureModifier = androidx.compose.foundation.layout.b_2.padding(base, horizontalPadding, smallGap, horizontalPadding,
                 sectionGap);
         androidx.compose.foundation.layout.Arrangement.Vertical signatureArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         androidx.compose.ui.layout.MeasurePolicy signatureColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(signatureArrangement, startAlignment, composer, 0);
         int signatureHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap signatureLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier signatureMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, signatureModifier);
         kotlin.jvm.functions.Function0 signatureFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
         if (composer.getInserting()) {
            composer.createNode(signatureFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 signatureSetHash = n.F0_2.k(composer, signatureColumn, composer, signatureLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), signatureHash)) {
            n.F0_2.o(signatureHash, composer, signatureHash, signatureSetHash);
         }

         Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), signatureMaterialized);
         androidx.compose.ui.Modifier signatureRowModifier = androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 0.0F, 0.0F, 10, 7);
         androidx.compose.ui.layout.MeasurePolicy signatureRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(gap), centerVertically, composer, 54);
         int signatureRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap signatureRowLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier signatureRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, signatureRowModifier);
         kotlin.jvm.functions.Function0 signatureRowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(signatureRowFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 signatureRowSetHash = n.F0_2.k(composer, signatureRow, composer, signatureRowLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), signatureRowHash)) {
            n.F0_2.o(signatureRowHash, composer, signatureRowHash, signatureRowSetHash);
         }

         Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), signatureRowMaterialized);
         androidx.compose.ui.Modifier dividerModifier = androidx.compose.foundation.layout.c_2.height(rowScope.weight(base, 1.0f, true), 1);
         // A box of height 1 with weight fills the row before the signature chip and draws a rule
         // in the separator colour.
         androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(colors.getSeparator(), dividerModifier), composer, 0);
         String signatureLabel;
         // The chip shows the matched signature's name, or "No signature" when none matched or its
         // name is null.
         if (signature == null || (signatureLabel = signature.name) == null) {
            signatureLabel = "No signature";
         }

         androidx.compose.runtime.internal.ComposableLambda signatureIcon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-862517888, true, new app.settings.SetupGuideContent(colors, 0), composer, 0);
         composer.startReplaceGroup(152636071);
         boolean signaturePickerChanged = composer.changed(model);
         Object signaturePickerSlot = composer.rememberedValue();
         if (signaturePickerChanged || signaturePickerSlot == empty) {
            // MailboxActionRunner 13 backs this chip. The toolbar's Signature button uses a
            // separate runner, 15.
            signaturePickerSlot = new actions.MailboxActionRunner(13, model);
            composer.updateRememberedValue(signaturePickerSlot);
         }

         kotlin.jvm.functions.Function0 onPickSignature = (kotlin.jvm.functions.Function0) signaturePickerSlot;
         composer.endReplaceGroup();
         ComposeComponents.Chip(signatureLabel, "signature", null, 0L, 0L, 0L, false, null, (kotlin.jvm.functions.Function2) signatureIcon, 0.0F, onPickSignature, composer,
                 100663344, 0, 764);
         composer.endNode();
         composer.startReplaceGroup(735429171);
         // "-- " is drawn above the signature only when the sigDash setting is on and a signature
         // matched.
         if (model.getSettings().getSigDash() && signature != null) {
            M.x_2.Text("-- ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(13.5F, 400, colors.getTextTertiary(), 0L, null, composer, 24), 65534, composer, 6, 0);
         }

         composer.endReplaceGroup();
         signatureBlock(signature, composer, 0);
         composer.endNode();
         composer.startReplaceGroup(-407979138);
         // isSignatureVisible reads loadingQuote here, so this box is composed only while the
         // quote is loading.
         if (isSignatureVisible(loadingQuote)) {
            androidx.compose.ui.Modifier spinnerModifier = androidx.compose.foundation.layout.b_2.padding(base, horizontalPadding, 0.0F, 0.0F,
                    horizontalPadding, 6);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int spinnerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap spinnerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier spinnerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, spinnerModifier);
            kotlin.jvm.functions.Function0 spinnerFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(spinnerFactory);
            } else {
               composer.useNode();
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), spinnerLocals);
            kotlin.jvm.functions.Function2 spinnerSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), spinnerHash)) {
               n.F0_2.o(spinnerHash, composer, spinnerHash, spinnerSetHash);
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), spinnerMaterialized);
            M.n_2.a(androidx.compose.foundation.layout.c_2.size(base, 18), colors.getTextTertiary(), 2, 0L, 0, composer, 390, 24);
            composer.endNode();
         }

         composer.endReplaceGroup();
         // Quoted text is shown only when it is non-null. While quoteShown is false, two chips
         // offer to show it or remove it; once it is shown, the full text appears with a single
         // remove chip. Each ValueSetterAction is remembered with no key because it only captures
         // remembered state.
         String quoted = getQuotedText(quotedState);
         composer.startReplaceGroup(-407972981);
         if (quoted != null) {
            androidx.compose.ui.Modifier quoteModifier = androidx.compose.foundation.layout.b_2.padding(base, horizontalPadding, 0.0F, horizontalPadding,
                    horizontalPadding, 2);
            androidx.compose.ui.layout.MeasurePolicy quoteColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(signatureArrangement, startAlignment, composer, 0);
            int quoteHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap quoteLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier quoteMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, quoteModifier);
            kotlin.jvm.functions.Function0 quoteFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(quoteFactory);
            } else {
               composer.useNode();
            }

            kotlin.jvm.functions.Function2 quoteSetHash = n.F0_2.k(composer, quoteColumn, composer, quoteLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), quoteHash)) {
               n.F0_2.o(quoteHash, composer, quoteHash, quoteSetHash);
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), quoteMaterialized);
            if (!isQuoteShown(quoteShown)) {
               composer.startReplaceGroup(152653122);
               androidx.compose.ui.layout.MeasurePolicy quoteActions = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(gap), topAlignment, composer, 6);
               int actionsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier actionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
               kotlin.jvm.functions.Function0 actionsFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(actionsFactory);
               } else {
                  composer.useNode();
               }

               kotlin.jvm.functions.Function2 actionsSetHash = n.F0_2.k(composer, quoteActions, composer, actionsLocals);
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                  n.F0_2.o(actionsHash, composer, actionsHash, actionsSetHash);
               }

               Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), actionsMaterialized);
               composer.startReplaceGroup(594454258);
               Object showQuoteSlot = composer.rememberedValue();
               if (showQuoteSlot == empty) {
                  showQuoteSlot = new ValueSetterAction(quoteShown, 0);
                  composer.updateRememberedValue(showQuoteSlot);
               }

               kotlin.jvm.functions.Function0 onShowQuote = (kotlin.jvm.functions.Function0) showQuoteSlot;
               composer.endReplaceGroup();
               ComposeComponents.Chip("Show quoted text", "more_horiz", null, 0L, 0L, 0L, false, null, null, 0.0F, onShowQuote, composer, 54,
                       6, 1020);
               composer.startReplaceGroup(594456431);
               Object dropQuoteSlot = composer.rememberedValue();
               if (dropQuoteSlot == empty) {
                  dropQuoteSlot = new ValueSetterAction(quotedState, 1);
                  composer.updateRememberedValue(dropQuoteSlot);
               }

               kotlin.jvm.functions.Function0 onDropQuote = (kotlin.jvm.functions.Function0) dropQuoteSlot;
               composer.endReplaceGroup();
               ComposeComponents.Chip("Remove", "close", null, 0L, 0L, 0L, false, null, null, 0.0F, onDropQuote, composer, 54, 6, 1020);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(437510376);
               M.x_2.Text(quoted, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       AppTheme.textStyle(14.0F, 400, colors.getTextSecondary(), 0L, 1.45F, composer, 8), 65534, composer, 0, 0);
               androidx.compose.ui.Modifier removeRowModifier = androidx.compose.foundation.layout.b_2.padding(base, 0.0F, gap, 0.0F, 0.0F, 13);
               androidx.compose.ui.layout.MeasurePolicy removeRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), topAlignment, composer, 0);
               int removeHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               androidx.compose.runtime.CompositionLocalMap removeLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier removeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, removeRowModifier);
               kotlin.jvm.functions.Function0 removeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(removeFactory);
               } else {
                  composer.useNode();
               }

               kotlin.jvm.functions.Function2 removeSetHash = n.F0_2.k(composer, removeRow, composer, removeLocals);
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), removeHash)) {
                  n.F0_2.o(removeHash, composer, removeHash, removeSetHash);
               }

               Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), removeMaterialized);
               composer.startReplaceGroup(594463567);
               Object removeQuoteSlot = composer.rememberedValue();
               if (removeQuoteSlot == empty) {
                  removeQuoteSlot = new ValueSetterAction(quotedState, 2);
                  composer.updateRememberedValue(removeQuoteSlot);
               }

               kotlin.jvm.functions.Function0 onRemoveQuote = (kotlin.jvm.functions.Function0) removeQuoteSlot;
               composer.endReplaceGroup();
               ComposeComponents.Chip("Remove quoted text", "close", null, 0L, 0L, 0L, false, null, null, 0.0F, onRemoveQuote, composer, 54,
                       6, 1020);
               composer.endNode();
               composer.endReplaceGroup();
            }

            composer.endNode();
         }

         composer.endReplaceGroup();
         // Closes the scrolling column, so the format bar and toolbar after it stay fixed below
         // the scroll area.
         composer.endNode();
         // FormatBarContent gets the editor state and colours, and the bar is visible while
         // formatBarShown is true.
         androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Boolean) formatBarShown.getValue(), null, null, null, null,
                 (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1780983199, true, new FormatBarContent(editorState, colors), composer, 0), composer, 196608, 30);
         androidx.compose.ui.Modifier toolbarFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
         androidx.compose.ui.Modifier toolbarBordered = SettingsComponents.drawHairlineTop(colors.getSeparator(), toolbarFill);
         // The toolbar scrolls sideways inside a top-bordered surface strip, so extra buttons stay
         // reachable on narrow screens.
         androidx.compose.ui.Modifier toolbarModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.foundation.a_2.background(colors.surface,
                 toolbarBordered), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 6, smallGap);
         androidx.compose.ui.layout.MeasurePolicy toolbarRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(2), centerVertically, composer, 54);
         int toolbarHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap toolbarLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier toolbarMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, toolbarModifier);
         kotlin.jvm.functions.Function0 toolbarFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(toolbarFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 toolbarSetHash = n.F0_2.k(composer, toolbarRow, composer, toolbarLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), toolbarHash)) {
            n.F0_2.o(toolbarHash, composer, toolbarHash, toolbarSetHash);
         }

         Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), toolbarMaterialized);
         // The format button changes with the bar: "Format" with the text icon while the bar is
         // hidden, and "Done" with the down arrow while it is shown.
         String formatIcon = ((Boolean) formatBarShown.getValue()).booleanValue() ? "keyboard_arrow_down" : "text_format";
         String formatLabel = ((Boolean) formatBarShown.getValue()).booleanValue() ? "Done" : "Format";
         composer.startReplaceGroup(-407919267);
         Object toggleFormatSlot = composer.rememberedValue();
         if (toggleFormatSlot == empty) {
            toggleFormatSlot = new ValueSetterAction(formatBarShown, 3);
            composer.updateRememberedValue(toggleFormatSlot);
         }

         kotlin.jvm.functions.Function0 onToggleFormat = (kotlin.jvm.functions.Function0) toggleFormatSlot;
         composer.endReplaceGroup();
         ToolbarButton(colors, formatIcon, formatLabel, onToggleFormat, composer, 384);
         composer.startReplaceGroup(-407917275);
         boolean photoPickerChanged = composer.changed(model) | composer.changedInstance(scope);
         Object photoPickerSlot = composer.rememberedValue();
         embedded = false;
         if (photoPickerChanged || photoPickerSlot == empty) {
            photoPickerSlot = new ShowSheetAction(0, attachments, scope, model);
            composer.updateRememberedValue(photoPickerSlot);
         }

         kotlin.jvm.functions.Function0 onPickPhotos = (kotlin.jvm.functions.Function0) photoPickerSlot;
         composer.endReplaceGroup();
         ToolbarButton(colors, "image", "Photos", onPickPhotos, composer, 54);
         // The Files button reuses onPickFiles, built earlier from ShowSheetAction 1.
         ToolbarButton(colors, "attach_file", "Files", onPickFiles, composer, 54);
         composer.startReplaceGroup(-407913463);
         boolean templatesChanged = composer.changed(model);
         Object templatesSlot = composer.rememberedValue();
         if (templatesChanged || templatesSlot == empty) {
            // MailboxActionRunner 14 backs Templates and 15 backs Signature; both are rebuilt only
            // when model changes.
            templatesSlot = new actions.MailboxActionRunner(14, model);
            composer.updateRememberedValue(templatesSlot);
         }

         kotlin.jvm.functions.Function0 onTemplates = (kotlin.jvm.functions.Function0) templatesSlot;
         composer.endReplaceGroup();
         ToolbarButton(colors, "article", "Templates", onTemplates, composer, 54);
         composer.startReplaceGroup(-407910871);
         boolean signaturesChanged = composer.changed(model);
         Object signaturesSlot = composer.rememberedValue();
         if (signaturesChanged || signaturesSlot == empty) {
            signaturesSlot = new actions.MailboxActionRunner(15, model);
            composer.updateRememberedValue(signaturesSlot);
         }

         kotlin.jvm.functions.Function0 onSignatures = (kotlin.jvm.functions.Function0) signaturesSlot;
         composer.endReplaceGroup();
         ToolbarButton(colors, "signature", "Signature", onSignatures, composer, 54);
         composer.endNode();
         // Closes the outer full-size column opened for the whole screen.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // ComposeRecompose replays this call with the route and flags of the last run when the
         // scope is invalidated.
         scopeUpdate.updateScope(new ComposeRecompose(route, embedded, $changed));
      }
   }

   /**
    * Leaves the compose screen while keeping its content. It always pops the screen first, then
    * either discards an empty message or stores the built draft and shows a status. The blank test
    * reads the raw subject and the derived body text; quoted text, a chosen send time and flags do
    * not count as content, so a message holding only a quote is treated as empty.
    */
   public static final void saveDraft(RichTextState editorState, androidx.compose.runtime.MutableState subjectState, androidx.compose.runtime.MutableState fromState, androidx.compose.runtime.MutableState plainTextState,
           androidx.compose.runtime.MutableState quotedState, androidx.compose.runtime.MutableState signatureIdState, androidx.compose.runtime.MutableState priorityState, androidx.compose.runtime.MutableState receiptState, androidx.compose.runtime.State bodyText,
           androidx.compose.runtime.snapshots.SnapshotStateList toRecipients, androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList attachments, String draftId,
           ConversationViewModel model, ComposeMode mode, Account account, Identity identity, MailRepository repository,
           MailMessage replyMessage, OutgoingMessage draft) {
      // The pop happens before the outbox is touched, so the screen is already gone if building or
      // saving the draft throws.
      model.popBack();
      // A compose screen with no recipients, no attachments, and a subject and body that both pass
      // isBlank leaves nothing to keep. It is deleted only if it came from a stored draft; a fresh
      // empty message is simply dropped without a toast.
      if (toRecipients.isEmpty() && ccRecipients.isEmpty() && bccRecipients.isEmpty() && kotlin.text.StringsKt.isBlank((String) subjectState.getValue())
              && kotlin.text.StringsKt.isBlank((String) bodyText.getValue()) && attachments.isEmpty()) {
         if (draft != null) {
            repository.deleteOutboxItem(draftId);
         }
      } else {
         // buildDraft uses the screen's draftId as the message id and the state Draft, so repeated
         // saves from one screen carry the same id.
         repository.updateOutbox(buildDraft(toRecipients, ccRecipients, bccRecipients, editorState, attachments, mode, replyMessage,
                 draft, identity, repository, draftId, fromState, subjectState, plainTextState, quotedState, signatureIdState,
                 priorityState, receiptState, account));
         ConversationViewModel.showStatus$default(model, "Draft saved on this phone", null, 220L, 0L, 58);
      }
   }

   /**
    * Each of these one-line readers casts a state's value. In ComposeScreen, isExpanded is given
    * the dragging flag, isEncrypted the plain-text flag, isAttachmentsHidden the
    * original-attachments loading flag and isSignatureVisible the quote-loading flag. Unboxing
    * throws if a Boolean state ever holds null.
    */
   public static final boolean isExpanded(androidx.compose.runtime.MutableState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Draws a clickable row 42 high with rounded corners, holding an icon and a label and padded 10
    * at the sides. It opens a replace group rather than a restart group, so it has no recompose
    * scope of its own and reruns with its caller.
    */
   public static final void ToolbarButton(ColorScheme colors, String icon, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int $changed) {
      composer.startReplaceGroup(1864333813);
      androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.clickable(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.ui.Modifier.Companion.Companion,
              42), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12)), true, null, null, onClick, 0), 10, 0.0F, 2);
      androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(6), centerVertically, composer, 54);
      int hash = composer.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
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
      ComposeComponents.Icon(icon, null, 0.0F, colors.text, false, false, composer, $changed & 0xe, 54);
      M.x_2.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              AppTheme.textStyle(13.0F, 500, colors.textSecondary, 0L, null, composer, 24), 65534, composer, $changed >> 3 & 0xe, 0);
      composer.endNode();
      composer.endReplaceGroup();
   }

   public static final String getSubject(androidx.compose.runtime.MutableState state) {
      return (String) state.getValue();
   }

   public static final String getQuotedText(androidx.compose.runtime.MutableState state) {
      return (String) state.getValue();
   }

   public static final boolean isQuoteShown(androidx.compose.runtime.MutableState state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isEncrypted(androidx.compose.runtime.MutableState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Returns the chosen send time or null; in ComposeScreen it reads scheduledAt, and the flag row
    * tests it for null.
    */
   public static final Long getExpiry(androidx.compose.runtime.MutableState state) {
      return (Long) state.getValue();
   }

   /**
    * Returns the selected signature id, which may be null; the signature lookup compares each
    * signature id with it.
    */
   public static final String getSignatureId(androidx.compose.runtime.MutableState state) {
      return (String) state.getValue();
   }

   public static final boolean isAttachmentsHidden(androidx.compose.runtime.MutableState state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isSignatureVisible(androidx.compose.runtime.MutableState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Builds the message from the screen state, queues it on the repository with a delay, then
    * leaves the screen and shows a status with a cancel action. With no account it only shows "Add
    * an account first." and returns, leaving the screen open and nothing queued.
    */
   public static final void scheduleSend(Account account, ConversationViewModel model, MailRepository repository, androidx.compose.runtime.snapshots.SnapshotStateList toRecipients,
           androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients, RichTextState editorState, androidx.compose.runtime.snapshots.SnapshotStateList attachments, ComposeMode mode,
           MailMessage replyMessage, OutgoingMessage draft, Identity identity, String draftId, androidx.compose.runtime.MutableState fromState,
           androidx.compose.runtime.MutableState subjectState, androidx.compose.runtime.MutableState plainTextState, androidx.compose.runtime.MutableState quotedState, androidx.compose.runtime.MutableState signatureIdState, androidx.compose.runtime.MutableState priorityState,
           androidx.compose.runtime.MutableState receiptState, androidx.compose.runtime.MutableState scheduledAtState) {
      if (account == null) {
         model.showMessage("Add an account first.");
         return;
      }
      OutgoingMessage message = buildDraft(toRecipients, ccRecipients, bccRecipients, editorState, attachments, mode, replyMessage,
              draft, identity, repository, draftId, fromState, subjectState, plainTextState, quotedState, signatureIdState,
              priorityState, receiptState, account);
      // With the bccSelf setting on, the sender's own address is added to Bcc. Each Bcc entry is
      // parsed and its address part compared (via equals) with the account email. A match leaves the
      // message unchanged, so the address is never added twice. An empty Bcc list always gets it.
      bccSelf: {
         if (model.repository.getSettings().bccSelf) {
            String ownEmail = account.email;
            List bcc = message.bcc;
            notListed: {
               if (!bcc.isEmpty()) {
                  Iterator bccIterator = bcc.iterator();
                  String entry;
                  do {
                     if (!bccIterator.hasNext()) {
                        break notListed;
                     }
                     entry = (String) bccIterator.next();
                  } while (!kotlin.text.StringsKt.equals(MailRepository.parseAddress(entry).getSecond(), ownEmail, true));
                  break bccSelf;
               }
            }
            // The copy replaces bcc with the old list plus the account email appended at the end;
            // every other field keeps its built value.
            message = OutgoingMessage.copy$default(message, new ArrayList<>(kotlin.collections.CollectionsKt.plus(bcc, ownEmail)), null, 0L, null, 0L, null, 67108847);
         }
      }
      // Delay examples: a send time 90000 ms ahead gives 90000, and a time already past gives 0
      // after coerceAtLeast. Without a send time, an undoSend setting of 5 gives 5000 and a
      // setting of 0 gives 0.
      Long scheduledAt = (Long) scheduledAtState.getValue();
      long delay;
      if (scheduledAt != null) {
         delay = kotlin.ranges.RangesKt.coerceAtLeast(scheduledAt - System.currentTimeMillis(), 0L);
      } else {
         delay = model.repository.getSettings().undoSend * 1000L;
      }
      // The message is queued before the screen is popped, and the status is shown after both.
      repository.scheduleSend(message, delay);
      model.popBack();
      // The cancel action is built from the repository, model and draftId. buildDraft gave the
      // queued message that same id, so the action refers to what was just queued.
      app.mail.ui.AccountActionLambda onCancel = new app.mail.ui.AccountActionLambda(repository, draftId, model, 2);
      // The status branches on scheduledAt, not on delay, so a chosen time already in the past
      // still shows "Scheduled for" with delay 0. Otherwise a positive delay shows "Sending" with
      // a Cancel action and passes 400 + delay and the due time; with undoSend 5 those are 5400
      // and now + 5000. A zero delay shows "Sending..." with no cancel.
      if (scheduledAt != null) {
         ConversationViewModel.showStatus$default(model, A0.Y_2.s("Scheduled for ", app.ui.DateFormatter.format("EEEMMMdhmma", scheduledAt)), onCancel, 220L, 6000L, 48);
      } else if (delay > 0L) {
         model.showStatus("Sending", onCancel, 220L, 400 + delay, System.currentTimeMillis() + delay, "Cancel");
      } else {
         ConversationViewModel.showStatus$default(model, "Sending...", null, 220L, 0L, 58);
      }
   }

   /**
    * Copies the screen state into a new OutgoingMessage with the given draftId. Recipient and
    * attachment lists are copied with toList, so later edits on screen do not change the built
    * message. The state is always DraftState.Draft, whether the caller saves or sends.
    */
   public static OutgoingMessage buildDraft(androidx.compose.runtime.snapshots.SnapshotStateList toRecipients, androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients,
           RichTextState editorState, androidx.compose.runtime.snapshots.SnapshotStateList attachments, ComposeMode mode, MailMessage replyMessage, OutgoingMessage draft,
           Identity identity, MailRepository repository, String draftId, androidx.compose.runtime.MutableState fromState, androidx.compose.runtime.MutableState subjectState,
           androidx.compose.runtime.MutableState plainTextState, androidx.compose.runtime.MutableState quotedState, androidx.compose.runtime.MutableState signatureIdState, androidx.compose.runtime.MutableState priorityState, androidx.compose.runtime.MutableState receiptState,
           Account account) {
      DraftState status = DraftState.Draft;
      String accountId = (String) fromState.getValue();
      List to = kotlin.collections.CollectionsKt.toList(toRecipients);
      List cc = kotlin.collections.CollectionsKt.toList(ccRecipients);
      List bcc = kotlin.collections.CollectionsKt.toList(bccRecipients);
      // The subject passes through trim before it is stored.
      String subject = kotlin.text.StringsKt.trim((String) subjectState.getValue()).toString();
      // The editor is converted twice, once for the text part and once for the HTML part. In
      // plain-text mode the second call is skipped and html stays null, so only text is stored.
      String text = (String) app.mail2.HtmlPasteHelper.toTextAndHtml(editorState).getFirst();
      String html = isEncrypted(plainTextState) ? null : (String) app.mail2.HtmlPasteHelper.toTextAndHtml(editorState).getSecond();
      String quoted = (String) quotedState.getValue();
      String signatureId = (String) signatureIdState.getValue();
      List attached = kotlin.collections.CollectionsKt.toList(attachments);
      ComposeMode newMode = ComposeMode.New;
      String inReplyTo;
      // inReplyTo is null in New mode. Other modes take the reply message's messageId and fall
      // back to the draft's stored inReplyTo when there is no reply message or it has no
      // messageId.
      if (mode != newMode) {
         if (replyMessage == null || (inReplyTo = replyMessage.messageId) == null) {
            if (draft != null) {
               inReplyTo = draft.inReplyTo;
            } else {
               inReplyTo = null;
            }
         }
      } else {
         inReplyTo = null;
      }

      String references;
      resolved: {
         // The reply's references and its messageId are combined with " " as separator. A result
         // that passes isBlank counts as none. In that case, and when there is no reply message, the
         // references stored in the draft are used. New mode always has none.
         if (mode != newMode) {
            if (replyMessage != null) {
               // Example: references "r1 r2" and messageId "m3" give "r1 r2 m3", while null
               // references give "m3" because listOfNotNull drops the null.
               references = kotlin.text.StringsKt.trim(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{replyMessage.references, replyMessage.messageId}), " ", "", "", -1, "...", null)).toString();
               if (kotlin.text.StringsKt.isBlank(references)) {
                  references = null;
               }
               if (references != null) {
                  break resolved;
               }
            }
            if (draft == null) {
               references = null;
            } else {
               references = draft.references;
            }
         } else {
            references = null;
         }
      }

      String replyToId;
      // replyToId does not depend on mode. A New message that still has a reply message keeps that
      // message's id, and without a reply message a draft's replyToId is reused.
      if (replyMessage == null || (replyToId = replyMessage.id) == null) {
         if (draft != null) {
            replyToId = draft.replyToId;
         } else {
            replyToId = null;
         }
      }

      boolean priority = (Boolean) priorityState.getValue();
      boolean receipt = (Boolean) receiptState.getValue();
      boolean plainText = (Boolean) plainTextState.getValue();
      String identityEmail;
      if (identity == null || (identityEmail = identity.email) == null || account == null
              || identityEmail.equalsIgnoreCase(account.email)) {
         identityEmail = null;
      }

      String identityName;
      // The identity name follows the same rule as the identity email above, but it compares with
      // StringsKt.equals instead of equalsIgnoreCase. Keep the two conditions in step if either one changes.
      if (identity == null || (identityName = identity.name) == null || account == null
              || kotlin.text.StringsKt.equals(identity.email, account.email, true)) {
         identityName = null;
      }

      // Searches the outbox for the first entry with this draftId and the current From account. An
      // entry with the same id under another account is skipped, so after switching From from
      // account A to B the draftMessageId saved under A is not carried over and serverId is null.
      ListIterator outboxIterator = repository.outbox.listIterator();
      Object match;
      while (true) {
         if (!outboxIterator.hasNext()) {
            match = null;
            break;
         }
         match = outboxIterator.next();
         OutgoingMessage candidate = (OutgoingMessage) match;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(candidate.id, draftId)) {
            continue;
         }
         String currentAccountId = (String) fromState.getValue();
         if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.accountId, currentAccountId)) {
            break;
         }
      }

      OutgoingMessage existing = (OutgoingMessage) match;
      String serverId = existing != null ? existing.draftMessageId : null;
      // draftId becomes the message id, accountId is the From value read at the start, and
      // serverId is the carried draftMessageId or null.
      return new OutgoingMessage(draftId, accountId, to, cc, bcc, subject, text, html, quoted, signatureId, attached, inReplyTo,
              references, replyToId, priority, receipt, plainText, identityEmail, identityName, null, null, status, serverId,
              30932992);
   }

   /**
    * Shows one card listing queued messages and saved drafts from repository.outbox. It reads that
    * snapshot list during composition, so changes to the outbox lead to recomposition. It takes no
    * parameters, so it skips only when called with zero flags while the composer can skip.
    */
   public static final void OutboxScreen(androidx.compose.runtime.Composer composer, int $changed) {
      composer.startRestartGroup(-797358130);
      if ($changed != 0 || !composer.getSkipping()) {
         ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
         MailRepository repository = model.repository;
         composer.startReplaceGroup(-1794834665);
         ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
         composer.endReplaceGroup();
         Object scopeSlot = composer.rememberedValue();
         // A coroutine scope tied to this composition, created on the first pass and reused after
         // that, is handed to ComposableContent.
         kotlinx.coroutines.internal.ContextScope coroutineContext = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeSlot == androidx.compose.runtime.Composer.Companion.getEmpty() ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : scopeSlot)).getCoroutineScope();
         // Queue pass: collects every entry whose state is not Draft, in outbox order, before
         // sorting.
         ArrayList queued = new ArrayList<>();
         androidx.compose.runtime.snapshots.SnapshotStateList outbox = repository.outbox;
         ListIterator queueIterator = outbox.listIterator();
         while (queueIterator.hasNext()) {
            Object item = queueIterator.next();
            if (((OutgoingMessage) item).state != DraftState.Draft) {
               queued.add(item);
            }
         }

         // The outbox is split by status. Every non-Draft entry is in the queue, and Draft entries
         // are listed separately. Each part has its own SortComparator variant, and an entry
         // appears in exactly one part.
         List queueRows = kotlin.collections.CollectionsKt.sortedWith(queued, new SortComparator(0));
         ArrayList drafts = new ArrayList<>();
         ListIterator draftIterator = outbox.listIterator();
         while (draftIterator.hasNext()) {
            Object item = draftIterator.next();
            if (((OutgoingMessage) item).state == DraftState.Draft) {
               drafts.add(item);
            }
         }

         List draftRows = kotlin.collections.CollectionsKt.sortedWith(drafts, new SortComparator(1));
         // The card receives both sorted lists, colours, model, repository and the coroutine
         // scope.
         SettingsComponents.AnimatedCard("Outbox", "Messages waiting to send, and drafts saved on this phone.", false, null,
                 androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1358207614, true, new ComposableContent(queueRows, draftRows, colors, model, repository, coroutineContext), composer, 0),
                 composer, 24582, 12);
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope((kotlin.jvm.functions.Function2) (c, ignored) -> {
            // Recomposition replays the call with the last flags plus bit 0, through
            // updateChangedFlags.
            OutboxScreen((androidx.compose.runtime.Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }
   }

   /**
    * Draws a compact, rounded, clickable chip for one recipient string; a tap anywhere on it calls
    * onRemove. selected switches the background and the colours of the label and the close icon.
    */
   public static final void recipientChip(String email, boolean selected, kotlin.jvm.functions.Function0 onRemove, androidx.compose.runtime.Composer composer, final int $changed) {
      composer.startRestartGroup(1037972487);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(email) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(selected) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onRemove) ? 256 : 128;
      }

      // Skips only when all three parameters were reported unchanged (mask 147 leaves 146) and the
      // composer can skip.
      if (($dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-1794834665);
         ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
         composer.endReplaceGroup();
         // A chip shows the parsed display name. When the name passes isBlank, it shows the address
         // instead.
         kotlin.Pair parts = MailRepository.parseAddress(email);
         String label = (String) parts.getFirst();
         String address = (String) parts.getSecond();
         if (kotlin.text.StringsKt.isBlank(label)) {
            label = address;
         }

         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
         // Clip, background and click are applied in that order, so the ripple and the tint both
         // stay inside the rounded 30-high shape.
         androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.clickable(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(base,
                 30), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(15)), selected ? colors.accentSoft : j0.s_2.copy(0.12F, colors.textSecondary), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, null, null, onRemove, 0),
                 3, 0.0F, 8, 0.0F, 10);
         androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(6), centerVertically, composer, 54);
         int hash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipModifier);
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
         app.ui.settings.SettingsWidgets.avatar(label, address, 24, null, null, composer, 384, 24);
         androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(14.0F, 500, selected ? colors.onAccent : colors.textSecondary, 0L, null, composer, 24);
         // The label is capped at 180 wide and the address below at 170, so long names cannot
         // stretch the chip across the row.
         M.x_2.Text(label, androidx.compose.foundation.layout.c_2.widthIn(base, 0.0F, 180, 1), 0L, 0L, null, null, null, 0L, null,
                 null, 0L, 2, false, 1, 0, null, labelStyle, 55292, composer, 48, 3120);
         composer.startReplaceGroup(368359779);
         if (!kotlin.text.StringsKt.isBlank(address) && !address.equals(label)) {
            long addressColor;
            if (selected) {
               addressColor = colors.textSecondary;
            } else {
               addressColor = colors.textSecondary;
            }
            androidx.compose.ui.text.TextStyle addressStyle = AppTheme.textStyle(12.0F, 400, addressColor, 0L, null, composer, 24);
            M.x_2.Text(address, androidx.compose.foundation.layout.c_2.widthIn(base, 0.0F, 170, 1), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, addressStyle, 55292, composer, 48, 3120);
         }

         composer.endReplaceGroup();
         ComposeComponents.Icon("close", null, 14.0F, selected ? colors.onAccent : colors.textSecondary, false, false, composer, 390, 50);
         composer.endNode();
      }

      androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope((kotlin.jvm.functions.Function2) (c, ignored) -> {
            recipientChip(email, selected, onRemove, (androidx.compose.runtime.Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }
   }

   /**
    * Draws one address row: label, chips and input (inside the FlowRow lambda), followed by a
    * suggestion list. It keeps two remembered values of its own, a focus flag and the highlighted
    * suggestion index. Suggestions leave out contacts already in this row.
    */
   public static final void recipientField(String label, RecipientField state, List contacts, kotlin.jvm.functions.Function2 trailingContent,
           androidx.compose.runtime.Composer composer, final int $changed, int $default) {
      composer.startRestartGroup(1985613196);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(label) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(state) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(contacts) ? 256 : 128;
      }

      // Bit 8 of $default means the caller omitted trailingContent. The flags then treat it as
      // static, and NoTrailing replaces it after the skip test.
      int defaultTrailing = $default & 8;
      kotlin.jvm.functions.Function2 trailing;
      if (defaultTrailing != 0) {
         $dirty |= 0xc00;
         trailing = trailingContent;
      } else if (($changed & 0xc00) == 0) {
         trailing = trailingContent;
         $dirty |= composer.changedInstance(trailingContent) ? 2048 : 1024;
      } else {
         trailing = trailingContent;
      }

      // Skips only when label, state, contacts and trailing were all reported unchanged (mask 1171
      // leaves 1170) and the composer can skip.
      if (($dirty & 1171) != 1170 || !composer.getSkipping()) {
         if (defaultTrailing != 0) {
            trailing = NoTrailing.INSTANCE;
         }

         composer.startReplaceGroup(-1794834665);
         ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
         composer.endReplaceGroup();
         androidx.compose.runtime.snapshots.SnapshotStateList recipients = state.recipients;
         composer.startReplaceGroup(-733301538);
         Object focusedSlot = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (focusedSlot == empty) {
            focusedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(focusedSlot);
         }

         androidx.compose.runtime.MutableState focused = (androidx.compose.runtime.MutableState) focusedSlot;
         // The highlighted index starts at 0, so the first suggestion is marked as soon as a list
         // appears.
         Object highlightSlot = n.F0_2.g(-733299971, composer, false);
         if (highlightSlot == empty) {
            highlightSlot = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(highlightSlot);
         }

         androidx.compose.runtime.MutableIntState highlight = (androidx.compose.runtime.MutableIntState) highlightSlot;
         composer.endReplaceGroup();
         // Addresses already in this row are compared after lowercasing, so a contact differing
         // only in case from an existing chip is not suggested again.
         ArrayList lowered = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recipients, 10));
         ListIterator recipientIterator = recipients.listIterator();
         while (recipientIterator.hasNext()) {
            String address = app.mail3.AddressParser.extractAddress((String) recipientIterator.next()).toLowerCase(Locale.ROOT);
            lowered.add(address);
         }

         Set taken = kotlin.collections.CollectionsKt.toSet(lowered);
         List suggestions;
         // Suggestions are hidden only when the field is unfocused and the query passes isBlank.
         // Focusing an empty field still lists contacts.
         if (!(Boolean) focused.getValue() && kotlin.text.StringsKt.isBlank(state.getInput())) {
            suggestions = kotlin.collections.EmptyList.INSTANCE;
         } else {
            // The query is trimmed and lowercased. A focused field holding only spaces takes the
            // empty-query path and lists contacts.
            String query = state.getInput();
            String normalized = kotlin.text.StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
            ArrayList candidates = new ArrayList<>();
            Iterator contactIterator = contacts.iterator();
            while (contactIterator.hasNext()) {
               Object item = contactIterator.next();
               Contact contact = (Contact) item;
               // Only contacts that pass the contains check for '@' in their email can be suggested.
               if (kotlin.text.StringsKt.contains(contact.email, '@', false)) {
                  String contactEmail = contact.email.toLowerCase(Locale.ROOT);
                  if (!taken.contains(contactEmail)) {
                     candidates.add(item);
                  }
               }
            }

            // An empty query lists candidates in ContactComparator order, limited through take to
            // 6.
            if (normalized.length() == 0) {
               suggestions = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(candidates, new ContactComparator()), 6);
            } else {
               ArrayList matches = new ArrayList<>();
               for (Object item : candidates) {
                  Contact contact = (Contact) item;
                  String contactEmail = contact.email.toLowerCase(Locale.ROOT);
                  String contactName = contact.name.toLowerCase(Locale.ROOT);
                  kotlin.Triple match;
                  scored: {
                     int rank;
                     ranked: {
                        // Ranks for the query "jo": an email starting with it gives 0, a name
                        // starting with it gives 1, and a later name word such as "jones" in "Anna
                        // Jones" gives 2; words are split on space, hyphen and dot. An email
                        // merely containing it gives 3, and a name merely containing it gives 4. A
                        // contact matching none of these is dropped.
                        if (contactEmail.startsWith(normalized)) {
                           rank = 0;
                        } else if (contactName.startsWith(normalized)) {
                           rank = 1;
                        } else {
                           List words = kotlin.text.StringsKt.split(contactName, new char[]{' ', '-', '.'}, false, 0);
                           noWord: {
                              if (!words.isEmpty()) {
                                 Iterator wordIterator = words.iterator();
                                 do {
                                    if (!wordIterator.hasNext()) {
                                       break noWord;
                                    }
                                 } while (!kotlin.text.StringsKt.startsWith((String) wordIterator.next(), normalized, false));
                                 rank = 2;
                                 break ranked;
                              }
                           }
                           if (kotlin.text.StringsKt.contains(contactEmail, normalized, false)) {
                              rank = 3;
                           } else {
                              if (!kotlin.text.StringsKt.contains(contactName, normalized, false)) {
                                 match = null;
                                 break scored;
                              }
                              rank = 4;
                           }
                        }
                     }
                     // The triple carries the rank, the negated use count and the contact;
                     // MatchComparator 7 and then 8 order the triples before the contacts are
                     // taken back out.
                     match = new kotlin.Triple(rank, -contact.count, contact);
                  }
                  if (match != null) {
                     matches.add(match);
                  }
               }

               // The matches are sorted, stripped back to contacts, and then limited through take to
               // 6, like the empty-query list.
               Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(matches, kotlin.comparisons.ComparisonsKt.then(new MatchComparator(7), new MatchComparator(8)));
               ArrayList ordered = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
               for (Object item : sorted) {
                  ordered.add((Contact) ((kotlin.Triple) item).getThird());
               }
               suggestions = kotlin.collections.CollectionsKt.take(ordered, 6);
            }
         }

         // The highlight effect is keyed on the suggestion count only. It restarts when the number
         // of suggestions changes, but not when the list changes at the same size, even though the
         // lambda is replaced for any new list instance.
         Integer suggestionCount = suggestions.size();
         composer.startReplaceGroup(-733289249);
         boolean suggestionsChanged = composer.changedInstance(suggestions);
         Object highlightEffectSlot = composer.rememberedValue();
         if (suggestionsChanged || highlightEffectSlot == empty) {
            highlightEffectSlot = new ClearInboxCoroutine(suggestions, highlight, null);
            composer.updateRememberedValue(highlightEffectSlot);
         }

         kotlin.jvm.functions.Function2 highlightEffect = (kotlin.jvm.functions.Function2) highlightEffectSlot;
         composer.endReplaceGroup();
         androidx.compose.runtime.EffectsKt.LaunchedEffect(suggestionCount, highlightEffect, composer, 0);
         // AddRecipientsEffect gets the focus flag, the field's input and its recipients. It
         // restarts each time focus flips and is rebuilt only when the RecipientField instance
         // changes.
         Boolean isFocused = (Boolean) focused.getValue();
         composer.startReplaceGroup(-733281028);
         boolean stateChanged = composer.changedInstance(state);
         Object focusEffectSlot = composer.rememberedValue();
         if (stateChanged || focusEffectSlot == empty) {
            focusEffectSlot = new screens.AddRecipientsEffect(focused, state.input, state.recipients, null);
            composer.updateRememberedValue(focusEffectSlot);
         }

         kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) focusEffectSlot;
         composer.endReplaceGroup();
         androidx.compose.runtime.EffectsKt.LaunchedEffect(isFocused, focusEffect, composer, 0);
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
         androidx.compose.ui.Modifier fieldModifier = SettingsComponents.drawHairlineBottom(androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                 1.0F), 50, 0.0F, 2), colors.separator, false, 6);
         float horizontalPadding = 20;
         float gap = 8;
         androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.padding(fieldModifier, horizontalPadding, gap, gap, gap);
         androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = A.k_2.spacedBy(6);
         // RuleEditorContent receives the label, recipients, the field twice, focus, suggestions,
         // highlight and trailing content, and fills the FlowRow, spaced 8 across and 6 down.
         androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(paddedModifier, A.k_2.spacedBy(gap), rowSpacing, 0, 0, null,
                 (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2004569935, true, new RuleEditorContent(colors, label, recipients, state, state, focused, suggestions,
                         highlight, trailing), composer, 0), composer, 1573296, 56);
         // The suggestion panel is composed only with at least one suggestion, so hiding
         // suggestions also removes the panel and its bottom hairline.
         if (!suggestions.isEmpty()) {
            androidx.compose.ui.Modifier listFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            long panelColor = colors.surface;
            androidx.compose.ui.Modifier listModifier = SettingsComponents.drawHairlineBottom(androidx.compose.foundation.a_2.background(listFill, panelColor, rectangle),
                    colors.separator, false, 6);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy listColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int listHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, listModifier);
            kotlin.jvm.functions.Function0 listFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(listFactory);
            } else {
               composer.useNode();
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), listColumn);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), listLocals);
            kotlin.jvm.functions.Function2 listSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
               n.F0_2.o(listHash, composer, listHash, listSetHash);
            }

            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), listMaterialized);
            composer.startReplaceGroup(864092096);
            Iterator suggestionIterator = suggestions.iterator();
            int index = 0;
            while (suggestionIterator.hasNext()) {
               Object item = suggestionIterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               Contact contact = (Contact) item;
               // The highlighted row gets the selected background and the return-key icon.
               // highlight.getIntValue() is compared with the zero-based row index.
               androidx.compose.ui.Modifier itemBackground = androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                       1.0F), 46, 0.0F, 2), index == highlight.getIntValue() ? colors.accentSoft : panelColor, rectangle);
               String contactEmail = contact.email;
               composer.startReplaceGroup(-750327559);
               // The tap handler is rebuilt when the field or the contact changes. pointerInput is
               // keyed on the email, so a row that now shows another contact restarts its input
               // handling.
               boolean pickChanged = composer.changedInstance(state) | composer.changed(contact);
               Object tapSlot = composer.rememberedValue();
               if (pickChanged || tapSlot == empty) {
                  tapSlot = new SuggestionTapHandler(state, contact);
                  composer.updateRememberedValue(tapSlot);
               }

               kotlin.jvm.functions.Function2 onTap = (kotlin.jvm.functions.Function2) tapSlot;
               composer.endReplaceGroup();
               androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(itemBackground, contactEmail, onTap),
                       horizontalPadding, 0.0F, 2);
               androidx.compose.ui.layout.MeasurePolicy itemRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(12), centerVertically, composer, 54);
               int itemHash = composer.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
               kotlin.jvm.functions.Function0 itemFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(itemFactory);
               } else {
                  composer.useNode();
               }

               kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
               Q.d_2.set(composer, setPolicy, itemRow);
               kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Q.d_2.set(composer, setLocals, itemLocals);
               kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), itemHash)) {
                  n.F0_2.o(itemHash, composer, itemHash, setHash);
               }

               kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
               Q.d_2.set(composer, setModifier, itemMaterialized);
               androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
               String contactName = contact.name;
               app.ui.settings.SettingsWidgets.avatar(contactName, contact.email, 28, null, null, composer, 384, 24);
               androidx.compose.ui.Modifier textModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
               androidx.compose.ui.layout.MeasurePolicy textColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
               int textHash = composer.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  // The text column reuses the row's node constructor; both are plain layout
                  // nodes.
                  composer.createNode(itemFactory);
               } else {
                  composer.useNode();
               }

               Q.d_2.set(composer, setPolicy, textColumn);
               Q.d_2.set(composer, setLocals, textLocals);
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                  n.F0_2.o(textHash, composer, textHash, setHash);
               }

               Q.d_2.set(composer, setModifier, textMaterialized);
               M.x_2.Text(contactName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                       AppTheme.textStyle(14.5F, 500, 0L, 0L, null, composer, 28), 55294, composer, 0, 3120);
               androidx.compose.ui.text.TextStyle emailStyle = AppTheme.textStyle(12.0F, 400, colors.textSecondary, 0L, null, composer, 24);
               M.x_2.Text(contact.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, emailStyle, 55294,
                       composer, 0, 3120);
               composer.endNode();
               composer.startReplaceGroup(242463256);
               // The return-key icon marks the same row as the highlighted background.
               if (index == highlight.getIntValue()) {
                  ComposeComponents.Icon("keyboard_return", null, 16.0F, colors.textTertiary, false, false, composer, 390, 50);
               }

               composer.endReplaceGroup();
               composer.endNode();
               index = nextIndex;
            }

            composer.endReplaceGroup();
            composer.endNode();
         }
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // Recomposition replays the call with the resolved trailing content and the original
         // $default.
         scopeUpdate.updateScope(new ScreenWrapper(label, state, contacts, trailing, $changed, $default));
      }
   }

   /**
    * Draws the chosen signature below the editor, or nothing for null. Each path ends the restart
    * group itself before returning and registers its own ScreenRecompose variant, so any new early
    * return must also call endRestartGroup.
    */
   public static final void signatureBlock(Signature2 signature, androidx.compose.runtime.Composer composer, final int $changed) {
      composer.startRestartGroup(1855550487);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(signature) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Skips only when the signature was reported unchanged and the composer can skip.
      if (($dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (signature == null) {
            // A null signature emits nothing and still ends the restart group here, so the group
            // stays balanced.
            androidx.compose.runtime.ScopeUpdateScope earlyUpdate = composer.endRestartGroup();
            if (earlyUpdate != null) {
               earlyUpdate.updateScope(new ScreenRecompose(signature, $changed, 0));
            }
            return;
         }

         composer.startReplaceGroup(-1794834665);
         ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1407713952);
         SignatureLayout free = SignatureLayout.Free;
         SignatureLayout style = signature.layout;
         // Free-style signatures use their HTML when it is present and does not pass isBlank; otherwise
         // they use the text.
         if (style == free) {
            String html = signature.html;
            if (html != null && !kotlin.text.StringsKt.isBlank(html)) {
               composer.startReplaceGroup(-1407711316);
               b2.u_2.j(html, AppTheme.textStyle(13.5F, 400, colors.text, 0L, 1.45F, composer, 8), composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1407709137);
               // Trailing whitespace is trimmed, and an empty result becomes a single space so
               // that a Text is still composed.
               String text = kotlin.text.StringsKt.trimEnd(signature.text).toString();
               M.x_2.Text(text.length() == 0 ? " " : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, AppTheme.textStyle(13.5F, 400, colors.text, 0L, 1.45F, composer, 8), 65534, composer, 0, 0);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            androidx.compose.runtime.ScopeUpdateScope freeUpdate = composer.endRestartGroup();
            if (freeUpdate != null) {
               freeUpdate.updateScope(new ScreenRecompose(signature, $changed, 1));
            }
            return;
         }

         composer.endReplaceGroup();
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
         // Min intrinsic height makes the row as tall as its tallest child, so the Classic bar's
         // fillMaxHeight matches the text column instead of taking all available height.
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(base, androidx.compose.foundation.layout.IntrinsicSize.Min);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(12), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
         int rowHash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
         kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         Q.d_2.set(composer, setPolicy, rowPolicy);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Q.d_2.set(composer, setLocals, rowLocals);
         kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
            n.F0_2.o(rowHash, composer, rowHash, setHash);
         }

         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         Q.d_2.set(composer, setModifier, rowMaterialized);
         composer.startReplaceGroup(2061419222);
         // Only the Classic layout gets the 2-wide bar in the signature's colour; other layouts
         // that are not Free show the text column alone.
         if (style == SignatureLayout.Classic) {
            androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.layout.c_2.width(base, 2).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f));
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(barModifier, signature.color, rectangle), composer, 0);
         }

         composer.endReplaceGroup();
         androidx.compose.ui.layout.MeasurePolicy textColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int columnHash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Q.d_2.set(composer, setPolicy, textColumn);
         Q.d_2.set(composer, setLocals, columnLocals);
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            n.F0_2.o(columnHash, composer, columnHash, setHash);
         }

         Q.d_2.set(composer, setModifier, columnMaterialized);
         androidx.compose.ui.text.TextStyle nameStyle = AppTheme.textStyle(14.5F, 700, colors.text, 0L, null, composer, 24);
         M.x_2.Text(signature.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, 65534, composer,
                 0, 0);
         composer.startReplaceGroup(-327472529);
         // Title and company are tested with length, not isBlank, so a value made of spaces still
         // takes a line.
         if (signature.title.length() > 0) {
            androidx.compose.ui.text.TextStyle titleStyle = AppTheme.textStyle(13.0F, 600, signature.color, 0L, 1.45F, composer, 8);
            M.x_2.Text(signature.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 65534,
                    composer, 0, 0);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-327469231);
         if (signature.company.length() > 0) {
            androidx.compose.ui.text.TextStyle companyStyle = AppTheme.textStyle(13.0F, 400, colors.textSecondary, 0L, 1.45F, composer, 8);
            M.x_2.Text(signature.company, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, companyStyle, 65534,
                    composer, 0, 0);
         }

         composer.endReplaceGroup();
         // Phone and website are joined with a spaced middle dot, and parts that pass isBlank are
         // skipped. For example, only a website gives just the website, and neither gives no line
         // at all.
         Iterable contactParts = kotlin.collections.CollectionsKt.listOf(new String[]{signature.phone, signature.web});
         ArrayList nonBlank = new ArrayList<>();
         for (Object part : contactParts) {
            if (!kotlin.text.StringsKt.isBlank((String) part)) {
               nonBlank.add(part);
            }
         }

         // Joined with two spaces, a middle dot and two spaces; with both parts present the line
         // reads phone, separator, website.
         String contactLine = kotlin.collections.CollectionsKt.joinToString(nonBlank, "  \u00b7  ", "", "", -1, "...", null);
         composer.startReplaceGroup(-327462698);
         if (contactLine.length() > 0) {
            androidx.compose.ui.text.TextStyle contactStyle = AppTheme.textStyle(13.0F, 400, colors.textSecondary, 0L, 1.45F, composer, 8);
            M.x_2.Text(contactLine, androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, contactStyle, 65532, composer, 48, 0);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-327458110);
         // The disclaimer flag adds a fixed confidentiality line, 8 below the details and capped
         // at 260 wide.
         if (signature.disclaimer) {
            androidx.compose.ui.text.TextStyle noticeStyle = AppTheme.textStyle(11.0F, 400, colors.textTertiary, 0L, null, composer, 24);
            M.x_2.Text("Confidential: intended only for the named recipient(s).",
                    androidx.compose.foundation.layout.c_2.widthIn(androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 8,
                            0.0F, 0.0F, 13), 0.0F, 260, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, noticeStyle, 65532, composer, 54, 0);
         }

         composer.endReplaceGroup();
         composer.endNode();
         composer.endNode();
      }

      androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ScreenRecompose(signature, $changed, 2));
      }
   }

   /**
    * Adds a subject prefix unless the trimmed subject already starts with it, ignoring case.
    * withPrefix("Re:", "  re: Lunch ") returns "re: Lunch" with its case kept, and "Reply" does
    * not match "Re:" because of the colon. Only this one prefix is checked, so "Fwd: Re: x" given
    * "Re:" does get the prefix; in that case A0.Y_2.t receives the prefix, a space and the trimmed
    * subject.
    */
   public static final String withPrefix(String prefix, String original) {
      String trimmed = kotlin.text.StringsKt.trim(original).toString();
      Locale locale = Locale.ROOT;
      String lowered = trimmed.toLowerCase(locale);
      String loweredPrefix = prefix.toLowerCase(locale);
      return !lowered.startsWith(loweredPrefix) ? A0.Y_2.t(prefix, " ", trimmed) : trimmed;
   }

   /** Recomposes ComposeScreen with the arguments of its last call. */
   static final class ComposeRecompose implements kotlin.jvm.functions.Function2 {
      final ComposeState route;
      final boolean embedded;
      /**
       * Flags of the call being replayed; invoke sets bit 0 and passes them through
       * updateChangedFlags.
       */
      final int changed;

      ComposeRecompose(ComposeState route, boolean embedded, int changed) {
         this.route = route;
         this.embedded = embedded;
         this.changed = changed;
      }

      @Override
      public Object invoke(Object composer, Object ignored) {
         ComposeScreen(route, embedded, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return kotlin.Unit.INSTANCE;
      }
   }
}
