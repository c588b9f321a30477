package app.ads.helper.config;

/**
 * Ad placements and the app's remote addresses. The values are placeholders of the right form:
 * put the app's own ids and hosts here before a release.
 */
public final class AdConfig {
    /** Base of the numbered call videos; the splash appends "01.mp4" to "50.mp4". */
    public static String videoBaseUrl = "https://videos.example.com/call/";
    /** Facebook Audience Network banner placement, "<app id>_<placement id>". */
    public static String fbBannerId = "000000000000000_000000000000000";
    /** Facebook Audience Network native placement, "<app id>_<placement id>". */
    public static String nativeAdId = "000000000000000_000000000000001";
    /** AdMob banner unit, "ca-app-pub-<publisher id>/<unit id>". */
    public static String admobBannerId = "ca-app-pub-0000000000000000/0000000000";
    /** Page shown by the info screen. */
    public static String infoUrl = "https://www.example.com/info.html";
}
