/*
 * Wraps a DefaultPrinter behind the Printer interface. create builds the proxy and connects it,
 * connect replaces any earlier printer, and print forwards a job only when the wrapped printer
 * reports a ready status, otherwise showing a toast on the UI thread. Callers read status through
 * getPrintStatus, since queryStatus here returns null.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.wellatra.smallstorepublic.common.printer.base.PrintBean;
import com.wellatra.smallstorepublic.common.printer.base.PrintStatus;

import java.util.List;

public class PrinterProxy implements Printer {


    public Printer printer;


    public static PrinterProxy create(Activity activity) {
        PrinterProxy printerProxy = new PrinterProxy();
        printerProxy.connect(activity);
        return printerProxy;
    }

    @Override
    public void connect(Activity activity) {
        // Disconnecting the old printer first means a reconnect never leaves two printers
        // connected.
        if (null != printer) {
            printer.disconnect(activity);
            printer = null;
        }
        printer = new DefaultPrinter();
        printer.connect(activity);
    }

    @Override
    public void disconnect(Activity activity) {
        // The reference is kept after disconnecting, so a later print or getPrintStatus still goes
        // to this printer.
        if (null != printer) {
            printer.disconnect(activity);
        }
    }

    @Override
    @Deprecated
    public PrintStatus queryStatus(Activity activity) {
        return null;
    }

    public PrintStatus getPrintStatus(Activity activity) {
        if(null != printer) {
            return printer.queryStatus(activity);
        }
        return null;
    }

    @Override
    public void print(final Activity activity, List<PrintBean> printBeans, final PrintCallback callback) {
        // The wrapped printer's status flag must be true; runOnUiThread lets the toast be shown
        // when print is called off the UI thread.
        if(null != printer && printer.queryStatus(activity).status) {
            printer.print(activity, printBeans, callback);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "请检查打印机状态", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


}
