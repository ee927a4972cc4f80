package unnamed;

/**
 * 同城配送的包裹管理；包裹随订单详情传入，这里不另发请求。
 */
public class CityLimitTimePackageManageModel extends BaseModel {
}
