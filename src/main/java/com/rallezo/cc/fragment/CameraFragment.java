package com.rallezo.cc.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.event.CameraRequestedEvent;
import com.rallezo.cc.event.PhotoCaptureEvent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The photo fragment of the expanding add/edit screens from API 21 on. A tap on the photo asks
 * the screen to expand and shows the camera preview on the TextureView; the action button takes
 * the picture into mFile and hands its path back, as the picker and the camera app do in
 * AddPhotoFragment.
 */
public class CameraFragment extends AddPhotoFragment implements TextureView.SurfaceTextureListener {

    /*************************************************************************
     * Data binding handlers
     ************************************************************************/

    /**
     * The layout binds the action button to onSave, back to onRetake, flash to onClose and
     * gallery to onDiscard.
     */
    private class CameraHandler extends Handler {

        @Override
        public void onAddPhotoClicked(View view) {
            // Without the permission the camera is not opened in this pass.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            }
            else {
                EventBus.getDefault().post(new CameraRequestedEvent());
                startPreview();
            }
        }

        @Override
        public void onSaveClicked(View view) {
            if (mCamera != null) {
                mCamera.takePicture(null, null, pictureCallback);
            }
        }

        @Override
        public void onRetakeClicked(View view) {
            getActivity().onBackPressed();
        }

        @Override
        public void onCloseClicked(View view) {
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON.equals(parameters.getFlashMode())
                        ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_ON);
                mCamera.setParameters(parameters);
            }
        }

        @Override
        public void onDiscardClicked(View view) {
            // The pick arrives in AddPhotoFragment.onActivityResult under code 42.
            Navigator.pickImage(CameraFragment.this, 42);
        }
    }

    /*************************************************************************
     * Fields
     ************************************************************************/

    private Camera mCamera;

    /**
     * Writes the JPEG into mFile and announces it, as a pick or a camera app capture does.
     */
    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try (OutputStream output = new FileOutputStream(mFile)) {
                output.write(data);
                EventBus.getDefault().postSticky(new PhotoCaptureEvent(mFile));
            }
            catch (IOException e) {
                Timber.e(e, null);
                Toast.makeText(getContext(), "The photo could not be saved", Toast.LENGTH_LONG).show();
                camera.startPreview();
            }
        }
    };

    /*************************************************************************
     * Construction
     ************************************************************************/

    public static CameraFragment newInstance(String imageUri, String photoLabel) {
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(AddPhotoFragment.newInstance(imageUri, photoLabel).getArguments());

        return fragment;
    }

    /*************************************************************************
     * Lifecycle
     ************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.setHandler(new CameraHandler());
        binding.cameraPreview.setSurfaceTextureListener(this);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    /*************************************************************************
     * Camera
     ************************************************************************/

    void startPreview() {
        if (mCamera == null) {
            // Null when the device has no back-facing camera.
            try {
                mCamera = Camera.open();
            }
            catch (RuntimeException e) {
                Timber.e(e, null);
            }
        }

        if (mCamera != null) {
            // The captured or loaded image covers the preview, so it is hidden while previewing.
            binding.imageView.setAlpha(0f);
            onSurfaceTextureAvailable(binding.cameraPreview.getSurfaceTexture(), 0, 0);
            mCamera.startPreview();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewTexture(surface);
            }
            catch (IOException e) {
                Timber.e(e, null);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
