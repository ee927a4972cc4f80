/*
 * Exposes a rectangle of a camera frame's luminance plane to ZXing as a LuminanceSource. Rows and
 * the whole matrix are copied out of the full-width frame, offset by left and top.
 * renderCroppedBitmap turns that same matrix into an opaque grey bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * The luminance (Y) plane of a camera frame, cropped to the scan frame, with a grey bitmap of the
 * crop.
 */
public final class PlanarYUVLuminanceSource extends LuminanceSource {

    public final byte[] yuvData;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        // Rejects a crop whose right or bottom edge runs past the frame's width or height.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        // A caller's buffer is reused when it holds at least one row; otherwise a new one is made.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y of the crop starts at (y + top) * dataWidth + left. With dataWidth 640, top 50 and
        // left 100, row 0 starts at byte 32100.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        byte[] matrix = new byte[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, (y + top) * dataWidth + left, matrix, y * width, width);
        }
        return matrix;
    }

    public Bitmap renderCroppedBitmap() {
        int width = getWidth();
        int height = getHeight();
        byte[] luminance = getMatrix();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Masking with 0xff turns the signed byte into a value from 0 to 255, so byte -1
            // becomes 255.
            int grey = luminance[i] & 0xff;
            // Multiplying by 0x010101 copies the grey level into red, green and blue, so 0x80
            // gives 0xFF808080.
            pixels[i] = 0xFF000000 | (grey * 0x00010101);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
