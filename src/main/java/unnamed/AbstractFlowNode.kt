package unnamed

import kotlinx.coroutines.flow.AbstractFlow

/**
 * Declares no members; everything comes from uq2.
 */
abstract class AbstractFlowNode : AbstractFlow<Any?>()
