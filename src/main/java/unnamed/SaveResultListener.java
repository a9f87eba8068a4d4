package unnamed;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * A photo editor save listener: a saved file goes on to scanFileAndFinish().
 */
public interface SaveResultListener extends PhotoEditor.OnSaveListener {
    void scanFileAndFinish();

    @Override
    default void onSuccess(String imagePath) {
        scanFileAndFinish();
    }
}
