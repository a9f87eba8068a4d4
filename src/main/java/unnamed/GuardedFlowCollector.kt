package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while transform returns true; from the first false on, that value and all later
 * ones pass through.
 */
class GuardedFlowCollector(
  @JvmField val state: Ref.BooleanRef,
  @JvmField val upstream: FlowCollector<Any?>,
  @JvmField val transform: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Once the predicate has failed, every further value is passed on
    if (state.element) {
      upstream.emit(value)
      return
    }

    val canEmit = transform.invoke(value)
    // Predicate failed: stop dropping and pass this value on
    if (!canEmit) {
      state.element = true
      upstream.emit(value)
    }
  }
}
