package unnamed

/**
 * 值变动的事件的监听
 */
interface ValueUpdateListener {
    /**
     * 数值变动的事件
     * @param value 当前值
     * @param time  当前时间
     */
    fun onUpdate(value: Float, time: Long)
}
