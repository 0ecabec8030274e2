/*
 * Lets the user take or pick a photo, stores it in a private JPEG file and shows a preview of it.
 * On first creation, onActivityCreated picks a fresh random path for mFile; Icepick keeps that
 * path across recreation. The preview shows mFile once the file exists, otherwise the image_uri
 * argument. The add-photo action offers camera or gallery. Both come back through
 * onActivityResult, which fills mFile and posts a sticky PhotoCaptureEvent; onEvent receives it on
 * the main thread and reloads the preview. mFile must be set in onActivityCreated before any
 * dialog or result uses it.
 */
package com.rallezo.cc.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.FragmentCameraBinding;
import com.rallezo.cc.event.PhotoCaptureEvent;
import com.rallezo.cc.util.IOUtil;

import icepick.State;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class AddPhotoFragment extends EventReceivingFragment {

    /*************************************************************************
     * Data binding handlers
     ************************************************************************/

    public static abstract class Handler {

        /**
         * Data binding calls these from the layout; the bodies are empty so an implementation
         * overrides only the actions it supports.
         */
        public void onAddPhotoClicked(View view) {
        }

        public void onSaveClicked(View view) {
        }

        public void onDiscardClicked(View view) {
        }

        public void onRetakeClicked(View view) {
        }

        public void onCloseClicked(View view) {
        }
    }

    /*************************************************************************
     * Private classes
     ************************************************************************/

    private class HandlerImpl extends Handler {

        /**
         * Only the add-photo action is handled; save, discard, retake and close stay the empty
         * defaults from Handler.
         */
        @Override
        public void onAddPhotoClicked(View view) {
            showPhotoSourceDialog();
        }
    }

    /*************************************************************************
     * Public classes
     ************************************************************************/

    public static class ConfirmationDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return buildPermissionDialog(savedInstanceState);
        }

        /**
         * OK sends the user to this app's details page in system settings, where the camera
         * permission can be granted by hand; cancel just dismisses the dialog.
         */
        public AlertDialog buildPermissionDialog(final Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.camera_request_permission)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            getActivity().startActivity(intent);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }

    /*************************************************************************
     * Fields
     ************************************************************************/

    FragmentCameraBinding binding;

    /**
     * Target file for both camera and gallery results. It is restored by Icepick before
     * onActivityCreated runs, so a result that arrives after recreation still refers to the file
     * the camera was told to write.
     */
    @State
    File mFile;

    /*************************************************************************
     * Construction
     ************************************************************************/

    public static AddPhotoFragment newInstance(String imageUri, String photoLabel) {
        // These keys are read back by getImageUri and getPhotoLabel, which return null when a key
        // is absent.
        Bundle args = new Bundle();
        args.putString("image_uri", imageUri);
        args.putString("add_photo_label", photoLabel);

        AddPhotoFragment fragment = new AddPhotoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /*************************************************************************
     * Lifecycle
     ************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The HandlerImpl instance lets the layout route its click attributes to
        // showPhotoSourceDialog.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
        binding.setHandler(new HandlerImpl());
        binding.setPhotoPath(getPhotoLabel());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The bundle is non-null only on recreation; then mFile has already been restored in
        // BaseFragment.onCreate and must not be replaced.
        if (savedInstanceState == null) {
            File picturesDir = new File(getContext().getExternalFilesDir(null), "com.example.photostore");

            if (!picturesDir.exists()) {
                // A failure is only logged; the path below is still built inside this directory.
                if (!picturesDir.mkdirs()) {
                    Timber.e("failed to create directory");
                }
            }

            // A random UUID name gives each new fragment its own file instead of overwriting an
            // earlier photo.
            mFile = new File(picturesDir, UUID.randomUUID() + ".jpg");
        }

        // After a restore where a photo was already stored, the file exists and takes precedence
        // over the original image_uri argument.
        loadImage(mFile.exists() ? mFile.toString() : getImageUri());
    }

    /*************************************************************************
     * Callbacks
     ************************************************************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 42 is the request code passed to Navigator.pickImage in showPhotoSourceDialog; the
            // result carries a content Uri in data.
            case 42:

                // Perform I/O operation on another thread.
                if (resultCode == Activity.RESULT_OK) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The picked content is copied into mFile. On IOException the
                                // stack trace is printed and no event is posted, so the preview
                                // stays unchanged.
                                InputStream input = getContext().getContentResolver().openInputStream(data.getData());
                                OutputStream output = new FileOutputStream(mFile);
                                IOUtil.copyStream(input, output);

                                // The picked image has been copied into mFile; announce its location.
                                EventBus.getDefault().postSticky(new PhotoCaptureEvent(mFile));
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }

                break;

            // 4242 is the request code given to Navigator.captureImage together with mFile;
            // request codes other than 42 and 4242 are ignored.
            case 4242:

                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote straight into mFile, so nothing has to be copied here.
                    EventBus.getDefault().postSticky(new PhotoCaptureEvent(mFile));
                }

                break;
        }
    }

    /*************************************************************************
     * Permissions
     ************************************************************************/

    void requestCameraPermission() {
        // When Android says a rationale should be shown, the explanatory dialog replaces the
        // system prompt; otherwise the permission is requested directly with request code 1.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            new ConfirmationDialog().show(getChildFragmentManager(), "dialog");
        }
        else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /*************************************************************************
     * Methods
     ************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onEvent(PhotoCaptureEvent event) {
        // Sticky delivery lets a subscriber that registers after the post still receive the last
        // event. Priority 1 puts this handler ahead of default-priority main-thread subscribers.
        // The preview is made fully opaque before the new image loads.
        binding.imageView.setAlpha(1f);
        loadImage(event.getPath());
    }

    /**
     * Both caches are skipped because mFile keeps the same path when a new photo overwrites it, so
     * an entry cached under that path could show the previous image.
     */
    private void loadImage(String uri) {
        Glide.with(getContext())
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its default failure handling on
                        // the target view.
                        Timber.e(e, null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide still put the drawable into the ImageView
                        // after the hook runs.
                        onImageLoaded();
                        return false;
                    }
                })
                .into(binding.imageView);
    }

    public void onProgress(float progress) {
    }

    /**
     * Hook called from loadImage's listener after each successful load; it does nothing here.
     */
    void onImageLoaded() {
    }

    /**
     * Option position decides the action: index 0 means camera and index 1 means picking an image,
     * so photo_source_options must list them in that order. Any other index does nothing.
     */
    void showPhotoSourceDialog() {
        String[] options = getResources().getStringArray(R.array.photo_source_options);

        new AlertDialog.Builder(getContext())
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch(which) {
                            case 0:
                                // Without the permission the camera is not launched, so after
                                // granting it the user has to choose the camera option again.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    requestCameraPermission();
                                }
                                else {
                                    // The camera is asked to write directly into mFile, which is
                                    // why the 4242 result copies nothing.
                                    Navigator.captureImage(AddPhotoFragment.this, mFile, 4242);
                                }
                                break;

                            case 1:
                                Navigator.pickImage(AddPhotoFragment.this, 42);
                                break;
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    String getImageUri() {
        return getArguments().getString("image_uri", null);
    }

    String getPhotoLabel() {
        return getArguments().getString("add_photo_label", null);
    }
}
