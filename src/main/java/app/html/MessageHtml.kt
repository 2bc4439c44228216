/*
 * Builds a head holding a viewport meta tag, an optional image policy and a style block, and
 * places it before the message HTML.
 */
package app.html

import app.ui.HtmlOptions

/** The message HTML after the viewport head that ViewportHeadWriter writes; remote images load only when allowed. */
fun renderMessageHtml(html: String, allowImages: Boolean, options: HtmlOptions): String {
    val head = StringBuilder("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
    // Without permission the policy allows only data: images, so inline images still show but
    // remote ones don't load.
    if (!allowImages) head.append("<meta http-equiv=\"Content-Security-Policy\" content=\"img-src data:\">")
    head.append("<style>")
    if (options.onLightCard) head.append("html{background:#fff}")
    // The font size is 15 scaled by density.fontScale and truncated: a scale of 1.15 gives 17.25,
    // so 17px.
    head.append("body{margin:0;font-family:sans-serif;font-size:").append((15 * options.density.fontScale).toInt())
    head.append("px;line-height:1.5;word-wrap:break-word;overflow-wrap:anywhere}img{max-width:100%;height:auto}table{max-width:100%}pre{white-space:pre-wrap}</style>")
    return "<!doctype html><head>$head</head>$html"
}
