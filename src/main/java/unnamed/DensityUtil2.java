/*
 * Converts dp values to pixels using the display density of the given context.
 */
package unnamed;

import android.content.Context;

/**
 * 屏幕单位转换类
 */
public class DensityUtil2 {

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)，读取密度失败时直接返回 dp 值
   */
  public static int dpToPx(Context context, double dpValue) {
    float dRatio = 0;
    try {
      final float scale = context.getResources().getDisplayMetrics().density;
      dRatio = scale;
    } catch (Exception e) {
      return (int) dpValue;
    }
    // Adding 0.5 rounds halves up for positive values: 10 dp at density 2.75 gives 27.5 + 0.5,
    // which truncates to 28.
    return (int) (dpValue * dRatio + 0.5f);
  }

}
