package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class et implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] c;

    public et(ViewModelInitializer... initializers) {
        c = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        // the last initializer registered for the class wins
        for (ViewModelInitializer initializer : c) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(initializer.getClazz$lifecycle_viewmodel_release(), modelClass)) {
                Object created = initializer.getInitializer$lifecycle_viewmodel_release().invoke(extras);
                // A match whose result is not a ViewModel resets the result to null. If that was the last
                // match, or nothing matched, the method throws.
                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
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
