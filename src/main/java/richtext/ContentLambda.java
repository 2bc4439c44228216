/*
 * Renders one of four Compose content blocks chosen by kind: a link slot, a row per outgoing
 * message, a caps label, or an automatic-update toggle row. Each branch casts the three arguments
 * to a receiver scope or string, a Composer and a Number carrying change flags. It then either
 * composes its body or skips to the group end, and returns Unit. The data field is the only state
 * the branches share, and each branch reads it as the type its kind needs. A mismatched type fails
 * with a ClassCastException at the cast.
 */
package richtext;

import app.mail.DispatchingFunction;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.mail3.OutgoingMessage;

import app.mail.ui.ComposeState;

import app.ui.settings.SettingsComponents;

import app.update.UpdateManager;

import app.ui.DateFormatter;
import app.ui.SwitchMapper;

/**
 * Function3 dispatched by kind. data must be a LinkData for kind 0, a List of OutgoingMessage for
 * 1, a String for 2 and an UpdateManager for any other kind.
 */
public final class ContentLambda implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int kind;
    /**
     * Set once in a constructor and never reassigned, so every call on one instance renders from
     * the same payload.
     */
    public final Object data;

    /**
     * The caller must pair the kind with a matching data type, because invoke casts data without
     * checking it.
     */
    public ContentLambda(Object obj, int i) {
        kind = i;
        data = obj;
    }

    /**
     * Always yields kind 0, so invoke reads data as the LinkData passed here.
     */
    public ContentLambda(LinkData linkData, com.mohamedrejeb.richeditor.model.RichTextState bodyState) {
        kind = 0;
        data = linkData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                String it = (String) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // A null first argument throws here, before anything is read from the composer.
                Intrinsics.checkNotNullParameter(it, "it");
                // The body runs unless the flags masked with 17 equal 16 and composer.getSkipping() is true;
                // then only composer.skipToGroupEnd() is called. Flags 17 always run the body.
                int i = iIntValue & 17;
                if (i != 16 || !composer.getSkipping()) {
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.platform.UriHandler account = (androidx.compose.ui.platform.UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
                    String text = ((LinkData) data).text;
                    account.getClass();
                    composer.startReplaceGroup(1470671993);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.ColumnScope G = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G, "$this$G");
                int i2 = iIntValue2 & 17;
                if (i2 != 16 || !composer3.getSkipping()) {
                    // Composes one SettingsItem per message in list order; an empty list composes
                    // nothing.
                    Iterator it2 = ((List) data).iterator();
                    while (it2.hasNext()) {
                        OutgoingMessage outgoingMessage = (OutgoingMessage) it2.next();
                        String str = outgoingMessage.subject;
                        // A subject that is empty or only whitespace shows as "(no subject)"; for
                        // example "  " becomes "(no subject)".
                        String str2 = (kotlin.text.StringsKt.isBlank(str) ? "(no subject)" : str);
                        composer3.startReplaceGroup(-1686936910);
                        // This callback is stored once and reused with no key. The default branch,
                        // by contrast, replaces its stored callback when composer5.changedInstance reports a
                        // change.
                        Object objRememberedValue = composer3.rememberedValue();
                        if (objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objRememberedValue = new SwitchMapper(13);
                            composer3.updateRememberedValue(objRememberedValue);
                        }
                        Function1 valueCallback = (Function1) objRememberedValue;
                        composer3.endReplaceGroup();
                        // Recipients are joined with ", " and no prefix or postfix, each one
                        // passed through valueCallback first. A limit of -1 means no cap, so "..."
                        // is never appended.
                        String strJoinToString = kotlin.collections.CollectionsKt.joinToString(outgoingMessage.to, ", ", "", "", -1, "...", valueCallback);
                        // An empty recipient list joins to "", which is blank, so the row shows
                        // "No recipients" instead.
                        if (kotlin.text.StringsKt.isBlank(strJoinToString)) {
                            strJoinToString = "No recipients";
                        }
                        String strFormatRelativeNow = DateFormatter.formatShort(outgoingMessage.updated);
                        // The subtitle is recipients, a middle dot and the short date, for example
                        // "Ann, Bob · Mon". The ComposeState for the row carries
                        // outgoingMessage.id and null in every other shown slot.
                        SettingsComponents.SettingsItem(str2, strJoinToString + " \u00b7 " + strFormatRelativeNow, "draft", null, false, null, null, null, false, false, null, 0, null, null, new ComposeState(null, null, outgoingMessage.id, null, null, null, null, null, null, null, 1019), null, composer3, 384, 0, 49144);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                int i3 = iIntValue3 & 17;
                if (i3 != 16 || !composer4.getSkipping()) {
                    // The String in data is passed straight to CapsLabel as the label text.
                    SettingsComponents.CapsLabel((String) data, null, composer4, 0, 2);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope G2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G2, "$this$G");
                int i4 = iIntValue4 & 17;
                if (i4 != 16 || !composer5.getSkipping()) {
                    UpdateManager updateChecker = (UpdateManager) data;
                    // Read on every composition that is not skipped, so the toggle shows whatever
                    // UpdateManager reports at that moment.
                    Boolean boolIsAutoUpdateEnabled = updateChecker.getAutomatic();
                    composer5.startReplaceGroup(1993494225);
                    // True when updateChecker is a different instance from the one seen at this
                    // call site in the previous composition.
                    boolean zChanged = composer5.changedInstance(updateChecker);
                    Object objRememberedValue2 = composer5.rememberedValue();
                    // A replaced UpdateManager gets a fresh DispatchingFunction, so the toggle
                    // never calls a stale instance.
                    if (zChanged || objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new DispatchingFunction(updateChecker, 8);
                        composer5.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 valueCallback2 = (Function1) objRememberedValue2;
                    composer5.endReplaceGroup();
                    // The remembered DispatchingFunction becomes the toggle's change callback, and
                    // boolIsAutoUpdateEnabled becomes its current value.
                    SettingsComponents.SettingsItem("Download updates automatically", "Checks twice a day and downloads on Wi-Fi. You choose when to install.", null, null, false, null, boolIsAutoUpdateEnabled, valueCallback2, false, false, null, 0, null, null, null, null, composer5, 6, 0, 65340);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
