package unnamed;

/**
 * 注销申请成功页（新版设置中的注销）
 */
public class LogoffSuccessFragment2 extends LogoffSuccessFragment {
}
