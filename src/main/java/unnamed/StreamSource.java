package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Combines PropertyDescriptor and Function0; it declares no members of its own.
 */
public interface StreamSource extends PropertyDescriptor, Function0 {
}
