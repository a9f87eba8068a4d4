/*
 * Hands out objects through acquire and takes them back through release.
 */
package unnamed;

public interface Pool {
    Object acquire();

    boolean release(Object obj);
}
