package unnamed;

public final class et implements XU {
    public final VU[] c;

    public et(VU... initializers) {
        c = initializers;
    }

    @Override
    public final UU g(Class modelClass, dA extras) {
        UU viewModel = null;
        // the last initializer registered for the class wins
        for (VU initializer : c) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(initializer.a, modelClass)) {
                Object created = initializer.b.invoke(extras);
                // A match whose result is not a UU resets the result to null. If that was the last
                // match, or nothing matched, the method throws.
                if (created instanceof UU) {
                    viewModel = (UU) created;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return viewModel;
    }
}
