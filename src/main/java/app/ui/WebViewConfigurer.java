/*
 * Prepares a WebView for a message and loads its HTML, skipping the load when nothing tracked has
 * changed. Network and darkening settings are applied on every call. The page is reloaded only
 * when a tag built from the HTML hash and both flags differs from the tag stored on the view.
 */
package app.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import kotlin.jvm.functions.Function1;
import app.net.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.theme.ColorScheme;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebViewConfigurer implements Function1 {
    public final boolean algorithmicDarkening;
    public final boolean blockNetworkImages;
    public final ColorScheme darkConfig;
    public final String html;

    public WebViewConfigurer(boolean blockNetworkImages, boolean algorithmicDarkening, String html, ColorScheme darkConfig) {
        this.blockNetworkImages = blockNetworkImages;
        this.algorithmicDarkening = algorithmicDarkening;
        this.html = html;
        this.darkConfig = darkConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        String content;
        WebView view = (WebView) p1;
        Intrinsics.checkNotNullParameter(view, "wv");
        // The flag is inverted here: true allows network images and loads, and false blocks both.
        view.getSettings().setBlockNetworkImage(!this.blockNetworkImages);
        view.getSettings().setBlockNetworkLoads(!this.blockNetworkImages);
        if (AppHelpers.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            boolean allowed = this.algorithmicDarkening;
            WebSettings settings = view.getSettings();
            // The outer check decides whether to try, and this inner one is the library's guard
            // that throws if support is missing.
            if (!WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ((WebSettingsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) WebViewGlueCommunicator.INSTANCE.converter).convertSettings(settings))).setAlgorithmicDarkeningAllowed(allowed);
        }
        StringBuilder sb = new StringBuilder();
        // For example, hash 12345 with true and false gives the tag "12345truefalse".
        sb.append(this.html.hashCode());
        sb.append(this.blockNetworkImages);
        sb.append(this.algorithmicDarkening);
        String sb2 = sb.toString();
        // darkConfig is not part of the tag, so a change in dark alone does not reload the page.
        if (!Intrinsics.areEqual(view.getTag(), sb2)) {
            view.setTag(sb2);
            content = this.html;
            // Without WebView darkening, keep a white page background in dark mode
            if (this.darkConfig.dark && !this.algorithmicDarkening) {
                // Only the first exact "<style>" is matched, and replacing its 7 characters with
                // itself plus the rule injects a white background. HTML without that tag loads
                // unchanged.
                int styleIndex = StringsKt.indexOf(content, "<style>", 0, false, 2);
                if (styleIndex >= 0) {
                    content = StringsKt.replaceRange(content, styleIndex, styleIndex + 7, "<style>html{background:#fff}").toString();
                }
            }
            view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        return Unit.INSTANCE;
    }
}
