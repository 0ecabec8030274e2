/*
 * Binds the menu layout's views to a DrawerMenuActivity.Handler and a Profile, and turns changes
 * to either into click listeners, title text and button visibility. setHandler and setProfile
 * store their value, set that value's bit in dirtyFlags and request a rebind. invalidateAll sets
 * the full-rebind bit instead. executeBindings takes and clears the flags under the lock, then
 * applies only the groups whose bits are set: listeners for a handler change or full rebind, the
 * title for a profile change or full rebind, and visibility only on a full rebind. Each listener
 * is a small cached class that forwards onClick to one Handler method, and bind() checks the root
 * view's tag before building the binding.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.activity.DrawerMenuActivity;
import com.rallezo.cc.model.Profile;

/**
 * Holds typed references to the layout's views, the current handler and profile, and one lazily
 * created listener per Handler callback. The listeners are kept across passes so views keep the
 * same listener objects between rebinds.
 */
public class ActivityMenuBinding extends BaseBinding {

    /**
     * Passed to mapBindings as null, so no nested layout bindings are created for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view IDs to slots 20 to 23 of the bindings array so mapBindings can place views found
     * by ID; slots 0 to 19 hold the views that take bound values or listeners.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Public fields can be read by callers. draggableFrame, horizontalScrollView, profileImage and
     * logoImage are only looked up here and get no listener, text or visibility from this class.
     */
    public final Button menuButton;
    public final FrameLayout frameLayout;
    public final FrameLayout draggableFrame;
    public final Button facebookButton;
    public final ScrollView horizontalScrollView;
    public final ImageView imageView;
    public final ImageView profileImage;
    /**
     * The numbered buttons each get one Handler listener. All but babyButton3 also get a
     * visibility from the is_baby_app boolean resource on each full rebind.
     */
    private final Button babyButton1;
    private final Button babyButton2;
    private final Button babyButton3;
    private final Button babyButton4;
    private final Button babyButton5;
    private final Button babyButton6;
    private final Button searchButton;
    private final LinearLayout linearLayout;
    private final TextView titleText;
    private final Button loginButton;
    private final Button twitterButton;
    private final Button instagramButton;
    private final Button secondaryButton;
    private final Button settingsButton;
    private final Button babyButton7;
    private final Button babyButton8;
    public final ImageView logoImage;
    // bit 0: handler changed, bit 1: profile changed, bit 2: full rebind
    private long dirtyFlags = -1L;
    /**
     * Copied into a local at the start of each pass. When it is null, the listener step passes
     * null to every view, which removes that view's click listener.
     */
    private DrawerMenuActivity.Handler handler;
    /**
     * Supplies the first name for titleText. A null profile or a null first name falls back to the
     * profile_title string.
     */
    private Profile profile;
    /**
     * Listener caches, all null until the first pass that runs with a non-null handler creates
     * them. Later passes reuse the same objects and only swap the handler they forward to.
     */
    private OnClickListenerImpl handlerOnTwitterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 handlerOnHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 handlerOnAppointmentClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 handlerOnAddBirthDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 handlerOnImmunizationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 handlerOnChildDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 handlerOnLogoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 handlerOnInstagramClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 handlerOnFacebookClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 handlerOnContractionsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 handlerOnJournalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 handlerOnAddDueDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 handlerOnDoctorClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 handlerOnProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 handlerOnAddChildClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 handlerOnPackingListClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 handlerOnMenuClickAndroidViewViewOnClickListener;

    static {
        // Each ID is paired with its fixed slot index in the bindings array. The constructor reads
        // these four slots directly and does not reset their tags.
        viewsWithIds.put(R.id.logo, 20);
        viewsWithIds.put(R.id.horizontal_scroll_view, 21);
        viewsWithIds.put(R.id.image_profile, 22);
        viewsWithIds.put(R.id.draggable_frame, 23);
    }

    /**
     * Requires root to be the inflated menu layout. mapBindings walks it once and returns 24
     * slots, and each cast below must match the view type in its slot.
     */
    public ActivityMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds frameLayout, slots 1 to 19 hold the bound views, and slots 20 to 23 come
        // from viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds);
        this.menuButton = (Button) bindings[10];
        // Bound views have their tag reset to null once mapped; the ID-found views keep theirs.
        this.menuButton.setTag((Object) null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.draggableFrame = (FrameLayout) bindings[23];
        this.facebookButton = (Button) bindings[3];
        this.facebookButton.setTag((Object) null);
        this.horizontalScrollView = (ScrollView) bindings[21];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag((Object) null);
        this.profileImage = (ImageView) bindings[22];
        this.babyButton1 = (Button) bindings[11];
        this.babyButton1.setTag((Object) null);
        this.babyButton2 = (Button) bindings[12];
        this.babyButton2.setTag((Object) null);
        this.babyButton3 = (Button) bindings[13];
        this.babyButton3.setTag((Object) null);
        this.babyButton4 = (Button) bindings[14];
        this.babyButton4.setTag((Object) null);
        this.babyButton5 = (Button) bindings[15];
        this.babyButton5.setTag((Object) null);
        this.babyButton6 = (Button) bindings[16];
        this.babyButton6.setTag((Object) null);
        this.searchButton = (Button) bindings[17];
        this.searchButton.setTag((Object) null);
        this.linearLayout = (LinearLayout) bindings[18];
        this.linearLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[19];
        this.titleText.setTag((Object) null);
        this.loginButton = (Button) bindings[2];
        this.loginButton.setTag((Object) null);
        this.twitterButton = (Button) bindings[4];
        this.twitterButton.setTag((Object) null);
        this.instagramButton = (Button) bindings[5];
        this.instagramButton.setTag((Object) null);
        this.secondaryButton = (Button) bindings[6];
        this.secondaryButton.setTag((Object) null);
        this.settingsButton = (Button) bindings[7];
        this.settingsButton.setTag((Object) null);
        this.babyButton7 = (Button) bindings[8];
        this.babyButton7.setTag((Object) null);
        this.babyButton8 = (Button) bindings[9];
        this.babyButton8.setTag((Object) null);
        this.logoImage = (ImageView) bindings[20];
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets listeners, title and
        // visibility even if no setter has been called. It also replaces the field's initial -1
        // with 4.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. The value 4 alone is enough because both masks
     * 5 and 6 in executeBindings include it (4 & 5 = 4, 4 & 6 = 4), so every group is rebound.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * True while any flag bit is set; each executeBindings pass clears all of them at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Stores the handler before setting bit 1 under the lock, so a pass that takes the flags also
     * sees the new handler. A null handler is accepted and clears all click listeners on the next
     * pass. Bits accumulate until a pass clears them, so calls made between passes are handled
     * together.
     */
    public void setHandler(DrawerMenuActivity.Handler Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Uses the same pattern with bit 2. Only titleText depends on the profile, so a profile change
     * alone leaves listeners and visibility untouched.
     */
    public void setProfile(Profile Profile) {
        this.profile = Profile;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // These locals start as null or 0 and are applied only under the same mask that computed
        // them, so a skipped group never pushes its defaults into views.
        OnClickListenerImpl handlerOnTwitterClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnHomeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnAppointmentClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnAddBirthDateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnImmunizationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 handlerOnChildDateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 handlerOnLogoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 handlerOnInstagramClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 handlerOnFacebookClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 handlerOnContractionsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 handlerOnJournalClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 handlerOnAddDueDateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 handlerOnDoctorClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 handlerOnProfileClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl15 handlerOnAddChildClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl16 handlerOnPackingListClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl17 handlerOnMenuClickAndroidViewViewOnClickListener = null;
        int babyButton1AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int facebookButtonAndroidViewViewVISIBLE = 0;
        int babyButton4AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int babyButton7AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int searchButtonAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int secondaryButtonAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int twitterButtonAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int loginButtonAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        String profileFirstName = null;
        String profileTitleTextAndroidStringProfileTitleProfileFirstName = null;
        int babyButton6AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int babyButton2AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int babyButton5AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean is_baby_app2 = false;
        int instagramButtonAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean is_baby_app4 = false;
        boolean is_baby_app = false;
        boolean is_baby_app5 = false;
        boolean is_baby_app6 = false;
        int babyButton8AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean is_baby_app8 = false;
        boolean is_baby_app7 = false;
        // Snapshots and clears the flags under the lock. A setter called while this pass runs
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read once so every step of this pass uses the same handler and profile,
        // even if a setter runs concurrently.
        DrawerMenuActivity.Handler handler = this.handler;
        Profile profile = this.profile;
        // Bits 1 and 4 both require listeners. With a null handler this block is skipped and every
        // listener local stays null, which the apply step below turns into removed listeners.
        if ((dirtyFlags & 5L) != 0L && handler != null) {


            // The first pass with a handler creates the listener and stores it in the field, and
            // later passes take the stored one. The same shape repeats for each listener below.
            if (this.handlerOnTwitterClickAndroidViewViewOnClickListener == null) {
                handlerOnTwitterClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.handlerOnTwitterClickAndroidViewViewOnClickListener = handlerOnTwitterClickAndroidViewViewOnClickListener;
            } else {
                handlerOnTwitterClickAndroidViewViewOnClickListener = this.handlerOnTwitterClickAndroidViewViewOnClickListener;
            }
            // setValue returns the listener itself for a non-null handler, which the enclosing
            // condition guarantees here.
            handlerOnTwitterClickAndroidViewViewOnClickListener =
                    handlerOnTwitterClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnHomeClickAndroidViewViewOnClickListener == null) {
                handlerOnHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.handlerOnHomeClickAndroidViewViewOnClickListener = handlerOnHomeClickAndroidViewViewOnClickListener;
            } else {
                handlerOnHomeClickAndroidViewViewOnClickListener = this.handlerOnHomeClickAndroidViewViewOnClickListener;
            }
            handlerOnHomeClickAndroidViewViewOnClickListener =
                    handlerOnHomeClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnAppointmentClickAndroidViewViewOnClickListener == null) {
                handlerOnAppointmentClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.handlerOnAppointmentClickAndroidViewViewOnClickListener = handlerOnAppointmentClickAndroidViewViewOnClickListener;
            } else {
                handlerOnAppointmentClickAndroidViewViewOnClickListener = this.handlerOnAppointmentClickAndroidViewViewOnClickListener;
            }
            handlerOnAppointmentClickAndroidViewViewOnClickListener =
                    handlerOnAppointmentClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnAddBirthDateClickAndroidViewViewOnClickListener == null) {
                handlerOnAddBirthDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                this.handlerOnAddBirthDateClickAndroidViewViewOnClickListener = handlerOnAddBirthDateClickAndroidViewViewOnClickListener;
            } else {
                handlerOnAddBirthDateClickAndroidViewViewOnClickListener = this.handlerOnAddBirthDateClickAndroidViewViewOnClickListener;
            }
            handlerOnAddBirthDateClickAndroidViewViewOnClickListener
                    = handlerOnAddBirthDateClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnImmunizationClickAndroidViewViewOnClickListener == null) {
                handlerOnImmunizationClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                this.handlerOnImmunizationClickAndroidViewViewOnClickListener = handlerOnImmunizationClickAndroidViewViewOnClickListener;
            } else {
                handlerOnImmunizationClickAndroidViewViewOnClickListener = this.handlerOnImmunizationClickAndroidViewViewOnClickListener;
            }
            handlerOnImmunizationClickAndroidViewViewOnClickListener =
                    handlerOnImmunizationClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnChildDateClickAndroidViewViewOnClickListener == null) {
                handlerOnChildDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                this.handlerOnChildDateClickAndroidViewViewOnClickListener = handlerOnChildDateClickAndroidViewViewOnClickListener;
            } else {
                handlerOnChildDateClickAndroidViewViewOnClickListener = this.handlerOnChildDateClickAndroidViewViewOnClickListener;
            }
            handlerOnChildDateClickAndroidViewViewOnClickListener =
                    handlerOnChildDateClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnLogoClickAndroidViewViewOnClickListener == null) {
                handlerOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                this.handlerOnLogoClickAndroidViewViewOnClickListener = handlerOnLogoClickAndroidViewViewOnClickListener;
            } else {
                handlerOnLogoClickAndroidViewViewOnClickListener = this.handlerOnLogoClickAndroidViewViewOnClickListener;
            }
            handlerOnLogoClickAndroidViewViewOnClickListener =
                    handlerOnLogoClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnInstagramClickAndroidViewViewOnClickListener == null) {
                handlerOnInstagramClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                this.handlerOnInstagramClickAndroidViewViewOnClickListener = handlerOnInstagramClickAndroidViewViewOnClickListener;
            } else {
                handlerOnInstagramClickAndroidViewViewOnClickListener = this.handlerOnInstagramClickAndroidViewViewOnClickListener;
            }
            handlerOnInstagramClickAndroidViewViewOnClickListener =
                    handlerOnInstagramClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnFacebookClickAndroidViewViewOnClickListener == null) {
                handlerOnFacebookClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                this.handlerOnFacebookClickAndroidViewViewOnClickListener = handlerOnFacebookClickAndroidViewViewOnClickListener;
            } else {
                handlerOnFacebookClickAndroidViewViewOnClickListener = this.handlerOnFacebookClickAndroidViewViewOnClickListener;
            }
            handlerOnFacebookClickAndroidViewViewOnClickListener =
                    handlerOnFacebookClickAndroidViewViewOnClickListener.setValue(handler);

            // This listener ends up on imageView, not on a button.
            if (this.handlerOnContractionsClickAndroidViewViewOnClickListener == null) {
                handlerOnContractionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                this.handlerOnContractionsClickAndroidViewViewOnClickListener = handlerOnContractionsClickAndroidViewViewOnClickListener;
            } else {
                handlerOnContractionsClickAndroidViewViewOnClickListener = this.handlerOnContractionsClickAndroidViewViewOnClickListener;
            }
            handlerOnContractionsClickAndroidViewViewOnClickListener =
                    handlerOnContractionsClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnJournalClickAndroidViewViewOnClickListener == null) {
                handlerOnJournalClickAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                this.handlerOnJournalClickAndroidViewViewOnClickListener = handlerOnJournalClickAndroidViewViewOnClickListener;
            } else {
                handlerOnJournalClickAndroidViewViewOnClickListener = this.handlerOnJournalClickAndroidViewViewOnClickListener;
            }
            handlerOnJournalClickAndroidViewViewOnClickListener =
                    handlerOnJournalClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnAddDueDateClickAndroidViewViewOnClickListener == null) {
                handlerOnAddDueDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                this.handlerOnAddDueDateClickAndroidViewViewOnClickListener = handlerOnAddDueDateClickAndroidViewViewOnClickListener;
            } else {
                handlerOnAddDueDateClickAndroidViewViewOnClickListener = this.handlerOnAddDueDateClickAndroidViewViewOnClickListener;
            }
            handlerOnAddDueDateClickAndroidViewViewOnClickListener =
                    handlerOnAddDueDateClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnDoctorClickAndroidViewViewOnClickListener == null) {
                handlerOnDoctorClickAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                this.handlerOnDoctorClickAndroidViewViewOnClickListener = handlerOnDoctorClickAndroidViewViewOnClickListener;
            } else {
                handlerOnDoctorClickAndroidViewViewOnClickListener = this.handlerOnDoctorClickAndroidViewViewOnClickListener;
            }
            handlerOnDoctorClickAndroidViewViewOnClickListener =
                    handlerOnDoctorClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener == null) {
                handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                this.handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener = handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener;
            } else {
                handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener = this.handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener;
            }
            handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener =
                    handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnProfileClickAndroidViewViewOnClickListener == null) {
                handlerOnProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                this.handlerOnProfileClickAndroidViewViewOnClickListener = handlerOnProfileClickAndroidViewViewOnClickListener;
            } else {
                handlerOnProfileClickAndroidViewViewOnClickListener = this.handlerOnProfileClickAndroidViewViewOnClickListener;
            }
            handlerOnProfileClickAndroidViewViewOnClickListener =
                    handlerOnProfileClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnAddChildClickAndroidViewViewOnClickListener == null) {
                handlerOnAddChildClickAndroidViewViewOnClickListener = new OnClickListenerImpl15();
                this.handlerOnAddChildClickAndroidViewViewOnClickListener = handlerOnAddChildClickAndroidViewViewOnClickListener;
            } else {
                handlerOnAddChildClickAndroidViewViewOnClickListener = this.handlerOnAddChildClickAndroidViewViewOnClickListener;
            }
            handlerOnAddChildClickAndroidViewViewOnClickListener =
                    handlerOnAddChildClickAndroidViewViewOnClickListener.setValue(handler);

            // Goes to babyButton3, the one numbered button whose visibility this class never sets.
            if (this.handlerOnPackingListClickAndroidViewViewOnClickListener == null) {
                handlerOnPackingListClickAndroidViewViewOnClickListener = new OnClickListenerImpl16();
                this.handlerOnPackingListClickAndroidViewViewOnClickListener = handlerOnPackingListClickAndroidViewViewOnClickListener;
            } else {
                handlerOnPackingListClickAndroidViewViewOnClickListener = this.handlerOnPackingListClickAndroidViewViewOnClickListener;
            }
            handlerOnPackingListClickAndroidViewViewOnClickListener =
                    handlerOnPackingListClickAndroidViewViewOnClickListener.setValue(handler);

            if (this.handlerOnMenuClickAndroidViewViewOnClickListener == null) {
                handlerOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl17();
                this.handlerOnMenuClickAndroidViewViewOnClickListener = handlerOnMenuClickAndroidViewViewOnClickListener;
            } else {
                handlerOnMenuClickAndroidViewViewOnClickListener = this.handlerOnMenuClickAndroidViewViewOnClickListener;
            }
            // After this block every listener local is non-null; when the block is skipped they
            // are all null.
            handlerOnMenuClickAndroidViewViewOnClickListener =
                    handlerOnMenuClickAndroidViewViewOnClickListener.setValue(handler);

        }
        // Bits 2 and 4 both recompute the title, so a full rebind refreshes it even without a
        // profile change.
        if ((dirtyFlags & 6L) != 0) {


            // A null profile leaves profileFirstName null, which selects the resource fallback
            // below.
            if (profile != null) {
                profileFirstName = profile.getFirstName();
            }
            boolean profileFirstNameNull1 = profileFirstName == null;
            if ((dirtyFlags & 6L) != 0) {
                if (profileFirstNameNull1) {
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 536870912L;
                }
            }

            // Only null triggers the fallback; any non-null first name is shown unchanged,
            // whatever its length.
            if (profileFirstNameNull1) {
                // Read through titleText's resources each time this step runs, not cached between
                // passes.
                profileTitleTextAndroidStringProfileTitleProfileFirstName = this.titleText.getResources().getString(R.string.profile_title);
            } else {
                profileTitleTextAndroidStringProfileTitleProfileFirstName = profileFirstName;
            }
        }
        // Visibility is computed only on a full rebind. Later changes to the app config or these
        // resources show up only after invalidateAll.
        if ((dirtyFlags & 4L) != 0) {


            // All seven reads use the same R.bool.is_baby_app ID, each through its own button's
            // resources.
            is_baby_app = this.babyButton1.getResources().getBoolean(R.bool.is_baby_app);
            is_baby_app7 = this.babyButton7.getResources().getBoolean(R.bool.is_baby_app);
            is_baby_app4 = this.babyButton4.getResources().getBoolean(R.bool.is_baby_app);
            is_baby_app5 = this.babyButton5.getResources().getBoolean(R.bool.is_baby_app);
            is_baby_app6 = this.babyButton6.getResources().getBoolean(R.bool.is_baby_app);
            is_baby_app2 = this.babyButton2.getResources().getBoolean(R.bool.is_baby_app);
            is_baby_app8 = this.babyButton8.getResources().getBoolean(R.bool.is_baby_app);

            if ((dirtyFlags & 4L) != 0) {
                if (this.twitterButton.getResources().getString(R.string.twitter_url).isEmpty()) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (this.facebookButton.getResources().getString(R.string.facebook_url).isEmpty()) {
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (this.instagramButton.getResources().getString(R.string.instagram_url).isEmpty()) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (is_baby_app) {
                    dirtyFlags |= 4294967296L;
                } else {
                    dirtyFlags |= 2147483648L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (App.getInstance().getConfig().getFeatures() != null) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (is_baby_app7) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (App.getInstance().getConfig().getLoginUrl() == null) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (is_baby_app4) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (is_baby_app5) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (is_baby_app6) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (is_baby_app2) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (is_baby_app8) {
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (App.getInstance().getConfig().getSecondaryLink() == null) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }
            if ((dirtyFlags & 4L) != 0) {
                if (App.getInstance().getConfig().getFeatures() != null &&
                        App.getInstance().getConfig().getFeatures().contains("search")) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // An empty facebook_url string hides the button with GONE, so it takes no layout
            // space; any other value shows it.
            int facebookButtonAndroidViewViewGONEAndroidViewViewVISIBLE1 = this.facebookButton.getResources().getString(R.string.facebook_url).isEmpty() ? View.GONE : View.VISIBLE;

            // Each baby button is VISIBLE when its is_baby_app read is true and GONE otherwise.
            babyButton1AndroidViewViewGONEAndroidViewViewVISIBLE = is_baby_app ? View.VISIBLE : View.GONE;

            babyButton4AndroidViewViewGONEAndroidViewViewVISIBLE = is_baby_app4 ? View.VISIBLE : View.GONE;

            babyButton5AndroidViewViewGONEAndroidViewViewVISIBLE = is_baby_app5 ? View.VISIBLE : View.GONE;

            babyButton6AndroidViewViewGONEAndroidViewViewVISIBLE = is_baby_app6 ? View.VISIBLE : View.GONE;

            babyButton2AndroidViewViewGONEAndroidViewViewVISIBLE = is_baby_app2 ? View.VISIBLE : View.GONE;

            // Search shows only when the config's feature collection exists and contains "search".
            // The null check runs first, so a missing collection means GONE rather than an
            // exception.
            searchButtonAndroidViewViewGONEAndroidViewViewVISIBLE = (App.getInstance().getConfig().getFeatures() != null &&
                    App.getInstance().getConfig().getFeatures().contains("search")) ? View.VISIBLE : View.GONE;

            // A null login URL hides loginButton; secondaryButton below follows the same rule with
            // the secondary link.
            loginButtonAndroidViewViewGONEAndroidViewViewVISIBLE = App.getInstance().getConfig().getLoginUrl() == null ? View.GONE : View.VISIBLE;

            // Twitter and Instagram follow the Facebook rule: an empty URL string means GONE.
            twitterButtonAndroidViewViewGONEAndroidViewViewVISIBLE = this.twitterButton.getResources().getString(R.string.twitter_url).isEmpty() ? View.GONE : View.VISIBLE;

            instagramButtonAndroidViewViewGONEAndroidViewViewVISIBLE = this.instagramButton.getResources().getString(R.string.instagram_url).isEmpty() ? View.GONE : View.VISIBLE;

            secondaryButtonAndroidViewViewGONEAndroidViewViewVISIBLE = App.getInstance().getConfig().getSecondaryLink() == null ? View.GONE : View.VISIBLE;

            babyButton7AndroidViewViewGONEAndroidViewViewVISIBLE = is_baby_app7 ? View.VISIBLE : View.GONE;

            babyButton8AndroidViewViewGONEAndroidViewViewVISIBLE = is_baby_app8 ? View.VISIBLE : View.GONE;

            // Copied into the variable that the apply step reads for facebookButton.
            facebookButtonAndroidViewViewVISIBLE = facebookButtonAndroidViewViewGONEAndroidViewViewVISIBLE1;
        }
        // Uses the same mask 5 that built the listeners. When the handler was null, each call
        // receives null and the view loses its listener.
        if ((dirtyFlags & 5L) != 0) {

            // Each view gets the listener wrapping one Handler method. For example, menuButton
            // calls onProfileClick, imageView calls onContractionsClick and linearLayout calls
            // onChildDateClick. To retarget a view, change the listener passed here.
            this.menuButton.setOnClickListener(handlerOnProfileClickAndroidViewViewOnClickListener);

            this.facebookButton.setOnClickListener(handlerOnFacebookClickAndroidViewViewOnClickListener);

            this.imageView.setOnClickListener(handlerOnContractionsClickAndroidViewViewOnClickListener);

            this.babyButton1.setOnClickListener(handlerOnImmunizationClickAndroidViewViewOnClickListener);

            this.babyButton2.setOnClickListener(handlerOnAddChildClickAndroidViewViewOnClickListener);

            this.babyButton3.setOnClickListener(handlerOnPackingListClickAndroidViewViewOnClickListener);

            this.babyButton4.setOnClickListener(handlerOnAppointmentClickAndroidViewViewOnClickListener);

            this.babyButton5.setOnClickListener(handlerOnHomeClickAndroidViewViewOnClickListener);

            this.babyButton6.setOnClickListener(handlerOnJournalClickAndroidViewViewOnClickListener);

            this.searchButton.setOnClickListener(handlerOnDoctorClickAndroidViewViewOnClickListener);

            this.linearLayout.setOnClickListener(handlerOnChildDateClickAndroidViewViewOnClickListener);

            // loginButton calls onLogoClick; further down, secondaryButton calls onMenuClick and
            // settingsButton calls onAddDueDateClick.
            this.loginButton.setOnClickListener(handlerOnLogoClickAndroidViewViewOnClickListener);

            this.twitterButton.setOnClickListener(handlerOnTwitterClickAndroidViewViewOnClickListener);

            this.instagramButton.setOnClickListener(handlerOnInstagramClickAndroidViewViewOnClickListener);

            this.secondaryButton.setOnClickListener(handlerOnMenuClickAndroidViewViewOnClickListener);

            this.settingsButton.setOnClickListener(handlerOnAddDueDateClickAndroidViewViewOnClickListener);

            this.babyButton7.setOnClickListener(handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener);

            this.babyButton8.setOnClickListener(handlerOnAddBirthDateClickAndroidViewViewOnClickListener);

        }
        // Uses the same mask 4 as the computation above, so every visibility applied here was
        // computed in this same pass.
        if ((dirtyFlags & 4L) != 0) {

            // menuButton, settingsButton, imageView, linearLayout, titleText and babyButton3 get
            // no visibility here and keep whatever the layout gives them.
            this.facebookButton.setVisibility(facebookButtonAndroidViewViewVISIBLE);

            this.babyButton1.setVisibility(babyButton1AndroidViewViewGONEAndroidViewViewVISIBLE);

            this.babyButton2.setVisibility(babyButton2AndroidViewViewGONEAndroidViewViewVISIBLE);

            this.babyButton4.setVisibility(babyButton4AndroidViewViewGONEAndroidViewViewVISIBLE);

            this.babyButton5.setVisibility(babyButton5AndroidViewViewGONEAndroidViewViewVISIBLE);

            this.babyButton6.setVisibility(babyButton6AndroidViewViewGONEAndroidViewViewVISIBLE);

            this.searchButton.setVisibility(searchButtonAndroidViewViewGONEAndroidViewViewVISIBLE);

            this.loginButton.setVisibility(loginButtonAndroidViewViewGONEAndroidViewViewVISIBLE);

            this.twitterButton.setVisibility(twitterButtonAndroidViewViewGONEAndroidViewViewVISIBLE);

            this.instagramButton.setVisibility(instagramButtonAndroidViewViewGONEAndroidViewViewVISIBLE);

            this.secondaryButton.setVisibility(secondaryButtonAndroidViewViewGONEAndroidViewViewVISIBLE);

            this.babyButton7.setVisibility(babyButton7AndroidViewViewGONEAndroidViewViewVISIBLE);

            this.babyButton8.setVisibility(babyButton8AndroidViewViewGONEAndroidViewViewVISIBLE);

        }
        // Uses the same mask 6 that computed the text, so both profile changes and full rebinds
        // refresh the title.
        if ((dirtyFlags & 6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, profileTitleTextAndroidStringProfileTitleProfileFirstName);
        }
    }

    /**
     * Accepts only a view whose tag equals "layout/activity_menu_0". Any other tag, including
     * null, throws a RuntimeException naming the tag found, so an unrelated view fails here rather
     * than at the slot casts.
     */
    public static ActivityMenuBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/activity_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding for the view rather than returning one already attached
        // to it.
        return new ActivityMenuBinding(bindingComponent, view);
    }

    /**
     * Wraps Handler.onTwitterClick and is attached to twitterButton. The numbered classes below
     * share this shape and each forwards to a different Handler method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener to
         * clear it; the null is still stored in value.
         */
        public OnClickListenerImpl setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTwitterClick(arg0);
        }
    }

    /**
     * Wraps onHomeClick and is attached to babyButton5.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl1 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onHomeClick(arg0);
        }
    }

    /**
     * Wraps onJournalClick and is attached to babyButton6.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl10 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onJournalClick(arg0);
        }
    }

    /**
     * Wraps onAddDueDateClick and is attached to settingsButton.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl11 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAddDueDateClick(arg0);
        }
    }

    /**
     * Wraps onDoctorClick and is attached to searchButton.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl12 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDoctorClick(arg0);
        }
    }

    /**
     * Wraps onAddLastCycleDateClick and is attached to babyButton7.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl13 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAddLastCycleDateClick(arg0);
        }
    }

    /**
     * Wraps onProfileClick and is attached to menuButton.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl14 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onProfileClick(arg0);
        }
    }

    /**
     * Wraps onAddChildClick and is attached to babyButton2.
     */
    public static class OnClickListenerImpl15 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl15 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAddChildClick(arg0);
        }
    }

    /**
     * Wraps onPackingListClick and is attached to babyButton3.
     */
    public static class OnClickListenerImpl16 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl16 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPackingListClick(arg0);
        }
    }

    /**
     * Wraps onMenuClick and is attached to secondaryButton.
     */
    public static class OnClickListenerImpl17 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl17 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onMenuClick(arg0);
        }
    }

    /**
     * Wraps onAppointmentClick and is attached to babyButton4.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl2 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAppointmentClick(arg0);
        }
    }

    /**
     * Wraps onAddBirthDateClick and is attached to babyButton8.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl3 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAddBirthDateClick(arg0);
        }
    }

    /**
     * Wraps onImmunizationClick and is attached to babyButton1.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl4 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onImmunizationClick(arg0);
        }
    }

    /**
     * Wraps onChildDateClick and is attached to linearLayout, so the whole layout acts as the
     * click target.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl5 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onChildDateClick(arg0);
        }
    }

    /**
     * Wraps onLogoClick and is attached to loginButton.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl6 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLogoClick(arg0);
        }
    }

    /**
     * Wraps onInstagramClick and is attached to instagramButton.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl7 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onInstagramClick(arg0);
        }
    }

    /**
     * Wraps onFacebookClick and is attached to facebookButton.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl8 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onFacebookClick(arg0);
        }
    }

    /**
     * Wraps onContractionsClick and is attached to imageView.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private DrawerMenuActivity.Handler value;

        public OnClickListenerImpl9 setValue(DrawerMenuActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onContractionsClick(arg0);
        }
    }
}
