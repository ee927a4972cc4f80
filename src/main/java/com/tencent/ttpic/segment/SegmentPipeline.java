/*
 * Runs background segmentation on a dedicated handler thread that owns its own EGL context shared
 * with the caller's. The constructor posts GL and SDK setup, renderAndSegment posts per-frame
 * work, and destroy posts teardown and waits for it. Each frame is copied upright into a cached
 * full-size frame, scaled into a free SegmentDataPipe texture, read back into a direct buffer and
 * segmented into textureIds[0]. ExpFilter then writes the result into the pipe's mask frame, which
 * is rotated back and handed to the listener. All GL and SDK objects are touched only from
 * runnables on that thread.
 */
package com.tencent.ttpic.segment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.aekit.api.standard.filter.AESticker;
import com.tencent.aekit.openrender.internal.Frame;
import com.tencent.aekit.openrender.internal.FrameBufferCache;
import com.tencent.texture.BitmapTextureHelper;
import com.tencent.filter.BaseFilter;
import com.tencent.ttpic.baseutils.bitmap.BitmapUtils;
import com.tencent.ttpic.baseutils.fps.BenchUtil;
import com.tencent.ttpic.baseutils.gles.EglCore;
import com.tencent.ttpic.baseutils.gles.OffscreenSurface;
import com.tencent.ttpic.baseutils.report.ReportUtil;
import com.tencent.ttpic.baseutils.thread.HandlerThreadManager;
import com.tencent.ttpic.openapi.config.MediaConfig;
import com.tencent.ttpic.openapi.filter.ExpFilter;
import com.tencent.ttpic.openapi.gles.GLSegSharedData;
import com.tencent.ttpic.openapi.gles.SegmentDataPipe;
import com.tencent.ttpic.util.FrameUtil;
import com.tencent.ttpic.util.RotationUtil;
import com.tencent.youtu.sdk.YTSegmentation;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@TargetApi(18)
public class SegmentPipeline {

    /**
     * Prefixes both the handler thread name and the destroy report message.
     */
    private static final String TAG = "b";

    private EglCore eglCore;
    private OffscreenSurface offscreenSurface;
    /**
     * Both filters use the same pass-through shader; rotateFilter is only given to
     * FrameUtil.rotateCorrect, while renderFilter does plain copies and rescales.
     */
    private BaseFilter rotateFilter = new BaseFilter("precision highp float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nvoid main() \n{\ngl_FragColor = texture2D (inputImageTexture, textureCoordinate);\n}\n");
    private BaseFilter renderFilter = new BaseFilter("precision highp float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nvoid main() \n{\ngl_FragColor = texture2D (inputImageTexture, textureCoordinate);\n}\n");
    private Frame[] frames = new Frame[2];
    /**
     * Generated on the pipeline thread; the SDK writes its segmentation output into textureIds[0],
     * which ExpFilter then reads.
     */
    private int[] textureIds = new int[2];
    private GLSegSharedData sharedData;
    private ExpFilter expFilter = new ExpFilter();

    // 分割sdk
    private YTSegmentation segmentation;

    // 数据回传回调
    private DataReadyListener dataReadyListener;

    /**
     * Set from the SDK init result once setup has run; until then, and after destroy, every posted
     * frame is dropped.
     */
    private boolean ready;
    private boolean enabled = true;

    private int width = 0;
    private int height = 0;

    private Handler handler;
    /**
     * Appending the creation time gives each instance its own thread key, so destroy removes only
     * this pipeline's thread.
     */
    private final String threadName = TAG + System.currentTimeMillis();

    /**
     * 512 * 256 * 4 bytes is one RGBA readback at 16 * targetWidth by 16 * targetHeight: 512x256
     * in portrait, 256x512 otherwise, the same byte count.
     */
    private ByteBuffer pixelBuffer;
    private Frame inputFrame;
    private Frame segmentFrame;
    /**
     * Replaced on every frame by the busy pipe's texture frame, which then serves as the source
     * for the segmentation input.
     */
    private Frame previewFrame;
    private Bitmap inputBitmap;
    private Bitmap previewBitmap;
    private Bitmap maskBitmap;
    private Bitmap outputBitmap;

    /**
     * Returns at once; setup runs later on the handler thread because an EGL context must be
     * current on the thread issuing GL calls.
     */
    public SegmentPipeline(EGLContext shareContext, String modelPath, String libPath) {
        HandlerThread handlerThread = HandlerThreadManager.getInstance().getHandlerThread(threadName);
        handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                eglCore = new EglCore(shareContext, 0);
                offscreenSurface = new OffscreenSurface(eglCore, MediaConfig.VIDEO_OUTPUT_WIDTH, MediaConfig.VIDEO_OUTPUT_HEIGHT);
                offscreenSurface.makeCurrent();

                // Shader programs are built only after makeCurrent, since compiling them needs the
                // offscreen surface's context.
                renderFilter.apply();
                expFilter.applyFilterChain(true, 0f, 0f);
                rotateFilter.apply();

                pixelBuffer = ByteBuffer.allocateDirect(512 * 256 * 4);
                sharedData = new GLSegSharedData();
                inputFrame = new Frame();
                segmentFrame = new Frame();
                previewFrame = new Frame();
                frames[0] = new Frame();
                frames[1] = new Frame();
                GLES20.glGenTextures(textureIds.length, textureIds, 0);
                segmentation = new YTSegmentation(modelPath, libPath);
                // Frames are processed only if the SDK initialises successfully.
                ready = segmentation.init();
            }
        });
    }

    /**
     * Blocks the caller until teardown finishes or the timeout elapses. GL objects are deleted
     * before the surface and EglCore are released because deletion needs the context current. The
     * report is sent only when the wait is interrupted; an elapsed timeout just returns.
     */
    public void destroy() {
        if (handler != null) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (BitmapUtils.isLegal(inputBitmap)) {
                        inputBitmap.recycle();
                        inputBitmap = null;
                    }
                    if (BitmapUtils.isLegal(maskBitmap)) {
                        maskBitmap.recycle();
                        maskBitmap = null;
                    }
                    if (BitmapUtils.isLegal(outputBitmap)) {
                        outputBitmap.recycle();
                        outputBitmap = null;
                    }
                    if (BitmapUtils.isLegal(previewBitmap)) {
                        previewBitmap.recycle();
                        previewBitmap = null;
                    }

                    sharedData.clear();
                    frames[0].clear();
                    frames[1].clear();

                    inputFrame.clear();
                    segmentFrame.clear();
                    previewFrame.clear();

                    rotateFilter.ClearGLSL();
                    renderFilter.ClearGLSL();
                    expFilter.clearGLSLSelf();

                    GLES20.glDeleteTextures(textureIds.length, textureIds, 0);

                    offscreenSurface.release();
                    eglCore.release();
                    segmentation.release();
                    HandlerThreadManager.getInstance().destroyHandlerThread(threadName);
                    ready = false;

                    countDownLatch.countDown();
                }
            });
            try {
                countDownLatch.await(HandlerThreadManager.THREAD_DESTROY_TIME_OUT_MILLS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                ReportUtil.report(TAG + " destroy time out!");
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isReady() {
        return ready;
    }

    public void setDataReadyListener(DataReadyListener dataReadyListener) {
        this.dataReadyListener = dataReadyListener;
    }

    /**
     * Lets callers run extra work on the pipeline thread, where this context is current.
     */
    public void post2(Runnable runnable) {
        if (handler == null) {
            return;
        }
        handler.post(runnable);
    }

    /**
     * texture must be valid in the shared context. The frame is skipped when the pipeline isn't
     * ready, no listener is set, or no pipe is free.
     */
    public void renderAndSegment(final Frame texture, final int rotation) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isReady() || dataReadyListener == null) {
                    return;
                }
                // Returns null when every pipe is busy; the frame is then skipped.
                SegmentDataPipe dataPipe = sharedData.getFreeTexturePileMakeBusy();
                if (dataPipe == null) {
                    return;
                }

                FrameBufferCache frameBufferCache = FrameBufferCache.getInstance();
                // Locked while in use: with rotation 0 it is unlocked right after the downscale,
                // but when rotating it is kept as scratch space for rotating the mask back.
                Frame fullScaleFrame = frameBufferCache.get(texture.width, texture.height);
                if (rotation != 0) {
                    FrameUtil.rotateCorrect(texture, texture.width, texture.height,
                            rotation, rotateFilter, fullScaleFrame);
                } else {
                    renderFilter.RenderProcess(
                            texture.getTextureId(), texture.width, texture.height,
                            -1, 0.0, fullScaleFrame);
                }

                boolean isPortrait = RotationUtil.isPortrait(rotation);
                // Portrait gives 32x16, so the SDK input is 512x256 pixels; otherwise 16x32 gives
                // 256x512.
                int targetWidth = isPortrait ? 16 * 2 : 16;
                int targetHeight = isPortrait ? 16 : 16 * 2;

                dataPipe.mTimestamp = System.currentTimeMillis();

                // RENDER
                BenchUtil.benchStart("[showPreview][FABBY] segment");
                long oriTimestamp = System.currentTimeMillis();
                renderFilter.RenderProcess(fullScaleFrame.getTextureId(),
                        fullScaleFrame.width, fullScaleFrame.height,
                        -1, 0.0, dataPipe.mTexFrame);
                if (rotation == 0) {
                    fullScaleFrame.unlock();
                }
                previewFrame = dataPipe.mTexFrame;

                // finish before segment
                GLES20.glFinish();

                // Without a mask frame the result has nowhere to go. A rotated frame still holds
                // fullScaleFrame, so it is unlocked here before returning.
                if (dataPipe.mMaskFrame == null) {
                    if (rotation != 0) {
                        fullScaleFrame.unlock();
                    }
                    return;
                }

                // copy texture data to bytebuffer
                dataPipe.mMaskFrame.bindFrame(-1, previewFrame.width, previewFrame.height, 0.0);
                // Rescales into segmentFrame at the SDK input size so readPixels fills pixelBuffer
                // exactly.
                renderFilter.RenderProcess(previewFrame.getTextureId(),
                        16 * targetWidth, 16 * targetHeight,
                        -1, 0.0, segmentFrame);
                BitmapTextureHelper.readPixels(segmentFrame.getTextureId(), 16 * targetWidth, 16 * targetHeight, pixelBuffer);

                // segment
                BenchUtil.benchStart("segmentDetect");
                // Caps the device level at 2, so any higher level uses model level 2.
                int modelLvl = Math.min(AESticker.DEVICE_LEVEL, 2);
                segmentation.segment(pixelBuffer, 16 * targetWidth, 16 * targetHeight, textureIds[0], modelLvl);
                BenchUtil.benchEnd("segmentDetect");

                float modeMaskBufferSize = segmentation.getNetSize();
                // Ratio of the net's square area to the input pixel count. For a net size of 256
                // in portrait: 65536 / 131072 = 0.5, and sqrt gives about 0.707. Then safeWidth =
                // (int)(0.707 * 32 / 2) = 11, times 32 = 352; safeHeight = (int)(0.707 * 16 / 2) =
                // 5, times 32 = 160. Truncating before multiplying keeps both sizes multiples of
                // 32.
                double scale = modeMaskBufferSize * modeMaskBufferSize / (targetHeight * targetWidth * 16 * 16);
                int safeWidth = (int) (Math.sqrt(scale) * targetWidth / 2.0) * 32;
                int safeHeight = (int) (Math.sqrt(scale) * targetHeight / 2.0) * 32;
                expFilter.updateSize(safeWidth, safeHeight);

                // add exp filter
                expFilter.RenderProcess(textureIds[0], previewFrame.width, previewFrame.height,
                        -1, 0.0, dataPipe.mMaskFrame);

                // rotate back
                if (rotation != 0) {
                    // rotateCorrect needs a separate output, so the mask is rotated by -rotation
                    // into fullScaleFrame and copied back. glFinish completes that GPU work before
                    // fullScaleFrame is unlocked and can be reused by the cache.
                    FrameUtil.rotateCorrect(dataPipe.mMaskFrame, dataPipe.mMaskFrame.width, dataPipe.mMaskFrame.height,
                            -rotation, rotateFilter, fullScaleFrame);
                    renderFilter.RenderProcess(
                            fullScaleFrame.getTextureId(), fullScaleFrame.width, fullScaleFrame.height,
                            -1, 0.0, dataPipe.mMaskFrame);
                    GLES20.glFinish();
                    fullScaleFrame.unlock();
                }

                // The pipe is marked ready and passed to sharedData's makeBrotherTextureFree
                // before the listener sees it.
                dataPipe.makeDataReady();
                sharedData.makeBrotherTextureFree(dataPipe);
                // Timing starts just before the downscale render, so the upright copy into
                // fullScaleFrame is not included.
                long costtime = System.currentTimeMillis() - oriTimestamp;
                BenchUtil.benchEnd("[showPreview][FABBY] segment");

                // A fresh map each frame is attached to the pipe, so timings from earlier frames
                // never carry over.
                HashMap<String, Long> detectTimes = new HashMap<>();
                dataPipe.detectTimes = detectTimes;
                detectTimes.put("sdk_background_detect_time", costtime);
                dataReadyListener.onDataReady(dataPipe);
            }
        });
    }

    /**
     * Called on the pipeline thread with the pipe whose mask frame holds the finished result.
     */
    public interface DataReadyListener {
        void onDataReady(SegmentDataPipe pipe);
    }
}
