package app.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mail.ui.ConversationViewModel;
import app.mail2.Attachment;
import app.mail2.AttachmentInfo;
import app.mail2.CalendarInvite;
import app.mail2.MailRepository;
import app.mail2.Message3;
import app.mail2.MessageBody;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.LoadDataJob;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.util.MailUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Content block for one message card. It draws a header row with the avatar, sender, date, a
 * recipients line that toggles details, and a reply button. Below that it shows exactly one of
 * three things: an error with a retry button, a loading spinner, or the loaded body. The loaded
 * body has an image banner, a calendar invite, the body text and attachment rows. Every piece of
 * state arrives through the constructor and is only read or passed on here.
 */
public final class MessageCard2 implements W2.f_2 {
    public final W2.a_2 onClick;
    public final ColorScheme colors;
    public final Message3 message;
    public final W2.a_2 onReply;
    public final Set selfAddresses;
    public final Q.c0_2 expanded;
    public final String recipients;
    public final Q.c0_2 loadState;
    public final Q.c0_2 errorMessage;
    public final Q.g0_2 onRetry;
    public final Q.c0_2 imagesBlocked;
    public final a0.v_2 selectionMap;
    public final l3.e_2 scope;
    public final MailRepository downloader;
    public final ConversationViewModel resources;

    public MessageCard2(W2.a_2 onClick, ColorScheme colors, Message3 message, W2.a_2 onReply, Set selfAddresses, Q.c0_2 expanded, String recipients, Q.c0_2 loadState, Q.c0_2 errorMessage, Q.g0_2 onRetry, Q.c0_2 imagesBlocked, a0.v_2 selectionMap, l3.e_2 scope, MailRepository downloader, ConversationViewModel resources) {
        this.onClick = onClick;
        this.colors = colors;
        this.message = message;
        this.onReply = onReply;
        this.selfAddresses = selfAddresses;
        this.expanded = expanded;
        this.recipients = recipients;
        this.loadState = loadState;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.imagesBlocked = imagesBlocked;
        this.selectionMap = selectionMap;
        this.scope = scope;
        this.downloader = downloader;
        this.resources = resources;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        Q.q_2 composer = (Q.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The body runs unless the changed bits masked with 17 equal 16 and composer.C() returns
        // true. In that case only composer.S() runs. For example, changed = 16 gives 16 & 17 = 16,
        // so the outcome then depends on C().
        if ((changed & 17) != 16 || !composer.C()) {
            c0.o_2 headerPadding = androidx.compose.foundation.layout.b_2.h(c0.l_2.a, 14.0f, 14.0f, 6, 10);
            W2.a_2 clickAction = this.onClick;
            // Only the header row gets a click handler, and only when onClick is non-null.
            c0.o_2 headerModifier = headerPadding.f(clickAction != null ? ComposeComponents.clickable(c0.l_2.a, null, false, clickAction, 3) : c0.l_2.a);
            A.n0_2 headerPolicy = A.l0_2.b(A.k_2.g(12.0f), c0.b_2.n, composer, 6);
            // Each child layout below repeats one fixed order. It captures composer.P, then opens
            // the node, creating it with nodeFactory when composer.O is set and otherwise taking
            // the else branch. It then sets the policy, locals, key hash and modifier. The key
            // hash is rewritten only for a new node or when the stored value differs from the
            // captured P.
            int i = composer.P;
            Q.m0_2 headerLocals = composer.m();
            c0.o_2 headerNodeModifier = c0.a_2.d(composer, headerModifier);
            z0.k_2.d.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, headerPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, headerLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i))) {
                n.F0_2.o(i, composer, i, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, headerNodeModifier);
            A.p0_2 rowScope = A.p0_2.a_3;
            String avatarName = this.message.displayName;
            // When f3.l_2.H0 accepts the display name, the address labels the avatar instead.
            if (f3.l_2.H0(avatarName)) {
                avatarName = this.message.address;
            }
            ComposeComponents.Avatar(avatarName, this.message.avatarColor(), 0.0f, null, null, composer, 0, 28);
            c0.o_2 senderColumnModifier = rowScope.a(true);
            A.d_2 topArrangement = A.k_2.c;
            c0.e_2 verticalAlignment = c0.b_2.q;
            A.z_2 senderColumnPolicy = A.x_2.a(topArrangement, verticalAlignment, composer, 0);
            int i2 = composer.P;
            Q.m0_2 senderColumnLocals = composer.m();
            c0.o_2 senderColumnNodeModifier = c0.a_2.d(composer, senderColumnModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, senderColumnPolicy);
            Q.d_2.V(composer, setLocals, senderColumnLocals);
            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i2))) {
                n.F0_2.o(i2, composer, i2, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, senderColumnNodeModifier);
            c0.f_2 centerVertically = c0.b_2.o;
            A.b_2 arrangement = A.k_2.a;
            A.n0_2 nameRowPolicy = A.l0_2.b(arrangement, centerVertically, composer, 48);
            int i3 = composer.P;
            Q.m0_2 nameRowLocals = composer.m();
            c0.o_2 nameRowNodeModifier = c0.a_2.d(composer, c0.l_2.a);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, nameRowPolicy);
            Q.d_2.V(composer, setLocals, nameRowLocals);
            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i3))) {
                n.F0_2.o(i3, composer, i3, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, nameRowNodeModifier);
            // Lowercased with Locale.ROOT so the match does not shift with the device locale.
            // selfAddresses must hold lowercased entries for a match to succeed.
            String lowerCase = this.message.address.toLowerCase(Locale.ROOT);
            // Messages from one of the user's own addresses show as "You". Otherwise the same
            // display-name-or-address fallback as the avatar applies.
            String senderName = this.selfAddresses.contains(lowerCase) ? "You" : f3.l_2.H0(this.message.displayName) ? this.message.address : this.message.displayName;
            I0.J_2 senderStyle = AppTheme.textStyle(15.5f, 600, 0L, 0L, null, composer, 28);
            M.x_2.b(senderName, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, senderStyle, composer, 0, 3120, 55292);
            String dateText = DateFormatter.format(this.message.date);
            M.x_2.b(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(12.5f, 400, this.colors.textTertiary, 0L, null, composer, 24), composer, 0, 0, 65534);
            // The toggle action is built only when the stored slot holds the empty marker, then
            // reused on later passes.
            Object toggleAction = n.F0_2.g(2107263951, composer, true);
            Q.V_2 empty = Q.m_2.a;
            if (toggleAction == empty) {
                toggleAction = new Folder2(this.expanded, 7);
                composer.i0(toggleAction);
            }
            W2.a_2 toggle = (W2.a_2) toggleAction;
            composer.q(false);
            c0.o_2 recipientsRowModifier = ComposeComponents.clickable(c0.l_2.a, null, false, toggle, 3);
            A.n0_2 recipientsRowPolicy = A.l0_2.b(arrangement, centerVertically, composer, 48);
            int i4 = composer.P;
            Q.m0_2 recipientsRowLocals = composer.m();
            c0.o_2 recipientsRowNodeModifier = c0.a_2.d(composer, recipientsRowModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, recipientsRowPolicy);
            Q.d_2.V(composer, setLocals, recipientsRowLocals);
            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i4))) {
                n.F0_2.o(i4, composer, i4, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, recipientsRowNodeModifier);
            StringBuilder sb = new StringBuilder("to ");
            String str = this.recipients;
            // When f3.l_2.H0 accepts recipients, the line reads "to undisclosed recipients".
            if (f3.l_2.H0(str)) {
                str = "undisclosed recipients";
            }
            sb.append((Object) str);
            I0.J_2 recipientsStyle = AppTheme.textStyle(13.5f, 400, this.colors.textSecondary, 0L, null, composer, 24);
            M.x_2.b(sb.toString(), rowScope.a(false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, recipientsStyle, composer, 0, 3120, 55292);
            // The arrow icon follows the expanded flag, so it flips on each toggle.
            ComposeComponents.Icon(((Boolean) this.expanded.getValue()).booleanValue() ? "expand_less" : "expand_more", null, 18.0f, this.colors.textSecondary, false, false, composer, 384, 50);
            composer.q(true);
            // Header details are shown or hidden by the expanded flag and receive colors and
            // message.
            androidx.compose.animation.a_2.b((Boolean) this.expanded.getValue(), null, null, null, null, Y.f_2.b(1888562921, new MessageHeaderContent(this.colors, this.message), composer), composer, 1572870);
            composer.q(true);
            ComposeComponents.IconButton("reply", this.onReply, androidx.compose.foundation.layout.b_2.d(c0.l_2.a, 0, -8), 0L, 0.0f, 0.0f, false, null, composer, 390, 248);
            composer.q(true);
            // Order of states: the error shows only while no body is loaded. A loaded body wins
            // even if errorMessage is still set. No body and no error means loading.
            if (((MessageBody) this.loadState.getValue()) == null && ((String) this.errorMessage.getValue()) != null) {
                composer.Y(437074801);
                c0.o_2 errorPadding = androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 16.0f, 0.0f, 16.0f, 16.0f, 2);
                A.z_2 errorColumnPolicy = A.x_2.a(topArrangement, verticalAlignment, composer, 0);
                int i5 = composer.P;
                Q.m0_2 errorColumnLocals = composer.m();
                c0.o_2 errorColumnNodeModifier = c0.a_2.d(composer, errorPadding);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, errorColumnPolicy);
                Q.d_2.V(composer, setLocals, errorColumnLocals);
                if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i5))) {
                    n.F0_2.o(i5, composer, i5, setKeyHash);
                }
                Q.d_2.V(composer, setModifier, errorColumnNodeModifier);
                String error = (String) this.errorMessage.getValue();
                X2.j_2.b(error);
                M.x_2.b(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(14.0f, 400, this.colors.error, 0L, null, composer, 24), composer, 0, 0, 65534);
                composer.Y(-1653550777);
                // The retry action is built once from onRetry and stored; no key is checked, so
                // later passes reuse it.
                Object retryAction = composer.N();
                if (retryAction == empty) {
                    retryAction = new FilterSent(this.onRetry, 0);
                    composer.i0(retryAction);
                }
                W2.a_2 retry = (W2.a_2) retryAction;
                composer.q(false);
                ComposeComponents.TextButton("Try again", retry, androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 0.0f, 4, 0.0f, 0.0f, 13), 0L, "refresh", 0.0f, 0.0f, composer, 25014, 104);
                composer.q(true);
                composer.q(false);
            } else {
                MessageBody messageBody = (MessageBody) this.loadState.getValue();
                if (messageBody == null) {
                    composer.Y(437083431);
                    c0.o_2 loadingPadding = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(c0.l_2.a, 1.0f), 28);
                    x0.D_2 loadingPolicy = A.p_2.e(c0.b_2.i, false);
                    int i5 = composer.P;
                    Q.m0_2 loadingLocals = composer.m();
                    c0.o_2 loadingNodeModifier = c0.a_2.d(composer, loadingPadding);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, setMeasurePolicy, loadingPolicy);
                    Q.d_2.V(composer, setLocals, loadingLocals);
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i5))) {
                        n.F0_2.o(i5, composer, i5, setKeyHash);
                    }
                    Q.d_2.V(composer, setModifier, loadingNodeModifier);
                    M.n_2.a(androidx.compose.foundation.layout.c_2.h(c0.l_2.a, 24), this.colors.primary, 2.5f, 0L, 0, composer, 390, 24);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.Y(664944689);
                    composer.Y(437095057);
                    String html = messageBody.html;
                    // The image count is cached. It is recomputed only when composer.f(html) is
                    // true or the slot is empty, which keeps the two regex scans off unchanged
                    // passes.
                    boolean htmlChanged = composer.f(html);
                    Object imageCountValue = composer.N();
                    if (htmlChanged || imageCountValue == empty) {
                        int remoteImageCount;
                        if (html == null) {
                            remoteImageCount = 0;
                        } else {
                            // Counts <img> tags and CSS url() references that load over http(s)
                            remoteImageCount = e3.f_2.R(f3.i_2.b(new f3.i_2("<img[^>]+src\\s*=\\s*[\"']?https?:", f3.j_2.IGNORE_CASE), html))
                                    + e3.f_2.R(f3.i_2.b(new f3.i_2("url\\(\\s*[\"']?https?:", f3.j_2.IGNORE_CASE), html));
                        }
                        imageCountValue = remoteImageCount;
                        composer.i0(imageCountValue);
                    }
                    int imageCount = ((Number) imageCountValue).intValue();
                    composer.q(false);
                    composer.Y(437104868);
                    if (imageCount > 0 && !((Boolean) this.imagesBlocked.getValue()).booleanValue()) {
                        c0.o_2 bannerClip = a2.A_2.q(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 14.0f, 0.0f, 14.0f, 12.0f, 2), 1.0f), F.e_2.a(14.0f));
                        D.e_2 rectangleShape = j0.n_2.a;
                        c0.o_2 bannerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(bannerClip, this.colors.surfaceVariant, rectangleShape), 14.0f, 8);
                        A.n0_2 bannerPolicy = A.l0_2.b(A.k_2.g(12.0f), centerVertically, composer, 54);
                        int i5 = composer.P;
                        Q.m0_2 bannerLocals = composer.m();
                        c0.o_2 bannerNodeModifier = c0.a_2.d(composer, bannerModifier);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, bannerPolicy);
                        Q.d_2.V(composer, setLocals, bannerLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i5))) {
                            n.F0_2.o(i5, composer, i5, setKeyHash);
                        }
                        Q.d_2.V(composer, setModifier, bannerNodeModifier);
                        ComposeComponents.Icon("shield", null, 0.0f, this.colors.iconTint, false, false, composer, 6, 54);
                        I0.J_2 bannerStyle = AppTheme.textStyle(13.0f, 0, 0L, 0L, null, composer, 30);
                        M.x_2.b("Remote images blocked to protect your privacy", rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerStyle, composer, 6, 0, 65532);
                        composer.Y(-1653507893);
                        boolean imagesStateChanged = composer.f(this.imagesBlocked);
                        Object loadAction = composer.N();
                        if (imagesStateChanged || loadAction == empty) {
                            loadAction = new Folder2(this.imagesBlocked, 8);
                            composer.i0(loadAction);
                        }
                        W2.a_2 loadImages = (W2.a_2) loadAction;
                        composer.q(false);
                        ComposeComponents.TextButton("Load", loadImages, null, 0L, null, 13.5f, 30, composer, 1769478, 28);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.Y(437125986);
                    String calendarData = messageBody.calendarData;
                    boolean calendarChanged = composer.f(calendarData);
                    Object cachedInvite = composer.N();
                    // The parsed invite is cached against calendarData.
                    if (calendarChanged || cachedInvite == empty) {
                        CalendarInvite parsedInvite;
                        if (calendarData == null) {
                            parsedInvite = null;
                        } else {
                            Object result;
                            try {
                                result = MailUtils.parseCalendar(calendarData);
                            } catch (Throwable e) {
                                // A throw from parseCalendar is caught here, so bad calendar data
                                // never aborts drawing the card.
                                result = a2.A_2.x(e);
                            }
                            // Any J2.j_2 result becomes null, so null means either no calendar
                            // data or data that failed to parse.
                            parsedInvite = (CalendarInvite) (result instanceof J2.j_2 ? null : result);
                        }
                        // Null is stored as well, so failed data is not reparsed until
                        // calendarData changes.
                        composer.i0(parsedInvite);
                        cachedInvite = parsedInvite;
                    }
                    CalendarInvite calendarInvite = (CalendarInvite) cachedInvite;
                    composer.q(false);
                    composer.Y(437127780);
                    // The invite card appears only for a successfully parsed invite.
                    if (calendarInvite != null) {
                        MailScreens.CalendarInviteCard(this.message, calendarInvite, composer, 0);
                    }
                    composer.q(false);
                    c0.o_2 bodyPadding = androidx.compose.foundation.layout.b_2.h(c0.l_2.a, 16.0f, 4, 16.0f, 16.0f);
                    x0.D_2 bodyPolicy = A.p_2.e(c0.b_2.e, false);
                    int i6 = composer.P;
                    Q.m0_2 bodyLocals = composer.m();
                    c0.o_2 bodyNodeModifier = c0.a_2.d(composer, bodyPadding);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, setMeasurePolicy, bodyPolicy);
                    Q.d_2.V(composer, setLocals, bodyLocals);
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i6))) {
                        n.F0_2.o(i6, composer, i6, setKeyHash);
                    }
                    Q.d_2.V(composer, setModifier, bodyNodeModifier);
                    composer.Y(-1653497818);
                    // HTML is rendered only when it is present and the composition local A0.V0_2.a
                    // reads false. In every other case the plain-text path below is used.
                    boolean showHtml = html != null && !((Boolean) composer.k(A0.V0_2.a)).booleanValue();
                    composer.q(false);
                    if (showHtml) {
                        composer.Y(-1653496368);
                        MailUtils.HtmlContent(html, (Boolean) this.imagesBlocked.getValue(), composer, 0);
                        composer.q(false);
                    } else {
                        composer.Y(-1653494799);
                        String plainText = messageBody.text;
                        // Fallback order is text, then html converted to text, then the empty
                        // string. PlainTextBody therefore never receives null.
                        if (plainText == null) {
                            if (html != null) {
                                plainText = app.mail.util.MailUtils.htmlToText(html);
                            }
                            plainText = plainText == null ? "" : plainText;
                        }
                        MailScreens.PlainTextBody(plainText, composer, 0);
                        composer.q(false);
                    }
                    composer.q(true);
                    List list = messageBody.attachments;
                    // attachments must be non-null. An empty list skips the whole attachment
                    // section.
                    if (!list.isEmpty()) {
                        c0.o_2 attachmentsPadding = androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 14.0f, 0.0f, 14.0f, 14.0f, 2);
                        A.z_2 attachmentsPolicy = A.x_2.a(A.k_2.g(8), verticalAlignment, composer, 6);
                        int i7 = composer.P;
                        Q.m0_2 attachmentsLocals = composer.m();
                        c0.o_2 attachmentsNodeModifier = c0.a_2.d(composer, attachmentsPadding);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, attachmentsPolicy);
                        Q.d_2.V(composer, setLocals, attachmentsLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(i7))) {
                            n.F0_2.o(i7, composer, i7, setKeyHash);
                        }
                        Q.d_2.V(composer, setModifier, attachmentsNodeModifier);
                        composer.Y(-1653485362);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            AttachmentInfo attachmentInfo = (AttachmentInfo) it.next();
                            Attachment attachment = MailScreens.toAttachment(attachmentInfo);
                            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(c0.l_2.a, 1.0f);
                            composer.Y(-436059969);
                            // The drag job takes its view model and repository from
                            // SettingsComponents.LocalViewModel. The click handler below instead
                            // uses the downloader and resources fields passed to this card.
                            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.LocalViewModel);
                            MailRepository mailRepository = conversationViewModel.repository;
                            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                            Object scopeHolder = composer.N();
                            // The coroutine scope holder is created on the first pass for this
                            // slot and reused afterwards.
                            if (scopeHolder == empty) {
                                scopeHolder = u.h_2.b(Q.d_2.A(composer), composer);
                            }
                            l3.e_2 coroutineScope = ((Q.z_2) scopeHolder).e;
                            composer.Y(696516172);
                            // Per-attachment state is rebuilt when either the message id or the
                            // attachment id changes. A different message or attachment therefore
                            // never inherits the previous one's state.
                            boolean messageChanged = composer.f(this.message.id);
                            String attachmentId = attachmentInfo.id;
                            boolean stateKeyChanged = messageChanged | composer.f(attachmentId);
                            Object stateValue = composer.N();
                            if (stateKeyChanged || stateValue == empty) {
                                stateValue = Q.d_2.N(null, Q.V_2.j);
                                composer.i0(stateValue);
                            }
                            composer.q(false);
                            Q.c0_2 mutableState = (Q.c0_2) stateValue;
                            composer.Y(696520473);
                            // Every value the drag job captures is part of this key check. It is
                            // rebuilt whenever any of them changes and so never keeps an older
                            // state, context, scope or repository.
                            boolean jobKeysChanged = composer.f(mutableState) | composer.f(conversationViewModel) | composer.f(attachmentInfo) | composer.h(context) | composer.h(coroutineScope) | composer.h(mailRepository) | composer.f(this.message);
                            Object dragJob = composer.N();
                            if (jobKeysChanged || dragJob == empty) {
                                dragJob = new LoadDataJob(conversationViewModel, attachmentInfo, context, mutableState, coroutineScope, mailRepository, this.message, null);
                                composer.i0(dragJob);
                            }
                            composer.q(false);
                            c0.o_2 dragModifier = androidx.compose.foundation.draganddrop.a_2.a((W2.e_2) dragJob);
                            composer.q(false);
                            c0.o_2 attachmentModifier = fillWidth.f(dragModifier);
                            // Only an entry equal to Boolean.TRUE marks the row selected. A
                            // missing entry or a false entry leaves it unselected.
                            boolean selected = X2.j_2.a(this.selectionMap.get(attachmentId), Boolean.TRUE);
                            composer.Y(2107383358);
                            // The click handler is rebuilt when the attachment, scope, downloader,
                            // message or resources change. It also captures selectionMap.
                            boolean clickKeysChanged = composer.f(attachmentInfo) | composer.h(this.scope) | composer.h(this.downloader) | composer.f(this.message) | composer.f(this.resources);
                            Object attachmentClick = composer.N();
                            if (clickKeysChanged || attachmentClick == empty) {
                                attachmentClick = new MessageCardList(this.selectionMap, attachmentInfo, this.scope, this.downloader, this.message, this.resources);
                                composer.i0(attachmentClick);
                            }
                            W2.a_2 onAttachmentClick = (W2.a_2) attachmentClick;
                            composer.q(false);
                            MailScreens.AttachmentRow(attachment, attachmentModifier, selected, onAttachmentClick, composer, 0, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                }
            }
        } else {
            composer.S();
        }
        return J2.q_2.a;
    }
}
