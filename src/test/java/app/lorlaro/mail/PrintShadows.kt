/*
 * Robolectric shadows that let print flows run in tests. The WebView shadow remembers the last
 * WebView given content and hands back a print adapter that does nothing. The PrintManager shadow
 * records each job name and returns no job. Tests read PrintedWebViews.last and
 * PrintManagerShadow.jobs, and both live in companion objects, so they persist across tests unless
 * cleared.
 */
package app.lorlaro.mail

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * Printing under Robolectric: the print WebView the app makes off screen is kept here (Robolectric's WebView keeps no
 * list), and PrintManager (no print service behind it) records the jobs it is handed. Named in robolectric.properties.
 */
@Implements(WebView::class)
class PrintedWebViews : ShadowWebView() {
    /**
     * Robolectric injects the real WebView that this shadow is attached to.
     */
    @RealObject lateinit var view: WebView

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        // Set after the real load, so last is always a view that has received content. Each later
        // load replaces it.
        last = view
    }

    /** Robolectric's WebView has no Chromium to lay pages out: the adapter the print service would drive does nothing. */
    @Implementation
    fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) {}
        override fun onWrite(pages: Array<out PageRange>?, out: ParcelFileDescriptor?, signal: CancellationSignal?, callback: WriteResultCallback?) {}
    }

    companion object {
        @JvmStatic var last: WebView? = null
    }
}

@Implements(PrintManager::class)
class PrintManagerShadow {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        // Only the job name is kept. The adapter is never called, and callers get null instead of
        // a PrintJob.
        jobs.add(printJobName)
        return null
    }

    companion object {
        @JvmStatic val jobs = mutableListOf<String>()
    }
}
