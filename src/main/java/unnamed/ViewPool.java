package unnamed;

import java.util.Stack;

/**
 * Views kept for reuse, on a stack, with the factory that makes new ones.
 */
public final class ViewPool {
    public Stack stack;
    public ViewFactory factory;
}
