/*
 * Single-method interface whose implementers define what release does.
 */
package unnamed;

public interface Releasable
{
    void release();
}
