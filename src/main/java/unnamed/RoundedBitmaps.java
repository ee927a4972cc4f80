package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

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
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws source into target (the rounded transformations' square), centre-cropped to fill it,
     * with corners rounded by radius px; returns target.
     */
    public static Bitmap drawRounded(Bitmap target, Bitmap source, float radius) {
        float scale = Math.max((float) target.getWidth() / source.getWidth(), (float) target.getHeight() / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((target.getWidth() - source.getWidth() * scale) / 2f, (target.getHeight() - source.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        target.eraseColor(0);
        new Canvas(target).drawRoundRect(new RectF(0, 0, target.getWidth(), target.getHeight()), radius, radius, paint);
        return target;
    }

    /**
     * Marks a drawn bitmap as having transparent pixels (its cut corners) unless opaque; returns it.
     */
    public static Bitmap postProcess(Bitmap bitmap, boolean opaque) {
        if (bitmap != null) {
            bitmap.setHasAlpha(!opaque);
        }
        return bitmap;
    }
}
