/*
 * OkHttp event listener that writes one call's timeline into a text buffer. The factory creates a
 * fresh listener for each call, so the buffer and startTimes belong to that call alone. callStart
 * writes a header with dispatcher figures and registers the call in a shared weak map, so getLog
 * can find the buffer. Each later event appends a timestamp; an End event also appends the time
 * since its matching Start. callEnd or callFailed removes the call from the map and logs the whole
 * buffer.
 */
package unnamed

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.WeakHashMap
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

//
// 如需对网络延时进行分析、监控，开启此功能
//

class NetworkMonitorListener(client: NetworkClient) : EventListener() {

    /**
     * Used only to read the dispatcher figures and client description in the callStart header.
     */
    private var client: NetworkClient = client

    private val logger: Logger = Logger.getLogger("NetworkMonitor")

    /**
     * Keyed by event name, so a repeated phase, such as a second connectStart, overwrites the
     * earlier time.
     */
    private val startTimes = HashMap<String, Long>()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    private val buffer = StringBuffer()

    override fun callStart(call: Call) {
        logEvent("callStart", call)
    }

    override fun callEnd(call: Call) {
        logEvent("callEnd")

        // The call is removed before the buffer is logged; after this, getLog no longer finds this
        // listener.
        unregisterCall(call)

        logger.log(Level.INFO, buffer.toString())
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // No duration is printed for failure events; callFailed falls into the plain timestamp
        // branch of logEvent.
        logEvent("callFailed")

        unregisterCall(call)

        logger.log(Level.INFO, buffer.toString())
    }

    override fun dnsStart(call: Call, domainName: String) {
        logEvent("dnsStart")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        logEvent("dnsEnd")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        logEvent("connectStart")
    }

    override fun secureConnectStart(call: Call) {
        logEvent("secureConnectStart")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        logEvent("secureConnectEnd")
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        logEvent("connectEnd")
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        // The earlier connectStart time stays in startTimes; a later connectEnd is measured from
        // it.
        logEvent("connectFailed")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        logEvent("connectionAcquired")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        logEvent("connectionReleased")
    }

    override fun requestHeadersStart(call: Call) {
        logEvent("requestHeadersStart")
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        logEvent("requestHeadersEnd")
    }

    override fun requestBodyStart(call: Call) {
        logEvent("requestBodyStart")
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        logEvent("requestBodyEnd")
    }

    override fun responseHeadersStart(call: Call) {
        logEvent("responseHeadersStart")
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        logEvent("responseHeadersEnd")
    }

    override fun responseBodyStart(call: Call) {
        logEvent("responseBodyStart")
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        logEvent("responseBodyEnd")
    }

    private fun logEvent(name: String, call: Call? = null) {
        // Only callStart receives the call, so only it registers the call and writes the header
        // block.
        if (name == "callStart") {
            registerCall(call)

            // The queued and running counts are taken at the moment the call starts.
            val dispatcher = client.okHttpClient.dispatcher()

            val request = call?.request()
            buffer.append("network monitor --> ${request?.method()} ${request?.url()}")
            buffer.append("\n")
            buffer.append("  okHttpClient: ${client.okHttpClient}")
            buffer.append("\n")
            buffer.append("  maxRequests: ${dispatcher.maxRequests}")
            buffer.append("\n")
            buffer.append("  queuedCallsCount: ${dispatcher.queuedCallsCount()}")
            buffer.append("\n")
            buffer.append("  runningCallsCount: ${dispatcher.runningCallsCount()}")
            buffer.append("\n")
        }

        val time = System.currentTimeMillis()

        if (name.endsWith("Start")) {
            startTimes[name] = time
            buffer.append("  $name --> ${dateFormat.format(Date(time))}")
        }
        else if (name.endsWith("End")) {
            // The start key is derived by text replacement, for example "secureConnectEnd" becomes
            // "secureConnectStart". With a start at 1000 and an end at 1250, the line shows 250ms.
            // With no recorded start, 0 is used and the figure is the full epoch time.
            val startTime = startTimes[name.replace("End", "Start")] ?: 0L
            buffer.append("  $name --> ${dateFormat.format(Date(time))} const: ${time - startTime}ms")
        }
        else {
            // Events ending in neither Start nor End, such as connectionAcquired or connectFailed,
            // get only a timestamp.
            buffer.append("  $name --> ${dateFormat.format(Date(time))}")
        }

        buffer.append("\n")
    }

    private fun registerCall(call: Call?) {
        if (call == null) {
            return
        }

        // activeCalls is shared by every listener and WeakHashMap is not thread-safe, so each
        // access locks on the map.
        synchronized(activeCalls) {
            activeCalls.put(call, this)
        }
    }

    private fun unregisterCall(call: Call) {
        synchronized(activeCalls) {
            activeCalls.remove(call)
        }
    }

    companion object {
        /**
         * Weak keys let an entry disappear once its Call is garbage-collected, even if no end
         * event removed it.
         */
        private val activeCalls = WeakHashMap<Call, NetworkMonitorListener>()

        @JvmStatic
        fun createFactory(client: NetworkClient): EventListener.Factory {
            return MonitorFactory(client)
        }

        @JvmStatic
        fun getLog(call: Call): String? {
            val listener = synchronized(activeCalls) { activeCalls[call] }
            // When no listener is found, the safe call gives null, and Kotlin's toString on null
            // returns the text "null".
            return listener?.buffer.toString()
        }

        private class MonitorFactory(val client: NetworkClient) : EventListener.Factory {
            override fun create(call: Call): EventListener {
                return NetworkMonitorListener(client)
            }
        }
    }
}
