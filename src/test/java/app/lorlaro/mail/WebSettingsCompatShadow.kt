/*
 * Replaces WebSettingsCompat.setAlgorithmicDarkeningAllowed under Robolectric with an empty static
 * method, so code that enables darkening runs on without reaching a WebView provider.
 */
package app.lorlaro.mail

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's WebView has no WebView APK behind it: WebViewFeature reports algorithmic darkening as supported (the
 * framework has it from SDK 33) but WebSettingsCompat then asks the missing APK and throws. Here the setting is a no-op,
 * as darkening is nothing a test can see. Named in robolectric.properties (one sandbox for all tests).
 */
@Implements(WebSettingsCompat::class)
class WebSettingsCompatShadow {
    companion object {
        /**
         * JvmStatic gives the companion method the static form Robolectric intercepts; settings
         * and allow are ignored.
         */
        @JvmStatic @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) {}
    }
}
