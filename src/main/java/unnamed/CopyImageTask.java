package unnamed;

import java.util.ArrayList;

/**
 * Bus event posted after pictures were copied or moved into an album (also read as FolderEvent):
 * the new file paths, the album's title and folder, and the source paths a move removed.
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
