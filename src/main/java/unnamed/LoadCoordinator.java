package unnamed;

/**
 * Decides for the load requests under it whether they may set an image and report their status,
 * and is told when one of them ends (glide's RequestCoordinator). The root is the topmost one.
 */
public interface LoadCoordinator {
    boolean canSetImage(LoadRequest request);

    boolean canNotifyStatusChanged(LoadRequest request);

    boolean canNotifyCompleted(LoadRequest request);

    void onRequestFailed(LoadRequest request);

    void onRequestSucceeded(LoadRequest request);

    LoadCoordinator getRoot();
}
