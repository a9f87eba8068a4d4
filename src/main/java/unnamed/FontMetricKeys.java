package unnamed;

public abstract class FontMetricKeys {

    /**
     * Names of the font fields read from JSON, in this order.
     */
    public static final JsonKeyOptions KEYS = JsonKeyOptions.of(new String[]{"fFamily", "fName", "fStyle", "ascent"});

}
