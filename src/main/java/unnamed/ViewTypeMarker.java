package unnamed;

import kotlin.reflect.KProperty;

/**
 * Joins KProperty.Getter and Transform and declares nothing of its own.
 */
public interface ViewTypeMarker extends KProperty.Getter, Transform {
}
