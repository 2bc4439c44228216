package app.mail.ui2;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This is one message in the conversation view. It shows the avatar, sender and date, a recipients
 * line that toggles details, a reply button, and then a body that depends on the load state. All
 * fields are final, and anything that changes goes through the state holders passed in.
 */
public final class MessageCard implements W2.f_2 {
    public final W2.a_2 onClick;
    public final boolean remoteImagesAllowed;
    public final u2.e_2 colors;
    public final p2.y1_2 message;
    public final W2.a_2 onReply;
    public final Set selfNames;
    public final Q.c0_2 expandedState;
    public final String recipients;
    public final p2.w1_2 attachmentSaver;
    public final Q.c0_2 loadState;
    public final Q.c0_2 errorState;
    public final Q.g0_2 retryTrigger;
    public final Q.c0_2 remoteImagesLoaded;
    public final o2.i_2 attachmentActions;
    public final l3.e_2 downloader;
    public final a0.u_2 attachmentStore;

    /**
     * Every argument is stored as given. Only onClick may be null, which means no click handling.
     * message, selfNames, colors, expandedState, loadState and errorState are dereferenced without
     * checks, and so is the sender address in message.
     */
    public MessageCard(W2.a_2 onClick, boolean remoteImagesAllowed, u2.e_2 colors, p2.y1_2 message, W2.a_2 onReply,
            Set selfNames, Q.c0_2 expandedState, String recipients, p2.w1_2 attachmentSaver, Q.c0_2 loadState,
            Q.c0_2 errorState, Q.g0_2 retryTrigger, Q.c0_2 remoteImagesLoaded, o2.i_2 attachmentActions,
            l3.e_2 downloader, a0.u_2 attachmentStore) {
        this.onClick = onClick;
        this.remoteImagesAllowed = remoteImagesAllowed;
        this.colors = colors;
        this.message = message;
        this.onReply = onReply;
        this.selfNames = selfNames;
        this.expandedState = expandedState;
        this.recipients = recipients;
        this.attachmentSaver = attachmentSaver;
        this.loadState = loadState;
        this.errorState = errorState;
        this.retryTrigger = retryTrigger;
        this.remoteImagesLoaded = remoteImagesLoaded;
        this.attachmentActions = attachmentActions;
        this.downloader = downloader;
        this.attachmentStore = attachmentStore;
    }

    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing is emitted only when (changed & 0x11) is exactly 16 and composer.C() is true.
        // For example, 0x10 with C() true skips, while 0x11 or 0x00 recomposes.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.S();
        } else {
            c0.l_2 modifier = c0.l_2.a;
            float outerPadding = 14;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, outerPadding, outerPadding, 6, 10);
            W2.a_2 clickHandler = onClick;
            // Click handling is attached only when onClick is non-null. Otherwise the row gets the
            // bare modifier and does not react to taps.
            c0.o_2 rowModifier = paddedModifier.f(clickHandler != null ? app.ui.settings.V_2.r(modifier, null, false, clickHandler, 3) : modifier);
            float spacing = 12;
            A.g_2 rowArrangement = A.k_2.g(spacing);
            c0.f_2 topAlignment = c0.b_2.n;
            A.n0_2 rowPolicy = A.l0_2.b(rowArrangement, topAlignment, composer, 6);
            int rowKey = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
            // Emit the layout node: create or reuse, then apply policy, locals, key hash and modifier
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, rowLocals);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The composite key is written only when the node was just created, or when the stored
            // value differs from the current key. Every node below repeats this same check.
            if (composer.O || !X2.j_2.a(composer.N(), rowKey)) {
                n.F0_2.o(rowKey, composer, rowKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, rowMaterialized);
            A.p0_2 rowScope = A.p0_2.a;
            p2.y1_2 msg = message;
            String senderName = msg.e;
            boolean nameBlank = f3.l_2.w0(senderName);
            String senderAddress = msg.f;
            // A blank display name falls back to the address, so the avatar always has a label to
            // show.
            String avatarLabel = nameBlank ? senderAddress : senderName;
            app.ui.settings.V_2.a(avatarLabel, msg.c(), 0.0F, null, null, composer, 0, 28);
            c0.o_2 columnModifier = rowScope.a(true);
            A.d_2 topArrangement = A.k_2.c;
            c0.e_2 startAlignment = c0.b_2.q;
            A.z_2 columnPolicy = A.x_2.a(topArrangement, startAlignment, composer, 0);
            int columnKey = composer.P;
            Q.m0_2 columnLocals = composer.m();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, columnModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
            Q.d_2.V(composer, setLocals, columnLocals);
            if (composer.O || !X2.j_2.a(composer.N(), columnKey)) {
                n.F0_2.o(columnKey, composer, columnKey, setCompositeKey);
            }
            Q.d_2.V(composer, setModifier, columnMaterialized);
            c0.f_2 centerVertically = c0.b_2.o;
            A.b_2 startArrangement = A.k_2.a;
            A.n0_2 senderRowPolicy = A.l0_2.b(startArrangement, centerVertically, composer, 48);
            int senderRowKey = composer.P;
            Q.m0_2 senderRowLocals = composer.m();
            c0.o_2 senderRowMaterialized = c0.a_2.d(composer, modifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, senderRowPolicy);
            Q.d_2.V(composer, setLocals, senderRowLocals);
            if (composer.O || !X2.j_2.a(composer.N(), senderRowKey)) {
                n.F0_2.o(senderRowKey, composer, senderRowKey, setCompositeKey);
            }
            Q.d_2.V(composer, setModifier, senderRowMaterialized);
            String lowerAddress = senderAddress.toLowerCase(Locale.ROOT);
            // The self check comes before the blank-name fallback, so the user's own messages
            // always read "You" even when a display name is set.
            String senderLabel = selfNames.contains(lowerAddress) ? "You" : f3.l_2.w0(senderName) ? senderAddress : senderName;
            I0.J_2 senderStyle = u2.f_2.b(15.5F, 600, 0L, 0L, null, composer, 28);
            M.x_2.b(senderLabel, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    senderStyle, composer, 0, 3120, 55292);
            j.t_2 dateFormat = app.mail.ui.G_2.a;
            String dateText = app.mail.ui.G_2.j(msg.l);
            u2.e_2 palette = colors;
            M.x_2.b(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    u2.f_2.b(12.5F, 400, palette.h, 0L, null, composer, 24), composer, 0, 0, 65534);
            // The expand toggle is created only when the slot is empty and is reused afterwards.
            // It captures expandedState as it was on that first pass.
            Object toggleHandler = n.F0_2.g(2107339695, composer, true);
            Q.V_2 empty = Q.m_2.a;
            Q.c0_2 expanded = expandedState;
            if (toggleHandler == empty) {
                toggleHandler = new k_2(expanded, 7);
                composer.i0(toggleHandler);
            }
            W2.a_2 toggleExpanded = (W2.a_2) toggleHandler;
            composer.q(false);
            // Recipients line toggles the expanded details
            c0.o_2 recipientsModifier = app.ui.settings.V_2.r(modifier, null, false, toggleExpanded, 3);
            A.n0_2 recipientsPolicy = A.l0_2.b(startArrangement, centerVertically, composer, 48);
            int recipientsKey = composer.P;
            Q.m0_2 recipientsLocals = composer.m();
            c0.o_2 recipientsMaterialized = c0.a_2.d(composer, recipientsModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, recipientsPolicy);
            Q.d_2.V(composer, setLocals, recipientsLocals);
            if (composer.O || !X2.j_2.a(composer.N(), recipientsKey)) {
                n.F0_2.o(recipientsKey, composer, recipientsKey, setCompositeKey);
            }
            Q.d_2.V(composer, setModifier, recipientsMaterialized);
            String recipientList = recipients;
            // A blank recipient string is shown as "to undisclosed recipients" rather than a bare
            // "to ".
            String recipientsText = "to " + String.valueOf(f3.l_2.w0(recipientList) ? "undisclosed recipients" : recipientList);
            long secondaryColor = palette.g;
            // This starts as null and is set only in the plain-text branch when the content has no
            // plain text but does have html.
            String plainFallback = null;
            Q.S0_2 expandedValue = expanded;
            I0.J_2 recipientsStyle = u2.f_2.b(13.5F, 400, secondaryColor, 0L, null, composer, 24);
            M.x_2.b(recipientsText, rowScope.a(false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    recipientsStyle, composer, 0, 3120, 55292);
            // The icon follows the current expanded value, so it flips on the same recomposition
            // as the toggle.
            app.ui.settings.V_2.g(((Boolean) expandedValue.getValue()).booleanValue() ? "expand_less" : "expand_more", null, 18.0F,
                    palette.g, false, false, composer, 384, 50);
            composer.q(true);
            p2.w1_2 saver = attachmentSaver;
            androidx.compose.animation.a_2.b((Boolean) expandedValue.getValue(), null, null, null, null,
                    Y.f_2.b(1888562921, new r2.c0_2(palette, msg, saver), composer), composer, 1572870);
            composer.q(true);
            c0.o_2 replyModifier = androidx.compose.foundation.layout.b_2.d(modifier, 0, -8);
            app.ui.settings.V_2.h("reply", onReply, replyModifier, 0L, 0.0F, 0.0F, false, null, composer, 390, 248);
            composer.q(true);
            // Which body is shown depends on two values. No content with an error message shows
            // the error. No content and no error shows the progress indicator. Once content is
            // present, the error text is ignored.
            p2.g_2 content = (p2.g_2) loadState.getValue();
            Q.S0_2 error;
            if (content == null && (String) (error = errorState).getValue() != null) {
                // Load failed: show the error with a retry button
                composer.Y(437158513);
                float errorPadding = 16;
                c0.o_2 errorModifier = androidx.compose.foundation.layout.b_2.i(modifier, errorPadding, 0.0F, errorPadding,
                        errorPadding, 2);
                A.z_2 errorPolicy = A.x_2.a(topArrangement, startAlignment, composer, 0);
                int errorKey = composer.P;
                Q.m0_2 errorLocals = composer.m();
                c0.o_2 errorMaterialized = c0.a_2.d(composer, errorModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, errorPolicy);
                Q.d_2.V(composer, setLocals, errorLocals);
                if (composer.O || !X2.j_2.a(composer.N(), errorKey)) {
                    n.F0_2.o(errorKey, composer, errorKey, setCompositeKey);
                }
                Q.d_2.V(composer, setModifier, errorMaterialized);
                String errorMessage = (String) error.getValue();
                X2.j_2.b(errorMessage);
                M.x_2.b(errorMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        u2.f_2.b(14.0F, 400, palette.n_3, 0L, null, composer, 24), composer, 0, 0, 65534);
                composer.Y(-1653467065);
                // The retry handler is built once and kept, and it holds the retryTrigger seen on
                // that first pass.
                Object retryHandler = composer.N();
                if (retryHandler == empty) {
                    retryHandler = new R0_2(retryTrigger, 0);
                    composer.i0(retryHandler);
                }
                W2.a_2 retry = (W2.a_2) retryHandler;
                composer.q(false);
                app.ui.settings.V_2.m("Try again", retry, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L,
                        "refresh", 0.0F, 0.0F, composer, 25014, 104);
                composer.q(true);
                composer.q(false);
            } else if (content == null) {
                // Still loading: centered progress indicator
                composer.Y(437167143);
                c0.o_2 loadingModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(modifier,
                        1.0F), 28);
                x0.D_2 loadingPolicy = A.p_2.e(c0.b_2.i, false);
                int loadingKey = composer.P;
                Q.m0_2 loadingLocals = composer.m();
                c0.o_2 loadingMaterialized = c0.a_2.d(composer, loadingModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, loadingPolicy);
                Q.d_2.V(composer, setLocals, loadingLocals);
                if (composer.O || !X2.j_2.a(composer.N(), loadingKey)) {
                    n.F0_2.o(loadingKey, composer, loadingKey, setCompositeKey);
                }
                Q.d_2.V(composer, setModifier, loadingMaterialized);
                M.n_2.a(androidx.compose.foundation.layout.c_2.h(modifier, 24), palette.k, (float) 2.5, 0L, 0, composer, 390, 24);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Y(667569800);
                composer.Y(437178769);
                String html = content.a;
                boolean htmlChanged = composer.f(html);
                Object remoteCountValue = composer.N();
                // The remote-image count is computed only when html changed or nothing is cached
                // yet. Otherwise the stored count is reused, so the regex scan does not run on
                // every recomposition.
                if (htmlChanged || remoteCountValue == empty) {
                    // Count remote image references (img src and CSS url) in the HTML body
                    int count;
                    if (html == null) {
                        count = 0;
                    } else {
                        f3.j_2 ignoreCase;
                        int imgCount = e3.f_2.Z(f3.i_2.b(new f3.i_2("<img[^>]+src\\s*=\\s*[\"']?https?:",
                                ignoreCase = f3.j_2.IGNORE_CASE), html));
                        count = e3.f_2.Z(f3.i_2.b(new f3.i_2("url\\(\\s*[\"']?https?:", ignoreCase), html)) + imgCount;
                    }
                    remoteCountValue = count;
                    composer.i0(remoteCountValue);
                }
                int remoteImageCount = ((Number) remoteCountValue).intValue();
                composer.q(false);
                composer.Y(437188589);
                boolean imagesAllowed = remoteImagesAllowed;
                // The banner shows only when the HTML references at least one remote image and
                // remoteImagesAllowed is false. A body with no http or https images never shows
                // it, whatever the setting.
                if (remoteImageCount > 0 && !imagesAllowed) {
                    c0.o_2 bannerClip = a2.A_2.x(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(modifier,
                            outerPadding, 0.0F, outerPadding, spacing, 2), 1.0F), F.e_2.a(outerPadding));
                    D.e_2 rectangle = j0.n_2.a;
                    c0.o_2 bannerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(bannerClip, palette.d,
                            rectangle), outerPadding, 8);
                    A.n0_2 bannerPolicy = A.l0_2.b(A.k_2.g(spacing), centerVertically, composer, 54);
                    int bannerKey = composer.P;
                    Q.m0_2 bannerLocals = composer.m();
                    c0.o_2 bannerMaterialized = c0.a_2.d(composer, bannerModifier);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, setMeasurePolicy, bannerPolicy);
                    Q.d_2.V(composer, setLocals, bannerLocals);
                    if (composer.O || !X2.j_2.a(composer.N(), bannerKey)) {
                        n.F0_2.o(bannerKey, composer, bannerKey, setCompositeKey);
                    }
                    Q.d_2.V(composer, setModifier, bannerMaterialized);
                    app.ui.settings.V_2.g("shield", null, 0.0F, palette.o, false, false, composer, 6, 54);
                    I0.J_2 bannerStyle = u2.f_2.b(13.0F, 0, 0L, 0L, null, composer, 30);
                    M.x_2.b("Remote images blocked to protect your privacy", rowScope.a(true), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bannerStyle, composer, 6, 0, 65532);
                    composer.Y(-1653424172);
                    Q.c0_2 loaded = remoteImagesLoaded;
                    // The load handler is rebuilt when a different remoteImagesLoaded holder is
                    // passed in, not when its value changes.
                    boolean loadedChanged = composer.f(loaded);
                    Object loadHandler = composer.N();
                    if (loadedChanged || loadHandler == empty) {
                        loadHandler = new k_2(loaded, 8);
                        composer.i0(loadHandler);
                    }
                    W2.a_2 loadImages = (W2.a_2) loadHandler;
                    composer.q(false);
                    app.ui.settings.V_2.m("Load", loadImages, null, 0L, null, 13.5F, 30, composer, 1769478, 28);
                    composer.q(true);
                }
                composer.q(false);
                composer.Y(437209986);
                String detailJson = content.d;
                boolean detailChanged = composer.f(detailJson);
                Object detailValue = composer.N();
                // The parse result, including null, is stored so the JSON is parsed again only
                // when detailJson changes. A null detailJson caches null without parsing.
                if (detailChanged || detailValue == empty) {
                    // Parse the detail JSON; a failed parse yields null
                    p2.p_2 parsedDetail;
                    if (detailJson == null) {
                        parsedDetail = null;
                    } else {
                        Object result;
                        // Any Throwable from the parser is caught, not just exceptions, so a
                        // broken detail payload cannot abort drawing the card.
                        try {
                            result = j2.f_2.M(detailJson);
                        } catch (Throwable e) {
                            result = z3.b_2.o(e);
                        }
                        parsedDetail = (p2.p_2) (result instanceof J2.j_2 ? null : result);
                    }
                    composer.i0(parsedDetail);
                    detailValue = parsedDetail;
                }
                p2.p_2 detail = (p2.p_2) detailValue;
                composer.q(false);
                composer.Y(437211780);
                // The detail section is drawn only when parsing produced a value. A null
                // detailJson or a failed parse simply omits it.
                if (detail != null) {
                    f1_2.e(msg, detail, composer, 0);
                }
                composer.q(false);
                // The body padding is 16 on three sides and 4 on top, which keeps the body close
                // to the header or detail section above it.
                float bodyPadding = 16;
                c0.o_2 bodyModifier = androidx.compose.foundation.layout.b_2.h(modifier, bodyPadding, 4, bodyPadding, bodyPadding);
                x0.D_2 bodyPolicy = A.p_2.e(c0.b_2.e, false);
                int bodyKey = composer.P;
                Q.m0_2 bodyLocals = composer.m();
                c0.o_2 bodyMaterialized = c0.a_2.d(composer, bodyModifier);
                z0.i_2 bodyNodeFactory = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(bodyNodeFactory);
                } else {
                    composer.l0();
                }
                z0.h_2 bodySetMeasurePolicy = z0.j_2.f;
                Q.d_2.V(composer, bodySetMeasurePolicy, bodyPolicy);
                z0.h_2 bodySetLocals = z0.j_2.e;
                Q.d_2.V(composer, bodySetLocals, bodyLocals);
                z0.h_2 bodySetCompositeKey = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), bodyKey)) {
                    n.F0_2.o(bodyKey, composer, bodyKey, bodySetCompositeKey);
                }
                z0.h_2 bodySetModifier = z0.j_2.d;
                Q.d_2.V(composer, bodySetModifier, bodyMaterialized);
                composer.Y(-1653413818);
                // HTML is rendered only outside inspection mode; otherwise plain text is shown
                int renderHtml = html != null && !((Boolean) composer.k(A0.V0_2.a)).booleanValue() ? 1 : 0;
                composer.q(false);
                if (renderHtml != 0) {
                    composer.Y(-1653412368);
                    // The same remoteImagesAllowed value that decides the banner is passed to the
                    // renderer here.
                    r0.c_2.g(html, imagesAllowed, composer, 0);
                    composer.q(false);
                } else {
                    composer.Y(-1653410799);
                    // Plain text is chosen in order: content.b if present, then text derived from
                    // html, then the empty string. A message with neither html nor plain text
                    // renders an empty body instead of failing.
                    String plainText = content.b;
                    if (plainText == null) {
                        if (html != null) {
                            plainFallback = a.a_2.D(html);
                        }
                        if (plainFallback == null) {
                            plainText = "";
                        } else {
                            plainText = plainFallback;
                        }
                    }
                    f1_2.j(plainText, composer, 0);
                    composer.q(false);
                }
                composer.q(true);
                List attachments = content.c;
                // content.c is dereferenced without a null check, so the content must always carry
                // a list. An empty list draws no attachment section at all.
                if (!attachments.isEmpty()) {
                    c0.o_2 attachmentsModifier = androidx.compose.foundation.layout.b_2.i(modifier, outerPadding, 0.0F,
                            outerPadding, outerPadding, 2);
                    A.z_2 attachmentsPolicy = A.x_2.a(A.k_2.g(8), startAlignment, composer, 6);
                    int attachmentsKey = composer.P;
                    Q.m0_2 attachmentsLocals = composer.m();
                    c0.o_2 attachmentsMaterialized = c0.a_2.d(composer, attachmentsModifier);
                    composer.c0();
                    if (composer.O) {
                        composer.l(bodyNodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, bodySetMeasurePolicy, attachmentsPolicy);
                    Q.d_2.V(composer, bodySetLocals, attachmentsLocals);
                    if (composer.O || !X2.j_2.a(composer.N(), attachmentsKey)) {
                        n.F0_2.o(attachmentsKey, composer, attachmentsKey, bodySetCompositeKey);
                    }
                    Q.d_2.V(composer, bodySetModifier, attachmentsMaterialized);
                    composer.Y(-1653402185);
                    int size = attachments.size();
                    o2.i_2 actions = attachmentActions;
                    l3.e_2 scope = downloader;
                    a0.u_2 store = attachmentStore;
                    Iterable iterable;
                    // "Save all" appears only for two or more attachments. With exactly one, only
                    // its own actions are shown.
                    if (size > 1) {
                        // "Save all" row, only for more than one attachment
                        c0.o_2 saveAllModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        A.n0_2 saveAllPolicy = A.l0_2.b(A.k_2.b, topAlignment, composer, 6);
                        int saveAllKey = composer.P;
                        Q.m0_2 saveAllLocals = composer.m();
                        c0.o_2 saveAllMaterialized = c0.a_2.d(composer, saveAllModifier);
                        composer.c0();
                        iterable = attachments;
                        if (composer.O) {
                            composer.l(bodyNodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, bodySetMeasurePolicy, saveAllPolicy);
                        Q.d_2.V(composer, bodySetLocals, saveAllLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), saveAllKey)) {
                            n.F0_2.o(saveAllKey, composer, saveAllKey, bodySetCompositeKey);
                        }
                        Q.d_2.V(composer, bodySetModifier, saveAllMaterialized);
                        composer.Y(2107466227);
                        // The checks are joined with | rather than || so every composer.f and
                        // composer.h call runs on every pass. With || an earlier change would skip
                        // the later calls, and the set of calls would differ from pass to pass.
                        boolean saveAllChanged = composer.f(actions) | composer.h(scope) | composer.f(msg) | composer.f(content);
                        Object saveAllHandler = composer.N();
                        if (saveAllChanged || saveAllHandler == empty) {
                            // "Save all" and the per-item save both use S0_2. The last argument, 0
                            // here and 1 below, separates the whole-message form from the
                            // single-attachment form.
                            saveAllHandler = new S0_2(actions, scope, msg, content, store, 0);
                            composer.i0(saveAllHandler);
                        }
                        W2.a_2 saveAll = (W2.a_2) saveAllHandler;
                        composer.q(false);
                        app.ui.settings.V_2.m("Save all", saveAll, null, 0L, null, 13.0F, 28, composer, 1769478, 28);
                        composer.q(true);
                    } else {
                        iterable = attachments;
                    }
                    composer.q(false);
                    composer.Y(-1653391908);
                    // Each attachment gets four handlers: open, save, result and extra. Each one
                    // is cached separately and rebuilt only when the values it captures change.
                    for (p2.c_2 attachment : (Iterable<p2.c_2>) iterable) {
                        composer.Y(2107473346);
                        // Same rule as the "Save all" handler: all five checks run each pass
                        // because | is not short-circuiting. The handler is rebuilt when any of
                        // them reports a change or when the slot is still empty.
                        boolean openChanged = composer.f(attachment) | composer.h(scope) | composer.h(saver) | composer.f(msg)
                                | composer.f(actions);
                        Object openHandler = composer.N();
                        if (openChanged || openHandler == empty) {
                            openHandler = new T0_2(store, attachment, scope, saver, msg, actions);
                            composer.i0(openHandler);
                        }
                        W2.a_2 openAction = (W2.a_2) openHandler;
                        composer.q(false);
                        composer.Y(2107490214);
                        boolean saveChanged = composer.f(actions) | composer.h(scope) | composer.f(msg) | composer.f(attachment);
                        Object saveHandler = composer.N();
                        if (saveChanged || saveHandler == empty) {
                            saveHandler = new S0_2(actions, scope, msg, attachment, store, 1);
                            composer.i0(saveHandler);
                        }
                        W2.a_2 saveAction = (W2.a_2) saveHandler;
                        composer.q(false);
                        composer.Y(2107494930);
                        boolean resultChanged = composer.f(actions) | composer.h(scope) | composer.f(msg) | composer.f(attachment);
                        Object resultHandler = composer.N();
                        if (resultChanged || resultHandler == empty) {
                            resultHandler = new X_2(actions, scope, msg, attachment, store);
                            composer.i0(resultHandler);
                        }
                        W2.c_2 resultAction = (W2.c_2) resultHandler;
                        composer.q(false);
                        composer.Y(2107497999);
                        boolean extraChanged = composer.f(actions) | composer.f(msg) | composer.f(attachment);
                        Object extraHandler = composer.N();
                        if (extraChanged || extraHandler == empty) {
                            extraHandler = new U0_2(actions, msg, attachment, 0);
                            composer.i0(extraHandler);
                        }
                        W2.a_2 extraAction = (W2.a_2) extraHandler;
                        composer.q(false);
                        r0.c_2.a(msg, attachment, openAction, resultAction, extraAction,
                                Y.f_2.b(-1116198531, new s2.y_2(attachment, msg, actions, store, openAction, saveAction, 1),
                                        composer), composer, 196608);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
            }
        }
        return J2.q_2.a;
    }
}
