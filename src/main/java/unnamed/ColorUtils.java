/*
 * Linearly interpolates two ARGB colors channel by channel.
 */
package unnamed;

public class ColorUtils {


  /**
   * 计算颜色 color,根据当前的color计算出一个新的颜色
   */
  public static int blendColors(float gradientRatio, int color1, int color2) {
    int radiusA = color1 >> 24 & 0xff;
    int radiusR = color1 >> 16 & 0xff;
    int radiusG = color1 >> 8 & 0xff;
    int radiusB = color1 & 0xff;
    int radiusA2 = color2 >> 24 & 0xff;
    int radiusR2 = color2 >> 16 & 0xff;
    int radiusG2 = color2 >> 8 & 0xff;
    int radiusB2 = color2 & 0xff;
    // Addition binds tighter than shift, so each channel is (start + (int)(delta * ratio)) moved
    // into place; the cast truncates toward zero, e.g. ratio 0.5 from red 0 to 255 gives 127.
    int a = radiusA + (int) ((radiusA2 - radiusA) * gradientRatio) << 24;
    int r = radiusR + (int) ((radiusR2 - radiusR) * gradientRatio) << 16;
    int g = radiusG + (int) ((radiusG2 - radiusG) * gradientRatio) << 8;
    int b = radiusB + (int) ((radiusB2 - radiusB) * gradientRatio);
    return a | r | g | b;
  }
}
