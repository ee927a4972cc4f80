/*
 * Shows a bottom dialog offering gallery, camera, cancel and an optional delete row.
 * onCreateDialog first reads the fragment arguments, then tags each row with a value from
 * tagValues and sends all clicks to onClick, which switches on that tag. Gallery and camera each
 * request a runtime permission first. On success they start the picker or camera from the host
 * activity with request codes 101 and 102, so the results arrive in the activity rather than in
 * this fragment. Each click branch closes the dialog with state loss allowed.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.wellatra.livestreamingsdk.utils.photo.CropParam;
import com.wellatra.livebase.R;

import java.io.File;

public class PhotoPickerDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Read from the support_video argument; when true the gallery picker accepts videos as well as
     * images.
     */
    public boolean supportVideo;

    public CropParam cropParam;

    public PhotoPickerDialog() {
        // Default crop settings; loadArguments replaces them only when the arguments carry a
        // crop_param entry.
        this.cropParam = new CropParam(true, 300.0F, 1.0F);
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the delete row is clicked; the dialog is dismissed right after the call.
     */
    public interface DeleteListener {
        void onDelete();
    }

    public DeleteListener listener;
    // 拍照, 图库, 取消, 删除
    public final int[] tagValues = new int[]{2, 1, -1, 3};
    /**
     * File path the camera writes its photo to, exposed through the FileProvider; it must come
     * from the arguments before the camera option is used, because new File rejects a null path.
     */
    public String cameraOutputPath;
    /**
     * Read from the SHOWDELETE argument; decides whether the delete row is visible.
     */
    public boolean showDelete;

    /**
     * Keys are read only when arguments exist; otherwise the fields keep their defaults: no video,
     * no delete row and a null output path.
     */
    private void loadArguments() {
        Bundle args = this.getArguments();
        if (args != null) {
            args.getBoolean("crop", false);
            // Checked first so that an absent key keeps the constructor's default instead of
            // overwriting it with null.
            if (args.containsKey("crop_param")) {
               cropParam = (CropParam) args.getSerializable("crop_param");
            }

            cameraOutputPath = args.getString("camera_output_path");
            supportVideo = args.getBoolean("support_video", false);
            showDelete = args.getBoolean("SHOWDELETE", false);
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive while the host activity is gone or finishing are ignored, because the
        // branches launch activities from it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Unboxes the Integer tag set in onCreateDialog; a view without an integer tag would fail
        // here.
        int ret = (int) v.getTag();
        switch (ret) {
            case -1:                            //取消按钮
                dismissAllowingStateLoss();
                break;
            case 1:                             //图库
                // The gallery needs permission to read external storage; a refused or failed
                // request only closes the dialog.
                PermissionHelper3.requestPermissionWithRationale(getActivity(), new PermissionCallback() {
                    @Override
                    public void requsetRefused(PermissionResult permissionResult) {
                        super.requsetRefused(permissionResult);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void requestFailed(PermissionResult permissionResult) {
                        super.requestFailed(permissionResult);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void requestSuccess(PermissionResult permissionResult) {
                        // The host is checked again because this callback runs after the
                        // permission prompt, when the activity may already be finishing.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
                        if (supportVideo) {
                            intentFromGallery.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});   //设置图片以及视频类型
                            intentFromGallery.setType("*/*");
                        } else {
                            intentFromGallery.setType("image/*");   //选择图片
                        }

                        intentFromGallery.putExtra("return-data", false);
                        // Started from the activity, so request code 101 reaches the activity's
                        // onActivityResult; the dialog closes right after the launch.
                        getActivity().startActivityForResult(intentFromGallery, 101);
                        dismissAllowingStateLoss();
                    }
                }, "个人相册需要获取您手机外部存储权限", Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case 2:                             //拍照
                PermissionHelper3.requestPermissionWithRationale(getActivity(), new PermissionCallback() {
                    @Override
                    public void requsetRefused(PermissionResult permissionResult) {
                        super.requsetRefused(permissionResult);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void requestFailed(PermissionResult permissionResult) {
                        super.requestFailed(permissionResult);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void requestSuccess(PermissionResult permissionResult) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        //启动相机界面
                        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ApplicationInfo appInfo = null;
                        try {
                            appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
                            // The FileProvider authority is the PACKAGE_NAME meta-data entry from
                            // the app manifest plus .fileprovider, so it must match the provider
                            // the app declares or getUriForFile fails.
                            String packageName = appInfo.metaData.getString("PACKAGE_NAME");
                            System.out.println("packageName:"+packageName);
                            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), packageName + ".fileprovider", new File(cameraOutputPath)));
                            // Gives the camera app read and write access to the content URI so
                            // that it can store the photo at cameraOutputPath.
                            intentFromCapture.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            getActivity().startActivityForResult(intentFromCapture, 102);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            // The dialog closes whether the camera started or the meta-data lookup
                            // failed.
                            dismissAllowingStateLoss();
                        }
                    }
                }, "拍照需要获取您手机相机权限", Manifest.permission.CAMERA);

                break;
            case 3:
                // The listener is optional; delete still dismisses the dialog when none is set.
                if (listener != null) {
                    listener.onDelete();
                }
                dismissAllowingStateLoss();
                break;

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are loaded here, before the views below read showDelete.
        loadArguments();
        Dialog dialog = new Dialog(getActivity(), R.style.bottomDialogStyle);
        //填充对话框布局
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_portrait_head, null, false);
        //将布局设置给dialog
        dialog.setContentView(inflate);
        //获取对话框的窗体
        Window dialogWindow = dialog.getWindow();
        // Each row's tag is a value from tagValues (camera 2, gallery 1, cancel -1, delete 3), and
        // onClick switches on those values, so the array order and the switch cases must stay in
        // step.
        TextView picture = inflate.findViewById(R.id.picture);
        TextView camera = inflate.findViewById(R.id.camera);
        TextView cancel = inflate.findViewById(R.id.cancel);
        LinearLayout llDelete = inflate.findViewById(R.id.ll_delete);
        //设置从图片选择类型
        picture.setTag(tagValues[1]);
        //设置拍照类型
        camera.setTag(tagValues[0]);
        //设置取消类型
        cancel.setTag(tagValues[2]);
        llDelete.setTag(tagValues[3]);
        picture.setOnClickListener(this);
        camera.setOnClickListener(this);
        cancel.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        if (showDelete) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        //设置位于底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window sits at the bottom, and its attributes ask for full width and content height.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //宽度持平
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        return dialog;
    }

}
