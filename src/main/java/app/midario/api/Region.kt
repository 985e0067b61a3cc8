package app.midario.api

/**
 * The app's language choice, stored as its name under LANG_CHOICE and sent as the "language"
 * query of every backend call. US, IN, TH and VN can be chosen; the order fixes the ordinals that
 * the settings screen's hotline table reads.
 */
enum class Region {
    US, IN, TH, TW, VN, HK, CN;

    companion object
}
