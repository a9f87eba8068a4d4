package unnamed;

/**
 * Declares no members beyond BaseContract.
 */
public interface DerivedContract extends BaseContract {
}
