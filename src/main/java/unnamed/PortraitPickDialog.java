/*
 * Shows a bottom sheet dialog offering camera, gallery or cancel. Each option view is tagged with
 * its type, and onClick switches on that tag. The camera path requests the CAMERA permission, then
 * starts image capture into cameraOutputPath through a FileProvider URI with request code 102. The
 * gallery path requests READ_EXTERNAL_STORAGE and starts an image ACTION_GET_CONTENT with code
 * 101. Both intents are started from the host activity, so results go there, and the dialog
 * dismisses itself afterwards. readArguments runs in onCreateDialog and sets the crop parameters
 * and output path before any click.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.photo.CropParam;

import java.io.File;

/**
 * 拍照和相册选择对话框
 */
public class PortraitPickDialog extends DialogFragment implements View.OnClickListener {

    //裁剪参数
    public CropParam cropParam;

    //拍照输出路径
    public String cameraOutputPath;

    public final String[] optionLabels = {"拍照上传", "相册选择", "取消"};
    //选项类型：2 拍照，1 相册，-1 取消
    public final int[] optionTypes = {2, 1, -1};

    public PortraitPickDialog() {
        // Default crop parameters, kept unless the arguments contain "crop_param".
        this.cropParam = new CropParam(true, 300, 1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs first so cameraOutputPath and cropParam are set before any option can be clicked.
        readArguments();

        final Dialog dialog = new Dialog(getActivity(), R.style.bottomDialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_portrait_head, null, false);

        TextView picture = (TextView) inflate.findViewById(R.id.picture);
        TextView camera = (TextView) inflate.findViewById(R.id.camera);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);

        // Tags hold Integer values from optionTypes: picture is 1, camera is 2 and cancel is -1.
        // They must match the case labels in onClick, which unboxes them with an (int) cast.
        picture.setTag(optionTypes[1]);
        camera.setTag(optionTypes[0]);
        cancel.setTag(optionTypes[2]);
        picture.setOnClickListener(this);
        camera.setOnClickListener(this);
        cancel.setOnClickListener(this);

        dialog.setContentView(inflate);
        // Bottom gravity, full width and wrapped height make the dialog a sheet along the bottom
        // edge.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored once the fragment has no activity or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch ((int) v.getTag()) {
            case 2: {
                // The cast requires the host to be a FragmentActivity, or a ClassCastException is
                // thrown.
                PermissionRequester.request((FragmentActivity) getActivity(), new PermissionCallback() {
                    @Override
                    public void onDenied(StringHolder2 transfer) {
                        // A denied permission only dismisses the dialog, after the base handling
                        // runs.
                        super.onDenied(transfer);
                        PortraitPickDialog.this.dismiss();
                    }

                    @Override
                    public void onGranted(StringHolder2 transfer) {
                        // Checked again inside the callback so that no intent is started from a
                        // missing or finishing activity.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The URI authority is the manifest meta-data "PACKAGE_NAME" plus
                        // ".fileprovider", and getUriForFile throws if no provider matches it.
                        // cameraOutputPath must come from the arguments, because new File(null)
                        // throws NullPointerException.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        try {
                            //从AndroidManifest.xml的meta-data获取packageName
                            String packageName = getActivity()
                                    .getPackageManager()
                                    .getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA)
                                    .metaData.getString("PACKAGE_NAME");
                            System.out.println("packageName:" + packageName);

                            //从相机拍照的结果输出到一个文件里
                            intent.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(
                                            getActivity(),
                                            packageName + ".fileprovider",
                                            new File(cameraOutputPath)));
                            // Lets the camera app write the captured image to the content URI.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            // Started on the activity, so request code 102 is delivered to the
                            // activity's onActivityResult, not to this fragment.
                            getActivity().startActivityForResult(intent, 102);
                        } catch (PackageManager.NameNotFoundException e) {
                            // If the package lookup fails, the error is printed, no camera starts,
                            // and the finally block still dismisses.
                            e.printStackTrace();
                        } finally {
                            PortraitPickDialog.this.dismiss();
                        }
                    }
                }, Manifest.permission.CAMERA);
                break;
            }
            case 1: {
                PermissionRequester.request((FragmentActivity) getActivity(), new PermissionCallback() {
                    @Override
                    public void onDenied(StringHolder2 transfer) {
                        super.onDenied(transfer);
                        PortraitPickDialog.this.dismiss();
                    }

                    @Override
                    public void onGranted(StringHolder2 transfer) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Opens a picker for any image type. Request code 101 goes to the
                        // activity's onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        intent.putExtra("return-data", false);
                        getActivity().startActivityForResult(intent, 101);
                        PortraitPickDialog.this.dismiss();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            }
            case -1:
                dismiss();
                break;
        }
    }

    /**
     * Without arguments the defaults stay. "crop_param" replaces the default only when present,
     * while "camera_output_path" is always read and becomes null if absent.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        bundle.getBoolean("crop", false);
        if (bundle.containsKey("crop_param")) {
            this.cropParam = (CropParam) bundle.getSerializable("crop_param");
        }
        this.cameraOutputPath = bundle.getString("camera_output_path");
    }
}
