/*
 * A resolvable layout node whose constructor sets type 2 for a PrimaryRun and 3 for any other run.
 * start resolves it only once: it stores value and calls update on each dependency, and ignores
 * every later call.
 */
package unnamed;

import java.util.ArrayList;

public class FinishingTask extends ResolvableNode {
    public int secondaryValue;

    public FinishingTask(LayoutRun run) {
        super(run);
        byte nodeType;
        if (run instanceof PrimaryRun) {
            nodeType = 2;
        } else {
            nodeType = 3;
        }

        this.type = nodeType;
    }

    @Override
    public final void start(int value) {
        if (super.resolved) {
            return;
        }
        super.resolved = true;
        this.value = value;
        for (DependencyListener listener : (ArrayList<DependencyListener>) super.dependencies) {
            listener.update(listener);
        }
    }
}
