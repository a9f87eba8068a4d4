/*
 * Marker interface joining PrimaryListener and SecondaryListener into one type.
 */
package unnamed;

public interface CombinedListener extends PrimaryListener, SecondaryListener
{
}
