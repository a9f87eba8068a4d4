package unnamed;

/**
 * The pending work of a grid adapter that lays its items out in rows.
 */
public interface AdapterHolder {
}
