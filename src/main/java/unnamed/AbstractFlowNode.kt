package unnamed

import kotlinx.coroutines.flow.AbstractFlow

/**
 * Declares no members; everything comes from AbstractFlow.
 */
abstract class AbstractFlowNode : AbstractFlow<Any?>()
