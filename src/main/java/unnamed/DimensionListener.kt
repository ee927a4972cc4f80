package unnamed

/**
 * 维度的监听器
 */
interface DimensionListener {
    /**
     * 宽度与高度变化的事件
     * @param width 宽度
     * @param height 高度
     */
    fun onDimensionChanged(width: Int, height: Int)
}
