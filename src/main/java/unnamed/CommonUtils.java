/*
 * Static helpers for device and package info, regex checks, clipboard and screen position, and
 * turning bitmaps into byte arrays. The bitmap methods either copy the top-left square into a new
 * RGB_565 bitmap, or encode at full quality and then re-encode as JPEG at 90, 80 and so on down to
 * 0 until the bytes fit a size limit. Most of them recycle the bitmap passed in, so callers must
 * not draw it afterwards.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * A process-wide flag, true by default, read and written only through setEnabled and
     * isEnabled.
     */
    public static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        CommonUtils.enabled = enabled;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static boolean isIdCard(String idNumber) {
        // Accepts 15 or 18 characters: 14 or 17 digits, then a digit or x/X. For example, 17
        // digits plus "X" matches, but 16 digits plus "X" does not.
        return Pattern.compile("^(\\d{14}|\\d{17})(\\d|[xX])$").matcher(idNumber).matches();
    }

    public static int getSdkVersion() {
        int SDK_INT = 0;
        try {
            SDK_INT = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {
            SDK_INT = 0;
        }
        return SDK_INT;
    }

    public static boolean isDecimalNumber(String amount) {
        // Accepts a non-negative number with no leading zero and at most two decimals. "0",
        // "12.34" and "12." match; "01" and "1.234" do not.
        return Pattern.compile("^(([1-9]\\d*)|([0]))(\\.(\\d){0,2})?$").matcher(amount).matches();
    }

    public static String getVersionName(Context context) {
        // A null context or a failed package lookup both give back the empty string.
        if(context == null) {
            return "";
        }
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo =
                    packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManngr =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManngr.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static List<String> extractPhoneNumbers(String text) {
        List<String> list = new ArrayList<>();
        // Whatever StringUtils4.isEmpty reports as empty gives an empty, mutable list.
        if(StringUtils4.isEmpty(text)) {
            return list;
        }
        // The last alternative matches nothing, so any run of seven digits counts. A listed mobile
        // prefix takes four digits before the seven, giving 11 (e.g. 13812345678). A leading 0,
        // three digits and a hyphen also qualify (e.g. 0755-1234567).
        final String reg =
                "((13[0-9]{2})|(14[579][0-9])|(15[0-9]{2})|(16[567][0-9])|(18[0-9]{2})|(17[0-8][0-9])|(19[189][0-9])|(0[0-9]{3}-)|([0-9]{0}))\\d{7}$*";
        Matcher m = Pattern.compile(reg).matcher(text);
        try {
            // find scans left to right without overlap. An exception stops the scan silently and
            // returns whatever was collected so far.
            while(m.find()) {
                list.add(m.group());
            }
        } catch(Exception e) {

        }
        return list;
    }

    public static void copyToClipboard(Context context, CharSequence content) {
        ClipboardManager manager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(content);
    }

    public static int[] getLocationOnScreen(View view) {
        // The view fills location as [x, y] on screen.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static byte[] cropToSquareJpeg(Bitmap oldBitmap) {

        // 取左上角的正方形区域
        int diameter;
        // The side is the smaller dimension. A 150x200 bitmap keeps its top 150x150 square.
        if(oldBitmap.getHeight() > oldBitmap.getWidth()) {
            diameter = oldBitmap.getWidth();
        } else {
            diameter = oldBitmap.getHeight();
        }
        Bitmap output = Bitmap.createBitmap(diameter, diameter,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        // The source and destination rects are the same, so pixels are copied without scaling.
        // Alpha is lost in the RGB_565 target.
        canvas.drawBitmap(oldBitmap, new Rect(0, 0, diameter, diameter), new Rect(0, 0, diameter, diameter),
                null);
        // The caller's bitmap is recycled here, so it cannot be used after this call.
        oldBitmap.recycle();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        output.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        output.recycle();
        byte[] bytes = outputStream.toByteArray();
        try {
            outputStream.close();
        } catch(Exception e) {
        }
        return bytes;
    }

    public static byte[] bitmapToPng(Bitmap oldBitmap, boolean isrecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless and the encoder ignores the quality value.
        oldBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if(isrecycle) {
            oldBitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static byte[] compressPngToSize(Bitmap oldBitmap, boolean isrecycle, int limitSize) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass is PNG. If it already fits limitSize the PNG bytes are returned, so the
        // output may be PNG or JPEG.
        oldBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int quality = 90; // 初始压缩比率为90
        byte[] baos2 = baos.toByteArray();
        // Tries qualities 90, 80, … 0, at most ten passes. The result can still exceed limitSize,
        // so callers check its length again.
        while(baos2.length > limitSize && quality >= 0) { // 循环判断如果压缩后图片是否大于limitSize,大于继续压缩
            baos.reset(); // 清空baos
            oldBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos); // 这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10; // 每次都减少10
            baos2 = baos.toByteArray();
            // The logged quality is the next one to try, because it was already reduced.
            LogUtils.log("-------wechatShare----", "----------compress-------" + quality);
        }
        // With isrecycle true the source is recycled only after every encoding pass, since the
        // loop re-encodes from it.
        if(isrecycle) {
            oldBitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return bytes;

    }

    public static byte[] cropAndCompressToSize(Bitmap oldBitmap, int limitSize) {

        // 取左上角的正方形区域
        int diameter;
        // Same top-left square crop as cropToSquareJpeg, but here the output is always JPEG.
        if(oldBitmap.getHeight() > oldBitmap.getWidth()) {
            diameter = oldBitmap.getWidth();
        } else {
            diameter = oldBitmap.getHeight();
        }
        Bitmap output = Bitmap.createBitmap(diameter, diameter,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(oldBitmap, new Rect(0, 0, diameter, diameter), new Rect(0, 0, diameter, diameter),
                null);
        // Only the cropped copy is encoded from here on, so the source can be recycled at once.
        oldBitmap.recycle();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        output.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 90; // 初始压缩比率为90
        byte[] baos2 = baos.toByteArray();
        while(baos2.length > limitSize && options >= 0) { // 循环判断如果压缩后图片是否大于limitSize,大于继续压缩
            baos.reset(); // 清空baos
            output.compress(Bitmap.CompressFormat.JPEG, options, baos); // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10; // 每次都减少10
            baos2 = baos.toByteArray();
        }
        // The cropped bitmap is recycled after its last pass. Both bitmaps are gone when this
        // returns.
        output.recycle();
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static String getMetaDataString(Context context, String metaHolder) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo != null && appInfo.metaData != null) {
                // Bundle.getString gives null when the key is absent. The empty string comes back
                // only when there is no metadata bundle or the package is not found.
                return appInfo.metaData.getString(metaHolder);
            }
        } catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }
}
