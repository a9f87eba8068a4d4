package unnamed;

import java.util.ArrayList;

/**
 * Posted on RxBus after media files were deleted, hidden into the vault, moved away or
 * un-favourited: every list that shows one of the paths drops it.
 */
public final class DeleteEvent {
    public final ArrayList paths;

    public DeleteEvent(ArrayList paths) {
        this.paths = paths;
    }
}
