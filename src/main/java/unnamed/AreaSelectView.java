package unnamed;

import com.wellatra.livestreamingsdk.coupon.resp.DepartmentVo;

/**
 * The coupon area dialog (AreaSelectDialog): the departments of one level, under the one picked at
 * the level above.
 */
public interface AreaSelectView extends MvpView {
    void showSubAreas(int areaLevel, DepartmentVo departmentVo);
}
