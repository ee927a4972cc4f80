package unnamed;

/**
 * 屏幕尺寸与单位转换（同 DensityUtils）
 */
public class DensityUtil extends DensityUtils {
}
