package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A pending step from one screen to the next (MediaUpdateTask kind 8): the screen it starts from,
 * the app's settings holder, the screen to open and the one that follows it.
 */
public final class TransformParams {
    public final AppCompatActivity host;
    public final EditStack argument;
    public final Class targetClass;
    public final Class nextClass;

    public TransformParams(AppCompatActivity host, EditStack argument, Class targetClass, Class nextClass) {
        this.host = host;
        this.argument = argument;
        this.targetClass = targetClass;
        this.nextClass = nextClass;
    }
}
