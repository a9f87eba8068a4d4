/*
 * Abstract base joining Kotlin's AbstractCollection with the java.util.List interface.
 */
package unnamed;

import java.util.List;

public abstract class ListBase extends kotlin.collections.AbstractCollection implements List
{
}
