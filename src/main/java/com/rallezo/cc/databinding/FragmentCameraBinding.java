/*
 * Connects the camera screen's buttons and caption to two inputs: a handler for five click actions
 * and an optional photo path. Each setter stores its value, sets a dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits under the object lock. When the handler
 * changed, it points five cached listener wrappers at it. It also sets the caption to the path, or
 * to a prompt string when the path is null. invalidateAll sets a bit that both masks match, so the
 * first pass does both.
 */
package com.rallezo.cc.databinding;

import android.view.View;

import com.rallezo.cc.R;

public class FragmentCameraBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views with ids but no binding tag get slots 6 through 11 from this table.
        sViewsWithIds.put(R.id.preview_container, 6);
        sViewsWithIds.put(R.id.camera_viewport, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.flash_overlay, 9);
        sViewsWithIds.put(R.id.close_button_container, 10);
        sViewsWithIds.put(R.id.label_container, 11);
    }
    // views
    public final android.widget.Button actionButton;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageButton flashButton;
    public final android.widget.ImageButton galleryButton;
    public final android.view.TextureView cameraPreview;
    public final android.widget.FrameLayout closeButtonContainer;
    public final android.view.View flashOverlay;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout labelContainer;
    /**
     * Kept private; its text changes only through executeBindings, driven by photoPath.
     */
    private final android.widget.TextView labelText;
    public final android.widget.FrameLayout previewContainer;
    public final android.widget.FrameLayout cameraViewport;
    // variables
    private com.rallezo.cc.fragment.AddPhotoFragment.Handler handler;
    private java.lang.String photoPath;
    // listeners
    private OnClickListenerImpl retakeClickListener;
    private OnClickListenerImpl1 closeClickListener;
    private OnClickListenerImpl2 discardClickListener;
    private OnClickListenerImpl3 addPhotoClickListener;
    private OnClickListenerImpl4 saveClickListener;
    /**
     * Bit 0x1 marks the handler as changed, 0x2 marks photoPath as changed and 0x4 marks a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover indices 0 through 11: tagged views use 0 to 5 and id-only views use 6
        // to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.Button) bindings[2];
        this.actionButton.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.flashButton = (android.widget.ImageButton) bindings[4];
        this.flashButton.setTag(null);
        this.galleryButton = (android.widget.ImageButton) bindings[3];
        this.galleryButton.setTag(null);
        this.cameraPreview = (android.view.TextureView) bindings[7];
        this.closeButtonContainer = (android.widget.FrameLayout) bindings[10];
        this.flashOverlay = (android.view.View) bindings[9];
        this.imageView = (android.widget.ImageView) bindings[8];
        this.labelContainer = (android.widget.LinearLayout) bindings[11];
        this.labelText = (android.widget.TextView) bindings[5];
        this.labelText.setTag(null);
        this.previewContainer = (android.widget.FrameLayout) bindings[0];
        this.previewContainer.setTag(null);
        this.cameraViewport = (android.widget.FrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so a full rebind rewires the listeners
                // and resets the caption.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setHandler(com.rallezo.cc.fragment.AddPhotoFragment.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            // Locked because executeBindings swaps and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPhotoPath(java.lang.String photoPath) {
        this.photoPath = photoPath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with this variable's id and defers the caption update to the next
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this swap are kept for the following pass.
            mDirtyFlags = 0;
        }
        com.rallezo.cc.fragment.AddPhotoFragment.Handler handler = this.handler;
        java.lang.String photoPath = this.photoPath;
        OnClickListenerImpl handlerOnRetakeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnDiscardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnAddPhotoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnSaveAndroidViewViewOnClickListener = null;
        boolean photoPathIsNull = false;
        java.lang.String photoPathPhotoPathEntryTapToAddAPhoto = null;

        // With a null handler all five listeners stay null, so the views below lose any earlier
        // listener.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
                    // Creates the retake wrapper on first use and points it at the current
                    // handler; since the handler is non-null here, each setHandler call returns
                    // its wrapper.
                    handlerOnRetakeAndroidViewViewOnClickListener = ((this.retakeClickListener == null) ? (this.retakeClickListener = new OnClickListenerImpl()) : this.retakeClickListener).setHandler(handler);
                    handlerOnCloseAndroidViewViewOnClickListener = ((this.closeClickListener == null) ? (this.closeClickListener = new OnClickListenerImpl1()) : this.closeClickListener).setHandler(handler);
                    handlerOnDiscardAndroidViewViewOnClickListener = ((this.discardClickListener == null) ? (this.discardClickListener = new OnClickListenerImpl2()) : this.discardClickListener).setHandler(handler);
                    handlerOnAddPhotoAndroidViewViewOnClickListener = ((this.addPhotoClickListener == null) ? (this.addPhotoClickListener = new OnClickListenerImpl3()) : this.addPhotoClickListener).setHandler(handler);
                    handlerOnSaveAndroidViewViewOnClickListener = ((this.saveClickListener == null) ? (this.saveClickListener = new OnClickListenerImpl4()) : this.saveClickListener).setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read photoPath == null
                photoPathIsNull = (photoPath) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(photoPathIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: a null path shows the prompt string; any non-null path, including an
                // empty string, is shown exactly as given.
                if (photoPathIsNull) {
                    photoPathPhotoPathEntryTapToAddAPhoto = labelText.getResources().getString(R.string.entry_label_tap_to_add_a_photo);
                }
                else {
                    photoPathPhotoPathEntryTapToAddAPhoto = photoPath;
                }
        }
        // Each of the five views receives one wrapper: save on the action button, retake on the
        // back button, close on the flash button, discard on the gallery button, and add-photo on
        // the preview container.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(handlerOnSaveAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(handlerOnRetakeAndroidViewViewOnClickListener);
            this.flashButton.setOnClickListener(handlerOnCloseAndroidViewViewOnClickListener);
            this.galleryButton.setOnClickListener(handlerOnDiscardAndroidViewViewOnClickListener);
            this.previewContainer.setOnClickListener(handlerOnAddPhotoAndroidViewViewOnClickListener);
        }
        // Runs after the listener block, but depends only on photoPath and the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, photoPathPhotoPathEntryTapToAddAPhoto);
        }
    }

    public static FragmentCameraBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker before the constructor's casts.
        if (!"layout/fragment_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose onSaveClicked is called; the wrapper is attached only with a
         * non-null handler.
         */
        private com.rallezo.cc.fragment.AddPhotoFragment.Handler value;
        public OnClickListenerImpl4 setHandler(com.rallezo.cc.fragment.AddPhotoFragment.Handler value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener at all instead
            // of a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * The same pattern as the other wrappers, forwarding clicks to onAddPhotoClicked.
         */
        private com.rallezo.cc.fragment.AddPhotoFragment.Handler value;
        public OnClickListenerImpl3 setHandler(com.rallezo.cc.fragment.AddPhotoFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPhotoClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onDiscardClicked on the stored handler.
         */
        private com.rallezo.cc.fragment.AddPhotoFragment.Handler value;
        public OnClickListenerImpl2 setHandler(com.rallezo.cc.fragment.AddPhotoFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDiscardClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onCloseClicked on the stored handler.
         */
        private com.rallezo.cc.fragment.AddPhotoFragment.Handler value;
        public OnClickListenerImpl1 setHandler(com.rallezo.cc.fragment.AddPhotoFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onRetakeClicked on the stored handler.
         */
        private com.rallezo.cc.fragment.AddPhotoFragment.Handler value;
        public OnClickListenerImpl setHandler(com.rallezo.cc.fragment.AddPhotoFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetakeClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): photoPath
        flag 2 (0x4L): null
        flag 3 (0x8L): photoPath != null
        flag 4 (0x10L): photoPath == null
    flag mapping end*/
}
