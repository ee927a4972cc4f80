package unnamed

public fun createChannel(on: us2? = null): gr2 = kt2(on)
