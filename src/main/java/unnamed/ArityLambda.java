package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda written in Java, with the number of arguments it takes.
 */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
