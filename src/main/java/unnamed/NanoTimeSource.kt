/*
 * TimeSource that returns the JVM's System.nanoTime.
 */
package unnamed

object NanoTimeSource : TimeSource() {

    override fun nanoTime(): Long = java.lang.System.nanoTime()

}
