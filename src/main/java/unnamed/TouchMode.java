/*
 * Abstract test of whether a touch event fits a mode, plus four shared mode values built from
 * codes 0, 1, 2 and 4.
 */
package unnamed;

public abstract class TouchMode {

    public abstract boolean accepts(TouchEvent touchevent);

    public static final TouchModeValue SMALL = new TouchModeValue(0);
    public static final TouchModeValue MEDIUM = new TouchModeValue(1);
    public static final TouchModeValue LARGE = new TouchModeValue(2);
    public static final TouchModeValue FULL = new TouchModeValue(4);
}
