package unnamed

/**
 * A processing step run on a FilterScope receiver; ProcessingCoroutine calls it.
 */
interface FilterProcessor {
	suspend fun FilterScope.process()
}

/**
 * The receiver a FilterProcessor works in.
 */
interface FilterScope
