/*
 * Shows the camera preview on this SurfaceView and toggles the torch. onStart takes the camera
 * from CameraUtils and starts the preview at once if the surface is already valid. Otherwise
 * surfaceCreated starts it when the surface appears, so either order works. onStop stops and
 * releases the camera, clears this view's and CameraUtils's references, and resets the torch flag.
 * The host must call onStart and onStop itself, because none of the surface callbacks opens or
 * releases the camera.
 */
package com.wellatra.smallstoretrade.common.widget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import unnamed.CameraUtils;

/**
 * The back camera's preview for photographing a card; its torch can be switched on and off.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    /**
     * Mirrors the flash mode last set by switchFlashLight; it goes back to false in onStop.
     */
    public boolean flashOn;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void onStart() {
        camera = CameraUtils.getCamera();
        // Covers the case where the surface existed before onStart; otherwise surfaceCreated
        // starts the preview later.
        if (camera != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            startPreview(getHolder());
        }
    }

    public void onStop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // Clears the shared CameraUtils.camera reference as well as this view's own.
            CameraUtils.camera = null;
            flashOn = false;
        }
    }

    /** Turns the torch over; true when it is now on. */
    public boolean switchFlashLight() {
        if (camera == null) {
            return false;
        }
        // The flag flips before the parameters are applied, e.g. off becomes on and
        // FLASH_MODE_TORCH is set.
        flashOn = !flashOn;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return flashOn;
    }

    /**
     * Assumes camera is non-null, which both callers check first. An IOException is only printed,
     * and the preview stays off.
     */
    public final void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
