/*
 * Marker subtype of kotlin.Function that adds no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface MarkerListener extends Function{
}
