package unnamed;

import retrofit2.Retrofit;

/**
 * The HD enhance service's Retrofit, built once by whichever call comes first and shared after.
 */
public final class RetrofitHolder {
    /**
     * The setting (a system property) that points the app at an enhance service, e.g. the
     * stand-in EnhanceServer on this machine: a base URL ending with "/".
     */
    public static final String URL_SETTING = "enhance.url";

    public static Retrofit retrofit;

    /**
     * The service's base URL: the setting when it is set, else the app's own encrypted address
     * through ViewUtilsHelper.decrypt (null when that cannot decode it).
     */
    public static String baseUrl(String encrypted) {
        String url = System.getProperty(URL_SETTING);
        return url != null ? url : ViewUtilsHelper.decrypt(encrypted);
    }
}
