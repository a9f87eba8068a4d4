package unnamed;

import java.util.ArrayList;

/**
 * A node of a layout run that resolves to one value (the constraint solver's dependency node):
 * type tells its kind, and the nodes that depend on it are updated once it resolves.
 */
public abstract class ResolvableNode {
    public final LayoutRun run;
    public int type;
    public boolean resolved;
    public int value;
    public final ArrayList<DependencyListener> dependencies = new ArrayList<>();

    public ResolvableNode(LayoutRun run) {
        this.run = run;
    }

    /** Resolves the node to the value. */
    public abstract void start(int value);
}
