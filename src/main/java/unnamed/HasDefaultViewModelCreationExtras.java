package unnamed;

/**
 * An owner that hands its ViewModels default creation extras.
 */
public interface HasDefaultViewModelCreationExtras {
    ViewModelCreationExtras getDefaultViewModelCreationExtras();
}
