package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of activity_permission: the explanation text and the button that asks for access.
 */
public abstract class PermissionBinding extends ViewDataBinding {
    public final TextView allowButton;
    public final TextView permissionText;

    public PermissionBinding(Object bindingComponent, View root, TextView allowButton, TextView permissionText) {
        super(0, root, bindingComponent);
        this.allowButton = allowButton;
        this.permissionText = permissionText;
    }
}
