package app.web;

/**
 * Hands the chosen news page to WhatsNewWebActivity: its address, and whether it is a banner link,
 * which opens in the external browser instead of the app's WebView.
 */
public final class WebUrlConfig {
    public static String url = "";
    public static boolean isBanner;

    private WebUrlConfig() {
    }
}
