package app.theme

/** The app font: AppTheme.ApplyTheme picks the family by ordinal; size is the name the settings list shows. */
enum class FontSize(@JvmField val size: String) { Figtree("Figtree"), PlusJakartaSans("Plus Jakarta Sans"), IbmPlexSans("IBM Plex Sans") }
