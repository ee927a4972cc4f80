/*
 * Wraps another RequestBody, passing through its length and type, and counts the bytes that body
 * writes by routing them through a ForwardingSink. Each write that reaches that sink reports its
 * progress, rounded to two decimals, with the total length to the listener, with no throttling.
 * Delivery goes through UIOnMainThread when observeOnScheduler is the Android main thread
 * scheduler, and otherwise runs on the writing thread.
 */
package com.wellatra.library.groups.rxnetwork.upload

import com.wellatra.library.groups.common.util.UIOnMainThread
import java.io.IOException
import java.math.BigDecimal
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import unnamed.ValueUpdateListener
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class UploadRequestBody2(
    var mRequestBody: RequestBody,
    var observeOnScheduler: Scheduler,
    var uploadListener: ValueUpdateListener? = null
) : RequestBody() {

    /**
     * Holds the buffered wrapper built by the latest writeTo call.
     */
    private var mSink: BufferedSink? = null
    private fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            //当前写入字节数
            var bytesWritten = 0L
            //总字节长度，避免多次调用contentLength()方法
            var totalLength = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The total is taken from the wrapped body on the first write and then reused for
                // every later write.
                if (totalLength == 0L) {
                    //获得contentLength的值，后续不再调用
                    totalLength = contentLength()
                }
                //累加已写入字节数
                bytesWritten += byteCount
                // E.g. 8192 of 20000 bytes gives 0.4096, which rounds to 0.41.
                var progress = (bytesWritten * 1f / totalLength)
                progress = BigDecimal(progress.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                if (totalLength < bytesWritten) {
                }
                if (observeOnScheduler == AndroidSchedulers.mainThread()) {
                    UIOnMainThread.runOnUiThread { uploadListener?.onUpdate(progress, totalLength) }
                } else {
                    uploadListener?.onUpdate(progress, totalLength)

                }
            }
        }
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return mRequestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return mRequestBody.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // A new wrapper is built on every call around the sink given, so bytesWritten starts
        // again from zero.
        mSink = sink(sink).buffer()
        // The wrapped body writes into the buffer, so progress callbacks fire as the buffer hands
        // segments to the counting sink, not once per write made by the wrapped body.
        mRequestBody.writeTo(mSink!!)
        // Flushing pushes the bytes still held in the buffer through the counter, so the last
        // progress report comes from this call; without it those bytes would be neither counted
        // nor sent.
        mSink!!.flush()
    }
}
