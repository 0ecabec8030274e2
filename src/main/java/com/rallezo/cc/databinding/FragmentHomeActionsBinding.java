/*
 * Binds a layout of ten action buttons, a scroll view and a container to a
 * HomeActionsFragment.Handler. The constructor maps the views and calls invalidateAll, which marks
 * bit 0x2, and setHandler marks bit 0x1; both request a rebind, and executeBindings later takes
 * those bits under the object lock. Any pass with bit 0x1 or 0x2 wraps the current handler in ten
 * reusable click listeners, one per button. A pass with bit 0x2 also shows or hides seven of the
 * buttons from the is_baby_app boolean resource. A click goes from a button's listener straight to
 * one handler method.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallezo.cc.R;
import com.rallezo.cc.fragment.HomeActionsFragment;

public class FragmentHomeActionsBinding extends BaseBinding {

    /**
     * No included layouts, so mapBindings resolves only the tagged views and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the array
     * mapBindings returns: the scroll view lands in slot 11 and the container in slot 12.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.home_actions_scroll_view, 11);
        viewIdMap.put(R.id.home_actions_container, 12);
    }

    /**
     * Pending work as bits, guarded by synchronized(this): 0x1 means the handler changed and 0x2
     * means a full refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    /**
     * Read only in executeBindings, and the listeners keep their own reference, so a new handler
     * reaches clicks only after the next binding pass.
     */
    private HomeActionsFragment.Handler handler;
    public final LinearLayout containerLayout;
    /**
     * Each listener is created on the first pass with a non-null handler and then kept, so later
     * passes only swap the handler inside it.
     */
    private OnClickListenerImpl iListener;
    private OnClickListenerImpl1 cListener;
    private OnClickListenerImpl2 eListener;
    private OnClickListenerImpl3 dListener;
    private OnClickListenerImpl4 jListener;
    private OnClickListenerImpl5 hListener;
    private OnClickListenerImpl6 bListener;
    private OnClickListenerImpl7 aListener;
    private OnClickListenerImpl8 gListener;
    private OnClickListenerImpl9 fListener;
    public final ScrollView scrollView;
    private final LinearLayout rootLayout;
    private final Button buttonOne;
    private final Button buttonTen;
    private final Button buttonTwo;
    private final Button buttonThree;
    private final Button buttonFour;
    private final Button buttonFive;
    private final Button buttonSix;
    private final Button buttonSeven;
    private final Button buttonEight;
    private final Button buttonNine;

    public FragmentHomeActionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots: 0 to 10 are the root and the ten buttons, located through the layout's
        // binding tags, and 11 and 12 come from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap);
        this.containerLayout = (LinearLayout) bindings[12];
        this.scrollView = (ScrollView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is captured; the scroll view and the container,
        // found by id, keep their tags.
        this.rootLayout.setTag(null);
        this.buttonOne = (Button) bindings[1];
        this.buttonOne.setTag(null);
        this.buttonTen = (Button) bindings[10];
        this.buttonTen.setTag(null);
        this.buttonTwo = (Button) bindings[2];
        this.buttonTwo.setTag(null);
        this.buttonThree = (Button) bindings[3];
        this.buttonThree.setTag(null);
        this.buttonFour = (Button) bindings[4];
        this.buttonFour.setTag(null);
        this.buttonFive = (Button) bindings[5];
        this.buttonFive.setTag(null);
        this.buttonSix = (Button) bindings[6];
        this.buttonSix.setTag(null);
        this.buttonSeven = (Button) bindings[7];
        this.buttonSeven.setTag(null);
        this.buttonEight = (Button) bindings[8];
        this.buttonEight.setTag(null);
        this.buttonNine = (Button) bindings[9];
        this.buttonNine.setTag(null);
        // Links this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Schedules a first pass with bit 0x2, so visibility is set even if setHandler is never
        // called; with no handler that pass sets every button's click listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, which drops a pending 0x1; nothing is lost, because the
        // listener block tests the mask 0x3 and so also runs on 0x2.
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: called before the first pass, it leaves dirtyFlags at 0x3, so that pass builds
     * listeners and sets visibility; called again later, it sets only 0x1, so only the listeners
     * are rebuilt and visibility is left as it is.
     */
    public void setHandler(HomeActionsFragment.Handler Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isBabyAppButtonTenBaby = false;
        boolean isBabyAppButtonFiveBaby = false;
        boolean isBabyAppButtonTwoBaby = false;
        boolean isBabyAppButtonEightBaby = false;
        boolean isBabyAppButtonThreeBaby = false;
        // Local copy, so the whole pass uses one handler value even if setHandler runs at the same
        // time.
        HomeActionsFragment.Handler handler = this.handler;
        boolean isBabyAppButtonNineBaby = false;
        boolean isBabyAppButtonSixBaby = false;

        OnClickListenerImpl handlerOnAction9ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnAction3ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnAction5ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnAction4ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnAction10ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 handlerOnAction8ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 handlerOnAction2ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 handlerOnAction1ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 handlerOnAction7ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 handlerOnAction6ClickAndroidViewViewOnClickListener = null;

        // On a full refresh, reads the is_baby_app boolean through the resources of each button
        // whose visibility depends on it.
        if ((dirtyFlags & 0x2L) != 0) {


                        isBabyAppButtonTwoBaby = this.buttonTwo.getResources().getBoolean(R.bool.is_baby_app);
                        isBabyAppButtonEightBaby = this.buttonEight.getResources().getBoolean(R.bool.is_baby_app);
                        isBabyAppButtonFiveBaby = this.buttonFive.getResources().getBoolean(R.bool.is_baby_app);
                        isBabyAppButtonSixBaby = this.buttonSix.getResources().getBoolean(R.bool.is_baby_app);
                        isBabyAppButtonNineBaby = this.buttonNine.getResources().getBoolean(R.bool.is_baby_app);
                        isBabyAppButtonTenBaby = this.buttonTen.getResources().getBoolean(R.bool.is_baby_app);
                        isBabyAppButtonThreeBaby = this.buttonThree.getResources().getBoolean(R.bool.is_baby_app);
                if((dirtyFlags & 0x2L) != 0) {
                    if(isBabyAppButtonTwoBaby) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(isBabyAppButtonEightBaby) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(isBabyAppButtonFiveBaby) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(isBabyAppButtonSixBaby) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(isBabyAppButtonNineBaby) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(isBabyAppButtonTenBaby) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(isBabyAppButtonThreeBaby) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Listeners are built only for a non-null handler, and each setHandler call then returns
        // its own listener. With a null handler every local stays null, and the block below
        // removes the buttons' click listeners.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {




                        // Created once and reused; between passes only the handler field inside it
                        // changes.
                        if (iListener == null) {
                            iListener = new OnClickListenerImpl();
                        }
                        handlerOnAction9ClickAndroidViewViewOnClickListener = iListener.setHandler(handler);


                        if (cListener == null) {
                            cListener = new OnClickListenerImpl1();
                        }
                        handlerOnAction3ClickAndroidViewViewOnClickListener = cListener.setHandler(handler);


                        if (eListener == null) {
                            eListener = new OnClickListenerImpl2();
                        }
                        handlerOnAction5ClickAndroidViewViewOnClickListener = eListener.setHandler(handler);


                        if (dListener == null) {
                            dListener = new OnClickListenerImpl3();
                        }
                        handlerOnAction4ClickAndroidViewViewOnClickListener = dListener.setHandler(handler);


                        if (jListener == null) {
                            jListener = new OnClickListenerImpl4();
                        }
                        handlerOnAction10ClickAndroidViewViewOnClickListener = jListener.setHandler(handler);


                        if (hListener == null) {
                            hListener = new OnClickListenerImpl5();
                        }
                        handlerOnAction8ClickAndroidViewViewOnClickListener = hListener.setHandler(handler);


                        if (bListener == null) {
                            bListener = new OnClickListenerImpl6();
                        }
                        handlerOnAction2ClickAndroidViewViewOnClickListener = bListener.setHandler(handler);


                        if (aListener == null) {
                            aListener = new OnClickListenerImpl7();
                        }
                        handlerOnAction1ClickAndroidViewViewOnClickListener = aListener.setHandler(handler);


                        if (gListener == null) {
                            gListener = new OnClickListenerImpl8();
                        }
                        handlerOnAction7ClickAndroidViewViewOnClickListener = gListener.setHandler(handler);


                        if (fListener == null) {
                            fListener = new OnClickListenerImpl9();
                        }
                        handlerOnAction6ClickAndroidViewViewOnClickListener = fListener.setHandler(handler);
        }

        // Runs on a handler change or a full refresh; passing null here removes a listener left by
        // an earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {

            // Through the listener classes, button one reaches onAppointmentClick, two
            // onBabyMeasurementClick, three onContractionClick, four onDoctorClick, five
            // onFeedingLogClick, six onImmunizationClick, seven onJournalClick, eight
            // onKickCountClick, nine onPackingListClick and ten onWeightClick.
            this.buttonOne.setOnClickListener(handlerOnAction1ClickAndroidViewViewOnClickListener);
            this.buttonTen.setOnClickListener(handlerOnAction10ClickAndroidViewViewOnClickListener);
            this.buttonTwo.setOnClickListener(handlerOnAction2ClickAndroidViewViewOnClickListener);
            this.buttonThree.setOnClickListener(handlerOnAction3ClickAndroidViewViewOnClickListener);
            this.buttonFour.setOnClickListener(handlerOnAction4ClickAndroidViewViewOnClickListener);
            this.buttonFive.setOnClickListener(handlerOnAction5ClickAndroidViewViewOnClickListener);
            this.buttonSix.setOnClickListener(handlerOnAction6ClickAndroidViewViewOnClickListener);
            this.buttonSeven.setOnClickListener(handlerOnAction7ClickAndroidViewViewOnClickListener);
            this.buttonEight.setOnClickListener(handlerOnAction8ClickAndroidViewViewOnClickListener);
            this.buttonNine.setOnClickListener(handlerOnAction9ClickAndroidViewViewOnClickListener);
        }
        // Only a full refresh sets visibility. Buttons two, three, five, six, eight, nine and ten
        // are VISIBLE when is_baby_app is true and GONE otherwise, and buttons one, four and seven
        // keep their layout visibility. A setHandler call on its own never reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonTen.setVisibility((this.buttonTen.getResources().getBoolean(R.bool.is_baby_app)) ? View.VISIBLE : View.GONE);
            this.buttonTwo.setVisibility((this.buttonTwo.getResources().getBoolean(R.bool.is_baby_app)) ? View.VISIBLE : View.GONE);
            this.buttonThree.setVisibility((this.buttonThree.getResources().getBoolean(R.bool.is_baby_app)) ? View.VISIBLE : View.GONE);
            this.buttonFive.setVisibility((this.buttonFive.getResources().getBoolean(R.bool.is_baby_app)) ? View.VISIBLE : View.GONE);
            this.buttonSix.setVisibility((this.buttonSix.getResources().getBoolean(R.bool.is_baby_app)) ? View.VISIBLE : View.GONE);
            this.buttonEight.setVisibility((this.buttonEight.getResources().getBoolean(R.bool.is_baby_app)) ? View.VISIBLE : View.GONE);
            this.buttonNine.setVisibility((this.buttonNine.getResources().getBoolean(R.bool.is_baby_app)) ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Accepts only a view whose tag equals layout/fragment_home_actions_0; any other tag,
     * including null, throws RuntimeException before any view is mapped.
     */
    public static FragmentHomeActionsBinding bind(View view, DataBindingComponent bindingComponent) {

        // check if view tag is correct
        if (!"layout/fragment_home_actions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeActionsBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the handler's onPackingListClick; used for button nine.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        /**
         * Returns null for a null handler, so executeBindings installs no listener in that case;
         * otherwise it returns itself.
         */
        public OnClickListenerImpl setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onPackingListClick(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding to onContractionClick; used for button
     * three.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl1 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onContractionClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onFeedingLogClick; used for button five.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl2 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onFeedingLogClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onDoctorClick; used for button four.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl3 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onDoctorClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onWeightClick; used for button ten.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl4 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onWeightClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onKickCountClick; used for button eight.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl5 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onKickCountClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onBabyMeasurementClick; used for button two.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl6 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onBabyMeasurementClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onAppointmentClick; used for button one.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl7 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onAppointmentClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onJournalClick; used for button seven.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl8 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onJournalClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onImmunizationClick; used for button six.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private HomeActionsFragment.Handler handler;
        public OnClickListenerImpl9 setHandler(HomeActionsFragment.Handler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onImmunizationClick(view);
        }
    }

}
