package unnamed;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.view.View;

/**
 * 刷新头部接口
 */
public interface RefreshHeaderLike extends ScrollListener {

  /**
   * 返回刷新头的视图
   */
  @NonNull View getView();

  /**
   * 返回刷新头布局的样式
   */
  @NonNull ViewMode getSpinnerStyle();

  /**
   * 初始化
   *
   * @param kernel 刷新控制对象
   * @param height 刷新头高度
   * @param maxDragHeight 最大拖动高度
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  void onInitialized(@NonNull RefreshHost kernel, int height, int maxDragHeight);

  /**
   * 刷新头移动的处理
   *
   * @param isDragging    是否正在拖动
   * @param percent       拉出高度占原始刷新头高度的百分比
   * @param offset        刷新头相对于原始位置的偏移量，单位像素
   * @param height        刷新头原始高度
   * @param maxDragHeight 最大拖动高度
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

  /**
   * 刷新头释放时被调用
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  void onReleased(@NonNull FrameData refreshLayout, int height, int maxDragHeight);

  /**
   * 开始刷新动画
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  void onStartAnimator(@NonNull FrameData layout, int height, int maxDragHeight);

  /**
   * 刷新完成
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  int onFinish(@NonNull FrameData layout, boolean success);

  /**
   * 是否支持水平拖动
   */
  boolean isSupportHorizontalDrag();

  /**
   * 水平拖动回调
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

  /**
   * 设置主题色值
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  void setPrimaryColors(@ColorInt int... colors);
}
