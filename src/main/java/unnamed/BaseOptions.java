package unnamed;

/**
 * Base type of a set of options; DefaultOptions is the default set.
 */
public class BaseOptions {
}
