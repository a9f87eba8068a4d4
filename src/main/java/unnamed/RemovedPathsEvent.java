package unnamed;

import java.util.ArrayList;

/**
 * Posted on RxBus after files were deleted inside the private vault; listeners drop the paths.
 */
public final class RemovedPathsEvent {
    public final ArrayList paths;

    public RemovedPathsEvent(ArrayList paths) {
        this.paths = paths;
    }
}
