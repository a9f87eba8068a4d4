package unnamed;

import java.util.ArrayList;

/**
 * Posted on RxBus after pictures were copied or moved into an album: paths are the new files,
 * albumName and filePath the album's title and folder, deleteList the moved-away originals.
 */
public final class CopyImageTask {
    public final ArrayList paths;
    public final String albumName;
    public final String filePath;
    public final ArrayList deleteList;

    public CopyImageTask(ArrayList paths, String albumName, String filePath, ArrayList deleteList) {
        this.paths = paths;
        this.albumName = albumName;
        this.filePath = filePath;
        this.deleteList = deleteList;
    }
}
