/*
 * Shows a Bluetooth printer device screen: it scans for devices, lists them in DeviceAdapter,
 * connects or disconnects them through BleDeviceManager and offers a print test once the current
 * device is in state 3, the state the receiver logs as connection success. onCreate registers the
 * broadcast receivers and loads the setting from the host activity's intent before any view
 * exists, and onViewCreated builds the views afterwards, so receiver branches that touch the list
 * check deviceAdapter for null first. A refresh, from a pull or from the search button, stops the
 * scan, waits 500 ms, clears the list and scans again, with results arriving one by one as
 * ACTION_FOUND broadcasts. onDestroy unregisters both receivers and stops the scan.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.common.receiver.BaseBroadcastReceiver;
import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstorepublic.R;
import com.wellatra.smallstorepublic.set.presenter.TicketSettingPresenter;
import com.wellatra.smallstorepublic.set.common.BlePrinterConnectReceiver;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

public class BluetoothPrinterFragment extends BaseMvpFragment<AbsBasePresenter> implements PrinterSetView {

    public TextView searchButton;
    public PullRecyclerView recyclerView;
    public DeviceAdapter deviceAdapter;

    public BlePrinterConnectReceiver bleReceiver;
    public TicketSettingVO ticketSetting;
    public View printTestView;
    public RelativeLayout connectedDeviceLayout;
    public TextView deviceNameView;
    /**
     * Key under which the state listener is registered with BroadcastRegistry2; onDestroy
     * unregisters with the same key, so both calls must use this field.
     */
    public final String tag2 = BluetoothPrinterFragment.class.getSimpleName();

    /**
     * The arguments bundle stays empty; the fragment reads its input from the host activity's
     * intent in loadTicketSetting instead.
     */
    public static BluetoothPrinterFragment newInstance() {
        Bundle args = new Bundle();
        BluetoothPrinterFragment fragment = new BluetoothPrinterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ec_activity_ble_device;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Receivers are registered here, before onViewCreated, so broadcasts can arrive while
        // deviceAdapter and the views are still null.
        super.onCreate(savedInstanceState);
        initReceivers();
        loadTicketSetting();
    }

    @Override
    public void onDestroy() {
        // bleReceiver was registered directly on the activity, so it is unregistered there;
        // clearing the field keeps a second call from unregistering it twice.
        if (bleReceiver != null) {
            activity.unregisterReceiver(bleReceiver);
            bleReceiver = null;
        }
        BroadcastRegistry2.unregisterReceivers(activity,tag2);
        // Stopping the scan keeps found-device broadcasts from being produced for this screen
        // after it is gone.
        BleDeviceManager.getInstance().stopScan();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        if (view.getId() == R.id.tvSearchNewDevice) {
            // The search button runs the same listener as a pull, so both paths go through the
            // same 500 ms stop-and-restart cycle.
            getRefreshListener().onRefresh();
        } else if (view.getId() == R.id.tvPrinterTest) {
            // Blocks the test when there is no current device or it is not in state 3.
            if (BleDeviceManager.getInstance().getCurrentDevice() == null || BleDeviceManager.getInstance().getCurrentDevice().getState() != 3) {
                showMessage("蓝牙打印机未连接");
                return;
            }
            startTicketSetting(true);
        }
    }

    public void loadTicketSetting() {
        Intent intent = activity.getIntent();
        // The cast yields null when the activity was started without the intent_ticketsettingvo
        // extra, and that null is what TicketSettingCache.init receives.
        ticketSetting = (TicketSettingVO) intent.getSerializableExtra("intent_ticketsettingvo");
        TicketSettingCache.getInstance().init(activity, ticketSetting);
        NetClient2.getInstance().getHandler(activity);
    }

    public void initViews() {
        pageTracker.trackPage("设备管理");
        printTestView = findView(R.id.llPrintTest);
        connectedDeviceLayout = (RelativeLayout) findView(R.id.rlConnectedDevice);
        deviceNameView = (TextView) findView(R.id.tvBleDeviceName);
        searchButton = (TextView) findView(R.id.tvSearchNewDevice);
        searchButton.setOnClickListener(this);
        findView(R.id.tvPrinterTest).setOnClickListener(this);
        recyclerView = (PullRecyclerView) findView(R.id.pullRecyclerView);
        deviceAdapter = new DeviceAdapter();

        // The helper drives pull-to-refresh with the shared listener from getRefreshListener;
        // load-more is disabled, so the listener's empty onLoadMore is never relied on.
        PullRefreshHelper refreshHelper = PullRefreshHelper.with(activity).bind(recyclerView, false);
        refreshHelper.setRefreshEnabled(true);
        refreshHelper.setLoadMoreEnabled(false);
        refreshHelper.setAdapter(deviceAdapter);
        refreshHelper.setRefreshListener(getRefreshListener());
        refreshHelper.start();
        // Connecting hides the test views at once, and they come back only when a state 3
        // broadcast arrives; disconnecting turns pull refresh off until a state broadcast other
        // than 0, 1 or 2 turns it back on.
        deviceAdapter.setOnDeviceClickListener(new DeviceAdapter.OnDeviceClickListener() {
            @Override
            public void onDeviceConnect(BluetoothDevice device) {
                BleDeviceManager.getInstance().connectDevice(device);
                hidePrintTestViews();
            }

            @Override
            public void onDeviceDisconnect(BluetoothDevice device) {
                BleDeviceManager.getInstance().disconnectDevice(device);
                recyclerView.setPullRefreshEnabled(false);
            }
        });
        // Restores the connected display when the current device is already in state 3 at the
        // moment the views are built.
        if (BleDeviceManager.getInstance().getCurrentDevice() != null &&
                BleDeviceManager.getInstance().getCurrentDevice().getState() == 3) {
            deviceNameView.setText(BleDeviceManager.getInstance().getConnectedDeviceName());
            showPrintTestViews();
        }
    }

    /**
     * Created lazily by getRefreshListener and cached, so the refresh helper and the search button
     * hold the same instance.
     */
    public PullRecyclerView.OnRefreshListener refreshListener;

    public final PullRecyclerView.OnRefreshListener getRefreshListener() {
        if (refreshListener == null) {
            refreshListener = new PullRecyclerView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The adapter is marked as scanning and the scan is stopped first; the 500 ms
                    // delay separates that stop from the restart below.
                    deviceAdapter.setScanning(true);
                    BleDeviceManager.getInstance().stopScan();
                    Delayer.postDelayed(500, new Delayer.Callback<String>() {
                        @Override
                        public void call(String o) {
                            // getView() is null once the view has been destroyed during the 500 ms
                            // wait, and the callback then does nothing.
                            if (getView() == null) {
                                return;
                            }
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete(true);
                            // The empty view is shown unless the current device is in state 3;
                            // with no current device at all, the first condition holds and it is
                            // shown.
                            if (BleDeviceManager.getInstance().getCurrentDevice() == null || BleDeviceManager.getInstance().getCurrentDevice().getState() != 3)
                                recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            else
                                recyclerView.getEmptyView().setVisibility(View.INVISIBLE);
                            // Old results are cleared before startScan, so devices from the new
                            // scan are added to an empty list rather than mixed with earlier ones.
                            deviceAdapter.getDevices().clear();
                            deviceAdapter.notifyDataSetChanged();
                            deviceAdapter.setScanning(false);
                            BleDeviceManager.getInstance().startScan();
                        }
                    });
                }

                @Override
                public void onLoadMore() {
                }
            };
        }
        return refreshListener;
    }

    public final void registerBleReceiver() {
        //注册一个BroadcastReceiver
        bleReceiver = new BlePrinterConnectReceiver();
        // This receiver listens only for pairing requests and is the one onDestroy unregisters
        // through bleReceiver.
        IntentFilter filter = new IntentFilter();                  // 配对请求
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // 注册广播
        activity.registerReceiver(bleReceiver, filter);
    }

    public final void registerBluetoothStateReceiver() {
        // Registered under tag2 for ACTION_FOUND and the custom connect-state action, the two
        // actions passed after the listener.
        BroadcastRegistry2.registerReceiver(activity,tag2, new BaseBroadcastReceiver.OnReceiveListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                LogUtils.d("11111","action:" + action + ":ntent.getIntExtra(\"state\", 0):" + intent.getIntExtra("state", 0) + "");
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    //获取设备
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    LogUtils.d(tag2, "deviceName:" + device.getName() + " majorClass:"
                            + device.getBluetoothClass().getMajorDeviceClass() + " class:"
                            + device.getBluetoothClass().getDeviceClass());
                    // Devices without a name, or found before initViews has run, are skipped, and
                    // the list is redrawn only when addDevice returns true.
                    if (device.getName() != null && deviceAdapter != null && deviceAdapter.addDevice(device)) {
                        LogUtils.d(tag2, "------添加设备------------>");
                        deviceAdapter.notifyDataSetChanged();
                        recyclerView.getEmptyView().setVisibility(View.INVISIBLE);
                    }
                } else if ("action.ble.connect.state.change".equals(action)) {
                    // state defaults to 0 when the extra is missing, which falls into the no-op
                    // cases.
                    int state = intent.getIntExtra("state", 0);
                    String stateDesc = intent.getStringExtra("stateDesc");
                    // States 0 to 2 change nothing; 3 refreshes the list, clears the connecting
                    // flag, re-enables pull refresh and shows the device name with the test views;
                    // 4 and any other value do the same except for the name and test views.
                    switch (state) {
                        case 3:
                            LogUtils.d(tag2, "连接成功");
                            // deviceAdapter and the views are null until initViews has run.
                            if (deviceAdapter != null) {
                                deviceAdapter.notifyDataSetChanged();
                                deviceAdapter.setConnectingState(false);
                                recyclerView.setPullRefreshEnabled(true);
                                deviceNameView.setText(BleDeviceManager.getInstance().getConnectedDeviceName());
                                showPrintTestViews();
                            }
                            break;
                        case 0:
                        case 1:
                        case 2:
                            break;
                        case 4:
                            if (deviceAdapter != null) {
                                deviceAdapter.notifyDataSetChanged();
                                deviceAdapter.setConnectingState(false);
                                recyclerView.setPullRefreshEnabled(true);
                            }
                            break;
                        default:
                            if (deviceAdapter != null) {
                                deviceAdapter.notifyDataSetChanged();
                                deviceAdapter.setConnectingState(false);
                                recyclerView.setPullRefreshEnabled(true);
                            }
                            break;
                    }
                    LogUtils.d(tag2, "-------------" + stateDesc + "-------------");
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // EXTRA_STATE defaults to 0 here, which matches none of the four adapter
                    // states, so a missing extra only reaches the log line above.
                    int connectionState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (connectionState) {
                        case BluetoothAdapter.STATE_OFF:// 手机的蓝牙功能已经关闭
                            LogUtils.d(tag2, "onReceive---------STATE_OFF");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:// 手机蓝牙正在关闭中
                            LogUtils.d(tag2, "onReceive---------STATE_TURNING_OFF");
                            break;
                        case BluetoothAdapter.STATE_ON:// 手机的蓝牙功能已经打开
                            LogUtils.d(tag2, "onReceive---------STATE_ON");
                            registerBluetoothStateReceiver();
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:// 手机的蓝牙功能正在打开
                            LogUtils.d(tag2, "onReceive---------STATE_TURNING_ON");
                            break;
                    }
                }
            }
        }
        ,BluetoothDevice.ACTION_FOUND, "action.ble.connect.state.change"

        );
    }

    public void initReceivers() {
        // The state listener is registered before the pairing receiver; onDestroy undoes both.
        registerBluetoothStateReceiver();
        registerBleReceiver();
    }

    /**
     * The print-test row and the connected-device row are always toggled together, so the test is
     * offered only next to a shown device name.
     */
    public final void hidePrintTestViews() {
        printTestView.setVisibility(View.GONE);
        connectedDeviceLayout.setVisibility(View.GONE);
    }

    public final void showPrintTestViews() {
        printTestView.setVisibility(View.VISIBLE);
        connectedDeviceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTicketSettingChanged(TicketSettingVO ticketSettingVO, boolean showTips) {
        TicketSettingCache.getInstance().save(ticketSettingVO);
        // The test print runs when the caller asked for tips or when the saved setting has
        // automatic printing on; with both false the setting is only saved.
        if (showTips || ticketSettingVO.isAutomaticPrint()) {
            new PrintTester().print(true, 123456789012L, (MvpBaseActivity) activity, null);
        }
    }

    @Override
    public void onTicketSettingSaved(TicketSettingResultVO settingResultVO) {

    }

    /**
     * A new presenter is made on every call and given this fragment as its view; the first
     * loadTicketSettingWithTip argument is always true here.
     */
    public void startTicketSetting(boolean showTips) {
        TicketSettingPresenter ticketSettingPresenter = new TicketSettingPresenter();
        ticketSettingPresenter.setView(this);
        ticketSettingPresenter.loadTicketSettingWithTip(true, showTips);
    }
}
