package unnamed;

/**
 * Creation extras that their owner fills (lifecycle's MutableCreationExtras).
 */
public final class CreationExtras extends ViewModelCreationExtras {
}
