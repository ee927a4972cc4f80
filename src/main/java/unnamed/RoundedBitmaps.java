package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理与保存
 */
public class RoundedBitmaps {

    /**
     * 以 JPEG 保存到目录下的 name.jpg，返回文件路径；失败时返回 null
     */
    public static String saveBitmap(String dir, Bitmap bitmap, String name) {
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
