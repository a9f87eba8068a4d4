/*
 * Runs process on a FilterScope with the owning FilterProcessor in scope.
 */
package unnamed

class ProcessingCoroutine(private val owner: FilterProcessor) : suspend (FilterScope) -> Unit {
	override suspend fun invoke(scope: FilterScope) {
		with(owner) { scope.process() }
	}
}
