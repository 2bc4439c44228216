package imap

/** The trimmed text of the first <tag>…</tag> in [xml], or null when the tag is absent. */
fun tagValue(xml: String, tag: String): String? =
    Regex("<$tag>(.*?)</$tag>", RegexOption.DOT_MATCHES_ALL).find(xml)?.groupValues?.get(1)?.trim()
