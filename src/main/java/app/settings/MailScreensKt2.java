package app.settings;

import app.mail.ui.ActionRunner;
import app.mail.ui.AttachAction;
import app.mail.ui.CheckMarkContent;
import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.FilterMenuAction;
import app.mail.ui.HiddenAction;
import app.mail.ui.MessageMenuAction;
import app.mail.ui.MessageOptionsAction;
import app.mail.ui.MessageScreen;
import app.mail.ui.MoveAction;
import app.mail.ui.NewFolderAction;
import app.mail.ui.NotificationSoundAction;
import app.mail.ui.PickAction;
import app.mail.ui.ScheduleAction;
import app.mail.ui.SendFromAction;
import app.mail.ui.SheetAction;
import app.mail.ui.SignatureAction;
import app.mail.ui.SnoozeAction;
import app.mail.ui.SourceAction;
import app.mail.ui.TemplatesAction;
import app.mail.ui.TextInputAction;
import app.mail.util.MailUtils;
import app.mail2.Account;
import app.mail2.ClickFactory;
import app.mail2.FolderRole;
import app.mail2.MailFolder;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail2.MailSettings;
import app.mail2.Message3;
import app.mail2.SignatureData;
import app.mail2.SignatureLayout;
import app.mail2.SortOrder;
import app.mail2.TemplateData;
import app.sound.SoundSetting;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.AppQuickAction;
import app.ui.ComposableInvoker;
import app.ui.ConversationAction;
import app.ui.DateFormatter;
import app.ui.FolderAction;
import app.ui.FolderSortKey;
import app.ui.MailActionTask;
import app.ui.TemplatesHeaderContent;
import app.ui.settings.ButtonStyle;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeSwitchDispatch;
import app.ui.settings.DispatchWithLabel;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class MailScreensKt2 {
    /**
     * Bottom sheet with two equal tiles, Photos and Files, followed by a note on message size
     * limits. Each tile's click handler is rebuilt only when vm or the coroutine scope changes.
     */
    public static final void showAttachOptions(Q.q_2 $composer, int $changed) {
        $composer.a0(-1529767505);
        if ($changed == 0 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            Object scopeHolder = $composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 scope = ((Q.z_2) (scopeHolder == empty ? u.h_2.b(Q.d_2.A($composer), $composer) : scopeHolder)).e;
            MailUtils.sheetTitle("Attach", null, $composer, 6, 2);
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float sidePadding = 20;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, sidePadding, 0.0F, sidePadding, 14, 2);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.e, c0.b_2.n, $composer, 6);
            int rowKeyHash = $composer.P;
            Q.m0_2 rowLocals = $composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d($composer, rowModifier);
            z0.k_2.d.getClass();
            z0.i_2 rowFactory = z0.j_2.b;
            $composer.c0();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.l0();
            }
            Q.d_2.V($composer, z0.j_2.f, rowPolicy);
            Q.d_2.V($composer, z0.j_2.e, rowLocals);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if ($composer.O || !X2.j_2.a($composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.V($composer, z0.j_2.d, rowMaterialized);
            A.p0_2 rowScope = A.p0_2.a_3;
            $composer.Y(-527380778);
            $composer.Y(-527385298);
            boolean photosChanged = $composer.f(vm) | $composer.h(scope);
            Object photosClick = $composer.N();
            if (photosChanged || photosClick == empty) {
                photosClick = new AttachClick(2, scope, vm);
                $composer.i0(photosClick);
            }
            W2.a_2 onPhotos = (W2.a_2) photosClick;
            $composer.q(false);
            J2.m_2 photos = new J2.m_2("photo_library", "Photos", onPhotos);
            $composer.Y(-527382707);
            boolean filesChanged = $composer.f(vm) | $composer.h(scope);
            Object filesClick = $composer.N();
            if (filesChanged || filesClick == empty) {
                filesClick = new AttachClick(3, scope, vm);
                $composer.i0(filesClick);
            }
            J2.m_2[] sources = new J2.m_2[2];
            sources[0] = photos;
            W2.a_2 onFiles = (W2.a_2) filesClick;
            $composer.q(false);
            sources[1] = new J2.m_2("folder_open", "Files", onFiles);
            for (J2.m_2 source : (List<J2.m_2>) K2.n_2.Y(sources)) {
                String icon = (String) source.e;
                String label = (String) source.f;
                W2.a_2 onClick = (W2.a_2) source.g;
                c0.o_2 tileModifier = ComposeComponents.clickable(rowScope.a(true), null, false, onClick, 3);
                c0.e_2 centered = c0.b_2.r;
                A.z_2 tilePolicy = A.x_2.a(A.k_2.g(6), centered, $composer, 54);
                int tileKeyHash = $composer.P;
                Q.m0_2 tileLocals = $composer.m();
                c0.o_2 tileMaterialized = c0.a_2.d($composer, tileModifier);
                z0.k_2.d.getClass();
                z0.i_2 nodeFactory = z0.j_2.b;
                $composer.c0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.l0();
                }
                z0.h_2 setPolicy = z0.j_2.f;
                Q.d_2.V($composer, setPolicy, tilePolicy);
                z0.h_2 setLocals = z0.j_2.e;
                Q.d_2.V($composer, setLocals, tileLocals);
                z0.h_2 setKeyHash = z0.j_2.g;
                if ($composer.O || !X2.j_2.a($composer.N(), tileKeyHash)) {
                    n.F0_2.o(tileKeyHash, $composer, tileKeyHash, setKeyHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                Q.d_2.V($composer, setModifier, tileMaterialized);
                c0.o_2 iconModifier = androidx.compose.foundation.a_2.b(a2.A_2.q(androidx.compose.foundation.layout.c_2.h(modifier, 56),
                        F.e_2.a(18)), colors.chipBg, j0.n_2.a);
                x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
                int boxKeyHash = $composer.P;
                Q.m0_2 boxLocals = $composer.m();
                c0.o_2 boxMaterialized = c0.a_2.d($composer, iconModifier);
                $composer.c0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.l0();
                }
                Q.d_2.V($composer, setPolicy, boxPolicy);
                Q.d_2.V($composer, setLocals, boxLocals);
                if ($composer.O || !X2.j_2.a($composer.N(), boxKeyHash)) {
                    n.F0_2.o(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                }
                Q.d_2.V($composer, setModifier, boxMaterialized);
                ComposeComponents.icon(icon, null, 0.0F, 0L, false, false, $composer, 0, 62);
                $composer.q(true);
                M.x_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(12.5F, 400, colors.ink, 0L, null, $composer, 24), $composer, 0, 0, 65534);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
            $composer.Y(-2076193172);
            $composer.Y(-1794834665);
            ColorScheme noteColors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.inkMuted, 0L, 1.4F, $composer, 8);
            $composer.q(false);
            M.x_2.b("Most providers limit a message to about 20 to 25 MB including attachments.",
                    androidx.compose.foundation.layout.b_2.f(modifier, 24, 8), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, noteStyle, $composer, 54, 0, 65532);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableSwitch($changed, 1);
        }
    }

    /**
     * Compose-options sheet for the pending draft: three toggles, then Save as template and
     * Discard.
     */
    public static final void showMessageOptions(Q.q_2 $composer, int $changed) {
        $composer.a0(197936360);
        if ($changed == 0 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            ScreenState draft = vm.pendingTask;
            // With no pending draft there is nothing to edit, so nothing is drawn.
            if (draft == null) {
                Q.r0_2 restartScope = $composer.u();
                if (restartScope != null) {
                    restartScope.d = new ComposableSwitch($changed, 4);
                }
                return;
            }
            $composer.Y(-1122004231);
            Object counterHolder = $composer.N();
            Q.V_2 empty = Q.m_2.a;
            // One counter is created once and shared by all three rows, so toggling any option
            // recomposes every row, not just the one that was tapped.
            if (counterHolder == empty) {
                counterHolder = Q.d_2.L(0);
                $composer.i0(counterHolder);
            }
            Q.g0_2 toggleCounter = (Q.g0_2) counterHolder;
            $composer.q(false);
            MailUtils.sheetTitle("Message options", null, $composer, 6, 2);
            $composer.Y(-1121991739);
            // Getters and setters are keyed only on the draft. A new draft object replaces them,
            // while the same draft keeps them across recompositions.
            boolean receiptGetterChanged = $composer.h(draft);
            Object receiptGetter = $composer.N();
            if (receiptGetterChanged || receiptGetter == empty) {
                receiptGetter = new DraftFlagGetter(draft, 0);
                $composer.i0(receiptGetter);
            }
            W2.a_2 isReceiptRequested = (W2.a_2) receiptGetter;
            $composer.q(false);
            $composer.Y(-1121991254);
            boolean receiptSetterChanged = $composer.h(draft);
            Object receiptSetter = $composer.N();
            if (receiptSetterChanged || receiptSetter == empty) {
                receiptSetter = new DraftFlagSetter(draft, 0);
                $composer.i0(receiptSetter);
            }
            W2.c_2 setReceiptRequested = (W2.c_2) receiptSetter;
            $composer.q(false);
            showOptionItem(toggleCounter, "Request read receipt", "mark_email_read", "Recipients can choose not to send one",
                    isReceiptRequested, setReceiptRequested, $composer);
            $composer.Y(-1121989110);
            boolean importanceGetterChanged = $composer.h(draft);
            Object importanceGetter = $composer.N();
            if (importanceGetterChanged || importanceGetter == empty) {
                importanceGetter = new DraftFlagGetter(draft, 1);
                $composer.i0(importanceGetter);
            }
            W2.a_2 isHighImportance = (W2.a_2) importanceGetter;
            $composer.q(false);
            $composer.Y(-1121988465);
            boolean importanceSetterChanged = $composer.h(draft);
            Object importanceSetter = $composer.N();
            if (importanceSetterChanged || importanceSetter == empty) {
                importanceSetter = new DraftFlagSetter(draft, 1);
                $composer.i0(importanceSetter);
            }
            W2.c_2 setHighImportance = (W2.c_2) importanceSetter;
            $composer.q(false);
            showOptionItem(toggleCounter, "High importance", "priority_high", null, isHighImportance, setHighImportance, $composer);
            $composer.Y(-1121984861);
            boolean plainGetterChanged = $composer.h(draft);
            Object plainGetter = $composer.N();
            if (plainGetterChanged || plainGetter == empty) {
                plainGetter = new DraftFlagGetter(draft, 2);
                $composer.i0(plainGetter);
            }
            W2.a_2 isPlainText = (W2.a_2) plainGetter;
            $composer.q(false);
            $composer.Y(-1121984440);
            boolean plainSetterChanged = $composer.h(draft);
            Object plainSetter = $composer.N();
            if (plainSetterChanged || plainSetter == empty) {
                plainSetter = new DraftFlagSetter(draft, 2);
                $composer.i0(plainSetter);
            }
            W2.c_2 setPlainText = (W2.c_2) plainSetter;
            $composer.q(false);
            showOptionItem(toggleCounter, "Plain text only", "text_fields", "Sends without formatting or signature styling",
                    isPlainText, setPlainText, $composer);
            MailUtils.sheetDivider($composer, 0);
            $composer.Y(-1121982080);
            boolean templateChanged = $composer.f(vm) | $composer.h(draft);
            Object templateClick = $composer.N();
            if (templateChanged || templateClick == empty) {
                templateClick = new SaveDraftAction(vm, draft, 0);
                $composer.i0(templateClick);
            }
            W2.a_2 onSaveTemplate = (W2.a_2) templateClick;
            $composer.q(false);
            MailUtils.sheetItem("Save as template", "save", null, null, null, null, null, onSaveTemplate, $composer, 54, 124);
            $composer.Y(-1121979495);
            boolean discardChanged = $composer.f(vm) | $composer.h(draft);
            Object discardClick = $composer.N();
            if (discardChanged || discardClick == empty) {
                discardClick = new SaveDraftAction(vm, draft, 1);
                $composer.i0(discardClick);
            }
            W2.a_2 onDiscard = (W2.a_2) discardClick;
            $composer.q(false);
            MailUtils.sheetItem("Discard draft", "delete", null, null, null, null, null, onDiscard, $composer, 54, 124);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableSwitch($changed, 5);
        }
    }

    /**
     * One toggle row. isChecked is called on each composition, which is why the counter read below
     * is what refreshes it after a tap.
     */
    public static final void showOptionItem(Q.g0_2 toggleCounter, String title, String icon, String subtitle, W2.a_2 isChecked,
            W2.c_2 onToggle, Q.q_2 $composer) {
        $composer.Y(-158241446);
        // Reading the counter makes the row recompose after each toggle.
        toggleCounter.h();
        Y.a_2 trailing = Y.f_2.b(1924079847, new AppQuickAction(isChecked, 3), $composer);
        $composer.Y(-909922571);
        // The click handler is keyed on onToggle and isChecked but not on the counter, which is
        // created once by the caller and never replaced.
        boolean clickChanged = $composer.f(onToggle) | $composer.f(isChecked);
        Object click = $composer.N();
        if (clickChanged || click == Q.m_2.a) {
            click = new ClickFactory(onToggle, isChecked, toggleCounter, 19);
            $composer.i0(click);
        }
        W2.a_2 onClick = (W2.a_2) click;
        $composer.q(false);
        MailUtils.sheetItem(title, icon, null, subtitle, null, trailing, null, onClick, $composer, 199734, 84);
        $composer.q(false);
    }

    /**
     * Confirmation sheet: the action's title and message, then Cancel and the action's confirm
     * label.
     */
    public static final void showActionButtons(ConfirmAction action, Q.q_2 $composer, int $changed) {
        $composer.a0(531935142);
        int $dirty;
        // When the caller leaves the low bits of $changed at 0, they are filled in here with 4 or
        // 2 for the action argument. Only ($dirty & 3) == 2 lets the body be skipped.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(action) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailUtils.sheetTitle(action.title, null, $composer, 0, 2);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            I0.J_2 bodyStyle = AppTheme.textStyle(14.5F, 400, colors.ink, 0L, 1.45F, $composer, 8);
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 messageModifier = androidx.compose.foundation.layout.b_2.g(modifier, 24, 0.0F, 2);
            M.x_2.b(action.message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    $composer, 48, 0, 65532);
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float sidePadding = 16;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, sidePadding, 18, sidePadding, 0.0F, 8);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(10), c0.b_2.n, $composer, 6);
            int rowKeyHash = $composer.P;
            Q.m0_2 rowLocals = $composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d($composer, rowModifier);
            z0.k_2.d.getClass();
            z0.i_2 rowFactory = z0.j_2.b;
            $composer.c0();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.l0();
            }
            Q.d_2.V($composer, z0.j_2.f, rowPolicy);
            Q.d_2.V($composer, z0.j_2.e, rowLocals);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if ($composer.O || !X2.j_2.a($composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.V($composer, z0.j_2.d, rowMaterialized);
            A.p0_2 rowScope = A.p0_2.a_3;
            $composer.Y(1390738253);
            boolean cancelChanged = $composer.f(vm);
            Object cancelClick = $composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new RefreshContinuation(17, vm);
                $composer.i0(cancelClick);
            }
            W2.a_2 onCancel = (W2.a_2) cancelClick;
            $composer.q(false);
            ComposeComponents.button("Cancel", onCancel, rowScope.a(true), ButtonStyle.Ghost, null, 0.0F, $composer, 3078, 48);
            $composer.Y(1390741052);
            // A different ConfirmAction (argument bits equal to 4) forces a new confirm handler,
            // so the button never runs the previous action.
            boolean confirmChanged = $composer.f(vm) | ($dirty & 0xe) == 4;
            Object confirmClick = $composer.N();
            if (confirmChanged || confirmClick == empty) {
                confirmClick = new ActionRunner(vm, action, 21);
                $composer.i0(confirmClick);
            }
            W2.a_2 onConfirm = (W2.a_2) confirmClick;
            $composer.q(false);
            c0.o_2 confirmModifier = rowScope.a(true);
            ComposeComponents.button(action.confirmLabel, onConfirm, confirmModifier, null, null, 0.0F, $composer, 0, 56);
            $composer.q(true);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker($changed, 8, action);
        }
    }

    /**
     * Filter choices followed by sort chips. The check marks are drawn by CheckMarkContent against
     * vm and each key.
     */
    public static final void showFilterMenu(Q.q_2 $composer, int $changed) {
        $composer.a0(-795139940);
        if ($changed != 0 || !$composer.C()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            MailUtils.sheetTitle("Filter", null, $composer, 6, 2);
            $composer.Y(1924409011);
            // "All mail" carries a null key. The other filters use short string keys, which the
            // click handler and check mark compare against.
            Iterator iterator = K2.n_2.Y(new J2.m_2[]{new J2.m_2(null, "All mail", "mail"),
                    new J2.m_2("unread", "Unread", "mark_email_unread"), new J2.m_2("flagged", "Flagged", "flag"),
                    new J2.m_2("att", "Has attachments", "attach_file")}).iterator();
            Q.V_2 empty = Q.m_2.a;
            while (iterator.hasNext()) {
                J2.m_2 filter = (J2.m_2) iterator.next();
                String key = (String) filter.e;
                String label = (String) filter.f;
                String icon = (String) filter.g;
                Y.a_2 checkMark = Y.f_2.b(24572876, new CheckMarkContent(vm, key, colors, 5), $composer);
                $composer.Y(1901045044);
                boolean clickChanged = $composer.f(vm) | $composer.f(key);
                Object click = $composer.N();
                if (clickChanged || click == empty) {
                    click = new FolderAction(vm, key, 6);
                    $composer.i0(click);
                }
                W2.a_2 onClick = (W2.a_2) click;
                $composer.q(false);
                MailUtils.sheetItem(label, icon, null, null, null, checkMark, null, onClick, $composer, 196608, 92);
            }
            $composer.q(false);
            MailUtils.sheetDivider($composer, 0);
            I0.J_2 headerStyle = AppTheme.textStyle(13.0F, 400, colors.ink, 0L, null, $composer, 24);
            c0.l_2 modifier = c0.l_2.a;
            float sidePadding = 24;
            float topPadding = 6;
            M.x_2.b("Sort", androidx.compose.foundation.layout.b_2.i(modifier, sidePadding, topPadding, 0.0F, 4, 4), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer, 54, 0, 65532);
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(v.y0_2.d(modifier, v.y0_2.e($composer)), sidePadding,
                    topPadding);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(8), c0.b_2.n, $composer, 6);
            int rowKeyHash = $composer.P;
            Q.m0_2 rowLocals = $composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d($composer, rowModifier);
            z0.k_2.d.getClass();
            z0.i_2 rowFactory = z0.j_2.b;
            $composer.c0();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.l0();
            }
            Q.d_2.V($composer, z0.j_2.f, rowPolicy);
            Q.d_2.V($composer, z0.j_2.e, rowLocals);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if ($composer.O || !X2.j_2.a($composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.V($composer, z0.j_2.d, rowMaterialized);
            $composer.Y(1901056712);
            Q2.b_2 sortOrders = SortOrder.ENTRIES;
            sortOrders.getClass();
            K2.b_2 sortIterator = new K2.b_2(sortOrders, 0);
            while (sortIterator.hasNext()) {
                SortOrder sortOrder = (SortOrder) sortIterator.next();
                String sortLabel = sortOrder.label;
                // A chip is selected when its order equals the one in the repository settings. The
                // settings are read once per chip during composition.
                boolean selected = vm.repository.getSettings().sortOrder == sortOrder;
                $composer.Y(-1010810037);
                boolean sortChanged = $composer.f(vm) | $composer.f(sortOrder);
                Object sortClick = $composer.N();
                if (sortChanged || sortClick == empty) {
                    sortClick = new ActionRunner(vm, sortOrder, 24);
                    $composer.i0(sortClick);
                }
                W2.a_2 onSort = (W2.a_2) sortClick;
                $composer.q(false);
                ComposeComponents.chip(sortLabel, selected, null, null, null, 0.0F, 0.0F, onSort, $composer, 0, 124);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.S();
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableSwitch($changed, 6);
        }
    }

    public static final void showSendFromMenu(Q.q_2 $composer, int $changed) {
        $composer.a0(-216362436);
        if ($changed != 0 || !$composer.C()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            // The draft is read twice, but both reads yield null when no draft is pending. In that
            // case no identity is marked as selected.
            ScreenState pending = vm.pendingTask;
            String selectedAccount = pending != null ? (String) pending.fromAccount.getValue() : null;
            ScreenState pendingAgain = vm.pendingTask;
            String selectedAddress = pendingAgain != null ? (String) pendingAgain.fromAddress.getValue() : null;
            MailUtils.sheetTitle("Send from", null, $composer, 6, 2);
            ListIterator iterator = vm.repository.accounts.listIterator();
            while (true) {
                L2.a_2 accountIterator = (L2.a_2) iterator;
                if (!accountIterator.hasNext()) {
                    break;
                }
                Account account = (Account) accountIterator.next();
                $composer.Y(-369231113);
                int index = 0;
                for (Object item : account.getIdentities()) {
                    int nextIndex = index + 1;
                    // index becomes negative only after int overflow. That path ends in throw
                    // null, which raises a NullPointerException.
                    if (index < 0) {
                        K2.n_2.c0();
                        throw null;
                    }
                    MailIdentity identity = (MailIdentity) item;
                    // An identity is checked only when both the draft's account id and the address
                    // test agree. The same address under another account stays unchecked.
                    boolean active = X2.j_2.a(selectedAccount, account.id) && f3.s_2.q0(identity.address, selectedAddress);
                    String address = identity.address;
                    String subtitle;
                    // The first identity of an account is its primary one and is labelled with the
                    // account's display name and provider. A null provider shows as "IMAP".
                    if (index == 0) {
                        String providerName = account.providerName;
                        if (providerName == null) {
                            providerName = "IMAP";
                        }
                        subtitle = account.displayName + " \u00b7 " + providerName;
                    } else {
                        String name = identity.name;
                        // Later identities are shown as aliases of the account email. The identity
                        // name is appended only when it passes the H0 test, otherwise nothing is
                        // added.
                        String nameSuffix = !f3.l_2.H0(name) ? " \u00b7 ".concat(name) : "";
                        subtitle = A0.Y_2.k(new StringBuilder("Alias of "), account.email, nameSuffix);
                    }
                    Y.a_2 leading = Y.f_2.b(-440478601, new FilterStarred(account, 1), $composer);
                    Y.a_2 trailing = Y.f_2.b(844583928, new ServerSettings(active, colors, 1), $composer);
                    $composer.Y(-1773952835);
                    boolean clickChanged = $composer.f(vm) | $composer.f(account) | $composer.f(identity);
                    Object click = $composer.N();
                    if (clickChanged || click == Q.m_2.a) {
                        click = new ClickFactory(vm, account, identity, 15);
                        $composer.i0(click);
                    }
                    W2.a_2 onClick = (W2.a_2) click;
                    $composer.q(false);
                    MailUtils.sheetItem(address, null, null, subtitle, leading, trailing, null, onClick, $composer, 221184, 70);
                    index = nextIndex;
                }
                $composer.q(false);
            }
        } else {
            $composer.S();
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableSwitch($changed, 0);
        }
    }

    /**
     * Sound choices. Only "Choose a sound" captures the settings, so it is the only handler
     * rebuilt when they change.
     */
    public static final void showNotificationSound(Q.q_2 $composer, int $changed) {
        $composer.a0(-492184808);
        if ($changed == 0 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailSettings settings = vm.repository.getSettings();
            MailUtils.sheetTitle("Notification sound", null, $composer, 6, 2);
            Y.a_2 defaultCheck = Y.f_2.b(869963499, new SoundCheckContent(settings, 0), $composer);
            $composer.Y(779350961);
            boolean defaultChanged = $composer.f(vm);
            Object defaultClick = $composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (defaultChanged || defaultClick == empty) {
                defaultClick = new RefreshContinuation(20, vm);
                $composer.i0(defaultClick);
            }
            W2.a_2 onDefault = (W2.a_2) defaultClick;
            $composer.q(false);
            MailUtils.sheetItem("System default", null, null, "Your phone's default notification sound", null, defaultCheck, null,
                    onDefault, $composer, 196614, 86);
            Y.a_2 silentCheck = Y.f_2.b(2112216212, new SoundCheckContent(settings, 1), $composer);
            $composer.Y(779356123);
            boolean silentChanged = $composer.f(vm);
            Object silentClick = $composer.N();
            if (silentChanged || silentClick == empty) {
                silentClick = new RefreshContinuation(21, vm);
                $composer.i0(silentClick);
            }
            W2.a_2 onSilent = (W2.a_2) silentClick;
            $composer.q(false);
            MailUtils.sheetItem("Silent", null, null, "New mail arrives without a sound", null, silentCheck, null, onSilent,
                    $composer, 199686, 86);
            $composer.Y(779361531);
            boolean chooseSoundChanged = $composer.f(vm) | $composer.f(settings);
            Object chooseSoundClick = $composer.N();
            if (chooseSoundChanged || chooseSoundClick == empty) {
                chooseSoundClick = new ChooseSoundClick(4, vm, settings);
                $composer.i0(chooseSoundClick);
            }
            W2.a_2 onChooseSound = (W2.a_2) chooseSoundClick;
            $composer.q(false);
            MailUtils.sheetItem("Choose a sound", null, null, "From the sounds on this phone", null, null, null, onChooseSound,
                    $composer, 6, 118);
            $composer.Y(779368678);
            boolean chooseFileChanged = $composer.f(vm);
            Object chooseFileClick = $composer.N();
            if (chooseFileChanged || chooseFileClick == empty) {
                chooseFileClick = new RefreshContinuation(22, vm);
                $composer.i0(chooseFileClick);
            }
            W2.a_2 onChooseFile = (W2.a_2) chooseFileClick;
            $composer.q(false);
            MailUtils.sheetItem("Choose a file", null, null, "An audio file from your storage", null, null, null, onChooseFile,
                    $composer, 3078, 118);
            $composer.Y(-2076193172);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, colors.inkMuted, 0L, 1.4F, $composer, 8);
            $composer.q(false);
            M.x_2.b("Android keeps a sound per notification channel, so picking one here creates a new channel and removes the old. Your phone's settings for Quillbox still win.",
                    androidx.compose.foundation.layout.b_2.f(c0.l_2.a, 24, 8), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, $composer, 48, 0, 65532);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposeSwitchDispatch($changed, 29);
        }
    }

    /**
     * The settings are updated first, then the notification and pending sheet are cleared, and the
     * snackbar comes last, so it reports the value that was just stored.
     */
    public static final void setNotificationSound(ConversationViewModel vm, String kind, String uri) {
        SoundSetting setting = new SoundSetting(kind, uri);
        vm.repository.updateSettings(setting);
        vm.notifications.dismiss();
        vm.setPendingState(null);
        // Kind "none" reads as silent. Otherwise the uri is named, or the word "custom" is used
        // when the H0 test accepts the uri.
        ConversationViewModel.showSnackbar$default(vm,
                X2.j_2.a(kind, "none") ? "Notifications are silent"
                : "Sound set to " + String.valueOf(f3.l_2.H0(uri) ? "custom" : uri), null, 0L, 0L, 62);
    }

    public static final void showMessageActions(String messageId, Q.q_2 $composer, int $changed) {
        $composer.a0(1557452429);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(messageId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailRepository repo = vm.repository;
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            A0.D0_2 clipboard = (A0.D0_2) $composer.k(A0.H0_2.d);
            Message3 message = repo.findMessage(messageId);
            // The sheet closes itself when the message can no longer be found, for example after
            // it was deleted or moved away while the sheet was open. The restart hook is still set
            // before returning, as on the normal exit.
            if (message == null) {
                vm.setPendingState(null);
                Q.r0_2 restartScope = $composer.u();
                if (restartScope != null) {
                    restartScope.d = new DispatchWithLabel(messageId, $changed, 12);
                }
                return;
            }
            String sender = message.sender;
            boolean isVip = repo.isVip(sender);
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float tileInset = 16;
            float tileGap = 6;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(fullWidth, tileInset, tileGap, tileInset, 12);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.e, c0.b_2.n, $composer, 6);
            int rowKeyHash = $composer.P;
            Q.m0_2 rowLocals = $composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d($composer, rowModifier);
            z0.k_2.d.getClass();
            z0.i_2 rowFactory = z0.j_2.b;
            $composer.c0();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.l0();
            }
            Q.d_2.V($composer, z0.j_2.f, rowPolicy);
            Q.d_2.V($composer, z0.j_2.e, rowLocals);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if ($composer.O || !X2.j_2.a($composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.V($composer, z0.j_2.d, rowMaterialized);
            FolderRole junkRole = FolderRole.Junk;
            MailFolder junkFolder = repo.folderByRole(message.accountId, junkRole);
            // The message counts as in Junk only when the account has a Junk folder and that
            // folder's path equals the message's folderId.
            boolean inJunk = junkFolder != null && junkFolder.path.equals(message.folderId);
            $composer.Y(2105571111);
            String flagLabel = message.flagged ? "Unflag" : "Flag";
            $composer.Y(2105539426);
            boolean repoChanged = $composer.h(repo);
            // idBits == 4 marks a changed messageId. Every handler that captures messageId
            // includes it in its key, so a different message never reuses another message's
            // handler.
            int idBits = $dirty & 0xe;
            boolean flagChanged = repoChanged | idBits == 4 | $composer.f(message) | $composer.f(vm);
            Object flagClick = $composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (flagChanged || flagClick == empty) {
                flagClick = new MessageFlagAction(repo, messageId, message, vm);
                $composer.i0(flagClick);
            }
            W2.a_2 onFlag = (W2.a_2) flagClick;
            $composer.q(false);
            J2.m_2 flagAction = new J2.m_2("flag", flagLabel, onFlag);
            $composer.Y(2105543638);
            boolean moveChanged = $composer.f(vm) | idBits == 4;
            Object moveClick = $composer.N();
            if (moveChanged || moveClick == empty) {
                moveClick = new FolderAction(vm, messageId, 5);
                $composer.i0(moveClick);
            }
            W2.a_2 onMove = (W2.a_2) moveClick;
            $composer.q(false);
            J2.m_2 moveAction = new J2.m_2("drive_file_move", "Move", onMove);
            J2.m_2 junkAction;
            // Three cases. With a Junk folder and the message outside it, the tile is "Spam". With
            // the message in Junk, it is "Not spam". With no Junk folder for the account, slot 2
            // stays null.
            if (junkFolder != null && !inJunk) {
                $composer.Y(2105546508);
                $composer.Y(2105547283);
                boolean spamChanged = $composer.h(repo) | idBits == 4 | $composer.f(vm);
                Object spamClick = $composer.N();
                if (spamChanged || spamClick == empty) {
                    spamClick = new ConversationAction(repo, messageId, vm, 4);
                    $composer.i0(spamClick);
                }
                W2.a_2 onSpam = (W2.a_2) spamClick;
                $composer.q(false);
                junkAction = new J2.m_2("report", "Spam", onSpam);
                $composer.q(false);
            } else if (inJunk) {
                $composer.Y(2105554218);
                $composer.Y(2105555086);
                boolean notSpamChanged = $composer.h(repo) | idBits == 4 | $composer.f(vm);
                Object notSpamClick = $composer.N();
                if (notSpamChanged || notSpamClick == empty) {
                    notSpamClick = new ConversationAction(repo, messageId, vm, 5);
                    $composer.i0(notSpamClick);
                }
                W2.a_2 onNotSpam = (W2.a_2) notSpamClick;
                $composer.q(false);
                junkAction = new J2.m_2("inbox", "Not spam", onNotSpam);
                $composer.q(false);
            } else {
                $composer.Y(847889776);
                $composer.q(false);
                junkAction = null;
            }
            $composer.Y(2105562877);
            boolean shareChanged = $composer.f(vm) | $composer.f(message) | $composer.h(repo) | idBits == 4;
            Object shareClick = $composer.N();
            if (shareChanged || shareClick == empty) {
                shareClick = new MessageFlagAction(vm, message, repo, messageId);
                $composer.i0(shareClick);
            }
            J2.m_2[] actions = new J2.m_2[4];
            actions[0] = flagAction;
            actions[1] = moveAction;
            actions[2] = junkAction;
            W2.a_2 onShare = (W2.a_2) shareClick;
            $composer.q(false);
            actions[3] = new J2.m_2("share", "Share", onShare);
            for (J2.m_2 action : (ArrayList<J2.m_2>) K2.l_2.o0(actions)) {
                String icon = (String) action.e;
                String label = (String) action.f;
                W2.a_2 onClick = (W2.a_2) action.g;
                c0.o_2 tileModifier = ComposeComponents.clickable(androidx.compose.foundation.layout.c_2.k(modifier, 70), null, false,
                        onClick, 3);
                c0.e_2 centered = c0.b_2.r;
                A.z_2 tilePolicy = A.x_2.a(A.k_2.g(tileGap), centered, $composer, 54);
                int tileKeyHash = $composer.P;
                Q.m0_2 tileLocals = $composer.m();
                c0.o_2 tileMaterialized = c0.a_2.d($composer, tileModifier);
                z0.k_2.d.getClass();
                z0.i_2 nodeFactory = z0.j_2.b;
                $composer.c0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.l0();
                }
                z0.h_2 setPolicy = z0.j_2.f;
                Q.d_2.V($composer, setPolicy, tilePolicy);
                z0.h_2 setLocals = z0.j_2.e;
                Q.d_2.V($composer, setLocals, tileLocals);
                z0.h_2 setKeyHash = z0.j_2.g;
                if ($composer.O || !X2.j_2.a($composer.N(), tileKeyHash)) {
                    n.F0_2.o(tileKeyHash, $composer, tileKeyHash, setKeyHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                Q.d_2.V($composer, setModifier, tileMaterialized);
                c0.o_2 iconModifier = androidx.compose.foundation.a_2.b(a2.A_2.q(androidx.compose.foundation.layout.c_2.h(modifier, 52),
                        F.e_2.a(tileInset)), colors.chipBg, j0.n_2.a);
                x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
                int boxKeyHash = $composer.P;
                Q.m0_2 boxLocals = $composer.m();
                c0.o_2 boxMaterialized = c0.a_2.d($composer, iconModifier);
                $composer.c0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.l0();
                }
                Q.d_2.V($composer, setPolicy, boxPolicy);
                Q.d_2.V($composer, setLocals, boxLocals);
                if ($composer.O || !X2.j_2.a($composer.N(), boxKeyHash)) {
                    n.F0_2.o(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                }
                Q.d_2.V($composer, setModifier, boxMaterialized);
                ComposeComponents.icon(icon, null, 0.0F, 0L, false, false, $composer, 0, 62);
                $composer.q(true);
                M.x_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(12.5F, 400, colors.ink, 0L, null, $composer, 24), $composer, 0, 0, 65534);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
            MailUtils.sheetDivider($composer, 0);
            // With no follow-up set, two ways to set one are offered. With one already set, only
            // "Clear follow-up reminder" is shown.
            if (message.followUpAt == null) {
                $composer.Y(-1779524168);
                j.t_2 formatter = DateFormatter.formatter;
                // Index 1 of snoozePresets() is always "Tomorrow", since exactly one entry
                // precedes it. The label shows that time, while the click is handled separately by
                // ConversationAction code 6.
                String tomorrowLabel = DateFormatter.format(((Number) ((J2.m_2) snoozePresets().get(1)).f).longValue());
                $composer.Y(-611590173);
                boolean remindChanged = $composer.h(repo) | idBits == 4 | $composer.f(vm);
                Object remindClick = $composer.N();
                if (remindChanged || remindClick == empty) {
                    remindClick = new ConversationAction(repo, messageId, vm, 6);
                    $composer.i0(remindClick);
                }
                W2.a_2 onRemindTomorrow = (W2.a_2) remindClick;
                $composer.q(false);
                MailUtils.sheetItem("Remind me tomorrow", "notifications_active", tomorrowLabel, null, null, null, null,
                        onRemindTomorrow, $composer, 54, 120);
                $composer.Y(-611585683);
                boolean remindOnChanged = $composer.f(vm) | $composer.h(repo) | idBits == 4;
                Object remindOnClick = $composer.N();
                if (remindOnChanged || remindOnClick == empty) {
                    remindOnClick = new ConversationAction(vm, repo, messageId, 7);
                    $composer.i0(remindOnClick);
                }
                W2.a_2 onRemindOn = (W2.a_2) remindOnClick;
                $composer.q(false);
                MailUtils.sheetItem("Remind me on...", "edit_calendar", null, null, null, null, null, onRemindOn, $composer, 54, 124);
                $composer.q(false);
            } else {
                $composer.Y(-611581238);
                $composer.Y(-611579440);
                boolean clearChanged = $composer.h(repo) | idBits == 4 | $composer.f(vm);
                Object clearClick = $composer.N();
                if (clearChanged || clearClick == empty) {
                    clearClick = new ConversationAction(repo, messageId, vm, 8);
                    $composer.i0(clearClick);
                }
                W2.a_2 onClearReminder = (W2.a_2) clearClick;
                $composer.q(false);
                MailUtils.sheetItem("Clear follow-up reminder", "notifications_off", null, null, null, null, null, onClearReminder,
                        $composer, 54, 124);
                $composer.q(false);
            }
            $composer.Y(-611576961);
            // The VIP item is offered only when the sender passes the H0 test. Its label and
            // handler follow the current isVip value, which is part of the key.
            if (!f3.l_2.H0(sender)) {
                String vipLabel = isVip ? "Remove sender from VIPs" : "Add sender to VIPs";
                $composer.Y(-611573706);
                boolean vipChanged = $composer.g(isVip) | $composer.h(repo) | $composer.f(message) | $composer.f(vm);
                Object vipClick = $composer.N();
                if (vipChanged || vipClick == empty) {
                    vipClick = new MailActionTask(isVip, repo, message, vm);
                    $composer.i0(vipClick);
                }
                W2.a_2 onVip = (W2.a_2) vipClick;
                $composer.q(false);
                MailUtils.sheetItem(vipLabel, "star", null, null, null, null, null, onVip, $composer, 48, 124);
            }
            $composer.q(false);
            // The scope is created once and kept, so the block, print and .eml handlers share it
            // across recompositions.
            Object scopeHolder = $composer.N();
            l3.e_2 scope = ((Q.z_2) (scopeHolder == empty ? u.h_2.b(Q.d_2.A($composer), $composer) : scopeHolder)).e;
            $composer.Y(-611566173);
            // A block or unblock item is offered only when the sender passes the H0 test and does
            // not belong to any of the user's own accounts.
            blockSection: {
                if (!f3.l_2.H0(sender)) {
                    a0.s_2 accounts = repo.accounts;
                    ownAddressCheck: {
                        // An empty account list skips the ownership scan and goes straight to the
                        // blocked check. A non-empty list is scanned until some account owns the
                        // sender.
                        if (accounts == null || !accounts.isEmpty()) {
                            ListIterator iterator = accounts.listIterator();
                            Account account;
                            do {
                                L2.a_2 accountIterator = (L2.a_2) iterator;
                                if (!accountIterator.hasNext()) {
                                    break ownAddressCheck;
                                }
                                account = (Account) accountIterator.next();
                            } while (!account.ownsAddress(sender));
                            // Mail from one of the user's own addresses is never offered for blocking.
                            break blockSection;
                        }
                    }
                    // The item flips between Unblock and Block according to the repository's
                    // current blocked state for this sender.
                    if (repo.isBlocked(sender)) {
                        $composer.Y(-611563478);
                        String unblockLabel = "Unblock ".concat(sender);
                        $composer.Y(-611562021);
                        boolean unblockChanged = $composer.h(repo) | $composer.f(message) | $composer.f(vm);
                        Object unblockClick = $composer.N();
                        if (unblockChanged || unblockClick == empty) {
                            unblockClick = new VipAction(repo, message, vm, 1);
                            $composer.i0(unblockClick);
                        }
                        W2.a_2 onUnblock = (W2.a_2) unblockClick;
                        $composer.q(false);
                        MailUtils.sheetItem(unblockLabel, "check_circle", null, null, null, null, null, onUnblock, $composer, 48, 124);
                        $composer.q(false);
                    } else {
                        $composer.Y(-611559545);
                        String blockLabel = "Block ".concat(sender);
                        $composer.Y(-611556941);
                        // Blocking takes the coroutine scope and unblocking does not, so only the
                        // block path is keyed on scope.
                        boolean blockChanged = $composer.f(message) | $composer.f(vm) | $composer.h(scope) | $composer.h(repo);
                        Object blockClick = $composer.N();
                        if (blockChanged || blockClick == empty) {
                            blockClick = new BlockSenderAction(message, vm, scope, repo);
                            $composer.i0(blockClick);
                        }
                        W2.a_2 onBlock = (W2.a_2) blockClick;
                        $composer.q(false);
                        MailUtils.sheetItem(blockLabel, "block", null, "Their mail goes to Trash from now on", null, null, null, onBlock,
                                $composer, 3120, 116);
                        $composer.q(false);
                    }
                }
            }
            $composer.q(false);
            $composer.Y(-611538065);
            boolean ruleChanged = $composer.f(vm) | idBits == 4;
            Object ruleClick = $composer.N();
            if (ruleChanged || ruleClick == empty) {
                ruleClick = new FolderAction(vm, messageId, 3);
                $composer.i0(ruleClick);
            }
            W2.a_2 onCreateRule = (W2.a_2) ruleClick;
            $composer.q(false);
            MailUtils.sheetItem("Create rule from message", "rule", null, null, null, null, null, onCreateRule, $composer, 54, 124);
            $composer.Y(-611534254);
            boolean copyChanged = $composer.h(clipboard) | $composer.f(message) | $composer.f(vm);
            Object copyClick = $composer.N();
            if (copyChanged || copyClick == empty) {
                copyClick = new ClickFactory(clipboard, message, vm, 14);
                $composer.i0(copyClick);
            }
            W2.a_2 onCopy = (W2.a_2) copyClick;
            $composer.q(false);
            MailUtils.sheetItem("Copy sender address", "content_copy", null, null, null, null, null, onCopy, $composer, 54, 124);
            $composer.Y(-611529463);
            boolean printChanged = $composer.f(vm) | $composer.h(scope) | $composer.h(repo) | idBits == 4 | $composer.f(message);
            Object printClick = $composer.N();
            if (printChanged || printClick == empty) {
                printClick = new MailAction(vm, scope, repo, messageId, message);
                $composer.i0(printClick);
            }
            W2.a_2 onPrint = (W2.a_2) printClick;
            $composer.q(false);
            MailUtils.sheetItem("Print or save as PDF", "print", null, null, null, null, null, onPrint, $composer, 54, 124);
            $composer.Y(-611521977);
            boolean saveEmlChanged = $composer.f(vm) | $composer.h(scope) | $composer.h(repo) | $composer.f(message);
            Object saveEmlClick = $composer.N();
            if (saveEmlChanged || saveEmlClick == empty) {
                saveEmlClick = new BlockSenderAction(vm, scope, repo, message, 1);
                $composer.i0(saveEmlClick);
            }
            W2.a_2 onSaveEml = (W2.a_2) saveEmlClick;
            $composer.q(false);
            MailUtils.sheetItem("Save as .eml file", "download", null, null, null, null, null, onSaveEml, $composer, 54, 124);
            $composer.Y(-611514266);
            boolean shareEmlChanged = $composer.f(vm) | $composer.h(scope) | $composer.h(repo) | $composer.f(message);
            Object shareEmlClick = $composer.N();
            if (shareEmlChanged || shareEmlClick == empty) {
                shareEmlClick = new BlockSenderAction(vm, scope, repo, message, 2);
                $composer.i0(shareEmlClick);
            }
            W2.a_2 onShareEml = (W2.a_2) shareEmlClick;
            $composer.q(false);
            MailUtils.sheetItem("Share as .eml file", "forward_to_inbox", null, null, null, null, null, onShareEml, $composer, 54, 124);
            $composer.Y(-611506959);
            boolean sourceChanged = $composer.f(vm) | idBits == 4;
            Object sourceClick = $composer.N();
            if (sourceChanged || sourceClick == empty) {
                sourceClick = new FolderAction(vm, messageId, 4);
                $composer.i0(sourceClick);
            }
            W2.a_2 onViewSource = (W2.a_2) sourceClick;
            $composer.q(false);
            MailUtils.sheetItem("View source and headers", "code", null, null, null, null, null, onViewSource, $composer, 54, 124);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new DispatchWithLabel(messageId, $changed, 13);
        }
    }

    /**
     * Always closes the pending sheet. A snackbar appears only when message is non-null.
     */
    public static final void closeWithMessage(ConversationViewModel vm, String message) {
        vm.setPendingState(null);
        if (message != null) {
            ConversationViewModel.showSnackbar$default(vm, message, null, 0L, 0L, 62);
        }
    }

    /**
     * Move sheet for one or more message ids. Ids that no longer resolve to a message are dropped
     * before any decision is made.
     */
    public static final void showMoveToFolder(List messageIds, Q.q_2 $composer, int $changed) {
        $composer.a0(1461820197);
        if (((($changed & 6) == 0 ? ($composer.h(messageIds) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailRepository repo = vm.repository;
            ArrayList messages = new ArrayList<>();
            Iterator iterator = messageIds.iterator();
            while (iterator.hasNext()) {
                Message3 message = repo.findMessage((String) iterator.next());
                if (message != null) {
                    messages.add(message);
                }
            }
            ArrayList accountIds = new ArrayList<>(K2.o_2.d0(messages, 10));
            for (Message3 message : (ArrayList<Message3>) messages) {
                accountIds.add(message.accountId);
            }
            List distinctAccounts = K2.m_2.k0(accountIds);
            ArrayList folderIds = new ArrayList<>(K2.o_2.d0(messages, 10));
            for (Message3 message : (ArrayList<Message3>) messages) {
                folderIds.add(message.folderId);
            }
            List distinctFolders = K2.m_2.k0(folderIds);
            // A current folder exists only when every resolved message sits in the same folder.
            // With mixed folders it is null, and no folder is excluded from the targets.
            String currentFolder = (String) (distinctFolders.size() == 1 ? distinctFolders.get(0) : null);
            // The title counts the ids passed in, not the messages that resolved. Five ids with
            // one deleted still read "Move 5 messages".
            MailUtils.sheetTitle(messageIds.size() > 1 ? A0.Y_2.f(messageIds.size(), "Move ", " messages") : "Move to", null,
                    $composer, 0, 2);
            int accountCount = distinctAccounts.size();
            Q.V_2 empty = Q.m_2.a;
            c0.l_2 modifier = c0.l_2.a;
            // A per-account folder list is possible only when all messages share one account.
            // Mixed accounts, and the case where no id resolved (zero accounts), both fall to the
            // standard-role list.
            if (accountCount == 1) {
                $composer.Y(1372298796);
                String accountId = (String) distinctAccounts.get(0);
                ArrayList folders = repo.foldersFor(accountId);
                ArrayList targets = new ArrayList<>();
                for (Object item : folders) {
                    MailFolder folder = (MailFolder) item;
                    if (!folder.path.equals(currentFolder)) {
                        FolderRole allRole = FolderRole.All;
                        FolderRole role = folder.role;
                        // The All and Drafts roles are never offered as move targets, and neither
                        // is the folder the messages are already in.
                        if (role != allRole && role != FolderRole.Drafts) {
                            targets.add(item);
                        }
                    }
                }
                $composer.Y(-1064105628);
                // Both sort key functions are created once and never rebuilt, since they capture
                // nothing.
                Object primaryHolder = $composer.N();
                if (primaryHolder == empty) {
                    primaryHolder = new FolderSortKey(27);
                    $composer.i0(primaryHolder);
                }
                W2.c_2 primaryKey = (W2.c_2) primaryHolder;
                Object secondaryHolder = n.F0_2.g(-1064105014, $composer, false);
                if (secondaryHolder == empty) {
                    secondaryHolder = new FolderSortKey(28);
                    $composer.i0(secondaryHolder);
                }
                W2.c_2 secondaryKey = (W2.c_2) secondaryHolder;
                $composer.q(false);
                List sortedTargets = K2.m_2.C0(targets, a.a_2.x(primaryKey, secondaryKey));
                $composer.Y(-1064103772);
                // An empty target list shows a hint, but the New folder item below is still
                // offered.
                if (sortedTargets.isEmpty()) {
                    $composer.Y(-2076193172);
                    $composer.Y(-1794834665);
                    ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
                    $composer.q(false);
                    I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, colors.inkMuted, 0L, 1.4F, $composer, 8);
                    $composer.q(false);
                    M.x_2.b("No folders yet. Pull to refresh the inbox to load them.",
                            androidx.compose.foundation.layout.b_2.f(modifier, 24, 8), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, noteStyle, $composer, 54, 0, 65532);
                }
                $composer.q(false);
                $composer.Y(-1064097495);
                for (MailFolder folder : (List<MailFolder>) sortedTargets) {
                    String name = folder.name;
                    String icon = folder.role.icon;
                    $composer.Y(-1064095683);
                    Y.a_2 unreadBadge = folder.unreadCount > 0 ? Y.f_2.b(-1565822938, new AppQuickAction(folder, 4), $composer) : null;
                    $composer.q(false);
                    $composer.Y(1530378068);
                    boolean folderChanged = $composer.f(vm) | $composer.f(folder) | $composer.h(repo) | $composer.h(messageIds);
                    Object folderClick = $composer.N();
                    if (folderChanged || folderClick == empty) {
                        folderClick = new UpdateException(folder, repo, messageIds, vm, 7);
                        $composer.i0(folderClick);
                    }
                    W2.a_2 onFolder = (W2.a_2) folderClick;
                    $composer.q(false);
                    MailUtils.sheetItem(name, icon, null, null, unreadBadge, null, null, onFolder, $composer, 0, 108);
                }
                $composer.q(false);
                MailUtils.sheetDivider($composer, 0);
                $composer.Y(-1064087521);
                boolean newFolderChanged = $composer.f(vm) | $composer.f(accountId) | $composer.h(messageIds);
                Object newFolderClick = $composer.N();
                if (newFolderChanged || newFolderClick == empty) {
                    newFolderClick = new ClickFactory(vm, accountId, messageIds, 17);
                    $composer.i0(newFolderClick);
                }
                W2.a_2 onNewFolder = (W2.a_2) newFolderClick;
                $composer.q(false);
                MailUtils.sheetItem("New folder", "create_new_folder", null, null, null, null, null, onNewFolder, $composer, 54, 124);
                // "Always move mail from this sender" needs exactly one resolved message, because
                // the rule is built from a single sender.
                if (messages.size() == 1) {
                    $composer.Y(-1064083432);
                    boolean ruleChanged = $composer.f(vm) | $composer.h(messageIds);
                    Object ruleClick = $composer.N();
                    if (ruleChanged || ruleClick == empty) {
                        ruleClick = new SenderListUpdater(vm, messageIds, 1);
                        $composer.i0(ruleClick);
                    }
                    W2.a_2 onAlwaysMove = (W2.a_2) ruleClick;
                    $composer.q(false);
                    MailUtils.sheetItem("Always move mail from this sender", "rule", null, null, null, null, null, onAlwaysMove,
                            $composer, 54, 124);
                }
                $composer.q(false);
            } else {
                $composer.Y(1373244110);
                $composer.Y(-2076193172);
                $composer.Y(-1794834665);
                ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
                $composer.q(false);
                I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, colors.inkMuted, 0L, 1.4F, $composer, 8);
                $composer.q(false);
                M.x_2.b("These messages are in different accounts, so you can move them to a standard folder.",
                        androidx.compose.foundation.layout.b_2.f(modifier, 24, 4), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, noteStyle, $composer, 54, 0, 65532);
                // Across accounts, moves go by role rather than path. The label is passed to the
                // handler as well as shown.
                J2.h_2[] standardFolders = new J2.h_2[4];
                FolderRole inbox = FolderRole.Inbox;
                standardFolders[0] = new J2.h_2(inbox, "Inbox");
                FolderRole archive = FolderRole.Archive;
                standardFolders[1] = new J2.h_2(archive, "Archive");
                FolderRole junk = FolderRole.Junk;
                standardFolders[2] = new J2.h_2(junk, "Junk");
                FolderRole trash = FolderRole.Trash;
                standardFolders[3] = new J2.h_2(trash, "Trash");
                for (J2.h_2 standardFolder : (List<J2.h_2>) K2.n_2.Y(standardFolders)) {
                    FolderRole role = (FolderRole) standardFolder.e;
                    String label = (String) standardFolder.f;
                    String icon = role.icon;
                    $composer.Y(1530402568);
                    boolean roleChanged = $composer.f(vm) | $composer.f(label) | $composer.h(repo) | $composer.h(messageIds)
                            | $composer.f(role);
                    Object roleClick = $composer.N();
                    if (roleChanged || roleClick == empty) {
                        roleClick = new MailAction(label, repo, messageIds, role, vm);
                        $composer.i0(roleClick);
                    }
                    W2.a_2 onRole = (W2.a_2) roleClick;
                    $composer.q(false);
                    MailUtils.sheetItem(label, icon, null, null, null, null, null, onRole, $composer, 0, 124);
                }
                $composer.q(false);
            }
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new UpdateValueAction(messageIds, $changed, 1);
        }
    }

    /**
     * The undo callback is handed to the snackbar as given. A MessageScreen is popped because the
     * message it shows has just left the current folder.
     */
    public static final void notifyMovedTo(ConversationViewModel vm, String name, W2.a_2 undo) {
        vm.setPendingState(null);
        ConversationViewModel.showSnackbar$default(vm, "Moved to " + name, undo, 0L, 0L, 60);
        if (vm.getCurrentState() instanceof MessageScreen) {
            vm.popBack();
        }
    }

    /**
     * New-folder dialog. The typed name and the busy flag are created once and survive
     * recomposition.
     */
    public static final void showNewFolderDialog(NewFolderAction action, Q.q_2 $composer, int $changed) {
        $composer.a0(929194534);
        if (((($changed & 6) == 0 ? ($composer.h(action) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            Object scopeHolder = $composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 scope = ((Q.z_2) (scopeHolder == empty ? u.h_2.b(Q.d_2.A($composer), $composer) : scopeHolder)).e;
            $composer.Y(-1042137749);
            Object nameHolder = $composer.N();
            Q.V_2 equalityPolicy = Q.V_2.j;
            if (nameHolder == empty) {
                nameHolder = Q.d_2.N("", equalityPolicy);
                $composer.i0(nameHolder);
            }
            Q.c0_2 nameState = (Q.c0_2) nameHolder;
            Object busyHolder = n.F0_2.g(-1042136210, $composer, false);
            if (busyHolder == empty) {
                busyHolder = Q.d_2.N(Boolean.FALSE, equalityPolicy);
                $composer.i0(busyHolder);
            }
            Q.c0_2 busyState = (Q.c0_2) busyHolder;
            $composer.q(false);
            MailUtils.sheetTitle("New folder", null, $composer, 6, 2);
            Account account = vm.repository.findAccount(action.accountId);
            String server;
            // When the account is missing or has no email, the note says "the server" instead.
            if (account == null || (server = account.email) == null) {
                server = "the server";
            }
            MailUtils.sheetNote("Created on " + server + ". Use / for a subfolder, like Clients/Acme.", $composer, 0);
            String name = (String) nameState.getValue();
            $composer.Y(-1042129063);
            Object nameSetter = $composer.N();
            if (nameSetter == empty) {
                nameSetter = new StateSetter(nameState, 18);
                $composer.i0(nameSetter);
            }
            W2.c_2 onNameChange = (W2.c_2) nameSetter;
            $composer.q(false);
            SettingsComponents.textField("Folder name", name, onNameChange, null, "Receipts", false, 0, false, false, $composer, 24966,
                    488);
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 16,
                    0.0F, 2);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.b, c0.b_2.n, $composer, 6);
            int rowKeyHash = $composer.P;
            Q.m0_2 rowLocals = $composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d($composer, rowModifier);
            z0.k_2.d.getClass();
            z0.i_2 rowFactory = z0.j_2.b;
            $composer.c0();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.l0();
            }
            Q.d_2.V($composer, z0.j_2.f, rowPolicy);
            Q.d_2.V($composer, z0.j_2.e, rowLocals);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if ($composer.O || !X2.j_2.a($composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.V($composer, z0.j_2.d, rowMaterialized);
            // While busy, the button is replaced by a spinner, so a second tap cannot start
            // another create.
            if ((Boolean) busyState.getValue()) {
                $composer.Y(-1111059450);
                c0.o_2 progressModifier = androidx.compose.foundation.layout.c_2.h(modifier, 24);
                $composer.Y(-1794834665);
                ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
                $composer.q(false);
                M.n_2.a(progressModifier, colors.accent, (float) 2.5, 0L, 0, $composer, 390, 24);
                $composer.q(false);
            } else {
                $composer.Y(-1111055429);
                // When the action carries message ids, the new folder also receives them, and the
                // label says so.
                String createLabel = !action.messageIds.isEmpty() ? "Create and move" : "Create";
                $composer.Y(-1111053415);
                boolean createChanged = $composer.h(scope) | $composer.f(vm) | $composer.h(action);
                Object createClick = $composer.N();
                if (createChanged || createClick == empty) {
                    createClick = new MailAction(scope, nameState, busyState, vm, action);
                    $composer.i0(createClick);
                }
                W2.a_2 onCreate = (W2.a_2) createClick;
                $composer.q(false);
                ComposeComponents.button(createLabel, onCreate, null, null, null, 0.0F, $composer, 0, 60);
                $composer.q(false);
            }
            $composer.q(true);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker($changed, 9, action);
        }
    }

    /**
     * Single-choice list built from the action's options. Each row's check mark compares its value
     * against the action.
     */
    public static final void showMenuSection(PickAction action, Q.q_2 $composer, int $changed) {
        $composer.a0(-1267963598);
        if (((($changed & 6) == 0 ? ($composer.h(action) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            MailUtils.sheetTitle(action.title, null, $composer, 0, 2);
            for (J2.h_2 option : (List<J2.h_2>) action.options) {
                String value = (String) option.e;
                String label = (String) option.f;
                Y.a_2 checkMark = Y.f_2.b(118956638, new CheckMarkContent(value, action, colors), $composer);
                $composer.Y(-1860096445);
                boolean clickChanged = $composer.f(vm) | $composer.h(action) | $composer.f(value);
                Object click = $composer.N();
                if (clickChanged || click == Q.m_2.a) {
                    click = new ClickFactory(vm, action, value, 18);
                    $composer.i0(click);
                }
                W2.a_2 onClick = (W2.a_2) click;
                $composer.q(false);
                MailUtils.sheetItem(label, null, null, null, null, checkMark, null, onClick, $composer, 196608, 94);
            }
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker($changed, 11, action);
        }
    }

    /**
     * Schedule-send choices reuse snoozePresets, minus the weekend entry.
     */
    public static final void showScheduleSend(Q.q_2 $composer, int $changed) {
        $composer.a0(210325836);
        if ($changed != 0 || !$composer.C()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailUtils.sheetTitle("Schedule send", null, $composer, 6, 2);
            $composer.Y(-37096533);
            ArrayList presets = snoozePresets();
            ArrayList options = new ArrayList<>();
            for (Object item : presets) {
                // The weekend preset is dropped by its label text. Renaming "This weekend" in
                // snoozePresets would quietly bring it back into this sheet.
                if (!X2.j_2.a(((J2.m_2) item).e, "This weekend")) {
                    options.add(item);
                }
            }
            Iterator iterator = options.iterator();
            Q.V_2 empty = Q.m_2.a;
            while (iterator.hasNext()) {
                J2.m_2 option = (J2.m_2) iterator.next();
                String label = (String) option.e;
                long sendAt = ((Number) option.f).longValue();
                String icon = (String) option.g;
                // Only the display title changes here. The time still comes from the preset's own
                // value.
                String title = X2.j_2.a(label, "Tomorrow") ? "Tomorrow morning" : label;
                String subtitle = DateFormatter.format(sendAt);
                $composer.Y(-1561714337);
                // sendAt is part of the key, so a preset whose time moved since the last
                // composition gets a fresh click handler with the new time.
                boolean clickChanged = $composer.f(vm) | $composer.e(sendAt);
                Object click = $composer.N();
                if (clickChanged || click == empty) {
                    click = new ScheduleClick(0, sendAt, vm);
                    $composer.i0(click);
                }
                W2.a_2 onClick = (W2.a_2) click;
                $composer.q(false);
                MailUtils.sheetItem(title, icon, subtitle, null, null, null, null, onClick, $composer, 0, 120);
            }
            $composer.q(false);
            $composer.Y(-37091055);
            boolean pickChanged = $composer.f(vm);
            Object pickClick = $composer.N();
            if (pickChanged || pickClick == empty) {
                pickClick = new RefreshContinuation(18, vm);
                $composer.i0(pickClick);
            }
            W2.a_2 onPick = (W2.a_2) pickClick;
            $composer.q(false);
            MailUtils.sheetItem("Pick date and time", "edit_calendar", null, null, null, null, null, onPick, $composer, 54, 124);
            $composer.Y(-37085995);
            ScreenState pending = vm.pendingTask;
            // "Send right away instead" appears only when a draft is pending and already has a
            // scheduled time. Without a draft, or with a null scheduledAt, it is hidden.
            if ((pending != null ? (Long) pending.scheduledAt.getValue() : null) != null) {
                $composer.Y(-37083453);
                boolean sendNowChanged = $composer.f(vm);
                Object sendNowClick = $composer.N();
                if (sendNowChanged || sendNowClick == empty) {
                    sendNowClick = new RefreshContinuation(19, vm);
                    $composer.i0(sendNowClick);
                }
                W2.a_2 onSendNow = (W2.a_2) sendNowClick;
                $composer.q(false);
                MailUtils.sheetItem("Send right away instead", "send", null, null, null, null, null, onSendNow, $composer, 54, 124);
            }
            $composer.q(false);
            MailUtils.sheetDivider($composer, 0);
            $composer.Y(-2076193172);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, colors.inkMuted, 0L, 1.4F, $composer, 8);
            $composer.q(false);
            M.x_2.b("Scheduled mail is sent by this phone, so it needs to be switched on and online at that time. You can change or cancel it from the Outbox until then.",
                    androidx.compose.foundation.layout.b_2.f(c0.l_2.a, 24, 6), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, $composer, 48, 0, 65532);
        } else {
            $composer.S();
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposeSwitchDispatch($changed, 28);
        }
    }

    /**
     * Routes each SheetAction to its sheet. Singletons are matched by equals and data-carrying
     * actions by instanceof.
     */
    public static final void showScreenFor(SheetAction action, Q.q_2 $composer, int $changed) {
        $composer.a0(371604652);
        if (((($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.f(action) : $composer.h(action)) ? 4 : 2) | $changed
                : $changed) & 3) == 2 && $composer.C()) {
            $composer.S();
        } else if (action instanceof SnoozeAction) {
            $composer.Y(1228217099);
            showSnoozeMenu(((SnoozeAction) action).messageIds, $composer, 0);
            $composer.q(false);
        } else if (action instanceof MoveAction) {
            $composer.Y(1228218633);
            showMoveToFolder(((MoveAction) action).messageIds, $composer, 0);
            $composer.q(false);
        } else if (action.equals(FilterMenuAction.INSTANCE)) {
            $composer.Y(1228220066);
            showFilterMenu($composer, 0);
            $composer.q(false);
        } else if (action instanceof MessageMenuAction) {
            $composer.Y(1228221650);
            showMessageActions(((MessageMenuAction) action).messageId, $composer, 0);
            $composer.q(false);
        } else if (action.equals(HiddenAction.INSTANCE)) {
            $composer.Y(1228223513);
            $composer.q(false);
        } else if (action instanceof TextInputAction) {
            $composer.Y(1228224650);
            showTextField((TextInputAction) action, $composer, 0);
            $composer.q(false);
        } else if (action instanceof ConfirmAction) {
            $composer.Y(1228226248);
            showActionButtons((ConfirmAction) action, $composer, 0);
            $composer.q(false);
        } else if (action instanceof NewFolderAction) {
            $composer.Y(1228227850);
            showNewFolderDialog((NewFolderAction) action, $composer, 0);
            $composer.q(false);
        } else if (action instanceof SourceAction) {
            $composer.Y(1228229418);
            showMessageSource(((SourceAction) action).messageId, $composer, 0);
            $composer.q(false);
        } else if (action.equals(ScheduleAction.INSTANCE)) {
            $composer.Y(1228230981);
            showScheduleSend($composer, 0);
            $composer.q(false);
        } else if (action.equals(AttachAction.INSTANCE)) {
            $composer.Y(1228232290);
            showAttachOptions($composer, 0);
            $composer.q(false);
        } else if (action.equals(TemplatesAction.INSTANCE)) {
            $composer.Y(1228233797);
            showTemplates($composer, 0);
            $composer.q(false);
        } else if (action.equals(NotificationSoundAction.INSTANCE)) {
            $composer.Y(1228235205);
            showNotificationSound($composer, 0);
            $composer.q(false);
        } else if (action.equals(MessageOptionsAction.INSTANCE)) {
            $composer.Y(1228236778);
            showMessageOptions($composer, 0);
            $composer.q(false);
        } else if (action.equals(SendFromAction.INSTANCE)) {
            $composer.Y(1228238374);
            showSendFromMenu($composer, 0);
            $composer.q(false);
        } else if (action.equals(SignatureAction.INSTANCE)) {
            $composer.Y(1228240011);
            showSignatureSettings($composer, 0);
            $composer.q(false);
        } else {
            // PickAction is checked last. Any SheetAction not matched above, and not a PickAction,
            // ends in the J2.d_2 throw instead of drawing an empty sheet.
            if (!(action instanceof PickAction)) {
                $composer.Y(1228216561);
                $composer.q(false);
                throw new J2.d_2();
            }
            $composer.Y(1228241541);
            showMenuSection((PickAction) action, $composer, 0);
            $composer.q(false);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker($changed, 7, action);
        }
    }

    /**
     * Lists saved signatures with a one-line preview, then "No signature" and an edit entry.
     */
    public static final void showSignatureSettings(Q.q_2 $composer, int $changed) {
        $composer.a0(-1936715254);
        if ($changed != 0 || !$composer.C()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailUtils.sheetTitle("Signature", null, $composer, 6, 2);
            $composer.Y(-64258165);
            ListIterator iterator = vm.repository.signatures.listIterator();
            Q.V_2 empty = Q.m_2.a;
            while (true) {
                L2.a_2 signatureIterator = (L2.a_2) iterator;
                if (!signatureIterator.hasNext()) {
                    break;
                }
                SignatureData signature = (SignatureData) signatureIterator.next();
                String name = signature.name;
                SignatureLayout freeLayout = SignatureLayout.Free;
                String preview;
                if (signature.layout == freeLayout) {
                    // Free-form signatures are previewed by their first non-blank line.
                    U2.i_2 lines = f3.l_2.K0(signature.freeText);
                    Iterator lineIterator = ((e3.d_2) lines.b).iterator();
                    Object line;
                    do {
                        if (!lineIterator.hasNext()) {
                            line = null;
                            break;
                        }
                        Object next = lineIterator.next();
                        line = ((W2.c_2) lines.c).l(next);
                    } while (f3.l_2.H0((String) line));
                    String firstLine = (String) line;
                    // A free-form signature with no line passing the H0 test gets an empty
                    // preview.
                    preview = firstLine == null ? "" : firstLine;
                } else {
                    // Structured signatures are previewed as fullName and jobTitle joined by ", ".
                    // A part that fails the H0 test is left out, along with its separator.
                    Iterable parts = K2.n_2.Y(new String[]{signature.fullName, signature.jobTitle});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!f3.l_2.H0((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    preview = K2.m_2.t0(nonBlankParts, ", ", null, null, null, 62);
                }
                $composer.Y(-1535594840);
                boolean clickChanged = $composer.f(vm) | $composer.f(signature);
                Object click = $composer.N();
                if (clickChanged || click == empty) {
                    click = new SignaturePicker(vm, signature, 0);
                    $composer.i0(click);
                }
                W2.a_2 onClick = (W2.a_2) click;
                $composer.q(false);
                MailUtils.sheetItem(name, "signature", null, preview, null, null, null, onClick, $composer, 48, 116);
            }
            $composer.q(false);
            $composer.Y(-64248215);
            boolean noneChanged = $composer.f(vm);
            Object noneClick = $composer.N();
            if (noneChanged || noneClick == empty) {
                noneClick = new RefreshContinuation(24, vm);
                $composer.i0(noneClick);
            }
            W2.a_2 onNone = (W2.a_2) noneClick;
            $composer.q(false);
            MailUtils.sheetItem("No signature", "block", null, null, null, null, null, onNone, $composer, 54, 124);
            MailUtils.sheetDivider($composer, 0);
            // The edit label follows whether any signatures exist. Both labels lead to the same
            // handler.
            String editLabel = vm.repository.signatures.isEmpty() ? "Create a signature" : "Edit signatures";
            $composer.Y(-64242717);
            boolean editChanged = $composer.f(vm);
            Object editClick = $composer.N();
            if (editChanged || editClick == empty) {
                editClick = new RefreshContinuation(25, vm);
                $composer.i0(editClick);
            }
            W2.a_2 onEdit = (W2.a_2) editClick;
            $composer.q(false);
            MailUtils.sheetItem(editLabel, "edit", null, null, null, null, null, onEdit, $composer, 48, 124);
        } else {
            $composer.S();
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableSwitch($changed, 3);
        }
    }

    /**
     * Snooze sheet. Ids that no longer resolve are ignored both when deciding on Unsnooze and in
     * the count of anything.
     */
    public static final void showSnoozeMenu(List messageIds, Q.q_2 $composer, int $changed) {
        $composer.a0(-146145808);
        if (((($changed & 6) == 0 ? ($composer.h(messageIds) ? 4 : 2) | $changed : $changed) & 3) != 2 || !$composer.C()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailRepository repo = vm.repository;
            ArrayList messages = new ArrayList<>();
            Iterator iterator = messageIds.iterator();
            while (iterator.hasNext()) {
                Message3 message = repo.findMessage((String) iterator.next());
                if (message != null) {
                    messages.add(message);
                }
            }
            // The scan stops at the first snoozed message. A single snoozed message among many is
            // enough to offer Unsnooze.
            boolean anySnoozed = false;
            for (Object item : messages) {
                if (MailRepository.isSnoozed((Message3) item)) {
                    anySnoozed = true;
                    break;
                }
            }
            MailUtils.sheetTitle("Snooze until", null, $composer, 6, 2);
            $composer.Y(-1841410903);
            Iterator presetIterator = snoozePresets().iterator();
            Q.V_2 empty = Q.m_2.a;
            while (presetIterator.hasNext()) {
                J2.m_2 preset = (J2.m_2) presetIterator.next();
                String label = (String) preset.e;
                long snoozeUntil = ((Number) preset.f).longValue();
                String icon = (String) preset.g;
                String subtitle = DateFormatter.format(snoozeUntil);
                $composer.Y(-1760192278);
                // The preset time is part of the key, because presets are recomputed from the
                // clock on each composition.
                boolean clickChanged = $composer.h(repo) | $composer.h(messageIds) | $composer.f(vm) | $composer.e(snoozeUntil);
                Object click = $composer.N();
                if (clickChanged || click == empty) {
                    SnoozeClick snoozeClick = new SnoozeClick(snoozeUntil, messageIds, vm, repo);
                    $composer.i0(snoozeClick);
                    click = snoozeClick;
                }
                W2.a_2 onClick = (W2.a_2) click;
                $composer.q(false);
                MailUtils.sheetItem(label, icon, subtitle, null, null, null, null, onClick, $composer, 0, 120);
            }
            $composer.q(false);
            $composer.Y(-1841406746);
            boolean pickChanged = $composer.f(vm) | $composer.h(repo) | $composer.h(messageIds);
            Object pickClick = $composer.N();
            if (pickChanged || pickClick == empty) {
                pickClick = new PickClick(vm, repo, messageIds);
                $composer.i0(pickClick);
            }
            W2.a_2 onPick = (W2.a_2) pickClick;
            $composer.q(false);
            MailUtils.sheetItem("Pick date and time", "edit_calendar", null, null, null, null, null, onPick, $composer, 54, 124);
            $composer.Y(-1841402243);
            // Unsnooze is keyed on repo, ids and vm only, so it applies to all given ids, not just
            // the snoozed ones.
            if (anySnoozed) {
                $composer.Y(-1841400786);
                boolean unsnoozeChanged = $composer.h(repo) | $composer.h(messageIds) | $composer.f(vm);
                Object unsnoozeClick = $composer.N();
                if (unsnoozeChanged || unsnoozeClick == empty) {
                    unsnoozeClick = new PickClick(repo, messageIds, vm);
                    $composer.i0(unsnoozeClick);
                }
                W2.a_2 onUnsnooze = (W2.a_2) unsnoozeClick;
                $composer.q(false);
                MailUtils.sheetItem("Unsnooze", "alarm_off", null, null, null, null, null, onUnsnooze, $composer, 54, 124);
            }
            $composer.q(false);
            MailUtils.sheetDivider($composer, 0);
            $composer.Y(-2076193172);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            $composer.q(false);
            I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, colors.inkMuted, 0L, 1.4F, $composer, 8);
            $composer.q(false);
            M.x_2.b("Snooze hides the message on this phone and brings it back as unread. It isn't synced to other devices.",
                    androidx.compose.foundation.layout.b_2.f(c0.l_2.a, 24, 6), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, $composer, 48, 0, 65532);
        } else {
            $composer.S();
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new UpdateValueAction(messageIds, $changed, 0);
        }
    }

    /**
     * Snoozes first, then closes the sheet, then offers undo over the same ids. A MessageScreen is
     * popped because its message is now hidden.
     */
    public static final void snoozeMessages(long time, List messageIds, ConversationViewModel vm, MailRepository repo) {
        repo.snooze(messageIds, time);
        vm.setPendingState(null);
        List undoIds = K2.m_2.G0(messageIds);
        ConversationViewModel.showSnackbar$default(vm, A0.Y_2.s("Snoozed until ", DateFormatter.format(time)),
                new ActionRunner(repo, 23, undoIds), 0L, 0L, 60);
        if (vm.getCurrentState() instanceof MessageScreen) {
            vm.popBack();
        }
    }

    /**
     * Shows a message's raw source, loading it in an effect keyed on messageId.
     */
    public static final void showMessageSource(String messageId, Q.q_2 $composer, int $changed) {
        $composer.a0(-1665366008);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(messageId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            $composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
            Object sourceHolder = n.F0_2.g(-1576522893, $composer, false);
            Q.V_2 empty = Q.m_2.a;
            Q.V_2 equalityPolicy = Q.V_2.j;
            if (sourceHolder == empty) {
                sourceHolder = Q.d_2.N(null, equalityPolicy);
                $composer.i0(sourceHolder);
            }
            Q.c0_2 sourceState = (Q.c0_2) sourceHolder;
            Object errorHolder = n.F0_2.g(-1576521037, $composer, false);
            if (errorHolder == empty) {
                errorHolder = Q.d_2.N(null, equalityPolicy);
                $composer.i0(errorHolder);
            }
            Q.c0_2 errorState = (Q.c0_2) errorHolder;
            $composer.q(false);
            $composer.Y(-1576518814);
            // The load task is rebuilt when messageId changes (bits equal to 4). The effect is
            // keyed on messageId too, so switching messages starts a new load.
            boolean loadChanged = ($dirty & 0xe) == 4 | $composer.f(vm);
            Object loadHolder = $composer.N();
            if (loadChanged || loadHolder == empty) {
                LoadFolderNameTask loadTask = new LoadFolderNameTask(vm, messageId, sourceState, errorState, null);
                $composer.i0(loadTask);
                loadHolder = loadTask;
            }
            W2.e_2 loadSource = (W2.e_2) loadHolder;
            $composer.q(false);
            // The effect restarts only when messageId changes, not when vm changes.
            Q.d_2.f($composer, loadSource, messageId);
            MailUtils.sheetTitle("Message source", Y.f_2.b(1442256975, new ConfigurableContent(sourceState, 1, vm), $composer),
                    $composer, 54, 0);
            String error = (String) errorState.getValue();
            c0.l_2 modifier = c0.l_2.a;
            // An error wins over any loaded source. With neither an error nor a source, a spinner
            // is shown.
            if (error != null) {
                $composer.Y(-1627153219);
                String errorText = (String) errorState.getValue();
                I0.J_2 errorStyle = AppTheme.textStyle(14.0F, 400, colors.danger, 0L, null, $composer, 24);
                M.x_2.b(errorText, androidx.compose.foundation.layout.b_2.g(modifier, 24, 0.0F, 2), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, errorStyle, $composer, 48, 0, 65532);
                $composer.q(false);
            } else if ((String) sourceState.getValue() == null) {
                $composer.Y(-1576505697);
                c0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                        24);
                x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
                int boxKeyHash = $composer.P;
                Q.m0_2 boxLocals = $composer.m();
                c0.o_2 boxMaterialized = c0.a_2.d($composer, boxModifier);
                z0.k_2.d.getClass();
                z0.i_2 boxFactory = z0.j_2.b;
                $composer.c0();
                if ($composer.O) {
                    $composer.l(boxFactory);
                } else {
                    $composer.l0();
                }
                Q.d_2.V($composer, z0.j_2.f, boxPolicy);
                Q.d_2.V($composer, z0.j_2.e, boxLocals);
                z0.h_2 boxSetKeyHash = z0.j_2.g;
                if ($composer.O || !X2.j_2.a($composer.N(), boxKeyHash)) {
                    n.F0_2.o(boxKeyHash, $composer, boxKeyHash, boxSetKeyHash);
                }
                Q.d_2.V($composer, z0.j_2.d, boxMaterialized);
                M.n_2.a(null, colors.accent, (float) 2.5, 0L, 0, $composer, 384, 25);
                $composer.q(true);
                $composer.q(false);
            } else {
                $composer.Y(-1576500021);
                K.a0_2.c(null, Y.f_2.b(1298180204, new ComposeFieldsContent(colors, sourceState, 2), $composer), $composer, 48);
                $composer.q(false);
            }
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new DispatchWithLabel(messageId, $changed, 14);
        }
    }

    /**
     * Templates list. The empty note is shown above the list, and the loop simply draws no rows
     * when the list is empty.
     */
    public static final void showTemplates(Q.q_2 $composer, int $changed) {
        $composer.a0(-1243239209);
        if ($changed != 0 || !$composer.C()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            MailUtils.sheetTitle("Templates", Y.f_2.b(1329289712, new TemplatesHeaderContent(6, vm), $composer), $composer, 54, 0);
            $composer.Y(-1984287866);
            // An empty template list shows the note and the loop below draws nothing. The header
            // action from TemplatesHeaderContent stays available.
            if (vm.repository.templates.isEmpty()) {
                $composer.Y(-2076193172);
                $composer.Y(-1794834665);
                ColorScheme colors = (ColorScheme) $composer.k(AppTheme.localColors);
                $composer.q(false);
                I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, colors.inkMuted, 0L, 1.4F, $composer, 8);
                $composer.q(false);
                M.x_2.b("No templates yet.", androidx.compose.foundation.layout.b_2.g(c0.l_2.a, 24, 0.0F, 2), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, $composer, 54, 0, 65532);
            }
            $composer.q(false);
            ListIterator iterator = vm.repository.templates.listIterator();
            while (true) {
                L2.a_2 templateIterator = (L2.a_2) iterator;
                if (!templateIterator.hasNext()) {
                    break;
                }
                TemplateData template = (TemplateData) templateIterator.next();
                String name = template.name;
                String preview = f3.s_2.u0(template.body, "\n", " ");
                $composer.Y(737882628);
                boolean clickChanged = $composer.f(vm) | $composer.f(template);
                Object click = $composer.N();
                if (clickChanged || click == Q.m_2.a) {
                    click = new ActionRunner(vm, template, 22);
                    $composer.i0(click);
                }
                W2.a_2 onClick = (W2.a_2) click;
                $composer.q(false);
                MailUtils.sheetItem(name, "article", null, preview, null, null, null, onClick, $composer, 48, 116);
            }
        } else {
            $composer.S();
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableSwitch($changed, 2);
        }
    }

    /**
     * Single text field with Cancel and a confirm button. The text lives in a state holder owned
     * by this composition.
     */
    public static final void showTextField(TextInputAction field, Q.q_2 $composer, int $changed) {
        $composer.a0(2011103750);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(field) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.k(SettingsComponents.localAppController);
            $composer.Y(1436619654);
            int fieldBits = $dirty & 0xe;
            boolean fieldChanged = fieldBits == 4;
            Object valueHolder = $composer.N();
            Q.V_2 empty = Q.m_2.a;
            // The holder is rebuilt with field.initial only when the field argument changes (bits
            // equal to 4). Otherwise the typed text survives recomposition.
            if (fieldChanged || valueHolder == empty) {
                Q.V_2 equalityPolicy = Q.V_2.j;
                valueHolder = Q.d_2.N(field.initial, equalityPolicy);
                $composer.i0(valueHolder);
            }
            Q.c0_2 valueState = (Q.c0_2) valueHolder;
            $composer.q(false);
            MailUtils.sheetTitle(field.title, null, $composer, 0, 2);
            String value = (String) valueState.getValue();
            String keyboard = field.keyboard;
            // "password" both masks the input and, below, turns the confirm label into "Continue".
            boolean isPassword = keyboard.equals("password");
            int keyboardType;
            // Keyboard names outside these five, including "text", all map to type 1.
            switch (keyboard) {
                case "number":
                    keyboardType = 3;
                    break;
                case "uri":
                    keyboardType = 5;
                    break;
                case "email":
                    keyboardType = 6;
                    break;
                case "phone":
                    keyboardType = 4;
                    break;
                case "password":
                    keyboardType = 7;
                    break;
                default:
                    keyboardType = 1;
                    break;
            }
            $composer.Y(1436622759);
            boolean setterChanged = $composer.f(valueState);
            Object setter = $composer.N();
            if (setterChanged || setter == empty) {
                setter = new StateSetter(valueState, 19);
                $composer.i0(setter);
            }
            W2.c_2 onValueChange = (W2.c_2) setter;
            $composer.q(false);
            SettingsComponents.textField(field.label, value, onValueChange, null, field.placeholder, isPassword, keyboardType,
                    field.multiline, false, $composer, 0, 264);
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(c0.l_2.a,
                    1.0F), 16, 0.0F, 2);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(10), c0.b_2.n, $composer, 6);
            int rowKeyHash = $composer.P;
            Q.m0_2 rowLocals = $composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d($composer, rowModifier);
            z0.k_2.d.getClass();
            z0.i_2 rowFactory = z0.j_2.b;
            $composer.c0();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.l0();
            }
            Q.d_2.V($composer, z0.j_2.f, rowPolicy);
            Q.d_2.V($composer, z0.j_2.e, rowLocals);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if ($composer.O || !X2.j_2.a($composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.V($composer, z0.j_2.d, rowMaterialized);
            A.p0_2 rowScope = A.p0_2.a_3;
            $composer.Y(947452272);
            boolean cancelChanged = $composer.f(vm);
            Object cancelClick = $composer.N();
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new RefreshContinuation(23, vm);
                $composer.i0(cancelClick);
            }
            W2.a_2 onCancel = (W2.a_2) cancelClick;
            $composer.q(false);
            ComposeComponents.button("Cancel", onCancel, rowScope.a(true), ButtonStyle.Ghost, null, 0.0F, $composer, 3078, 48);
            String confirmLabel = keyboard.equals("password") ? "Continue" : "Save";
            $composer.Y(947456521);
            // The confirm handler captures the state holder rather than a copied string, so it
            // submits whatever was typed at tap time.
            boolean confirmChanged = $composer.f(vm) | fieldBits == 4 | $composer.f(valueState);
            Object confirmClick = $composer.N();
            if (confirmChanged || confirmClick == empty) {
                confirmClick = new ClickFactory(vm, field, valueState, 16);
                $composer.i0(confirmClick);
            }
            W2.a_2 onConfirm = (W2.a_2) confirmClick;
            $composer.q(false);
            ComposeComponents.button(confirmLabel, onConfirm, rowScope.a(true), null, null, 0.0F, $composer, 0, 56);
            $composer.q(true);
        }
        Q.r0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker($changed, 10, field);
        }
    }

    /**
     * Defaults filler: mask bit 8 replaces placeholder with "" and bit 0x10 replaces keyboard with
     * "text". Multiline is always false here.
     */
    public static void requestTextInput$default(ConversationViewModel vm, String title, String label, String initial,
            String placeholder, String keyboard, W2.c_2 onSubmit, int mask) {
        String placeholderValue = (mask & 8) != 0 ? "" : placeholder;
        String keyboardValue = (mask & 0x10) != 0 ? "text" : keyboard;
        vm.setPendingState(new TextInputAction(title, label, initial, false, placeholderValue, keyboardValue, onSubmit));
    }

    public static final String escapeHtml(String text) {
        return f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(text, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;");
    }

    /** Builds the quick time choices (label, epoch millis, icon) shared by snooze, schedule and reminders. */
    public static final ArrayList snoozePresets() {
        // The clock is read on every call, so each composition that calls this gets times relative
        // to that moment, not to when the sheet first opened.
        long now = System.currentTimeMillis();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        ArrayList presets = new ArrayList<>();
        // Before 17:00 the first entry is "Later today" at 18:00. From 17:00 on it is "In 3
        // hours": 10,800,000 ms = 3 × 60 × 60 × 1000. At 21:15 that lands at 00:15 the next day.
        if (hour < 17) {
            j.t_2 formatter = DateFormatter.formatter;
            Long laterToday = DateFormatter.atHour(18, 0, now);
            presets.add(new J2.m_2("Later today", laterToday, "schedule"));
        } else {
            Long inThreeHours = 10800000L + now;
            presets.add(new J2.m_2("In 3 hours", inThreeHours, "schedule"));
        }
        j.t_2 formatter = DateFormatter.formatter;
        // "Tomorrow" is always at index 1, because exactly one entry is added before it.
        // showMessageActions reads get(1) for its reminder label and relies on this. Adding an
        // entry ahead of it shifts that label.
        Long tomorrow = DateFormatter.atHour(8, 1, now);
        presets.add(new J2.m_2("Tomorrow", tomorrow, "wb_sunny"));
        // "This weekend" is left out on Saturday and Sunday, so the list has four entries on
        // weekdays and three at the weekend.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
            Long thisWeekend = DateFormatter.nextWeekday(7, 9, now);
            presets.add(new J2.m_2("This weekend", thisWeekend, "weekend"));
        }
        Long nextWeek = DateFormatter.nextWeekday(2, 8, now);
        presets.add(new J2.m_2("Next week", nextWeek, "date_range"));
        return presets;
    }

    /**
     * A row is written only when value fails the H0 test. Only the value passes through
     * escapeHtml.
     */
    public static final void appendHtmlRow(StringBuilder builder, String label, String value) {
        if (!f3.l_2.H0(value)) {
            builder.append("<tr><th>");
            builder.append(label);
            builder.append("</th><td>");
            builder.append(escapeHtml(value));
            builder.append("</td></tr>");
        }
    }
}
