package unnamed;

/**
 * ConsumerBase subtype that declares no members of its own.
 */
public interface MarkerListener extends ConsumerBase{
}
