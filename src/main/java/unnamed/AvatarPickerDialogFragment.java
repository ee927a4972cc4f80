/*
 * Shows a bottom-sheet dialog with camera, gallery and cancel choices, and launches the matching
 * system activity once the needed runtime permission is granted. onCreateDialog first reads the
 * fragment arguments into cropParam, cameraOutputPath and allowVideo. It then tags each option
 * view with a code from optionValues and routes every click to onClick. onClick dispatches on that
 * tag, and the gallery and camera branches ask PermissionHelper for a permission and act in its
 * callbacks. Results go to the host activity, keyed by REQUEST_CODE_GALLERY or
 * REQUEST_CODE_CAMERA.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.utils.photo.CropParam;

import java.io.File;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public class AvatarPickerDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * These codes are passed to the activity's startActivityForResult, so the host activity's
     * onActivityResult receives them, not this fragment: 101 marks a gallery pick and 102 a camera
     * capture.
     */
    private static final int REQUEST_CODE_GALLERY = 101;
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Path of the file the camera app writes its photo to, read from the "camera_output_path"
     * argument; it must be set before the camera option is tapped, because the camera branch wraps
     * it in a FileProvider URI.
     */
    public String cameraOutputPath;
    /**
     * When true the gallery picker accepts videos as well as images; it comes from the
     * "support_video" argument and defaults to false.
     */
    public boolean allowVideo;

    @Override
    public void onClick(View v) {
        // Clicks that arrive after the host activity is gone are dropped, since the branches below
        // cast and use getActivity().
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Each option view carries an Integer tag set in onCreateDialog: -1 cancel, 1 gallery, 2
        // camera. Any other value matches no case and the click does nothing.
        Object obj = v.getTag();
        switch ((int) obj) {
            case -1:
                dismiss();
                return;

            case 1:
                // The gallery opens only after READ_EXTERNAL_STORAGE is granted, and the host
                // activity must be a FragmentActivity for this cast. On failure or refusal the
                // base helper's handling runs, then the dialog closes.
                PermissionHelper.requestPermission((FragmentActivity) getActivity(), new PermissionTipHelper() {

                    @Override
                    public void requestFailed(PermissionInfo PointKeyframeAnimation) {
                        super.requestFailed(PointKeyframeAnimation);
                        dismiss();
                    }

                    @Override
                    public void requsetRefused(PermissionInfo PointKeyframeAnimation) {
                        super.requsetRefused(PointKeyframeAnimation);
                        dismiss();
                    }

                    @Override
                    public void requestSuccess(PermissionInfo PointKeyframeAnimation) {
                        // The permission answer can come after the activity has finished, so this
                        // is checked again before anything starts.
                        if (getActivity() == null || getActivity()
                                .isFinishing()) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // With video allowed, the type is the wildcard and EXTRA_MIME_TYPES
                        // narrows it to images and videos; otherwise only images are offered.
                        if (allowVideo) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                            intent.setType("*/*");
                        }
                        else {
                            intent.setType("image/*");
                        }
                        intent.putExtra("return-data", false);
                        // Started from the activity rather than the fragment, so the result still
                        // arrives after this dialog is dismissed on the next line.
                        getActivity().startActivityForResult(intent, REQUEST_CODE_GALLERY);
                        dismiss();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
                return;

            case 2:
                // The camera branch needs the CAMERA permission and handles failure and refusal
                // the same way as the gallery branch.
                PermissionHelper.requestPermission((FragmentActivity) getActivity(), new PermissionTipHelper() {

                    @Override
                    public void requestFailed(PermissionInfo PointKeyframeAnimation) {
                        super.requestFailed(PointKeyframeAnimation);
                        dismiss();
                    }

                    @Override
                    public void requsetRefused(PermissionInfo PointKeyframeAnimation) {
                        super.requsetRefused(PointKeyframeAnimation);
                        dismiss();
                    }

                    @Override
                    public void requestSuccess(PermissionInfo PointKeyframeAnimation) {
                        if (getActivity() == null || getActivity()
                                .isFinishing()) {
                            return;
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        try {
                            // The FileProvider authority is the manifest meta-data value
                            // "PACKAGE_NAME" plus ".fileprovider". For example, "a.b" gives
                            // "a.b.fileprovider", which must match a declared provider.
                            ApplicationInfo applicationInfo = getActivity().getPackageManager()
                                    .getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
                            String packageName =  applicationInfo.metaData.getString("PACKAGE_NAME");
                            System.out.println("packageName:" + packageName);
                            Uri uriForFile = FileProvider.getUriForFile(getActivity(), packageName+".fileprovider", new File(cameraOutputPath));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                            // The grant flags let the camera app write to, and read, the content
                            // URI it is handed.
                            intent.setFlags(
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            getActivity().startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }
                        catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        finally {
                            // The dialog closes whether or not the capture activity started,
                            // including when the meta-data lookup throws.
                            dismiss();
                        }
                    }
                }, Manifest.permission.CAMERA);
                return;
        }
    }

    /**
     * Crop settings for the chosen image; a serialized "crop_param" argument replaces the default
     * when present.
     */
    public CropParam cropParam;

    {
        // The default crop setting; a "crop_param" argument replaces it
        cropParam = new CropParam(true,300,1);
    }

    public final String[] options = {"拍照上传", "相册选择", "取消"};
    /**
     * Codes line up index by index with options: the picture view gets optionValues[1]=1, the
     * camera view gets optionValues[0]=2, and cancel gets optionValues[2]=-1.
     */
    public final int[] optionValues = {2, 1, -1};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments load before the views are wired, so the fields are set before any click can
        // reach onClick.
        loadArguments();
        Dialog dialog = new Dialog(getActivity(), R.style.bottomDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_portrait_head, null, false);
        TextView photo = view.findViewById(R.id.picture);
        TextView camera = view.findViewById(R.id.camera);
        TextView cancel = view.findViewById(R.id.cancel);

        photo.setTag(optionValues[1]);
        camera.setTag(optionValues[0]);
        cancel.setTag(optionValues[2]);

        photo.setOnClickListener(this);
        camera.setOnClickListener(this);
        cancel.setOnClickListener(this);

        dialog.setContentView(view);
        // Places the window at the bottom of the screen, full width and only as tall as its
        // content.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return dialog;
    }

    /**
     * With no arguments bundle, every field keeps its default. When "camera_output_path" is
     * absent, getString sets cameraOutputPath to null.
     */
    public final void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getBoolean("crop", false);
            if (bundle.containsKey("crop_param")) {
                cropParam = (CropParam) bundle.getSerializable("crop_param");
            }
            cameraOutputPath = bundle.getString("camera_output_path");
            allowVideo = bundle.getBoolean("support_video", false);
        }
    }
}
