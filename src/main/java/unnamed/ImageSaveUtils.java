/*
 * Writes bitmaps as PNG files into the app's image directory and can copy them into the device
 * gallery. On API 23 and above, gallery insertion first requests write-storage permission. It then
 * resolves the new media entry to a file path, broadcasts a media scan for it and shows an
 * optional toast. Errors while writing or inserting are printed and swallowed, not thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.wellatra.hybrid.base.WMiniBaseAcivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaveUtils {

    public static void saveFile(final WMiniBaseAcivity activity,final File file,final String bitmapName,final String message) {
        insertImageToGallery(activity, file, bitmapName,message);
    }

    /**
     * Returns null for a null URI or when the query yields anything other than exactly one row; a
     * null cursor throws IllegalArgumentException.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            throw new IllegalArgumentException("Query on " + contentUri + " returns null result.");
        }
        try {
            if ((cursor.getCount() != 1) || !cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws if the result has no DATA column; the finally block
            // closes the cursor either way.
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }
    }

    public static void saveImageWithPermission(final WMiniBaseAcivity activity, final File file, final String bitmapName, final String message){
        // The permission is requested at runtime only from API 23 on, and saving happens only in
        // the success callback.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            PermissionHelper3.requestPermissions(activity, new PermissionCallback() {
                @Override public void requestSuccess(PermissionResult result) {
                    ImageSaveUtils.saveFile(activity,file,bitmapName,message);
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");

        }else{
            insertImageToGallery(activity, file, bitmapName,message);
        }
    }

    /**
     * 保存bitmap，新文件保存在指定的目录中
     * @param bitmapName 图片名
     */
    public static File saveBitmap(final WMiniBaseAcivity view, Bitmap mBitmap, String bitmapName, String message) {
        return saveBitmapToFile(view, mBitmap, bitmapName, message, true);
    }


    public static File saveBitmapToFile(WMiniBaseAcivity activity, Bitmap bitmap, String fileName, String message, boolean saveGallery){
        File appDir = FileDirUtils.getImageDir(activity);
        // For example, fileName "poster" writes poster.png, and any existing file with that name
        // is deleted first.
        File file = new File(appDir, fileName + ".png");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
             // The gallery step runs only after a successful write; if compression fails, the
             // stream is closed and the file stays without being added to the gallery.
             if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                 fos.flush();
                 fos.close();

                 if (saveGallery) {
                     saveImageWithPermission(activity, file, fileName + ".png", message);
                 }
             } else {
                 fos.close();
             }
        } catch (Exception e) {
             e.printStackTrace();
             if(fos!=null) {
                 try {
                     fos.close();
                 } catch (IOException e1) {
                     e1.printStackTrace();
                 }
             }
             // On an exception the partial file is deleted, yet the same File object is still
             // returned, so it may not exist.
             file.delete();
        }
        return file;
    }

    public static void insertImageToGallery(final WMiniBaseAcivity activity, File file,
            String bitmapName, final String message) {
        try {
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(),
                    bitmapName, null);
            //通知浏览器
            String filePath = getRealPathFromUri(activity, Uri.parse(url));
            // Without a resolvable path, no scan broadcast or toast is sent.
            if (NullSafe.isEmptyString(filePath)) {
                return;
            }
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + filePath)));
            if (!StringUtils2.isEmpty(message)) {
                activity.showToast(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
