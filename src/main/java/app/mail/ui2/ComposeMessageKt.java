package app.mail.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import actions.Compose;
import actions.ComposeMode;
import app.ListModelAction;
import actions.MailListModel;
import app.ModelAction;
import app.PhotoUtils;
import data.Account;
import data.AddressUtils;
import data.Attachment;
import data.Contact;
import data.ContactComparator;
import app.mail3.DraftState;
import data.HtmlConverter;
import app.mail3.Identity;
import app.mail3.MailMessage;
import data.MailRepository;
import data.MatchComparator;
import app.mail3.OutgoingMessage;
import app.mail3.Signature2;
import data.SignatureStyle;
import editor.EditorState;
import editor.EditorText;
import effects.DisposeCallback;
import format.Formats;
import mail.CancelSendAction;
import mail.ComposeRecompose;
import mail.DateFormats;
import mail.DragOverlayContent;
import mail.FormatBarContent;
import theme.AppColors;
import theme.Theme;
import util.Addresses;
import widgets.Controls;
import widgets.FlagChipsContent;
import widgets.ScreenKit;
import app.mail.ui2.ScreenRecompose;
import widgets.StateSetter;

public abstract class ComposeMessageKt {
   public static final f3.i_2 emailPattern = new f3.i_2("^[^\\s@<>,;]+@[^\\s@<>,;]+\\.[^\\s@<>,;]+$");

   public static final void ComposeScreen(Compose route, boolean embedded, Q.q_2 composer, final int $changed) {
      composer.a0(-2097941357);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.h(route) ? 4 : 2);
      }

      $dirty |= 48;
      if (($dirty & 19) != 18 || !composer.C()) {
         MailListModel model = (MailListModel) composer.k(ScreenKit.getLocalModel());
         MailRepository repository = model.getRepository();
         composer.Y(-1794834665);
         AppColors colors = (AppColors) composer.k(Theme.LocalColors);
         composer.q(false);
         Object scopeSlot = composer.N();
         Q.V_2 empty = Q.m_2.a;
         g3.w_2 scope = ((Q.z_2) (scopeSlot == empty ? u.h_2.b(Q.d_2.A(composer), composer) : scopeSlot)).d();
         composer.Y(-307056110);
         Object draftSlot = composer.N();
         if (draftSlot == empty) {
            // The draft is looked up only when the route names one. An id missing from the outbox
            // leaves the draft null, and the screen then behaves as a new message.
            String requestedDraftId = route.getDraftId();
            if (requestedDraftId != null) {
               Iterator outboxIterator = repository.outbox.iterator();
               while (true) {
                  Object candidate;
                  if (outboxIterator.hasNext()) {
                     candidate = outboxIterator.next();
                     if (!X2.j_2.a(((OutgoingMessage) candidate).id, requestedDraftId)) {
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
            composer.i0(draftSlot);
         }

         OutgoingMessage draft = (OutgoingMessage) draftSlot;
         Object replySlot = n.F0_2.h(composer, -307053079);
         if (replySlot == empty) {
            String replyId;
            // The reply is looked up from the draft's replyToId first and from the route second.
            // No id means no reply message.
            if (draft == null || (replyId = draft.replyToId) == null) {
               replyId = route.getReplyMessageId();
            }
            if (replyId != null) {
               replySlot = repository.findMessage(replyId);
            } else {
               replySlot = null;
            }
            composer.i0(replySlot);
         }

         MailMessage replyMessage = (MailMessage) replySlot;
         composer.t();
         ComposeMode mode;
         // Drafts carry no compose mode, so the mode is rebuilt from the draft itself. Forward
         // needs both the "fwd:" match on the subject and a replyToId. A "Fwd:" subject without a
         // replyToId opens as New, and any other draft with a replyToId opens as Reply.
         if (draft != null) {
            // Locale.ROOT keeps the lower-casing independent of the device language. For example,
            // a Turkish locale would otherwise change how 'I' lowers.
            String loweredSubject = draft.getSubject().toLowerCase(Locale.ROOT);
            boolean forwarded = f3.s_2.j0(loweredSubject, "fwd:");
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
         if (mode != ComposeMode.Reply && mode != ComposeMode.ReplyAll) {
            isReply = false;
         } else {
            isReply = true;
         }

         composer.Y(-307040071);
         Object idSlot = composer.N();
         if (idSlot == empty) {
            // A draft keeps its own id, so saving overwrites it. A new message gets one random
            // UUID, stored in the slot and reused for the rest of the screen's life.
            // SaveDraftAction, BackAction and CancelSendAction all depend on that id staying
            // fixed.
            if (draft == null || (idSlot = draft.id) == null) {
               idSlot = UUID.randomUUID().toString();
            }
            composer.i0(idSlot);
         }

         String draftId = (String) idSlot;
         Object fromSlot = n.F0_2.h(composer, -307037611);
         if (fromSlot == empty) {
            String from;
            // The From account is chosen in this order: the draft's account, then the route's
            // account (only if findAccount still knows it), then the reply message's account, then
            // the default account, and finally an empty id. Only the route id is checked against
            // the repository.
            if (draft == null || (from = draft.accountId) == null) {
               from = route.getAccountId();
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
                     Account defaultAccount = repository.getDefaultAccount();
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
            fromSlot = Q.d_2.O(from);
            composer.i0(fromSlot);
         }

         Q.c0_2 fromState = (Q.c0_2) fromSlot;
         composer.t();
         Account fromAccount = repository.findAccount((String) fromState.getValue());
         a0.r_2 accounts = repository.getAccounts();
         // Collects every identity address of every account, lower-cased with Locale.ROOT. The set
         // is handed to the init effect and is one of its change keys.
         ArrayList ownAddresses = new ArrayList<>();
         Iterator accountIterator = accounts.iterator();
         while (accountIterator.hasNext()) {
            ArrayList identities = ((Account) accountIterator.next()).getIdentities();
            ArrayList lowered = new ArrayList<>(K2.p_2.f0(identities, 10));
            for (Object entry : identities) {
               String address = ((Identity) entry).email.toLowerCase(Locale.ROOT);
               lowered.add(address);
            }
            K2.t_2.h0(lowered, ownAddresses);
         }

         Set ownAddressSet = K2.n_2.N0(ownAddresses);
         composer.Y(-307024932);
         Object identitySlot = composer.N();
         // The initial identity comes from the draft first. For replies and forwards with a known
         // reply message, MailRepository.identityFor picks the identity for that message.
         // Otherwise the account's own email is used, and an empty string when there is no account
         // or email.
         if (identitySlot == empty) {
            String identityEmail;
            if (draft == null || (identityEmail = draft.getIdentityEmail()) == null) {
               Account account = repository.findAccount((String) fromState.getValue());
               if (account != null && replyMessage != null && mode != ComposeMode.New) {
                  identityEmail = MailRepository.identityFor(account, replyMessage).email;
               } else if (account != null) {
                  identityEmail = account.email;
                  if (identityEmail == null) {
                     identityEmail = "";
                  }
               } else {
                  identityEmail = "";
               }
            }
            identitySlot = Q.d_2.O(identityEmail);
            composer.i0(identitySlot);
         }

         Q.c0_2 identityState = (Q.c0_2) identitySlot;
         composer.t();
         String fromValue = (String) fromState.getValue();
         composer.Y(-307016219);
         boolean repositoryChanged = composer.h(repository);
         Object fromEffectSlot = composer.N();
         if (repositoryChanged || fromEffectSlot == empty) {
            fromEffectSlot = new FromChangedEffect(repository, fromState, identityState, null);
            composer.i0(fromEffectSlot);
         }

         W2.e_2 fromEffect = (W2.e_2) fromEffectSlot;
         composer.t();
         // Runs again whenever the From value changes; the effect is rebuilt only for a new
         // repository.
         Q.d_2.f(composer, fromEffect, fromValue);
         Identity identity;
         // The identity is the From account's identity whose email passes e0 against the selected
         // identity email. When none does, r0 over the account's identity list decides. Without a
         // From account there is no identity.
         found: {
            if (fromAccount != null) {
               Iterator identityIterator = fromAccount.getIdentities().iterator();
               Object candidate;
               do {
                  if (!identityIterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = identityIterator.next();
               } while (!f3.s_2.e0(((Identity) candidate).email, (String) identityState.getValue()));
               identity = (Identity) candidate;
               if (identity != null) {
                  break found;
               }
            }
            if (fromAccount != null) {
               identity = (Identity) K2.n_2.r0(fromAccount.getIdentities());
            } else {
               identity = null;
            }
         }

         composer.Y(-307009076);
         Object toListSlot = composer.N();
         if (toListSlot == empty) {
            toListSlot = new a0.r_2();
            composer.i0(toListSlot);
         }

         a0.r_2 toRecipients = (a0.r_2) toListSlot;
         Object ccListSlot = n.F0_2.h(composer, -307007316);
         if (ccListSlot == empty) {
            ccListSlot = new a0.r_2();
            composer.i0(ccListSlot);
         }

         a0.r_2 ccRecipients = (a0.r_2) ccListSlot;
         Object bccListSlot = n.F0_2.h(composer, -307005524);
         if (bccListSlot == empty) {
            bccListSlot = new a0.r_2();
            composer.i0(bccListSlot);
         }

         a0.r_2 bccRecipients = (a0.r_2) bccListSlot;
         Object toFieldSlot = n.F0_2.h(composer, -307000798);
         if (toFieldSlot == empty) {
            toFieldSlot = new RecipientFieldState(toRecipients);
            composer.i0(toFieldSlot);
         }

         RecipientFieldState toField = (RecipientFieldState) toFieldSlot;
         Object ccFieldSlot = n.F0_2.h(composer, -306999198);
         if (ccFieldSlot == empty) {
            ccFieldSlot = new RecipientFieldState(ccRecipients);
            composer.i0(ccFieldSlot);
         }

         RecipientFieldState ccField = (RecipientFieldState) ccFieldSlot;
         Object bccFieldSlot = n.F0_2.h(composer, -306997565);
         if (bccFieldSlot == empty) {
            bccFieldSlot = new RecipientFieldState(bccRecipients);
            composer.i0(bccFieldSlot);
         }

         RecipientFieldState bccField = (RecipientFieldState) bccFieldSlot;
         Object subjectSlot = n.F0_2.h(composer, -306995902);
         if (subjectSlot == empty) {
            subjectSlot = Q.d_2.O("");
            composer.i0(subjectSlot);
         }

         Q.c0_2 subjectState = (Q.c0_2) subjectSlot;
         Object editorSlot = n.F0_2.h(composer, -306991039);
         if (editorSlot == empty) {
            editorSlot = new EditorState();
            composer.i0(editorSlot);
         }

         EditorState editorState = (EditorState) editorSlot;
         Object bodySlot = n.F0_2.h(composer, -306988516);
         if (bodySlot == empty) {
            bodySlot = Q.d_2.E(new EditorText(editorState, 9));
            composer.i0(bodySlot);
         }

         Q.S0_2 bodyText = (Q.S0_2) bodySlot;
         Object formatBarSlot = n.F0_2.h(composer, -306985979);
         if (formatBarSlot == empty) {
            formatBarSlot = Q.d_2.O(Boolean.FALSE);
            composer.i0(formatBarSlot);
         }

         Q.c0_2 formatBarShown = (Q.c0_2) formatBarSlot;
         Object quotedSlot = n.F0_2.h(composer, -306984275);
         if (quotedSlot == empty) {
            quotedSlot = Q.d_2.O(null);
            composer.i0(quotedSlot);
         }

         Q.c0_2 quotedState = (Q.c0_2) quotedSlot;
         Object quoteShownSlot = n.F0_2.h(composer, -306982235);
         if (quoteShownSlot == empty) {
            quoteShownSlot = Q.d_2.O(Boolean.FALSE);
            composer.i0(quoteShownSlot);
         }

         Q.c0_2 quoteShown = (Q.c0_2) quoteShownSlot;
         Object attachmentsSlot = n.F0_2.h(composer, -306980624);
         if (attachmentsSlot == empty) {
            attachmentsSlot = new a0.r_2();
            composer.i0(attachmentsSlot);
         }

         a0.r_2 attachments = (a0.r_2) attachmentsSlot;
         Object receiptSlot = n.F0_2.h(composer, -306978537);
         if (receiptSlot == empty) {
            // The receipt, priority and plain-text flags start from the draft when there is one.
            // Plain text otherwise follows the preference for plain text by default.
            receiptSlot = Q.d_2.O(draft != null ? draft.isReadReceipt() : false);
            composer.i0(receiptSlot);
         }

         Q.c0_2 receiptState = (Q.c0_2) receiptSlot;
         Object prioritySlot = n.F0_2.h(composer, -306976324);
         if (prioritySlot == empty) {
            prioritySlot = Q.d_2.O(draft != null ? draft.isHighPriority() : false);
            composer.i0(prioritySlot);
         }

         Q.c0_2 priorityState = (Q.c0_2) prioritySlot;
         Object plainTextSlot = n.F0_2.h(composer, -306973914);
         if (plainTextSlot == empty) {
            plainTextSlot = Q.d_2.O(draft != null ? draft.isPlainText() : model.getPrefs().isPlainTextByDefault());
            composer.i0(plainTextSlot);
         }

         Q.c0_2 plainTextState = (Q.c0_2) plainTextSlot;
         Object scheduledSlot = n.F0_2.h(composer, -306971221);
         if (scheduledSlot == empty) {
            scheduledSlot = Q.d_2.O(null);
            composer.i0(scheduledSlot);
         }

         Q.c0_2 scheduledAt = (Q.c0_2) scheduledSlot;
         Object ccBccSlot = n.F0_2.h(composer, -306969339);
         if (ccBccSlot == empty) {
            ccBccSlot = Q.d_2.O(Boolean.FALSE);
            composer.i0(ccBccSlot);
         }

         Q.c0_2 ccBccShown = (Q.c0_2) ccBccSlot;
         Object signatureIdSlot = n.F0_2.h(composer, -306967667);
         if (signatureIdSlot == empty) {
            signatureIdSlot = Q.d_2.O(null);
            composer.i0(signatureIdSlot);
         }

         Q.c0_2 signatureIdState = (Q.c0_2) signatureIdSlot;
         Object fromDraftSlot = n.F0_2.h(composer, -306965587);
         if (fromDraftSlot == empty) {
            // Records whether this screen opened an existing draft. The value is fixed for the
            // screen's life and is shared by the identity effect, SaveDraftAction and BackAction.
            fromDraftSlot = Q.d_2.O(draft != null);
            composer.i0(fromDraftSlot);
         }

         Q.c0_2 fromDraft = (Q.c0_2) fromDraftSlot;
         Object originalsSlot = n.F0_2.h(composer, -306963519);
         if (originalsSlot == empty) {
            originalsSlot = Q.d_2.O(K2.v_2.e);
            composer.i0(originalsSlot);
         }

         Q.c0_2 originalAttachments = (Q.c0_2) originalsSlot;
         Object loadingOriginalsSlot = n.F0_2.h(composer, -306960731);
         if (loadingOriginalsSlot == empty) {
            loadingOriginalsSlot = Q.d_2.O(Boolean.FALSE);
            composer.i0(loadingOriginalsSlot);
         }

         Q.c0_2 loadingOriginals = (Q.c0_2) loadingOriginalsSlot;
         Object loadingQuoteSlot = n.F0_2.h(composer, -306958843);
         if (loadingQuoteSlot == empty) {
            loadingQuoteSlot = Q.d_2.O(Boolean.FALSE);
            composer.i0(loadingQuoteSlot);
         }

         Q.c0_2 loadingQuote = (Q.c0_2) loadingQuoteSlot;
         composer.t();
         J2.q_2 unit = J2.q_2.a;
         composer.Y(-306952120);
         // The init effect is rebuilt when any of these keys change: the editor, the route, the
         // own-address set, the mode, the reply flag, the model or the repository. Draft and reply
         // values are passed along but are not keys.
         boolean initChanged = composer.h(editorState) | composer.h(route) | composer.h(ownAddressSet) | composer.f(mode)
                 | composer.g(isReply) | composer.f(model) | composer.h(repository);
         Object initSlot = composer.N();
         if (initChanged || initSlot == empty) {
            initSlot = new ComposeInitEffect(draft, toRecipients, ccRecipients, bccRecipients, editorState, attachments, route,
                    replyMessage, ownAddressSet, mode, isReply, model, repository, subjectState, quotedState, signatureIdState,
                    ccBccShown, loadingQuote, originalAttachments, quoteShown, null);
            composer.i0(initSlot);
         }

         W2.e_2 initEffect = (W2.e_2) initSlot;
         composer.t();
         Q.d_2.f(composer, initEffect, unit);
         String fromKey = (String) fromState.getValue();
         String identityKey = (String) identityState.getValue();
         composer.Y(-306855574);
         boolean identityEffectChanged = composer.h(repository) | composer.g(isReply) | composer.f(mode);
         Object identityEffectSlot = composer.N();
         if (identityEffectChanged || identityEffectSlot == empty) {
            identityEffectSlot = new IdentityChangeEffect(repository, isReply, mode, fromDraft, fromState, identityState,
                    signatureIdState, null);
            composer.i0(identityEffectSlot);
         }

         W2.e_2 identityEffect = (W2.e_2) identityEffectSlot;
         composer.t();
         Q.d_2.g(fromKey, identityKey, identityEffect, composer);
         Iterator signatureIterator = repository.signatures.iterator();
         Object signatureCandidate;
         do {
            if (!signatureIterator.hasNext()) {
               signatureCandidate = null;
               break;
            }
            signatureCandidate = signatureIterator.next();
         } while (!X2.j_2.a(((Signature2) signatureCandidate).id, getSignatureId(signatureIdState)));

         Signature2 signature = (Signature2) signatureCandidate;
         composer.Y(-306714849);
         Object saveSlot = composer.N();
         // Built once with no change keys. Plain values such as identity, fromAccount and
         // replyMessage are therefore those of the first pass, unlike BackAction below.
         if (saveSlot == empty) {
            saveSlot = new SaveDraftAction(draftId, fromState, identityState, scheduledAt, receiptState, priorityState,
                    plainTextState, attachments, editorState, toRecipients, repository, identity, subjectState, bodyText,
                    signatureIdState, fromDraft, model, draft, ccRecipients, bccRecipients, mode, replyMessage, quotedState,
                    fromAccount);
            composer.i0(saveSlot);
         }

         SaveDraftAction saveDraftAction = (SaveDraftAction) saveSlot;
         composer.t();
         composer.Y(-306633639);
         boolean modelChanged = composer.f(model);
         Object disposeSlot = composer.N();
         if (modelChanged || disposeSlot == empty) {
            disposeSlot = new DisposeCallback(model, 8, saveDraftAction);
            composer.i0(disposeSlot);
         }

         W2.c_2 onDispose = (W2.c_2) disposeSlot;
         composer.t();
         Q.d_2.c(unit, onDispose, composer);
         // Back is intercepted here only while no sheet is open.
         boolean backEnabled = model.getActiveSheet() == null;
         composer.Y(-306629490);
         // The back action is rebuilt when identity or fromAccount changes, so going back saves
         // with the current sender.
         boolean backChanged = composer.f(model) | composer.h(repository) | composer.h(editorState) | composer.f(mode)
                 | composer.f(identity) | composer.f(fromAccount);
         Object backSlot = composer.N();
         if (backChanged || backSlot == empty) {
            backSlot = new BackAction(model, repository, draft, draftId, toRecipients, ccRecipients, bccRecipients,
                    attachments, subjectState, bodyText, editorState, mode, replyMessage, identity, fromState, plainTextState,
                    quotedState, signatureIdState, priorityState, receiptState, fromAccount, 0);
            composer.i0(backSlot);
         }

         W2.a_2 onBack = (W2.a_2) backSlot;
         composer.t();
         r0.c_2.b(backEnabled, onBack, composer, 0, 0);
         composer.Y(-306628602);
         boolean filePickerChanged = composer.f(model) | composer.h(scope);
         Object filePickerSlot = composer.N();
         if (filePickerChanged || filePickerSlot == empty) {
            filePickerSlot = new AttachPickerAction(1, attachments, scope, model);
            composer.i0(filePickerSlot);
         }

         W2.a_2 onPickFiles = (W2.a_2) filePickerSlot;
         Object contactsSlot = n.F0_2.h(composer, -306626849);
         if (contactsSlot == empty) {
            // Contacts are read from the repository once per screen and are not reloaded during
            // recomposition.
            contactsSlot = repository.getContacts();
            composer.i0(contactsSlot);
         }

         List contacts = (List) contactsSlot;
         Object draggingSlot = n.F0_2.h(composer, -306625243);
         if (draggingSlot == empty) {
            draggingSlot = Q.d_2.O(Boolean.FALSE);
            composer.i0(draggingSlot);
         }

         Q.c0_2 dragging = (Q.c0_2) draggingSlot;
         composer.t();
         c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.a();
         composer.Y(-306620172);
         Object dragChangeSlot = composer.N();
         if (dragChangeSlot == empty) {
            dragChangeSlot = new StateSetter(dragging, 2);
            composer.i0(dragChangeSlot);
         }

         W2.c_2 onDragChange = (W2.c_2) dragChangeSlot;
         composer.t();
         composer.Y(-306619552);
         boolean dropChanged = composer.h(scope) | composer.f(model);
         Object dropSlot = composer.N();
         if (dropChanged || dropSlot == empty) {
            dropSlot = new DropHandler(0, attachments, scope, model);
            composer.i0(dropSlot);
         }

         W2.c_2 onDrop = (W2.c_2) dropSlot;
         composer.t();
         c0.o_2 screenModifier = r0.c_2.K(fillModifier, onDragChange, onDrop, composer);
         A.d_2 topArrangement = A.k_2.c;
         c0.e_2 startAlignment = c0.b_2.q;
         A.z_2 screenColumn = A.x_2.a(topArrangement, startAlignment, composer, 0);
         int screenHash = Q.d_2.G(composer);
         Q.m0_2 screenLocals = composer.y();
         c0.o_2 screenMaterialized = c0.a_2.d(composer, screenModifier);
         z0.i_2 screenFactory = n.F0_2.m(z0.k_2.d, composer);
         if (composer.B()) {
            composer.l(screenFactory);
         } else {
            composer.l0();
         }

         z0.h_2 screenSetHash = n.F0_2.k(composer, screenColumn, composer, screenLocals);
         if (composer.B() || !X2.j_2.a(composer.N(), screenHash)) {
            n.F0_2.o(screenHash, composer, screenHash, screenSetHash);
         }

         Q.d_2.V(composer, z0.j_2.d(), screenMaterialized);
         ScreenKit.ScreenScaffold(mode.getTitle(), false, false, null,
                 Y.f_2.b(844381644,
                         new ComposeTopActions(editorState, subjectState, fromState, plainTextState, quotedState, signatureIdState,
                                 priorityState, receiptState, bodyText, toRecipients, ccRecipients, bccRecipients, attachments,
                                 draftId, model, mode, fromAccount, identity, repository, replyMessage, draft), composer),
                 Y.f_2.b(-333267339,
                         new ComposeMenuContent(model, repository, editorState, mode, identity, fromAccount, route, colors, draft,
                                 draftId, toRecipients, ccRecipients, bccRecipients, attachments, subjectState, bodyText,
                                 replyMessage, fromState, plainTextState, quotedState, signatureIdState, priorityState,
                                 receiptState, toField, ccField, bccField, scheduledAt), composer), composer, 221184, 14);
         composer.Y(-1509306748);
         c0.l_2 base = c0.l_2.a;
         c0.o_2 scrollModifier = r0.c_2.w0(A.A_2.a(base), r0.c_2.a0(composer));
         composer.t();
         A.z_2 scrollColumn = A.x_2.a(topArrangement, startAlignment, composer, 0);
         int scrollHash = Q.d_2.G(composer);
         Q.m0_2 scrollLocals = composer.y();
         c0.o_2 scrollMaterialized = c0.a_2.d(composer, scrollModifier);
         z0.i_2 scrollFactory = z0.j_2.a();
         composer.c0();
         if (composer.B()) {
            composer.l(scrollFactory);
         } else {
            composer.l0();
         }

         z0.h_2 scrollSetHash = n.F0_2.k(composer, scrollColumn, composer, scrollLocals);
         if (composer.B() || !X2.j_2.a(composer.N(), scrollHash)) {
            n.F0_2.o(scrollHash, composer, scrollHash, scrollSetHash);
         }

         Q.d_2.V(composer, z0.j_2.d(), scrollMaterialized);
         c0.o_2 fromBorder = ScreenKit.bottomBorder(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base),
                 50, 0.0F, 2), colors.getDivider(), false, 6);
         composer.Y(-408254573);
         // The From row is clickable only when all accounts together have more than one identity.
         // For example, accounts with 1 and 2 identities give 3, which makes the row clickable.
         // The unfold icon below uses the same count.
         Iterator identityCountIterator = repository.getAccounts().iterator();
         int identityCount = 0;
         while (identityCountIterator.hasNext()) {
            identityCount += ((Account) identityCountIterator.next()).getIdentities().size();
         }

         c0.o_2 fromClick;
         if (identityCount > 1) {
            composer.Y(-408252572);
            boolean accountPickerChanged = composer.f(model);
            Object accountPickerSlot = composer.N();
            if (accountPickerChanged || accountPickerSlot == empty) {
               accountPickerSlot = new ModelAction(16, model);
               composer.i0(accountPickerSlot);
            }

            W2.a_2 onPickAccount = (W2.a_2) accountPickerSlot;
            composer.t();
            fromClick = Controls.clickable(base, null, false, onPickAccount, 3);
         } else {
            fromClick = base;
         }

         composer.t();
         c0.o_2 fromRowModifier = fromBorder.f(fromClick);
         float horizontalPadding = 20;
         float gap = 8;
         c0.o_2 fromPadded = androidx.compose.foundation.layout.b_2.i(fromRowModifier, horizontalPadding, 0.0F, gap, 0.0F, 10);
         c0.f_2 centerVertically = c0.b_2.o;
         A.n0_2 fromRow = A.l0_2.b(A.k_2.g(gap), centerVertically, composer, 54);
         int fromHash = Q.d_2.G(composer);
         Q.m0_2 fromLocals = composer.y();
         c0.o_2 fromMaterialized = c0.a_2.d(composer, fromPadded);
         z0.i_2 fromFactory = n.F0_2.m(z0.k_2.d, composer);
         if (composer.B()) {
            composer.l(fromFactory);
         } else {
            composer.l0();
         }

         z0.h_2 fromSetHash = n.F0_2.l(composer, fromRow, composer, fromLocals);
         if (composer.B() || !X2.j_2.a(composer.N(), fromHash)) {
            n.F0_2.o(fromHash, composer, fromHash, fromSetHash);
         }

         Q.d_2.V(composer, z0.j_2.d(), fromMaterialized);
         A.p0_2 rowScope = A.p0_2.a;
         I0.J_2 fromLabelStyle = Theme.textStyle(15.5F, 400, colors.getMuted(), 0L, null, composer, 24);
         M.x_2.b("From", androidx.compose.foundation.layout.c_2.k(base, 54), 0L, 0L, null, null, null, 0L, null, null,
                 0L, 0, false, 0, 0, null, fromLabelStyle, composer, 54, 0, 65532);
         composer.Y(735170811);
         if (fromAccount != null) {
            Controls.ColorDot(j0.n_2.b(fromAccount.color), 0.0F, null, composer, 0, 6);
         }

         composer.t();
         String fromLabel;
         // Label order: identity email, then account email, then "No account".
         if (identity == null || (fromLabel = identity.email) == null) {
            if (fromAccount != null) {
               fromLabel = fromAccount.email;
            } else {
               fromLabel = "No account";
            }
         }

         I0.J_2 fromValueStyle = Theme.textStyle(15.5F, 0, 0L, 0L, null, composer, 30);
         M.x_2.b(fromLabel, A.o0_2.b(rowScope), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                 fromValueStyle, composer, 0, 3120, 55292);
         composer.Y(735177515);
         Iterator unfoldCountIterator = repository.getAccounts().iterator();
         int unfoldCount = 0;
         while (unfoldCountIterator.hasNext()) {
            unfoldCount += ((Account) unfoldCountIterator.next()).getIdentities().size();
         }

         if (unfoldCount > 1) {
            long mutedColor = colors.getMuted();
            Controls.Icon("unfold_more", androidx.compose.foundation.layout.b_2.i(base, 0.0F, 0.0F, gap, 0.0F, 11), 20.0F,
                    mutedColor, false, false, composer, 438, 48);
         }

         composer.t();
         composer.s();
         recipientField("To", toField, contacts, Y.f_2.b(791685360, new CcBccToggle(colors, ccBccShown, 0), composer),
                 composer, 3078, 0);
         composer.Y(-408225394);
         // The Cc and Bcc fields are composed only while the toggle in the To field's trailing
         // slot is on.
         if ((Boolean) ccBccShown.getValue()) {
            recipientField("Cc", ccField, contacts, null, composer, 6, 8);
            recipientField("Bcc", bccField, contacts, null, composer, 6, 8);
         }

         composer.t();
         c0.o_2 subjectRowModifier = androidx.compose.foundation.layout.b_2.i(ScreenKit.bottomBorder(androidx.compose.foundation.layout.c_2.c(base),
                 colors.getDivider(), false, 6), horizontalPadding, 0.0F, gap, 0.0F, 10);
         A.n0_2 subjectRow = A.l0_2.b(A.k_2.a, centerVertically, composer, 48);
         int subjectHash = Q.d_2.G(composer);
         Q.m0_2 subjectLocals = composer.y();
         c0.o_2 subjectMaterialized = c0.a_2.d(composer, subjectRowModifier);
         z0.i_2 subjectFactory = n.F0_2.m(z0.k_2.d, composer);
         if (composer.B()) {
            composer.l(subjectFactory);
         } else {
            composer.l0();
         }

         z0.h_2 subjectSetHash = n.F0_2.l(composer, subjectRow, composer, subjectLocals);
         if (composer.B() || !X2.j_2.a(composer.N(), subjectHash)) {
            n.F0_2.o(subjectHash, composer, subjectHash, subjectSetHash);
         }

         Q.d_2.V(composer, z0.j_2.d(), subjectMaterialized);
         String subject = getSubject(subjectState);
         composer.Y(735197776);
         Object subjectChangeSlot = composer.N();
         if (subjectChangeSlot == empty) {
            subjectChangeSlot = new StateSetter(subjectState, 3);
            composer.i0(subjectChangeSlot);
         }

         W2.c_2 onSubjectChange = (W2.c_2) subjectChangeSlot;
         composer.t();
         a.a_2.e(subject, onSubjectChange, androidx.compose.foundation.layout.c_2.d(A.o0_2.b(rowScope), 48), "Subject", 16.0F,
                 600, false, false, null, null, 0, null, composer, 224304, 0, 4032);
         composer.Y(735201690);
         if ((Boolean) priorityState.getValue()) {
            long errorColor = colors.getError();
            Controls.Icon("priority_high", androidx.compose.foundation.layout.b_2.i(base, 0.0F, 0.0F, gap, 0.0F, 11), 0.0F,
                    errorColor, false, false, composer, 54, 52);
         }

         composer.t();
         composer.s();
         composer.Y(-408206948);
         // The flags row appears when any flag applies: a schedule, a read receipt, or plain text
         // (read through isEncrypted on the plain-text state).
         if (getExpiry(scheduledAt) != null || (Boolean) receiptState.getValue() || isEncrypted(plainTextState)) {
            c0.o_2 flagsModifier = androidx.compose.foundation.layout.b_2.i(base, horizontalPadding, 10, horizontalPadding, 0.0F, 8);
            float flagGap = 6;
            A.N_2.a(flagsModifier, A.k_2.g(flagGap), A.k_2.g(flagGap), 0, 0, null,
                    Y.f_2.b(1938753910, new FlagChipsContent(scheduledAt, colors, receiptState, plainTextState, 1), composer),
                    composer, 1573296);
         }

         composer.t();
         androidx.compose.animation.a_2.c(isExpanded(dragging), null, null, null, null,
                 Y.f_2.b(-1381491113, new DragOverlayContent(colors, 1), composer), composer, 196608, 30);
         c0.o_2 editorBox = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base), 140,
                 0.0F, 2);
         float sectionGap = 16;
         c0.o_2 editorModifier = androidx.compose.foundation.layout.b_2.f(editorBox, horizontalPadding, sectionGap);
         composer.Y(-408160548);
         boolean editorActionChanged = composer.f(model);
         Object editorActionSlot = composer.N();
         if (editorActionChanged || editorActionSlot == empty) {
            editorActionSlot = new EditorAction(model, plainTextState, 0);
            composer.i0(editorActionSlot);
         }

         W2.a_2 onEditorAction = (W2.a_2) editorActionSlot;
         composer.t();
         b2.u_2.i(editorState, editorModifier, "Write your message", null, onEditorAction, true, composer, 197000, 8);
         Iterator sizeIterator = attachments.iterator();
         long attachmentBytes = 0L;
         while (sizeIterator.hasNext()) {
            attachmentBytes = ((Attachment) sizeIterator.next()).getSize() + attachmentBytes;
         }

         long sizeLimit;
         if (fromAccount != null) {
            // A maxMessageSize of zero or less means the server gave no limit. In that case, and
            // when there is no account, the 25 MB default applies.
            long serverLimit = fromAccount.maxMessageSize;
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
         composer.Y(-408141539);
         boolean noAttachments = attachments.isEmpty();
         c0.f_2 topAlignment = c0.b_2.n;
         // The warning appears only with attachments and once the estimate passes 90% of the
         // limit. With the default limit of 26,214,400 bytes (25 × 1024 × 1024), the threshold is
         // 23,592,960. For example, 18,000,000 bytes of attachments become 24,050,000 encoded,
         // which shows "Close to the size limit".
         if (!noAttachments && encodedBytes > 9 * sizeLimit / 10) {
            composer.Y(-408141597);
            Object shrinkingSlot = composer.N();
            if (shrinkingSlot == empty) {
               shrinkingSlot = Q.d_2.O(Boolean.FALSE);
               composer.i0(shrinkingSlot);
            }

            Q.S0_2 shrinking = (Q.c0_2) shrinkingSlot;
            composer.t();
            int photoCount;
            if (!attachments.isEmpty()) {
               Iterator photoIterator = attachments.iterator();
               photoCount = 0;
               while (photoIterator.hasNext()) {
                  Attachment attachment = (Attachment) photoIterator.next();
                  // Counts the photo attachments. The loop ends in a throw only if the int count
                  // would wrap past its maximum into negative values.
                  if (PhotoUtils.isPhoto(attachment) && ++photoCount < 0) {
                     K2.o_2.d0();
                     throw null;
                  }
               }
            } else {
               photoCount = 0;
            }

            c0.o_2 warningOuter = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(base,
                    sectionGap, 0.0F, sectionGap, 12, 2));
            float warningRadius = 14;
            c0.o_2 warningShape = a2.A_2.x(warningOuter, F.e_2.a(warningRadius));
            c0.o_2 warningModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(encodedBytes > sizeLimit
                    ? j0.s_2.c(0.1F, colors.getError()) : j0.s_2.c(0.12F, colors.warning), warningShape), warningRadius);
            A.z_2 warningColumn = A.x_2.a(A.k_2.g(6), startAlignment, composer, 6);
            int warningHash = Q.d_2.G(composer);
            Q.m0_2 warningLocals = composer.y();
            c0.o_2 warningMaterialized = c0.a_2.d(composer, warningModifier);
            z0.i_2 warningFactory = n.F0_2.m(z0.k_2.d, composer);
            if (composer.B()) {
               composer.l(warningFactory);
            } else {
               composer.l0();
            }

            z0.h_2 warningSetHash = n.F0_2.k(composer, warningColumn, composer, warningLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), warningHash)) {
               n.F0_2.o(warningHash, composer, warningHash, warningSetHash);
            }

            Q.d_2.V(composer, z0.j_2.d(), warningMaterialized);
            // "Probably too large" appears only when the estimate exceeds the whole limit. Between
            // 90% and 100% the softer title is used. The background colour at the same point
            // switches from the warning colour to the error colour.
            String warningTitle = encodedBytes > sizeLimit ? "Probably too large to send" : "Close to the size limit";
            M.x_2.b(warningTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Theme.textStyle(14.5F, 600, 0L, 0L, null, composer, 28), composer, 0, 0, 65534);
            String rawSize = Formats.fileSize(attachmentBytes);
            String encodedSize = Formats.fileSize(encodedBytes);
            String limitNote;
            // Uses the same "greater than zero" test as the limit above. The account name is
            // quoted only when the limit really came from its server; otherwise the generic 25 MB
            // note is shown.
            if ((fromAccount != null ? fromAccount.maxMessageSize : 0L) > 0L) {
               String limitText = Formats.fileSize(sizeLimit);
               limitNote = fromAccount.email + "'s server accepts up to " + limitText + ".";
            } else {
               limitNote = "Many servers accept up to 25 MB.";
            }

            M.x_2.b("Attachments are " + rawSize + ", about " + encodedSize + " once encoded for email. " + limitNote, null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Theme.textStyle(13.0F, 400, colors.getSecondaryText(), 0L, 1.4F, composer, 8), composer, 0, 0, 65534);
            A.g_2 chipSpacing = A.k_2.g(gap);
            c0.o_2 chipRowModifier = r0.c_2.R(base, r0.c_2.a0(composer));
            A.n0_2 chipRow = A.l0_2.b(chipSpacing, topAlignment, composer, 6);
            int chipRowHash = Q.d_2.G(composer);
            Q.m0_2 chipRowLocals = composer.y();
            c0.o_2 chipRowMaterialized = c0.a_2.d(composer, chipRowModifier);
            z0.i_2 chipRowFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
               composer.l(chipRowFactory);
            } else {
               composer.l0();
            }

            z0.h_2 chipRowSetHash = n.F0_2.l(composer, chipRow, composer, chipRowLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), chipRowHash)) {
               n.F0_2.o(chipRowHash, composer, chipRowHash, chipRowSetHash);
            }

            Q.d_2.V(composer, z0.j_2.d(), chipRowMaterialized);
            composer.Y(152518357);
            // The shrink chip appears only when at least one attachment is a photo. "Remove
            // largest" and "Share another way" are always offered with the warning.
            if (photoCount > 0) {
               String shrinkLabel = ((Boolean) shrinking.getValue()).booleanValue() ? "Shrinking..."
                       : "Shrink " + photoCount + " photo" + (photoCount == 1 ? "" : "s");
               long accent = colors.getPrimary();
               float chipHeight = 30;
               composer.Y(152524154);
               boolean shrinkChanged = composer.h(scope) | composer.f(model);
               Object shrinkSlot = composer.N();
               if (shrinkChanged || shrinkSlot == empty) {
                  shrinkSlot = new ShrinkPhotosAction(scope, shrinking, attachments, model, 0);
                  composer.i0(shrinkSlot);
               }

               W2.a_2 onShrink = (W2.a_2) shrinkSlot;
               composer.t();
               Controls.Chip(shrinkLabel, "photo_size_select_small", null, colors.selected, accent, 0L, false, null, null,
                       chipHeight, onShrink, composer, 805306416, 0, 484);
            }

            composer.t();
            float chipHeight = 30;
            composer.Y(152553145);
            Object removeLargestSlot = composer.N();
            if (removeLargestSlot == empty) {
               removeLargestSlot = new RemoveLargestAction(attachments, 0);
               composer.i0(removeLargestSlot);
            }

            W2.a_2 onRemoveLargest = (W2.a_2) removeLargestSlot;
            composer.t();
            Controls.Chip("Remove largest", "close", null, 0L, 0L, 0L, false, null, null, chipHeight, onRemoveLargest, composer,
                    805306422, 6, 508);
            composer.Y(152557648);
            boolean shareChanged = composer.f(model);
            Object shareSlot = composer.N();
            if (shareChanged || shareSlot == empty) {
               shareSlot = new ListModelAction(attachments, 5, model);
               composer.i0(shareSlot);
            }

            W2.a_2 onShare = (W2.a_2) shareSlot;
            composer.t();
            Controls.Chip("Share another way", "share", null, 0L, 0L, 0L, false, null, null, chipHeight, onShare, composer,
                    805306422, 0, 508);
            composer.s();
            composer.s();
         }

         composer.t();
         composer.Y(-408052421);
         if (!attachments.isEmpty()) {
            c0.o_2 listModifier = androidx.compose.foundation.layout.b_2.i(base, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            A.z_2 listColumn = A.x_2.a(A.k_2.g(gap), startAlignment, composer, 6);
            int listHash = Q.d_2.G(composer);
            Q.m0_2 listLocals = composer.y();
            c0.o_2 listMaterialized = c0.a_2.d(composer, listModifier);
            z0.i_2 listFactory = n.F0_2.m(z0.k_2.d, composer);
            if (composer.B()) {
               composer.l(listFactory);
            } else {
               composer.l0();
            }

            z0.h_2 listSetHash = n.F0_2.k(composer, listColumn, composer, listLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), listHash)) {
               n.F0_2.o(listHash, composer, listHash, listSetHash);
            }

            Q.d_2.V(composer, z0.j_2.d(), listMaterialized);
            composer.Y(735365822);
            Iterator rowIterator = attachments.j().iterator();
            int index = 0;
            while (rowIterator.hasNext()) {
               Object item = rowIterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  K2.o_2.e0();
                  throw null;
               }

               Attachment attachment = (Attachment) item;
               A.n0_2 itemRow = A.l0_2.b(A.k_2.g(6), centerVertically, composer, 54);
               int itemHash = Q.d_2.G(composer);
               Q.m0_2 itemLocals = composer.y();
               c0.o_2 itemMaterialized = c0.a_2.d(composer, base);
               z0.i_2 itemFactory = n.F0_2.m(z0.k_2.d, composer);
               if (composer.B()) {
                  composer.l(itemFactory);
               } else {
                  composer.l0();
               }

               z0.h_2 itemSetHash = n.F0_2.l(composer, itemRow, composer, itemLocals);
               if (composer.B() || !X2.j_2.a(composer.N(), itemHash)) {
                  n.F0_2.o(itemHash, composer, itemHash, itemSetHash);
               }

               Q.d_2.V(composer, z0.j_2.d(), itemMaterialized);
               AttachmentChipKt.AttachmentChip(attachment, A.o0_2.b(rowScope), false, null, null, composer, 0, 28);
               composer.Y(594379589);
               // Rebuilt when the row index changes, so each remove action always refers to its
               // row's current position in attachments.
               boolean indexChanged = composer.d(index);
               Object removeSlot = composer.N();
               if (indexChanged || removeSlot == empty) {
                  removeSlot = new RemoveAttachmentAction(index, 0, attachments);
                  composer.i0(removeSlot);
               }

               W2.a_2 onRemove = (W2.a_2) removeSlot;
               composer.t();
               String removeDescription = A0.Y_2.s("Remove ", attachment.getName());
               Controls.IconButton("close", onRemove, null, 0L, 0.0F, 18.0F, false, removeDescription, composer, 196614, 92);
               composer.s();
               index = nextIndex;
            }

            composer.t();
            composer.s();
         }

         composer.t();
         composer.Y(-408034253);
         // Original attachments are offered only for a message tied to a reply message, and only
         // when the list is non-empty. A spinner replaces the chip while isAttachmentsHidden
         // reports loadingOriginals as set.
         if (!((List) originalAttachments.getValue()).isEmpty() && replyMessage != null) {
            c0.o_2 originalsModifier = androidx.compose.foundation.layout.b_2.i(base, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            A.n0_2 originalsRow = A.l0_2.b(A.k_2.a, centerVertically, composer, 48);
            int originalsHash = Q.d_2.G(composer);
            Q.m0_2 originalsLocals = composer.y();
            c0.o_2 originalsMaterialized = c0.a_2.d(composer, originalsModifier);
            z0.i_2 originalsFactory = n.F0_2.m(z0.k_2.d, composer);
            if (composer.B()) {
               composer.l(originalsFactory);
            } else {
               composer.l0();
            }

            z0.h_2 originalsSetHash = n.F0_2.l(composer, originalsRow, composer, originalsLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), originalsHash)) {
               n.F0_2.o(originalsHash, composer, originalsHash, originalsSetHash);
            }

            Q.d_2.V(composer, z0.j_2.d(), originalsMaterialized);
            if (isAttachmentsHidden(loadingOriginals)) {
               composer.Y(735383861);
               M.n_2.a(androidx.compose.foundation.layout.c_2.h(base, horizontalPadding), colors.getPrimary(), 2, 0L, 0, composer,
                       390, 24);
               composer.t();
            } else {
               composer.Y(735387958);
               // The plural "s" is added only for more than one original; one gives "Include 1
               // original attachment".
               String includeLabel = "Include " + ((List) originalAttachments.getValue()).size() + " original attachment"
                       + (((List) originalAttachments.getValue()).size() > 1 ? "s" : "");
               long accent = colors.getPrimary();
               float chipHeight = 30;
               composer.Y(735392794);
               boolean includeChanged = composer.h(scope) | composer.h(repository) | composer.f(model);
               Object includeSlot = composer.N();
               if (includeChanged || includeSlot == empty) {
                  includeSlot = new IncludeOriginalsAction(scope, loadingOriginals, model, originalAttachments, repository,
                          replyMessage, attachments);
                  composer.i0(includeSlot);
               }

               W2.a_2 onInclude = (W2.a_2) includeSlot;
               composer.t();
               Controls.Chip(includeLabel, "attach_file", null, colors.selected, accent, 0L, false, null, null, chipHeight,
                       onInclude, composer, 805306416, 0, 484);
               composer.t();
            }

            composer.s();
         }

         composer.t();
         float smallGap = 4;
         c0.o_2 signatureModifier = androidx.compose.foundation.layout.b_2.h(base, horizontalPadding, smallGap, horizontalPadding,
                 sectionGap);
         A.d_2 signatureArrangement = A.k_2.c;
         A.z_2 signatureColumn = A.x_2.a(signatureArrangement, startAlignment, composer, 0);
         int signatureHash = Q.d_2.G(composer);
         Q.m0_2 signatureLocals = composer.y();
         c0.o_2 signatureMaterialized = c0.a_2.d(composer, signatureModifier);
         z0.i_2 signatureFactory = n.F0_2.m(z0.k_2.d, composer);
         if (composer.B()) {
            composer.l(signatureFactory);
         } else {
            composer.l0();
         }

         z0.h_2 signatureSetHash = n.F0_2.k(composer, signatureColumn, composer, signatureLocals);
         if (composer.B() || !X2.j_2.a(composer.N(), signatureHash)) {
            n.F0_2.o(signatureHash, composer, signatureHash, signatureSetHash);
         }

         Q.d_2.V(composer, z0.j_2.d(), signatureMaterialized);
         c0.o_2 signatureRowModifier = androidx.compose.foundation.layout.b_2.i(base, 0.0F, 0.0F, 0.0F, 10, 7);
         A.n0_2 signatureRow = A.l0_2.b(A.k_2.g(gap), centerVertically, composer, 54);
         int signatureRowHash = Q.d_2.G(composer);
         Q.m0_2 signatureRowLocals = composer.y();
         c0.o_2 signatureRowMaterialized = c0.a_2.d(composer, signatureRowModifier);
         z0.i_2 signatureRowFactory = z0.j_2.a();
         composer.c0();
         if (composer.B()) {
            composer.l(signatureRowFactory);
         } else {
            composer.l0();
         }

         z0.h_2 signatureRowSetHash = n.F0_2.l(composer, signatureRow, composer, signatureRowLocals);
         if (composer.B() || !X2.j_2.a(composer.N(), signatureRowHash)) {
            n.F0_2.o(signatureRowHash, composer, signatureRowHash, signatureRowSetHash);
         }

         Q.d_2.V(composer, z0.j_2.d(), signatureRowMaterialized);
         c0.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.d(A.o0_2.b(rowScope), 1);
         A.p_2.a(androidx.compose.foundation.a_2.c(colors.getDivider(), dividerModifier), composer, 0);
         String signatureLabel;
         // A signature with no name and no signature at all both read "No signature".
         if (signature == null || (signatureLabel = signature.name) == null) {
            signatureLabel = "No signature";
         }

         Y.a_2 signatureIcon = Y.f_2.b(-862517888, new SignatureChipIcon(colors, 0), composer);
         composer.Y(152636071);
         boolean signaturePickerChanged = composer.f(model);
         Object signaturePickerSlot = composer.N();
         if (signaturePickerChanged || signaturePickerSlot == empty) {
            signaturePickerSlot = new ModelAction(13, model);
            composer.i0(signaturePickerSlot);
         }

         W2.a_2 onPickSignature = (W2.a_2) signaturePickerSlot;
         composer.t();
         Controls.Chip(signatureLabel, "signature", null, 0L, 0L, 0L, false, null, signatureIcon, 0.0F, onPickSignature, composer,
                 100663344, 0, 764);
         composer.s();
         composer.Y(735429171);
         // "-- " with its trailing space is the conventional signature separator line. It is shown
         // only when the preference is on and a signature is selected.
         if (model.getPrefs().getShowSignatureDelimiter() && signature != null) {
            M.x_2.b("-- ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Theme.textStyle(13.5F, 400, colors.getMuted(), 0L, null, composer, 24), composer, 6, 0, 65534);
         }

         composer.t();
         signatureBlock(signature, composer, 0);
         composer.s();
         composer.Y(-407979138);
         // isSignatureVisible is given loadingQuote here, so this spinner tracks quote loading.
         if (isSignatureVisible(loadingQuote)) {
            c0.o_2 spinnerModifier = androidx.compose.foundation.layout.b_2.i(base, horizontalPadding, 0.0F, 0.0F,
                    horizontalPadding, 6);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
            int spinnerHash = Q.d_2.G(composer);
            Q.m0_2 spinnerLocals = composer.y();
            c0.o_2 spinnerMaterialized = c0.a_2.d(composer, spinnerModifier);
            z0.i_2 spinnerFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
               composer.l(spinnerFactory);
            } else {
               composer.l0();
            }

            Q.d_2.V(composer, z0.j_2.c(), boxPolicy);
            Q.d_2.V(composer, z0.j_2.e(), spinnerLocals);
            z0.h_2 spinnerSetHash = z0.j_2.b();
            if (composer.B() || !X2.j_2.a(composer.N(), spinnerHash)) {
               n.F0_2.o(spinnerHash, composer, spinnerHash, spinnerSetHash);
            }

            Q.d_2.V(composer, z0.j_2.d(), spinnerMaterialized);
            M.n_2.a(androidx.compose.foundation.layout.c_2.h(base, 18), colors.getMuted(), 2, 0L, 0, composer, 390, 24);
            composer.s();
         }

         composer.t();
         String quoted = getQuotedText(quotedState);
         composer.Y(-407972981);
         if (quoted != null) {
            c0.o_2 quoteModifier = androidx.compose.foundation.layout.b_2.i(base, horizontalPadding, 0.0F, horizontalPadding,
                    horizontalPadding, 2);
            A.z_2 quoteColumn = A.x_2.a(signatureArrangement, startAlignment, composer, 0);
            int quoteHash = Q.d_2.G(composer);
            Q.m0_2 quoteLocals = composer.y();
            c0.o_2 quoteMaterialized = c0.a_2.d(composer, quoteModifier);
            z0.i_2 quoteFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
               composer.l(quoteFactory);
            } else {
               composer.l0();
            }

            z0.h_2 quoteSetHash = n.F0_2.k(composer, quoteColumn, composer, quoteLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), quoteHash)) {
               n.F0_2.o(quoteHash, composer, quoteHash, quoteSetHash);
            }

            Q.d_2.V(composer, z0.j_2.d(), quoteMaterialized);
            // A collapsed quote offers Show and Remove; an expanded quote shows the text with its
            // own Remove chip. Both Remove actions act on quotedState, and a null quote hides the
            // whole section.
            if (!isQuoteShown(quoteShown)) {
               composer.Y(152653122);
               A.n0_2 quoteActions = A.l0_2.b(A.k_2.g(gap), topAlignment, composer, 6);
               int actionsHash = Q.d_2.G(composer);
               Q.m0_2 actionsLocals = composer.y();
               c0.o_2 actionsMaterialized = c0.a_2.d(composer, base);
               z0.i_2 actionsFactory = z0.j_2.a();
               composer.c0();
               if (composer.B()) {
                  composer.l(actionsFactory);
               } else {
                  composer.l0();
               }

               z0.h_2 actionsSetHash = n.F0_2.l(composer, quoteActions, composer, actionsLocals);
               if (composer.B() || !X2.j_2.a(composer.N(), actionsHash)) {
                  n.F0_2.o(actionsHash, composer, actionsHash, actionsSetHash);
               }

               Q.d_2.V(composer, z0.j_2.d(), actionsMaterialized);
               composer.Y(594454258);
               Object showQuoteSlot = composer.N();
               if (showQuoteSlot == empty) {
                  showQuoteSlot = new StateAction(quoteShown, 0);
                  composer.i0(showQuoteSlot);
               }

               W2.a_2 onShowQuote = (W2.a_2) showQuoteSlot;
               composer.t();
               Controls.Chip("Show quoted text", "more_horiz", null, 0L, 0L, 0L, false, null, null, 0.0F, onShowQuote, composer, 54,
                       6, 1020);
               composer.Y(594456431);
               Object dropQuoteSlot = composer.N();
               if (dropQuoteSlot == empty) {
                  dropQuoteSlot = new StateAction(quotedState, 1);
                  composer.i0(dropQuoteSlot);
               }

               W2.a_2 onDropQuote = (W2.a_2) dropQuoteSlot;
               composer.t();
               Controls.Chip("Remove", "close", null, 0L, 0L, 0L, false, null, null, 0.0F, onDropQuote, composer, 54, 6, 1020);
               composer.s();
               composer.t();
            } else {
               composer.Y(437510376);
               M.x_2.b(quoted, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       Theme.textStyle(14.0F, 400, colors.getSecondaryText(), 0L, 1.45F, composer, 8), composer, 0, 0, 65534);
               c0.o_2 removeRowModifier = androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 0.0F, 13);
               A.n0_2 removeRow = A.l0_2.b(A.k_2.a, topAlignment, composer, 0);
               int removeHash = Q.d_2.G(composer);
               Q.m0_2 removeLocals = composer.y();
               c0.o_2 removeMaterialized = c0.a_2.d(composer, removeRowModifier);
               z0.i_2 removeFactory = z0.j_2.a();
               composer.c0();
               if (composer.B()) {
                  composer.l(removeFactory);
               } else {
                  composer.l0();
               }

               z0.h_2 removeSetHash = n.F0_2.l(composer, removeRow, composer, removeLocals);
               if (composer.B() || !X2.j_2.a(composer.N(), removeHash)) {
                  n.F0_2.o(removeHash, composer, removeHash, removeSetHash);
               }

               Q.d_2.V(composer, z0.j_2.d(), removeMaterialized);
               composer.Y(594463567);
               Object removeQuoteSlot = composer.N();
               if (removeQuoteSlot == empty) {
                  removeQuoteSlot = new StateAction(quotedState, 2);
                  composer.i0(removeQuoteSlot);
               }

               W2.a_2 onRemoveQuote = (W2.a_2) removeQuoteSlot;
               composer.t();
               Controls.Chip("Remove quoted text", "close", null, 0L, 0L, 0L, false, null, null, 0.0F, onRemoveQuote, composer, 54,
                       6, 1020);
               composer.s();
               composer.t();
            }

            composer.s();
         }

         composer.t();
         composer.s();
         androidx.compose.animation.a_2.c((Boolean) formatBarShown.getValue(), null, null, null, null,
                 Y.f_2.b(-1780983199, new FormatBarContent(editorState, 2, colors), composer), composer, 196608, 30);
         c0.o_2 toolbarFill = androidx.compose.foundation.layout.c_2.c(base);
         c0.o_2 toolbarBordered = ScreenKit.topBorder(colors.getDivider(), toolbarFill);
         c0.o_2 toolbarModifier = androidx.compose.foundation.layout.b_2.f(r0.c_2.R(androidx.compose.foundation.a_2.c(colors.toolbarBackground,
                 toolbarBordered), r0.c_2.a0(composer)), 6, smallGap);
         A.n0_2 toolbarRow = A.l0_2.b(A.k_2.g(2), centerVertically, composer, 54);
         int toolbarHash = Q.d_2.G(composer);
         Q.m0_2 toolbarLocals = composer.y();
         c0.o_2 toolbarMaterialized = c0.a_2.d(composer, toolbarModifier);
         z0.i_2 toolbarFactory = z0.j_2.a();
         composer.c0();
         if (composer.B()) {
            composer.l(toolbarFactory);
         } else {
            composer.l0();
         }

         z0.h_2 toolbarSetHash = n.F0_2.l(composer, toolbarRow, composer, toolbarLocals);
         if (composer.B() || !X2.j_2.a(composer.N(), toolbarHash)) {
            n.F0_2.o(toolbarHash, composer, toolbarHash, toolbarSetHash);
         }

         Q.d_2.V(composer, z0.j_2.d(), toolbarMaterialized);
         String formatIcon = ((Boolean) formatBarShown.getValue()).booleanValue() ? "keyboard_arrow_down" : "text_format";
         String formatLabel = ((Boolean) formatBarShown.getValue()).booleanValue() ? "Done" : "Format";
         composer.Y(-407919267);
         Object toggleFormatSlot = composer.N();
         if (toggleFormatSlot == empty) {
            toggleFormatSlot = new StateAction(formatBarShown, 3);
            composer.i0(toggleFormatSlot);
         }

         W2.a_2 onToggleFormat = (W2.a_2) toggleFormatSlot;
         composer.t();
         ToolbarButton(colors, formatIcon, formatLabel, onToggleFormat, composer, 384);
         composer.Y(-407917275);
         boolean photoPickerChanged = composer.f(model) | composer.h(scope);
         Object photoPickerSlot = composer.N();
         embedded = false;
         if (photoPickerChanged || photoPickerSlot == empty) {
            photoPickerSlot = new AttachPickerAction(0, attachments, scope, model);
            composer.i0(photoPickerSlot);
         }

         W2.a_2 onPickPhotos = (W2.a_2) photoPickerSlot;
         composer.t();
         ToolbarButton(colors, "image", "Photos", onPickPhotos, composer, 54);
         ToolbarButton(colors, "attach_file", "Files", onPickFiles, composer, 54);
         composer.Y(-407913463);
         boolean templatesChanged = composer.f(model);
         Object templatesSlot = composer.N();
         if (templatesChanged || templatesSlot == empty) {
            templatesSlot = new ModelAction(14, model);
            composer.i0(templatesSlot);
         }

         W2.a_2 onTemplates = (W2.a_2) templatesSlot;
         composer.t();
         ToolbarButton(colors, "article", "Templates", onTemplates, composer, 54);
         composer.Y(-407910871);
         boolean signaturesChanged = composer.f(model);
         Object signaturesSlot = composer.N();
         if (signaturesChanged || signaturesSlot == empty) {
            signaturesSlot = new ModelAction(15, model);
            composer.i0(signaturesSlot);
         }

         W2.a_2 onSignatures = (W2.a_2) signaturesSlot;
         composer.t();
         ToolbarButton(colors, "signature", "Signature", onSignatures, composer, 54);
         composer.s();
         composer.s();
      } else {
         composer.S();
      }

      Q.r0_2 scopeUpdate = composer.u();
      if (scopeUpdate != null) {
         // embedded is passed on to the recompose callback with the value it holds at this point.
         scopeUpdate.f(new ComposeRecompose(route, embedded, $changed, 2));
      }
   }

   public static final void saveDraft(EditorState editorState, Q.c0_2 subjectState, Q.c0_2 fromState, Q.c0_2 plainTextState,
           Q.c0_2 quotedState, Q.c0_2 signatureIdState, Q.c0_2 priorityState, Q.c0_2 receiptState, Q.S0_2 bodyText,
           a0.r_2 toRecipients, a0.r_2 ccRecipients, a0.r_2 bccRecipients, a0.r_2 attachments, String draftId,
           MailListModel model, ComposeMode mode, Account account, Identity identity, MailRepository repository,
           MailMessage replyMessage, OutgoingMessage draft) {
      // The screen is closed before saving or deleting, so the close happens whichever branch
      // runs.
      model.closeCompose();
      // A compose screen with no recipients, no attachments, and a subject and body that both pass
      // w0 leaves nothing to keep. It is deleted only if it came from a stored draft; a fresh
      // empty message is simply dropped without a toast.
      if (toRecipients.isEmpty() && ccRecipients.isEmpty() && bccRecipients.isEmpty() && f3.l_2.w0((String) subjectState.getValue())
              && f3.l_2.w0((String) bodyText.getValue()) && attachments.isEmpty()) {
         if (draft != null) {
            repository.deleteDraft(draftId);
         }
      } else {
         repository.saveDraft(buildDraft(toRecipients, ccRecipients, bccRecipients, editorState, attachments, mode, replyMessage,
                 draft, identity, repository, draftId, fromState, subjectState, plainTextState, quotedState, signatureIdState,
                 priorityState, receiptState, account));
         MailListModel.showToast(model, "Draft saved on this phone", null, 220L, 0L, 58);
      }
   }

   public static final boolean isExpanded(Q.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void ToolbarButton(AppColors colors, String icon, String label, W2.a_2 onClick, Q.q_2 composer, int $changed) {
      composer.Y(1864333813);
      c0.o_2 modifier = androidx.compose.foundation.layout.b_2.g(Controls.clickable(a2.A_2.x(androidx.compose.foundation.layout.c_2.d(c0.l_2.a,
              42), F.e_2.a(12)), null, false, onClick, 3), 10, 0.0F, 2);
      c0.f_2 centerVertically = c0.b_2.o;
      A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(6), centerVertically, composer, 54);
      int hash = composer.P;
      Q.m0_2 locals = composer.m();
      c0.o_2 materialized = c0.a_2.d(composer, modifier);
      z0.i_2 factory = z0.j_2.b;
      composer.c0();
      if (composer.O) {
         composer.l(factory);
      } else {
         composer.l0();
      }

      Q.d_2.V(composer, z0.j_2.f, rowPolicy);
      Q.d_2.V(composer, z0.j_2.e, locals);
      z0.h_2 setHash = z0.j_2.g;
      if (composer.O || !X2.j_2.a(composer.N(), hash)) {
         n.F0_2.o(hash, composer, hash, setHash);
      }

      Q.d_2.V(composer, z0.j_2.d, materialized);
      Controls.Icon(icon, null, 0.0F, colors.content, false, false, composer, $changed & 0xe, 54);
      M.x_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              Theme.textStyle(13.0F, 500, colors.subtle, 0L, null, composer, 24), composer, $changed >> 3 & 0xe, 0, 65534);
      composer.q(true);
      composer.q(false);
   }

   public static final String getSubject(Q.c0_2 state) {
      return (String) state.getValue();
   }

   public static final String getQuotedText(Q.c0_2 state) {
      return (String) state.getValue();
   }

   public static final boolean isQuoteShown(Q.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isEncrypted(Q.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final Long getExpiry(Q.c0_2 state) {
      return (Long) state.getValue();
   }

   public static final String getSignatureId(Q.c0_2 state) {
      return (String) state.getValue();
   }

   public static final boolean isAttachmentsHidden(Q.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isSignatureVisible(Q.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void scheduleSend(Account account, MailListModel model, MailRepository repository, a0.r_2 toRecipients,
           a0.r_2 ccRecipients, a0.r_2 bccRecipients, EditorState editorState, a0.r_2 attachments, ComposeMode mode,
           MailMessage replyMessage, OutgoingMessage draft, Identity identity, String draftId, Q.c0_2 fromState,
           Q.c0_2 subjectState, Q.c0_2 plainTextState, Q.c0_2 quotedState, Q.c0_2 signatureIdState, Q.c0_2 priorityState,
           Q.c0_2 receiptState, Q.c0_2 scheduledAtState) {
      // Nothing is built or sent without an account. The user gets an error, and the compose
      // screen stays open.
      if (account == null) {
         model.showError("Add an account first.");
         return;
      }
      OutgoingMessage message = buildDraft(toRecipients, ccRecipients, bccRecipients, editorState, attachments, mode, replyMessage,
              draft, identity, repository, draftId, fromState, subjectState, plainTextState, quotedState, signatureIdState,
              priorityState, receiptState, account);
      // With the bccSelf setting on, the sender's own address is added to Bcc. Each Bcc entry is
      // parsed and its address part compared (via e0) with the account email. A match leaves the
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
                  } while (!f3.s_2.e0((String) Addresses.parse(entry).f, ownEmail));
                  break bccSelf;
               }
            }
            // The copy replaces only the Bcc list; all other fields of the built message stay as
            // they are.
            message = OutgoingMessage.copy$default(message, K2.n_2.B0(bcc, ownEmail), null, 0L, null, 0L, null, 67108847);
         }
      }
      // A scheduled time takes priority over the undo-send delay.
      Long scheduledAt = (Long) scheduledAtState.getValue();
      long delay;
      if (scheduledAt != null) {
         // For a scheduled send, the delay is the time left until scheduledAt. For example, a send
         // set 90 s ahead gives about 90,000 ms.
         delay = b2.u_2.A(scheduledAt - System.currentTimeMillis(), 0L);
      } else {
         // Without a schedule, the undo window comes from settings in seconds. For example, 5 s
         // gives a delay of 5,000 ms, and 0 s gives an immediate send with a plain "Sending..."
         // toast and no cancel.
         delay = model.repository.getSettings().undoSendSeconds * 1000L;
      }
      repository.send(message, delay);
      model.closeCompose();
      // The cancel action targets draftId, which is also the id of the message just handed to
      // send.
      CancelSendAction onCancel = new CancelSendAction(repository, draftId, model, 2);
      if (scheduledAt != null) {
         MailListModel.showToast(model, A0.Y_2.s("Scheduled for ", DateFormats.format(scheduledAt)), onCancel, 220L, 6000L, 48);
      } else if (delay > 0L) {
         // The undo toast outlives the delay by 400 ms, and its deadline is now plus the delay.
         // With a 5,000 ms delay, the toast lasts 5,400 ms.
         model.showUndoToast("Sending", onCancel, 220L, 400 + delay, System.currentTimeMillis() + delay, "Cancel");
      } else {
         MailListModel.showToast(model, "Sending...", null, 220L, 0L, 58);
      }
   }

   /**
    * Builds the message snapshot that both saving and sending use. Its id is always draftId, so
    * each save or send replaces the same outbox entry instead of adding a new one. Its status is
    * always Draft here, including when scheduleSend passes the result on to send.
    */
   public static OutgoingMessage buildDraft(a0.r_2 toRecipients, a0.r_2 ccRecipients, a0.r_2 bccRecipients,
           EditorState editorState, a0.r_2 attachments, ComposeMode mode, MailMessage replyMessage, OutgoingMessage draft,
           Identity identity, MailRepository repository, String draftId, Q.c0_2 fromState, Q.c0_2 subjectState,
           Q.c0_2 plainTextState, Q.c0_2 quotedState, Q.c0_2 signatureIdState, Q.c0_2 priorityState, Q.c0_2 receiptState,
           Account account) {
      // The status is fixed here, and the caller decides whether the snapshot is saved or sent.
      DraftState status = DraftState.Draft;
      String accountId = (String) fromState.getValue();
      U.c_2 to = toRecipients.f().c;
      U.c_2 cc = ccRecipients.f().c;
      U.c_2 bcc = bccRecipients.f().c;
      // The subject passes through R0 before it is stored.
      String subject = f3.l_2.R0((String) subjectState.getValue()).toString();
      String text = (String) HtmlConverter.toTextAndHtml(editorState).e;
      // isEncrypted is given the plain-text flag here. When plain text is on, no HTML part is
      // stored and only the text part goes out.
      String html = isEncrypted(plainTextState) ? null : (String) HtmlConverter.toTextAndHtml(editorState).f;
      String quoted = (String) quotedState.getValue();
      String signatureId = (String) signatureIdState.getValue();
      U.c_2 attached = attachments.f().c;
      ComposeMode newMode = ComposeMode.New;
      String inReplyTo;
      // A New message never carries In-Reply-To. Otherwise the reply's messageId is used first,
      // and the id stored in the draft second. This keeps the header when the replied-to message
      // can no longer be found.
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
         // that passes w0 counts as none. In that case, and when there is no reply message, the
         // references stored in the draft are used. New mode always has none.
         if (mode != newMode) {
            if (replyMessage != null) {
               references = f3.l_2.R0(K2.n_2.v0(K2.l_2.k0(new String[]{replyMessage.references, replyMessage.messageId}), " ",
                       null, null, null, 62)).toString();
               if (f3.l_2.w0(references)) {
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
      // Unlike inReplyTo and references, this is kept for every mode, including New. ComposeScreen
      // relies on it when it reopens a draft: a non-null replyToId is what turns the draft back
      // into Reply or Forward.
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
      // e0 instead of equalsIgnoreCase. Keep the two conditions in step if either one changes.
      if (identity == null || (identityName = identity.name) == null || account == null
              || f3.s_2.e0(identity.email, account.email)) {
         identityName = null;
      }

      // This finds the existing outbox entry so its serverId carries over to the new snapshot. The
      // entry must match both the draft id and the current From account. An entry saved under
      // another account does not count, so after a From change the snapshot has no serverId.
      ListIterator outboxIterator = repository.outbox.listIterator();
      Object match;
      while (true) {
         if (!outboxIterator.hasNext()) {
            match = null;
            break;
         }
         match = outboxIterator.next();
         OutgoingMessage candidate = (OutgoingMessage) match;
         if (!X2.j_2.a(candidate.id, draftId)) {
            continue;
         }
         String currentAccountId = (String) fromState.getValue();
         if (X2.j_2.a(candidate.accountId, currentAccountId)) {
            break;
         }
      }

      OutgoingMessage existing = (OutgoingMessage) match;
      String serverId = existing != null ? existing.serverId : null;
      return new OutgoingMessage(draftId, accountId, to, cc, bcc, subject, text, html, quoted, signatureId, attached, inReplyTo,
              references, replyToId, priority, receipt, plainText, identityEmail, identityName, null, null, status, serverId,
              30932992);
   }

   public static final void OutboxScreen(Q.q_2 composer, int $changed) {
      composer.a0(-797358130);
      if ($changed != 0 || !composer.C()) {
         MailListModel model = (MailListModel) composer.k(ScreenKit.LocalModel);
         MailRepository repository = model.repository;
         composer.Y(-1794834665);
         AppColors colors = (AppColors) composer.k(Theme.LocalColors);
         composer.q(false);
         Object scopeSlot = composer.N();
         l3.e_2 coroutineContext = ((Q.z_2) (scopeSlot == Q.m_2.a ? u.h_2.b(Q.d_2.A(composer), composer) : scopeSlot)).e;
         ArrayList queued = new ArrayList<>();
         a0.r_2 outbox = repository.outbox;
         ListIterator queueIterator = outbox.listIterator();
         while (queueIterator.hasNext()) {
            Object item = queueIterator.next();
            if (((OutgoingMessage) item).status != DraftState.Draft) {
               queued.add(item);
            }
         }

         // The outbox is split by status. Every non-Draft entry is in the queue, and Draft entries
         // are listed separately. Each part has its own OutboxComparator variant, and an entry
         // appears in exactly one part.
         List queueRows = K2.n_2.F0(queued, new OutboxComparator(0));
         ArrayList drafts = new ArrayList<>();
         ListIterator draftIterator = outbox.listIterator();
         while (draftIterator.hasNext()) {
            Object item = draftIterator.next();
            if (((OutgoingMessage) item).status == DraftState.Draft) {
               drafts.add(item);
            }
         }

         List draftRows = K2.n_2.F0(drafts, new OutboxComparator(1));
         ScreenKit.SettingsPage("Outbox", "Messages waiting to send, and drafts saved on this phone.", false, null,
                 Y.f_2.b(1358207614, new OutboxContent(queueRows, draftRows, colors, model, repository, coroutineContext), composer),
                 composer, 24582, 12);
      } else {
         composer.S();
      }

      Q.r0_2 scopeUpdate = composer.u();
      if (scopeUpdate != null) {
         scopeUpdate.d = new ScreenRecompose($changed, 2);
      }
   }

   public static final void recipientChip(String email, boolean selected, W2.a_2 onRemove, Q.q_2 composer, final int $changed) {
      composer.a0(1037972487);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.f(email) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.g(selected) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.h(onRemove) ? 256 : 128;
      }

      if (($dirty & 147) == 146 && composer.C()) {
         composer.S();
      } else {
         composer.Y(-1794834665);
         AppColors colors = (AppColors) composer.k(Theme.LocalColors);
         composer.q(false);
         // A chip shows the parsed display name. When the name passes w0, it shows the address
         // instead.
         J2.h_2 parts = Addresses.parse(email);
         String label = (String) parts.e;
         String address = (String) parts.f;
         if (f3.l_2.w0(label)) {
            label = address;
         }

         c0.l_2 base = c0.l_2.a;
         // The whole chip is the click target, and clicking it calls onRemove.
         c0.o_2 chipModifier = androidx.compose.foundation.layout.b_2.i(Controls.clickable(androidx.compose.foundation.a_2.b(a2.A_2.x(androidx.compose.foundation.layout.c_2.d(base,
                 30), F.e_2.a(15)), selected ? colors.selected : j0.s_2.c(0.12F, colors.neutral), j0.n_2.a), null, false, onRemove, 3),
                 3, 0.0F, 8, 0.0F, 10);
         c0.f_2 centerVertically = c0.b_2.o;
         A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(6), centerVertically, composer, 54);
         int hash = composer.P;
         Q.m0_2 locals = composer.m();
         c0.o_2 materialized = c0.a_2.d(composer, chipModifier);
         z0.i_2 factory = z0.j_2.b;
         composer.c0();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.l0();
         }

         Q.d_2.V(composer, z0.j_2.f, rowPolicy);
         Q.d_2.V(composer, z0.j_2.e, locals);
         z0.h_2 setHash = z0.j_2.g;
         if (composer.O || !X2.j_2.a(composer.N(), hash)) {
            n.F0_2.o(hash, composer, hash, setHash);
         }

         Q.d_2.V(composer, z0.j_2.d, materialized);
         Controls.Avatar(label, Formats.avatarColor(address), 24, null, null, composer, 384, 24);
         I0.J_2 labelStyle = Theme.textStyle(14.0F, 500, selected ? colors.onSelected : colors.neutral, 0L, null, composer, 24);
         M.x_2.b(label, androidx.compose.foundation.layout.c_2.l(base, 0.0F, 180, 1), 0L, 0L, null, null, null, 0L, null,
                 null, 0L, 2, false, 1, 0, null, labelStyle, composer, 48, 3120, 55292);
         composer.Y(368359779);
         // The second line appears only when it adds something: a non-blank address that differs
         // from the label.
         if (!f3.l_2.w0(address) && !address.equals(label)) {
            long addressColor;
            if (selected) {
               addressColor = colors.subtle;
            } else {
               addressColor = colors.neutral;
            }
            I0.J_2 addressStyle = Theme.textStyle(12.0F, 400, addressColor, 0L, null, composer, 24);
            M.x_2.b(address, androidx.compose.foundation.layout.c_2.l(base, 0.0F, 170, 1), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, addressStyle, composer, 48, 3120, 55292);
         }

         composer.q(false);
         Controls.Icon("close", null, 14.0F, selected ? colors.onSelected : colors.neutral, false, false, composer, 390, 50);
         composer.q(true);
      }

      Q.r0_2 scopeUpdate = composer.u();
      if (scopeUpdate != null) {
         scopeUpdate.d = new ChipRecompose(email, selected, onRemove, $changed);
      }
   }

   public static final void recipientField(String label, RecipientFieldState state, List contacts, W2.e_2 trailingContent,
           Q.q_2 composer, final int $changed, int $default) {
      composer.a0(1985613196);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.f(label) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.h(state) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.h(contacts) ? 256 : 128;
      }

      // Bit 8 of $default marks the trailing slot as not passed. In that case NoTrailing is used,
      // and Cc and Bcc rely on it.
      int defaultTrailing = $default & 8;
      W2.e_2 trailing;
      if (defaultTrailing != 0) {
         $dirty |= 0xc00;
         trailing = trailingContent;
      } else if (($changed & 0xc00) == 0) {
         trailing = trailingContent;
         $dirty |= composer.h(trailingContent) ? 2048 : 1024;
      } else {
         trailing = trailingContent;
      }

      if (($dirty & 1171) != 1170 || !composer.C()) {
         if (defaultTrailing != 0) {
            trailing = NoTrailing.INSTANCE;
         }

         composer.Y(-1794834665);
         AppColors colors = (AppColors) composer.k(Theme.LocalColors);
         composer.q(false);
         a0.r_2 recipients = state.recipients;
         composer.Y(-733301538);
         Object focusedSlot = composer.N();
         Q.V_2 empty = Q.m_2.a;
         if (focusedSlot == empty) {
            focusedSlot = Q.d_2.N(Boolean.FALSE, Q.V_2.j);
            composer.i0(focusedSlot);
         }

         Q.c0_2 focused = (Q.c0_2) focusedSlot;
         Object highlightSlot = n.F0_2.g(-733299971, composer, false);
         if (highlightSlot == empty) {
            highlightSlot = Q.d_2.L(0);
            composer.i0(highlightSlot);
         }

         Q.g0_2 highlight = (Q.g0_2) highlightSlot;
         composer.q(false);
         // These are the addresses already in this field, lower-cased with Locale.ROOT. Contacts
         // whose lower-cased email is in this set are never suggested again.
         ArrayList lowered = new ArrayList<>(K2.p_2.f0(recipients, 10));
         ListIterator recipientIterator = recipients.listIterator();
         while (recipientIterator.hasNext()) {
            String address = AddressUtils.extractAddress((String) recipientIterator.next()).toLowerCase(Locale.ROOT);
            lowered.add(address);
         }

         Set taken = K2.n_2.N0(lowered);
         List suggestions;
         // Suggestions are hidden only when the field is unfocused and the query passes w0.
         // Focusing an empty field still lists contacts.
         if (!(Boolean) focused.getValue() && f3.l_2.w0(state.getQuery())) {
            suggestions = K2.v_2.e;
         } else {
            String query = state.getQuery();
            String normalized = f3.l_2.R0(query).toString().toLowerCase(Locale.ROOT);
            ArrayList candidates = new ArrayList<>();
            Iterator contactIterator = contacts.iterator();
            while (contactIterator.hasNext()) {
               Object item = contactIterator.next();
               Contact contact = (Contact) item;
               // Only contacts that pass the n0 check for '@' in their email can be suggested.
               if (f3.l_2.n0(contact.email, '@')) {
                  String contactEmail = contact.email.toLowerCase(Locale.ROOT);
                  if (!taken.contains(contactEmail)) {
                     candidates.add(item);
                  }
               }
            }

            // An empty query lists candidates in ContactComparator(3) order, limited through G0 to
            // 6.
            if (normalized.length() == 0) {
               suggestions = K2.n_2.G0(K2.n_2.F0(candidates, new ContactComparator(3)), 6);
            } else {
               ArrayList matches = new ArrayList<>();
               for (Object item : candidates) {
                  Contact contact = (Contact) item;
                  String contactEmail = contact.email.toLowerCase(Locale.ROOT);
                  String contactName = contact.name.toLowerCase(Locale.ROOT);
                  J2.m_2 match;
                  scored: {
                     int rank;
                     ranked: {
                        if (contactEmail.startsWith(normalized)) {
                           rank = 0;
                        } else if (contactName.startsWith(normalized)) {
                           rank = 1;
                        } else {
                           List words = f3.l_2.I0(contactName, new char[]{' ', '-', '.'});
                           noWord: {
                              if (!words.isEmpty()) {
                                 Iterator wordIterator = words.iterator();
                                 do {
                                    if (!wordIterator.hasNext()) {
                                       break noWord;
                                    }
                                 } while (!f3.s_2.j0((String) wordIterator.next(), normalized));
                                 rank = 2;
                                 break ranked;
                              }
                           }
                           if (f3.l_2.m0(contactEmail, normalized, false)) {
                              rank = 3;
                           } else {
                              if (!f3.l_2.m0(contactName, normalized, false)) {
                                 match = null;
                                 break scored;
                              }
                              rank = 4;
                           }
                        }
                     }
                     // The score is stored negated, so a larger contact score becomes a smaller
                     // second value. Contacts with the same rank are then ordered through the two
                     // MatchComparators.
                     match = new J2.m_2(rank, -contact.score, contact);
                  }
                  if (match != null) {
                     matches.add(match);
                  }
               }

               // The matches are sorted, stripped back to contacts, and then limited through G0 to
               // 6, like the empty-query list.
               Iterable sorted = K2.n_2.F0(matches, j2.f_2.r(new MatchComparator(7), new MatchComparator(8)));
               ArrayList ordered = new ArrayList<>(K2.p_2.f0(sorted, 10));
               for (Object item : sorted) {
                  ordered.add((Contact) ((J2.m_2) item).g);
               }
               suggestions = K2.n_2.G0(ordered, 6);
            }
         }

         Integer suggestionCount = suggestions.size();
         composer.Y(-733289249);
         // Rebuilt whenever the suggestion list changes. The effect is also keyed on the count, so
         // the highlighted row is reconsidered each time the list changes size.
         boolean suggestionsChanged = composer.h(suggestions);
         Object highlightEffectSlot = composer.N();
         if (suggestionsChanged || highlightEffectSlot == empty) {
            highlightEffectSlot = new HighlightResetEffect(suggestions, highlight, null);
            composer.i0(highlightEffectSlot);
         }

         W2.e_2 highlightEffect = (W2.e_2) highlightEffectSlot;
         composer.q(false);
         Q.d_2.f(composer, highlightEffect, suggestionCount);
         Boolean isFocused = (Boolean) focused.getValue();
         composer.Y(-733281028);
         boolean stateChanged = composer.h(state);
         Object focusEffectSlot = composer.N();
         if (stateChanged || focusEffectSlot == empty) {
            // Keyed on the field state and the focus flag, so the effect reruns whenever focus
            // changes.
            focusEffectSlot = new QueryFocusEffect(state, focused, null);
            composer.i0(focusEffectSlot);
         }

         W2.e_2 focusEffect = (W2.e_2) focusEffectSlot;
         composer.q(false);
         Q.d_2.f(composer, focusEffect, isFocused);
         c0.l_2 base = c0.l_2.a;
         c0.o_2 fieldModifier = ScreenKit.bottomBorder(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(base,
                 1.0F), 50, 0.0F, 2), colors.outline, false, 6);
         float horizontalPadding = 20;
         float gap = 8;
         c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(fieldModifier, horizontalPadding, gap, gap, gap);
         c0.f_2 centerVertically = c0.b_2.o;
         A.g_2 rowSpacing = A.k_2.h(6);
         A.N_2.a(paddedModifier, A.k_2.g(gap), rowSpacing, 0, 0, null,
                 Y.f_2.b(-2004569935, new RecipientRowContent(colors, label, recipients, state, state, focused, suggestions,
                         highlight, trailing), composer), composer, 1573296);
         if (!suggestions.isEmpty()) {
            c0.o_2 listFill = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            D.e_2 rectangle = j0.n_2.a;
            long panelColor = colors.panel;
            c0.o_2 listModifier = ScreenKit.bottomBorder(androidx.compose.foundation.a_2.b(listFill, panelColor, rectangle),
                    colors.outline, false, 6);
            A.d_2 topArrangement = A.k_2.c;
            c0.e_2 startAlignment = c0.b_2.q;
            A.z_2 listColumn = A.x_2.a(topArrangement, startAlignment, composer, 0);
            int listHash = composer.P;
            Q.m0_2 listLocals = composer.m();
            c0.o_2 listMaterialized = c0.a_2.d(composer, listModifier);
            z0.i_2 listFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
               composer.l(listFactory);
            } else {
               composer.l0();
            }

            Q.d_2.V(composer, z0.j_2.f, listColumn);
            Q.d_2.V(composer, z0.j_2.e, listLocals);
            z0.h_2 listSetHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), listHash)) {
               n.F0_2.o(listHash, composer, listHash, listSetHash);
            }

            Q.d_2.V(composer, z0.j_2.d, listMaterialized);
            composer.Y(864092096);
            Iterator suggestionIterator = suggestions.iterator();
            int index = 0;
            while (suggestionIterator.hasNext()) {
               Object item = suggestionIterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  K2.o_2.e0();
                  throw null;
               }

               Contact contact = (Contact) item;
               // The highlighted row gets the selected background and the return-key icon.
               // highlight.h() is compared with the zero-based row index.
               c0.o_2 itemBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(base,
                       1.0F), 46, 0.0F, 2), index == highlight.h() ? colors.selected : panelColor, rectangle);
               String contactEmail = contact.email;
               composer.Y(-750327559);
               boolean pickChanged = composer.h(state) | composer.f(contact);
               Object tapSlot = composer.N();
               if (pickChanged || tapSlot == empty) {
                  tapSlot = new SuggestionTapHandler(state, contact, null);
                  composer.i0(tapSlot);
               }

               W2.e_2 onTap = (W2.e_2) tapSlot;
               composer.q(false);
               c0.o_2 itemModifier = androidx.compose.foundation.layout.b_2.g(t0.v_2.a(itemBackground, contactEmail, onTap),
                       horizontalPadding, 0.0F, 2);
               A.n0_2 itemRow = A.l0_2.b(A.k_2.g(12), centerVertically, composer, 54);
               int itemHash = composer.P;
               Q.m0_2 itemLocals = composer.m();
               c0.o_2 itemMaterialized = c0.a_2.d(composer, itemModifier);
               z0.i_2 itemFactory = z0.j_2.b;
               composer.c0();
               if (composer.O) {
                  composer.l(itemFactory);
               } else {
                  composer.l0();
               }

               z0.h_2 setPolicy = z0.j_2.f;
               Q.d_2.V(composer, setPolicy, itemRow);
               z0.h_2 setLocals = z0.j_2.e;
               Q.d_2.V(composer, setLocals, itemLocals);
               z0.h_2 setHash = z0.j_2.g;
               if (composer.O || !X2.j_2.a(composer.N(), itemHash)) {
                  n.F0_2.o(itemHash, composer, itemHash, setHash);
               }

               z0.h_2 setModifier = z0.j_2.d;
               Q.d_2.V(composer, setModifier, itemMaterialized);
               A.p0_2 rowScope = A.p0_2.a;
               String contactName = contact.name;
               Controls.Avatar(contactName, contact.color, 28, null, null, composer, 384, 24);
               c0.o_2 textModifier = rowScope.a(true);
               A.z_2 textColumn = A.x_2.a(A.k_2.c, startAlignment, composer, 0);
               int textHash = composer.P;
               Q.m0_2 textLocals = composer.m();
               c0.o_2 textMaterialized = c0.a_2.d(composer, textModifier);
               composer.c0();
               if (composer.O) {
                  composer.l(itemFactory);
               } else {
                  composer.l0();
               }

               Q.d_2.V(composer, setPolicy, textColumn);
               Q.d_2.V(composer, setLocals, textLocals);
               if (composer.O || !X2.j_2.a(composer.N(), textHash)) {
                  n.F0_2.o(textHash, composer, textHash, setHash);
               }

               Q.d_2.V(composer, setModifier, textMaterialized);
               M.x_2.b(contactName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                       Theme.textStyle(14.5F, 500, 0L, 0L, null, composer, 28), composer, 0, 3120, 55294);
               I0.J_2 emailStyle = Theme.textStyle(12.0F, 400, colors.subtle, 0L, null, composer, 24);
               M.x_2.b(contact.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, emailStyle,
                       composer, 0, 3120, 55294);
               composer.q(true);
               composer.Y(242463256);
               if (index == highlight.h()) {
                  Controls.Icon("keyboard_return", null, 16.0F, colors.hint, false, false, composer, 390, 50);
               }

               composer.q(false);
               composer.q(true);
               index = nextIndex;
            }

            composer.q(false);
            composer.q(true);
         }
      } else {
         composer.S();
      }

      Q.r0_2 scopeUpdate = composer.u();
      if (scopeUpdate != null) {
         scopeUpdate.d = new RecipientFieldRecompose(label, state, contacts, trailing, $changed, $default);
      }
   }

   public static final void signatureBlock(Signature2 signature, Q.q_2 composer, final int $changed) {
      composer.a0(1855550487);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.f(signature) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($dirty & 3) == 2 && composer.C()) {
         composer.S();
      } else {
         // With no signature nothing is drawn. The recompose callback is still registered before
         // the early return.
         if (signature == null) {
            Q.r0_2 earlyUpdate = composer.u();
            if (earlyUpdate != null) {
               earlyUpdate.d = new SignatureRecompose(signature, $changed, 0);
            }
            return;
         }

         composer.Y(-1794834665);
         AppColors colors = (AppColors) composer.k(Theme.LocalColors);
         composer.q(false);
         composer.Y(-1407713952);
         SignatureStyle free = SignatureStyle.Free;
         SignatureStyle style = signature.style;
         // Free-style signatures use their HTML when it is present and does not pass w0; otherwise
         // they use the text.
         if (style == free) {
            String html = signature.html;
            if (html != null && !f3.l_2.w0(html)) {
               composer.Y(-1407711316);
               b2.u_2.j(html, Theme.textStyle(13.5F, 400, colors.content, 0L, 1.45F, composer, 8), composer, 0);
               composer.q(false);
            } else {
               composer.Y(-1407709137);
               String text = f3.l_2.T0(signature.text).toString();
               // An empty signature text is drawn as a single space.
               M.x_2.b(text.length() == 0 ? " " : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, null, Theme.textStyle(13.5F, 400, colors.content, 0L, 1.45F, composer, 8), composer, 0, 0, 65534);
               composer.q(false);
            }

            composer.q(false);
            Q.r0_2 freeUpdate = composer.u();
            if (freeUpdate != null) {
               freeUpdate.d = new SignatureRecompose(signature, $changed, 1);
            }
            return;
         }

         composer.q(false);
         c0.l_2 base = c0.l_2.a;
         c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.b();
         A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(12), c0.b_2.n, composer, 6);
         int rowHash = composer.P;
         Q.m0_2 rowLocals = composer.m();
         c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
         z0.i_2 factory = z0.j_2.b;
         composer.c0();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.l0();
         }

         z0.h_2 setPolicy = z0.j_2.f;
         Q.d_2.V(composer, setPolicy, rowPolicy);
         z0.h_2 setLocals = z0.j_2.e;
         Q.d_2.V(composer, setLocals, rowLocals);
         z0.h_2 setHash = z0.j_2.g;
         if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
            n.F0_2.o(rowHash, composer, rowHash, setHash);
         }

         z0.h_2 setModifier = z0.j_2.d;
         Q.d_2.V(composer, setModifier, rowMaterialized);
         composer.Y(2061419222);
         // Only the Classic style gets the accent bar beside the text block.
         if (style == SignatureStyle.Classic) {
            c0.o_2 barModifier = androidx.compose.foundation.layout.c_2.k(base, 2).f(androidx.compose.foundation.layout.c_2.b);
            D.e_2 rectangle = j0.n_2.a;
            A.p_2.a(androidx.compose.foundation.a_2.b(barModifier, signature.accentColor, rectangle), composer, 0);
         }

         composer.q(false);
         A.z_2 textColumn = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
         int columnHash = composer.P;
         Q.m0_2 columnLocals = composer.m();
         c0.o_2 columnMaterialized = c0.a_2.d(composer, base);
         composer.c0();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.l0();
         }

         Q.d_2.V(composer, setPolicy, textColumn);
         Q.d_2.V(composer, setLocals, columnLocals);
         if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
            n.F0_2.o(columnHash, composer, columnHash, setHash);
         }

         Q.d_2.V(composer, setModifier, columnMaterialized);
         I0.J_2 nameStyle = Theme.textStyle(14.5F, 700, colors.content, 0L, null, composer, 24);
         M.x_2.b(signature.fullName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer,
                 0, 0, 65534);
         composer.Y(-327472529);
         // Title and company lines appear only when their strings are not empty.
         if (signature.title.length() > 0) {
            I0.J_2 titleStyle = Theme.textStyle(13.0F, 600, signature.accentColor, 0L, 1.45F, composer, 8);
            M.x_2.b(signature.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534);
         }

         composer.q(false);
         composer.Y(-327469231);
         if (signature.company.length() > 0) {
            I0.J_2 companyStyle = Theme.textStyle(13.0F, 400, colors.subtle, 0L, 1.45F, composer, 8);
            M.x_2.b(signature.company, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, companyStyle,
                    composer, 0, 0, 65534);
         }

         composer.q(false);
         // Phone and website are joined with a spaced middle dot, and parts that pass w0 are
         // skipped. For example, only a website gives just the website, and neither gives no line
         // at all.
         Iterable contactParts = K2.o_2.a0(new String[]{signature.phone, signature.website});
         ArrayList nonBlank = new ArrayList<>();
         for (Object part : contactParts) {
            if (!f3.l_2.w0((String) part)) {
               nonBlank.add(part);
            }
         }

         String contactLine = K2.n_2.v0(nonBlank, "  \u00b7  ", null, null, null, 62);
         composer.Y(-327462698);
         if (contactLine.length() > 0) {
            I0.J_2 contactStyle = Theme.textStyle(13.0F, 400, colors.subtle, 0L, 1.45F, composer, 8);
            M.x_2.b(contactLine, androidx.compose.foundation.layout.b_2.i(base, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, contactStyle, composer, 48, 0, 65532);
         }

         composer.q(false);
         composer.Y(-327458110);
         // The notice appears only for signatures marked confidential, and its width is held
         // within 260.
         if (signature.confidential) {
            I0.J_2 noticeStyle = Theme.textStyle(11.0F, 400, colors.hint, 0L, null, composer, 24);
            M.x_2.b("Confidential: intended only for the named recipient(s).",
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.i(base, 0.0F, 8,
                            0.0F, 0.0F, 13), 0.0F, 260, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, noticeStyle, composer, 54, 0, 65532);
         }

         composer.q(false);
         composer.q(true);
         composer.q(true);
      }

      Q.r0_2 scopeUpdate = composer.u();
      if (scopeUpdate != null) {
         scopeUpdate.d = new SignatureRecompose(signature, $changed, 2);
      }
   }

   /**
    * Adds the prefix only when the text does not already start with it. Both sides are lower-cased
    * with Locale.ROOT for the check. For example, prefix "Re:" leaves "RE: Lunch" as it is and
    * turns "Lunch" into "Re: Lunch".
    */
   public static final String withPrefix(String prefix, String original) {
      String trimmed = f3.l_2.R0(original).toString();
      Locale locale = Locale.ROOT;
      String lowered = trimmed.toLowerCase(locale);
      String loweredPrefix = prefix.toLowerCase(locale);
      return !lowered.startsWith(loweredPrefix) ? A0.Y_2.t(prefix, " ", trimmed) : trimmed;
   }
}
