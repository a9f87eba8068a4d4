package unnamed;

/**
 * The input that a Mapper turns into its result.
 */
public interface Input {
}
