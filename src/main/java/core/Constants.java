package core;

/**
 * The app's settings that screens read directly.
 */
public final class Constants {

    /** The web site where the user manages the ads: a setting, like the backend's base URL. */
    public static String WEB_URL = "https://www.exemplo.com.br/";

    private Constants() {
    }
}
