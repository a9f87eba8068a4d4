/*
 * Single-method interface turning an Input into an Object result.
 */
package unnamed;

public interface Mapper {
    Object map(Input t);
}
