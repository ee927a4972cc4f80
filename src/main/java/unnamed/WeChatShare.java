/*
 * Sends webpage, image and mini-program messages through the WeChat OpenSDK, and several images
 * through a system share intent aimed at the WeChat package. The webpage and image paths check
 * isTimelineSupported first, then hand ThumbnailLoader a callback. Its createThumbnail prepares
 * the bytes; its onThumbnail builds the request and calls sendReq. Thumbnails are squeezed under
 * 32 KB with CommonUtils compression, falling back to decodeSampledBytes. Each request's
 * transaction is a type name followed by the current milliseconds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;

public class WeChatShare {

    /**
     * Read by the webpage and image paths each time they create the API. shareMiniProgram takes
     * its own app id instead.
     */
    public static String appId = "";

    public static void shareWebpageDefault(final Context context, final String path, final String title, final String desc, final Bitmap bitmap) {
        shareWebpageToScene(context, SendMessageToWX.Req.WXSceneSession, path, title, desc, bitmap);
    }

    public static void shareWebpageToTimeline(Context context, String path, String title, String desc, Bitmap thumbBitmap) {
        shareWebpageToScene(context, SendMessageToWX.Req.WXSceneTimeline, path, title, desc, thumbBitmap);
    }

    public static void shareWebpageToScene(final Context context, final int scene, String path, String title, String desc, final Bitmap bitmap) {
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
        // When support is too low nothing is sent, and the caller gets no signal.
        if(!isTimelineSupported(iwxapi)) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = path;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // Height divided by width, kept at 1 when either side is 0. A 300x600 bitmap gives 2.0, so
        // the thumbnail is 150x300.
        float whRadio = 1;
        if(bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
            whRadio = AmountFormatter
                    .divide(new BigDecimal(String.valueOf(bitmap.getHeight())),
                            new BigDecimal(String.valueOf(bitmap.getWidth()))).floatValue();
        }
        LogUtils.log("-------wechatShare----",
                "----------whRadio-------" + whRadio + "-------" + bitmap.getWidth() + "---" + bitmap
                        .getHeight());
        // Width is fixed at 150 and height follows the ratio, truncated to an int.
        final Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, (int) (150 * whRadio), true);
        ThumbnailLoader.load(new ThumbnailLoader.ThumbnailCallback<byte[]>() {
            @Override
            public void onThumbnail(byte[] value) {
                // msg was built before load, and only the thumbnail bytes are added here.
                msg.thumbData = value;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = transactionId("webpage");
                req.message = msg;
                req.scene = scene;
                iwxapi.sendReq(req);
            }

            @Override
            public byte[] createThumbnail() {

                // compressPngToSize recycles thumbBmp. If the bytes are still over 32 KB, they are
                // downsampled once more.
                byte[] bytes = CommonUtils.compressPngToSize(thumbBmp, true, 32 * 1024);
                if(bytes.length > 32 * 1024) {
                    bytes = decodeSampledBytes(bytes, 32 * 1024);
                }
                return bytes;
            }
        });

    }

    public static String transactionId(String type) {
        return appendTimestamp(type);
    }

    public static void shareImageDefault(Context context, final Bitmap bitmaps) {
        shareImageToScene(context, bitmaps, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareImageToTimeline(Context context, Bitmap bitmaps) {
        shareImageToScene(context, bitmaps, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareImageToScene(final Context context, final Bitmap bitmaps,
                                              final int scene) {
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
        if(!isTimelineSupported(iwxapi)) {
            return;
        }
        ThumbnailLoader.load(new ThumbnailLoader.ThumbnailCallback<ImageBundle>() {
            @Override
            public void onThumbnail(ImageBundle value) {

                // Sends the original bitmap when createThumbnail kept it. Otherwise it decodes the
                // compressed bytes.
                Bitmap decodeResource;
                if(value.getBitmap() != null) {
                    decodeResource = value.getBitmap();
                } else {
                    decodeResource = BitmapFactory.decodeByteArray(value.getImageData(), 0, value.getImageData().length);
                }
                WXImageObject imgObj = new WXImageObject(decodeResource);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                msg.thumbData = value.getThumbData();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = transactionId("img");
                req.message = msg;
                req.scene = scene;
                iwxapi.sendReq(req);
            }

            @Override
            public ImageBundle createThumbnail() {
                ImageBundle imageBundle = new ImageBundle();
                // Already square at 150x150, so cropAndCompressToSize keeps all of it, encodes it
                // as JPEG and recycles it.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmaps, 150, 150, true);
                byte[] bytes = CommonUtils.cropAndCompressToSize(thumbBmp, 32 * 1024);
                if(bytes.length > 32 * 1024) {
                    bytes = decodeSampledBytesAlt(bytes, 32 * 1024);
                }
                imageBundle.setThumbData(bytes);
                // getByteCount is the in-memory pixel size, not the encoded size. A 2000x2000
                // ARGB_8888 bitmap is 16,000,000 bytes, which is over 10,485,760, so it is
                // re-encoded without recycling the original.
                if(bitmaps.getByteCount() > 10 * 1024 * 1024) {
                    bytes = CommonUtils.compressPngToSize(bitmaps, false, 10 * 1024 * 1024);
                    if(bytes.length > 10 * 1024 * 1024) {
                        bytes = decodeSampledBytesAlt(bytes, 10 * 1024 * 1024);
                    }
                    imageBundle.setImageData(bytes);
                } else {
                    imageBundle.setBitmap(bitmaps);
                }

                return imageBundle;
            }
        });

    }

    public static boolean isTimelineSupported(IWXAPI iwxapi) {
        // Both the session and timeline shares are gated by this comparison of the installed
        // WeChat's reported support level.
        return iwxapi.getWXAppSupportAPI() >= 553779201;
    }

    public static void shareMultipleImages(Activity activity, ArrayList<Uri> uriList) {
        // This bypasses the SDK and appId. startActivity throws ActivityNotFoundException if
        // nothing in that package handles the intent.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mm");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        // Every URI is announced as JPEG, whatever the files hold.
        intent.setType("image/jpeg");
        activity.startActivity(intent);
    }

    public static void shareMiniProgram(Context context, String webpageUrl, String wxAppId, String path,
                                             String title, String description, Bitmap thumbBmp, String userName) {
        // No support check here, and the API is created with the wxAppId argument rather than
        // appId.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        Bitmap imgBmp = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
        // cropToSquareJpeg recycles imgBmp and returns a JPEG at full quality, with no size limit
        // applied.
        msg.thumbData = CommonUtils.cropToSquareJpeg(imgBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("miniProgram");
        req.message = msg;
        // Mini programs are always sent to the chat session scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        api.sendReq(req);
    }


    public static String appendTimestamp(String msg) {
        if(msg == null) {
            // A null type leaves the transaction as the milliseconds alone.
            return String.valueOf(System.currentTimeMillis());
        }
        return msg + System.currentTimeMillis();
    }

    public static byte[] decodeSampledBytes(byte[] bytes, int limitSize) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Example: 40,960 bytes over a 32,768 limit gives 1 + 1 = 2, halving each side.
        // BitmapFactory rounds values down to a power of two, so 3 acts as 2.
        opts.inSampleSize = bytes.length / limitSize + 1; //按超出limitSize的倍数缩小采样
        opts.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        // The decoded bitmap is re-encoded as PNG and recycled. The result is not checked against
        // limitSize again.
        byte[] realBytes = CommonUtils.bitmapToPng(bm, true);
        return realBytes;
    }

    public static byte[] decodeSampledBytesAlt(byte[] bytes, int limitSize) {
        // Delegates straight to decodeSampledBytes with the same arguments.
        return decodeSampledBytes(bytes, limitSize);
    }
}
