package unnamed;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * A photo editor save listener: a saved file goes on to onSaveComplete().
 */
public interface MediaTask extends PhotoEditor.OnSaveListener {
    void onSaveComplete();

    @Override
    default void onSuccess(String imagePath) {
        onSaveComplete();
    }
}
