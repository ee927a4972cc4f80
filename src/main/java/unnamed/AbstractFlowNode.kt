package unnamed

/**
 * Declares no members; everything comes from uq2.
 */
abstract class AbstractFlowNode : uq2()
