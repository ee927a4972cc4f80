/*
 * Hosts the Bluetooth printer screen. onCreate asks for coarse location on API 23 and above,
 * inflates a container layout and places a BluetoothPrinterFragment in it. A denied permission
 * closes the activity, and leaving the screen releases the shared BleDeviceManager singleton.
 */
package com.wellatra.smallstorepublic.set.activity;

import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstorepublic.R;

import unnamed.BleDeviceManager;
import unnamed.BluetoothPrinterFragment;

public class BleDeviceActivity extends MvpBaseActivity {

    public final void showDeviceFragment() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        BluetoothPrinterFragment fragment = BluetoothPrinterFragment.newInstance();
        // Uses replace with the class's simple name as the tag, so any fragment already in
        // fl_content is swapped out rather than stacked.
        ft.replace(R.id.fl_content, fragment, BluetoothPrinterFragment.class.getSimpleName());
        ft.commit();
    }

    public final void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android grants this permission at runtime from API 23, and Bluetooth scanning needs
            // it there. onRequestPermissionsResult matches the request code 2817.
            if (checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 2817);
        }
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestLocationPermission();
        // Must run before showDeviceFragment, because fl_content is part of this layout.
        setContentView(R.layout.ec_common_activity_load_fragment);
        showDeviceFragment();
    }

    @Override
    public void onDestroy() {
        BleDeviceManager.getInstance().release();
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2817) {
            // An empty result array, as when the request is interrupted, keeps the activity open.
            // Only an explicit denial shows the toast and finishes.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("申请权限失败");
                finish();
            }
        }
    }
}
