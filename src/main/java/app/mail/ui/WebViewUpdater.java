/*
 * Serves two callers selected by kind. Kind 0 applies the darkening setting to a WebView when the
 * feature is reported and reloads html only when it differs from the view's tag, which holds the
 * last HTML loaded through this path. Any other kind maps MailSettings to a copy whose hiddenSmart
 * set has html removed when darkeningAllowed is true and added when it is false.
 */
package app.mail.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;


import app.mail3.MailSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewUpdater implements Function1 {
    public final int kind;
    public final boolean darkeningAllowed;
    public final String html;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                WebView webView = (WebView)obj;
                Intrinsics.checkNotNullParameter(webView, "wv");
                // If the feature is reported but the WebView APK lacks it, this throws
                // UnsupportedOperationException instead of skipping.
                if (androidx.webkit.WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                    WebSettings webSettings = webView.getSettings();
                    boolean isAlgorithmicDarkeningAllowed = this.darkeningAllowed;
                    androidx.webkit.WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, isAlgorithmicDarkeningAllowed);
                }
                // The tag acts as a cache key, so a repeated update with the same HTML does not
                // reload the page.
                if (!Intrinsics.areEqual(webView.getTag(), this.html)) {
                    webView.setTag(this.html);
                    // The tag is set before loading, so a second call with the same string during
                    // the load is skipped.
                    webView.loadDataWithBaseURL(null, this.html, "text/html", "utf-8", null);
                }
                return Unit.INSTANCE;
            }
            default: {
                MailSettings mailSettings = (MailSettings)obj;
                Intrinsics.checkNotNullParameter(mailSettings, "it");
                boolean darkeningAllowed = this.darkeningAllowed;
                String string = this.html;
                // The incoming set is only read; both branches build a new LinkedHashSet.
                Set set = mailSettings.hiddenSmart;
                Intrinsics.checkNotNullParameter(set, "<this>");
                LinkedHashSet set2;
                if (darkeningAllowed) {
                    // Copies the set without the first occurrence of the value.
                    set2 = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size()));
                    int n = 0;
                    for (Object string2 : set) {
                        boolean bl;
                        // For example, {x, y} with html x becomes {y}; a value not in the set
                        // leaves a copy equal to the original.
                        if (n == 0 && Intrinsics.areEqual(string2, string)) {
                            n = 1;
                            bl = false;
                        } else {
                            bl = true;
                        }
                        if (!bl) continue;
                        set2.add(string2);
                    }
                } else {
                    // Adding keeps the existing order and places a new value last; if html is
                    // already present the copy equals the original.
                    set2 = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
                    set2.addAll((Collection)set);
                    set2.add(string);
                }
                // The rebuilt set is passed to copy$default and the resulting MailSettings is
                // returned to the caller.
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, set2, false, false, false, false, false, null, null, 0L, -1, 16375);
            }
        }
    }

    public WebViewUpdater(int n, String string, boolean bl) {
        this.kind = n;
        this.darkeningAllowed = bl;
        this.html = string;
    }
}
