/*
 * Callback receiving paired x and y floats for offset and scale changes.
 */
package unnamed;

public interface FloatPairListener {

    void onOffset(float offsetX, float offsetY);

    void onScale(float scaleX, float scaleY);
}
