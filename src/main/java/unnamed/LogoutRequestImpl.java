package unnamed;

/**
 * 选择门店页的请求（同 AccountApiImpl）
 */
public class LogoutRequestImpl extends AccountApiImpl {
}
