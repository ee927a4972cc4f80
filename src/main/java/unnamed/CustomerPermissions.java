/*
 * Holds the permission path strings for customer features and matches entries of a display-code
 * string against them. getInstance lazily creates one shared instance using double-checked
 * locking. parsePermissions splits the input on ';' and keeps only entries that start with
 * PermissionStore.MODULE_PREFIX. It strips each kept entry up to its first '#', and builds a
 * PermissionVO from the rest when that rest starts with one of the paths.
 */
package unnamed;

import com.wellatra.base.vo.PermissionVO;

/**
 * 客户相关权限
 */
public class CustomerPermissions {

    /**
     * Assigned by getInstance; it is read without the lock first and created only inside the lock.
     */
    public static CustomerPermissions instance;
    /**
     * 我的客户
     */
    public final String mycustomerPath = "work.mycustomer";
    /**
     * 我的客户 - 新建标签
     */
    public final String mycustomerNewTagsPath = "work.mycustomer#newTags";
    /**
     * 我的客户 - 打标签
     */
    public final String mycustomerTaggingPath = "work.mycustomer#tagging";
    /**
     * 我的客户 - 充值
     */
    public final String mycustomerRechargePath = "work.mycustomer#recharge";
    /**
     * 我的客户 - 消费
     */
    public final String mycustomerConsumptionPath = "work.mycustomer#consumption";
    /**
     * 我的客户 - 调整积分
     */
    public final String mycustomerModifyIntegralPath = "work.mycustomer#modifyIntegral";
    /**
     * 我的客户 - 发送消息
     */
    public final String mycustomerSendMessagePath = "work.mycustomer#sendMessage";

    /**
     * 客户管理
     */
    public final String customerManagePath = "work.customermanage";
    /**
     * 客户管理 - 新建标签
     */
    public final String customerManageNewTagsPath = "work.customermanage#newTags";
    /**
     * 客户管理 - 打标签
     */
    public final String customerManageTaggingPath = "work.customermanage#tagging";
    /**
     * 客户管理 - 充值
     */
    public final String customerManageRechargePath = "work.customermanage#recharge";
    /**
     * 客户管理 - 消费
     */
    public final String customerManageConsumptionPath = "work.customermanage#consumption";
    /**
     * 客户管理 - 调整积分
     */
    public final String customerManageModifyIntegralPath = "work.customermanage#modifyIntegral";
    /**
     * 客户管理 - 发送消息
     */
    public final String customerManageSendMessagePath = "work.customermanage#sendMessage";
    /**
     * 客户管理 - 发优惠券
     */
    public final String customerManageSendCouponsPath = "work.customermanage#sendCoupons";

    /**
     * 邀请客户
     */
    public final String inviteCustomerPath = "work.invitecustomer";
    /**
     * 客户线索
     */
    public final String customerCluePath = "work.customerclue";

    public CustomerPermissions() {
    }

    public static CustomerPermissions getInstance() {
        if (instance == null) {
            synchronized (CustomerPermissions.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new CustomerPermissions();
                }
            }
        }

        return instance;
    }

    public void parsePermissions(String displayCode) {
        if (StringUtils.isEmpty(displayCode)) {
            return;
        }

        final String[] codes = displayCode.split(";");
        if (codes != null && codes.length > 0) {
            for (String code : codes) {

                if (StringUtils.isEmpty(code)) {
                    continue;
                }

                // Entries outside the module prefix are skipped, and an entry inside it that
                // matches none of the paths below is ignored.
                if (!code.startsWith(PermissionStore.MODULE_PREFIX)) {
                    continue;
                }

                // Drops everything up to and including the first '#'; with no '#', indexOf gives
                // -1 and the whole code is kept. When the part before the path has no '#', as in
                // P#work.mycustomer#recharge, temp becomes work.mycustomer#recharge.
                String temp = code.substring(code.indexOf("#") + 1);

                // Sub-paths are tested before their bare page path because the page path is a
                // prefix of each of them: work.mycustomer#tagging also starts with
                // work.mycustomer, so testing the page path first would catch every sub-path. The
                // customermanage group, sendCoupons included, follows the same order, so a new
                // sub-path must go above the page path it extends.
                if (temp.startsWith(mycustomerNewTagsPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(mycustomerTaggingPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(mycustomerRechargePath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(mycustomerConsumptionPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(mycustomerModifyIntegralPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(mycustomerSendMessagePath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(mycustomerPath)) {
                    new PermissionVO(temp);

                } else if (temp.startsWith(customerManageNewTagsPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerManageTaggingPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerManageRechargePath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerManageConsumptionPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerManageModifyIntegralPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerManageSendMessagePath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerManageSendCouponsPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerManagePath)) {
                    new PermissionVO(temp);

                } else if (temp.startsWith(inviteCustomerPath)) {
                    new PermissionVO(temp);
                } else if (temp.startsWith(customerCluePath)) {
                    new PermissionVO(temp);
                }
            }
        }
    }
}
