/*
 * Sends a plain-text receipt to the connected Bluetooth printer. The receipt holds a heading, the
 * order number and the ticket text; it is encoded once as GBK and written printNum times to the
 * socket.
 */
package unnamed;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * 打印一张小票（测试单号）到已连接的蓝牙打印机：按缓存的小票设置打 printNum 份，末尾带小票文案。
 */
public class PrintTester {

    public void print(boolean isTest, long orderNo, MvpBaseActivity activity, TicketSettingVO setting) {
        // With no setting passed, the cached ticket setting is used. That can still be null, which
        // prints without ticket text and in one copy.
        if (setting == null) {
            setting = TicketSettingCache.getInstance().getTicketSetting();
        }
        BluetoothConnection connection = BleDeviceManager.getInstance().getCurrentDevice();
        // Printing needs a current device whose state is 3 and whose socket exists; otherwise a
        // toast is shown and nothing is sent.
        if (connection == null || connection.getState() != 3 || connection.socket == null) {
            activity.showToast("蓝牙打印机未连接");
            return;
        }
        StringBuilder ticket = new StringBuilder();
        ticket.append(isTest ? "测试小票\n" : "小票\n");
        ticket.append("单号：").append(orderNo).append("\n");
        if (setting != null && setting.text != null) {
            ticket.append(setting.text).append("\n");
        }
        ticket.append("\n\n\n");
        // A printNum of 0 or below prints one copy; a printNum of 3 writes the same bytes three
        // times before a single flush.
        int copies = setting == null || setting.printNum < 1 ? 1 : setting.printNum;
        try {
            OutputStream out = connection.socket.getOutputStream();
            byte[] bytes = ticket.toString().getBytes(Charset.forName("GBK"));
            for (int i = 0; i < copies; i++) {
                out.write(bytes);
            }
            out.flush();
        } catch (IOException e) {
            activity.showToast("打印失败");
        }
    }
}
