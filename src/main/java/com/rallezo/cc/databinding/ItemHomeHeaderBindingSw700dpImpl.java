/*
 * Fills a home-screen header from four inputs: a baby measurements entry, a profile, a boolean
 * flag and a click handler. Each setter stores its value, ORs one bit into mDirtyFlags and asks
 * for a rebind. executeBindings later snapshots and clears those bits under the object's lock. It
 * then works out texts and visibilities from the profile's pregnancy state (pregnant, overdue, has
 * birth) and writes them to the views. Five small listener classes, created once and reused,
 * forward view clicks to the handler.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PluralUtil;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.view.HomeHeaderFrameLayout;
import com.rallezo.cc.view.WeekPickerView;
import com.rallezo.cc.viewholder.HomeHeaderViewHolder;

import java.util.Calendar;
import java.util.Date;

/**
 * Reads view references from a 27-slot array filled by mapBindings; it stores named views in the
 * superclass and unnamed ones in the mboundView fields. During a rebind, only the view groups
 * whose input bits are dirty are recomputed and rewritten.
 */
public class ItemHomeHeaderBindingSw700dpImpl extends ItemHomeHeaderBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but take no binding expressions: the image at slot 25 and the progress
     * bar at slot 26, both handed to the superclass unchanged.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 25);
        sViewsWithIds.put(R.id.progress, 26);
    }

    // views
    private final HomeHeaderFrameLayout mboundView0;
    /**
     * Shown only when the boolean resource is_baby_app is true; it is set on a full invalidation
     * only.
     */
    private final FrameLayout mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView13;
    /**
     * Visible only when PregnancyUtil reports the profile as overdue.
     */
    private final LinearLayout mboundView15;
    private final Button mboundView16;
    /**
     * Visible only for a profile that is neither pregnant nor has a birth.
     */
    private final LinearLayout mboundView17;
    private final Button mboundView18;
    private final Button mboundView19;
    private final TextView mboundView2;
    private final FrameLayout mboundView20;
    private final TextView mboundView21;
    /**
     * Shows the gestational week text for a pregnant profile and today's day of month otherwise;
     * it is visible only when the profile is overdue or has a birth.
     */
    private final TextView mboundView22;
    /**
     * Shown only when is_baby_app is false, the opposite of mboundView1; its text follows the
     * flag.
     */
    private final TextView mboundView24;
    /**
     * This view and mboundView9 share one visibility value, so they appear and disappear together.
     */
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView9;

    // click listeners
    private ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl mAddChildClickListener;
    /**
     * Cached listener instances, built on the first pass that has a non-null handler and reused
     * afterwards, so a handler change only swaps the handler inside them.
     */
    private ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl1 mBirthDateClickListener;
    private ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl2 mClickListener;
    private ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl3 mDueDateClickListener;
    private ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl4 mCurrentWeekClickListener;

    // each bit marks a variable or a derived expression that has to be rebound
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and returns an array with 27 slots, each cast by
     * index in the private constructor.
     */
    public ItemHomeHeaderBindingSw700dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ItemHomeHeaderBindingSw700dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Named views come from fixed slots of the binding array; the one null slot is a view this
        // layout does not contain.
        super(bindingComponent, root, 0,
                (Button) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (ImageView) bindings[25],
                null,
                (ProgressBar) bindings[26],
                (FrameLayout) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (WeekPickerView) bindings[23],
                (TextView) bindings[7],
                (TextView) bindings[6]);

        // view binding
        button.setTag(null);
        // Clears the layout tag on each bound view once it has been found; the root receives its
        // own tag through setRootTag.
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        mboundView0 = (HomeHeaderFrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView15 = (LinearLayout) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (Button) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (LinearLayout) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (Button) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (Button) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (FrameLayout) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (TextView) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (TextView) bindings[22];
        mboundView22.setTag(null);
        mboundView24 = (TextView) bindings[24];
        mboundView24.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);
        frameLayout.setTag(null);
        fourthTextView.setTag(null);
        fifthTextView.setTag(null);
        weekPickerView.setTag(null);
        sixthTextView.setTag(null);
        seventhTextView.setTag(null);

        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every group mask in executeBindings (0x11, 0x12, 0x16,
            // 0x18, 0x10) contains 0x10, so pending setter bits need not be kept.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBabyMeasurementsEntry(BabyMeasurementsEntry babyMeasurementsEntry) {
        // Bit 0x1 re-runs only the 0x11 group, which is the height and weight value and label
        // texts.
        this.babyMeasurementsEntry = babyMeasurementsEntry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with this variable's property id before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setProfile(Profile profile) {
        // Bit 0x2 drives every 0x12 group, which covers the pregnancy-dependent texts and
        // visibilities. Through mask 0x16 it also covers the two header labels.
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setFlag(boolean flag) {
        // Bit 0x4 re-runs only the 0x16 group, which picks between the profile-based labels and
        // the learn-about-pregnancy text.
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(HomeHeaderViewHolder.Handler handler) {
        // Bit 0x8 re-runs the 0x18 group, which reattaches all five click listeners.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter call made during this pass marks
        // bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean notBirth = false;
        // Each bound variable is read once into a local, so the whole pass works on one consistent
        // set of inputs.
        BabyMeasurementsEntry babyMeasurementsEntry = this.babyMeasurementsEntry;
        OnClickListenerImpl addChildClickListener = null;
        String weekValueText = null;
        OnClickListenerImpl1 birthDateClickListener = null;
        Profile profile = this.profile;
        String mboundView24MyLabel = null;
        Float weight = null;
        String heightValueText = null;
        String weightLabelText = null;
        String heightLabelText = null;
        OnClickListenerImpl2 clickListener = null;
        int profileLayoutsVisibility = 0;
        OnClickListenerImpl3 dueDateClickListener = null;
        boolean flag = this.flag;
        int daysPregnantCount = 0;
        String mboundView24Text = null;
        OnClickListenerImpl4 currentWeekClickListener = null;
        Float height = null;
        String weightValueText = null;
        String mboundView21Text = null;
        HomeHeaderViewHolder.Handler handler = this.handler;
        String daysLeftValueText = null;
        Date dueDate = null;
        String mboundView21MyLabel = null;

        // If the entry is null, weight and height stay null. safeUnbox then yields 0 for the
        // plural quantities, while the formatted value strings receive the null boxes.
        if ((dirtyFlags & 0x11L) != 0) {
            if (babyMeasurementsEntry != null) {
                weight = babyMeasurementsEntry.getWeight();
                height = babyMeasurementsEntry.getHeight();
            }
            float weightUnboxed = DynamicUtil.safeUnbox(weight);
            weightValueText = seventhTextView.getResources().getString(R.string.home_value_pounds, weight);
            heightValueText = fourthTextView.getResources().getString(R.string.home_value_inches, height);
            float heightUnboxed = DynamicUtil.safeUnbox(height);
            int weightQuantity = PluralUtil.roundUp(weightUnboxed);
            int heightQuantity = PluralUtil.roundUp(heightUnboxed);
            // The plural form comes from PluralUtil.roundUp of the unboxed value rather than the
            // raw float.
            weightLabelText = sixthTextView.getResources().getQuantityString(R.plurals.home_label_pounds, weightQuantity);
            heightLabelText = fifthTextView.getResources().getQuantityString(R.plurals.home_label_inches, heightQuantity);
        }
        boolean hasBirth;
        boolean isOverdue;
        boolean isPregnant;
        int overdueVisibility;
        boolean notPregnant;
        // Works out the three pregnancy predicates and ORs selector bits into the local flags,
        // recording which branch of each later conditional applies. Later blocks then compute only
        // the values that branch needs.
        if ((dirtyFlags & 0x12L) != 0) {
            isPregnant = PregnancyUtil.isPregnant(profile);
            isOverdue = PregnancyUtil.isOverdue(profile);
            hasBirth = PregnancyUtil.hasBirth(profile);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isPregnant) {
                    // When pregnant: 0x100 allows the days-pregnant count, 0x40000000 the
                    // gestational week text, 0x400000000 the not-overdue check, and 0x40000000000
                    // the days-left text.
                    dirtyFlags |= 0x100L | 0x40000000L | 0x400000000L | 0x40000000000L;
                } else {
                    // When not pregnant: 0x20000000 allows today's day of month, and 0x20000000000
                    // allows the weeks-old counter value.
                    dirtyFlags |= 0x80L | 0x20000000L | 0x200000000L | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (isOverdue) {
                    dirtyFlags |= 0x4000000L | 0x10000000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (hasBirth) {
                    // With a birth, 0x4000 allows the weeks-old label and 0x1000000 the month
                    // text. Without one, 0x2000 allows the due-date days-left label.
                    dirtyFlags |= 0x4000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (hasBirth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Fires here only for a non-pregnant profile, because 0x20000000000 was just set. A
            // birth then sets 0x40000, which lets the weeks-old value text be built.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (hasBirth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (hasBirth) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }

            // The not-pregnant bit 0x400000 lets notBirth be computed later, so notBirth can only
            // become true for a non-pregnant profile.
            notPregnant = !isPregnant;
            overdueVisibility = isOverdue ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x12L) != 0) {
                if (notPregnant) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            // When the profile is not dirty these defaults are never shown, because every view
            // write that uses them is also gated on 0x12.
            hasBirth = false;
            isOverdue = false;
            isPregnant = false;
            notPregnant = false;
            overdueVisibility = 0;
        }
        // The flag picks the label source. True sets 0x100000000 and 0x4000000000, which build the
        // "my activity / my pregnancy" labels for mboundView24 and mboundView21.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                if (flag) {
                    dirtyFlags |= 0x100000000L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x2000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The same resource is read again in the final visibility step, which is what actually
            // sets mboundView1 and mboundView24.
            boolean mboundView1IsBabyApp = mboundView1.getResources().getBoolean(R.bool.is_baby_app);
            boolean mboundView24IsBabyApp = mboundView24.getResources().getBoolean(R.bool.is_baby_app);
            if ((dirtyFlags & 0x10L) != 0) {
                if (mboundView1IsBabyApp) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (mboundView24IsBabyApp) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // With a null handler the listener locals stay null, so the writes below remove any
        // listeners attached by an earlier pass.
        if ((dirtyFlags & 0x18L) != 0 && handler != null) {
            OnClickListenerImpl addChildListenerInstance;
            if (mAddChildClickListener == null) {
                addChildListenerInstance = new OnClickListenerImpl();
                mAddChildClickListener = addChildListenerInstance;
            } else {
                addChildListenerInstance = mAddChildClickListener;
            }
            // setHandler returns the cached instance itself, because the handler was checked
            // non-null above.
            addChildClickListener = addChildListenerInstance.setHandler(handler);
            OnClickListenerImpl1 birthDateListenerInstance;
            if (mBirthDateClickListener == null) {
                birthDateListenerInstance = new OnClickListenerImpl1();
                mBirthDateClickListener = birthDateListenerInstance;
            } else {
                birthDateListenerInstance = mBirthDateClickListener;
            }
            birthDateClickListener = birthDateListenerInstance.setHandler(handler);
            OnClickListenerImpl2 clickListenerInstance;
            if (mClickListener == null) {
                clickListenerInstance = new OnClickListenerImpl2();
                mClickListener = clickListenerInstance;
            } else {
                clickListenerInstance = mClickListener;
            }
            clickListener = clickListenerInstance.setHandler(handler);
            OnClickListenerImpl3 dueDateListenerInstance;
            if (mDueDateClickListener == null) {
                dueDateListenerInstance = new OnClickListenerImpl3();
                mDueDateClickListener = dueDateListenerInstance;
            } else {
                dueDateListenerInstance = mDueDateClickListener;
            }
            dueDateClickListener = dueDateListenerInstance.setHandler(handler);
            OnClickListenerImpl4 currentWeekListenerInstance;
            if (mCurrentWeekClickListener == null) {
                currentWeekListenerInstance = new OnClickListenerImpl4();
                mCurrentWeekClickListener = currentWeekListenerInstance;
            } else {
                currentWeekListenerInstance = mCurrentWeekClickListener;
            }
            currentWeekClickListener = currentWeekListenerInstance.setHandler(handler);
        }
        // Evaluated only for a pregnant profile; any other profile gets false.
        boolean notOverdue = (dirtyFlags & 0x400000000L) != 0 ? !isOverdue : false;
        // Entered only when one of the due-date or birth-dependent selector bits was set above.
        if ((dirtyFlags & 0x64142400100L) != 0) {
            // All three bits in this mask are set only on the pregnant branch, so the due date is
            // fetched only for a pregnant profile.
            if ((dirtyFlags & 0x40040000100L) != 0) {
                if (profile != null) {
                    dueDate = profile.getDueDate();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // The days-pregnant value comes from daysPregnant of the due date; it
                    // is set only on the pregnant branch and is zeroed further down for any other
                    // profile.
                    daysPregnantCount = PregnancyUtil.daysPregnant(dueDate);
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    int gestationalWeek = PregnancyUtil.getGestationalWeek(dueDate);
                    weekValueText = mboundView22.getResources().getString(R.string.home_value_week, Integer.valueOf(gestationalWeek));
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    int daysLeft = PregnancyUtil.daysUntil(dueDate);
                    daysLeftValueText = this.firstTextView.getResources().getString(R.string.home_value_days_left, Integer.valueOf(daysLeft));
                }
            }
            // hasBirth is recomputed and its selector bits re-applied here because the flag bits
            // (0x100000000, 0x4000000000) were set after the first birth check. Only now can the
            // branches testing them fire.
            if ((dirtyFlags & 0x24102400000L) != 0) {
                hasBirth = PregnancyUtil.hasBirth(profile);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (hasBirth) {
                        dirtyFlags |= 0x4000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (hasBirth) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (hasBirth) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (hasBirth) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    notBirth = !hasBirth;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // With a birth the label reads "my activity", otherwise "my pregnancy"; it is
                    // used only when the flag is true.
                    mboundView24MyLabel = hasBirth ? mboundView24.getResources().getString(R.string.home_label_my_activity)
                            : mboundView24.getResources().getString(R.string.home_label_my_pregnancy);
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    mboundView21MyLabel = hasBirth ? mboundView21.getResources().getString(R.string.home_label_my_activity)
                            : mboundView21.getResources().getString(R.string.home_label_my_pregnancy);
                }
            }
        }
        String dayOfMonthText;
        Date now;
        // Reached only for a non-pregnant profile: today's day of month becomes mboundView22's
        // text in place of the week number.
        if ((dirtyFlags & 0x20000000L) != 0) {
            Calendar calendarInstance = Calendar.getInstance();
            if (calendarInstance != null) {
                now = calendarInstance.getTime();
            } else {
                now = null;
            }
            dayOfMonthText = DateFormatter.formatDayOfMonth(now);
        } else {
            dayOfMonthText = null;
            now = null;
        }
        String mboundView22Text;
        int mboundView17Visibility;
        String daysPregnantLabel;
        String daysPregnantValueText;
        int weekPickerVisibility;
        int mboundView22Visibility;
        if ((dirtyFlags & 0x12L) != 0) {
            if (!isPregnant) {
                daysPregnantCount = 0;
            }
            // notBirth survives only for a non-pregnant profile. For example, a profile neither
            // pregnant nor with a birth gives notBirth true, so mboundView17 becomes visible.
            if (!notPregnant) {
                notBirth = false;
            }
            boolean overdueOrBirth;
            // Example: a pregnant, overdue profile gives overdueOrBirth true, so the week picker
            // is hidden and mboundView22 shows the week text.
            if (isOverdue) {
                overdueOrBirth = true;
            } else {
                overdueOrBirth = hasBirth;
            }
            mboundView22Text = isPregnant ? weekValueText : dayOfMonthText;
            // Not-overdue can only stay true for a pregnant profile, which keeps the profile
            // layouts tied to an on-time pregnancy or a birth.
            if (!isPregnant) {
                notOverdue = false;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (notBirth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (overdueOrBirth) {
                    dirtyFlags |= 0x100000000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L | 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (notOverdue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // For a non-pregnant profile the count was reset to 0, so both the value text and the
            // plural label are built from 0.
            daysPregnantValueText = this.secondTextView.getResources().getString(R.string.home_value_days_pregnant, Integer.valueOf(daysPregnantCount));
            daysPregnantLabel = mboundView13.getResources().getQuantityString(R.plurals.home_label_days_pregnant, daysPregnantCount);
            mboundView17Visibility = notBirth ? View.VISIBLE : View.GONE;
            weekPickerVisibility = overdueOrBirth ? View.GONE : View.VISIBLE;
            mboundView22Visibility = overdueOrBirth ? View.VISIBLE : View.GONE;
        } else {
            notOverdue = false;
            mboundView17Visibility = 0;
            daysPregnantLabel = null;
            mboundView22Text = null;
            weekPickerVisibility = 0;
            daysPregnantValueText = null;
            mboundView22Visibility = 0;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A true flag selects the profile-based label; false shows the learn-about-pregnancy
            // string on both views.
            mboundView24Text = flag ? mboundView24MyLabel : mboundView24.getResources().getString(R.string.home_label_learn_about_pregnancy);
            mboundView21Text = flag ? mboundView21MyLabel : mboundView21.getResources().getString(R.string.home_label_learn_about_pregnancy);
        }
        String weeksOldLabel;
        String weeksOldValue;
        boolean noDueDate;
        // Mask 0x46000 covers the birth bits 0x4000 and 0x40000 and the no-birth bit 0x2000.
        // Weeks-old texts are built only for the birth case.
        if ((dirtyFlags & 0x46000L) != 0) {
            if ((dirtyFlags & 0x44000L) != 0) {
                // weeksSince receives a null birth date when the profile is null.
                int weeksOld = PregnancyUtil.weeksSince(profile != null ? profile.getBirthDate() : null);
                weeksOldLabel = (dirtyFlags & 0x4000L) != 0 ? mboundView11.getResources().getQuantityString(R.plurals.home_label_weeks_old, weeksOld) : null;
                weeksOldValue = (dirtyFlags & 0x40000L) != 0
                        ? this.firstTextView.getResources().getString(R.string.home_value_weeks_old, Integer.valueOf(weeksOld)) : null;
            } else {
                weeksOldValue = null;
                weeksOldLabel = null;
            }
            // Bit 0x2000 is set when there is no birth; only then is the days-left label built
            // from the due date.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (profile != null) {
                    dueDate = profile.getDueDate();
                }
                // A missing due date sets 0x1000000000, which later takes the current time as the
                // date to count to; otherwise 0x800000000 is set.
                noDueDate = dueDate == null;
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (noDueDate) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                noDueDate = false;
            }
        } else {
            weeksOldValue = null;
            weeksOldLabel = null;
            noDueDate = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean showProfileLayouts;
            // Profile layouts show for a pregnant profile that is not overdue, or for one with a
            // birth. Example: not pregnant and no birth leaves both false, so mboundView3 and
            // mboundView9 become GONE.
            if (notOverdue) {
                showProfileLayouts = true;
            } else {
                showProfileLayouts = hasBirth;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (showProfileLayouts) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            profileLayoutsVisibility = showProfileLayouts ? View.VISIBLE : View.GONE;
        }
        String monthText;
        // Reached only when the profile has a birth; the current month then heads mboundView2 in
        // place of the "week" label.
        if ((dirtyFlags & 0x1000000L) != 0) {
            Calendar calendarInstance = Calendar.getInstance();
            if (calendarInstance != null) {
                now = calendarInstance.getTime();
            }
            monthText = DateFormatter.formatMonth(now);
        } else {
            monthText = null;
        }
        // Non-null only for a non-pregnant profile with a birth, where it carries the weeks-old
        // value.
        String birthWeeksOldValue = (dirtyFlags & 0x20000000000L) != 0 ? hasBirth ? weeksOldValue : null : null;
        String mboundView2Text = (dirtyFlags & 0x12L) != 0 ? hasBirth ? monthText : mboundView2.getResources().getString(R.string.home_label_week) : null;
        // The main counter shows days left for a pregnant profile, weeks old after a birth, and
        // null when neither applies.
        String counterValueText = (dirtyFlags & 0x12L) != 0 ? isPregnant ? daysLeftValueText : birthWeeksOldValue : null;
        // With no due date (bit 0x1000000000), the current time stands in, so the
        // days-left plural still gets a count.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            Calendar calendarInstance = Calendar.getInstance();
            if (calendarInstance != null) {
                now = calendarInstance.getTime();
            }
        }
        String daysLeftLabel;
        if ((dirtyFlags & 0x2000L) != 0) {
            // Counts days until the due date, or until the current time when no due date exists,
            // so the plural lookup still gets a count.
            int daysLeftCount = PregnancyUtil.daysUntil(!noDueDate ? dueDate : now);
            daysLeftLabel = mboundView11.getResources().getQuantityString(R.plurals.home_label_days_left, daysLeftCount);
        } else {
            daysLeftLabel = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // After a birth the label switches to the weeks-old plural, matching the counter value
            // chosen above.
            if (hasBirth) {
                daysLeftLabel = weeksOldLabel;
            }
        } else {
            daysLeftLabel = null;
        }

        // View writes use the same masks as the computations that feed them, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.button.setOnClickListener(currentWeekClickListener);
            this.mboundView16.setOnClickListener(birthDateClickListener);
            this.mboundView18.setOnClickListener(dueDateClickListener);
            this.mboundView19.setOnClickListener(addChildClickListener);
            this.frameLayout.setOnClickListener(clickListener);
        }
        // Every pregnancy-dependent text and visibility is written together, so a profile change
        // cannot leave some views showing the old state.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, counterValueText);
            TextViewBindingAdapter.setText(this.secondTextView, daysPregnantValueText);
            TextViewBindingAdapter.setText(this.mboundView11, daysLeftLabel);
            TextViewBindingAdapter.setText(this.mboundView13, daysPregnantLabel);
            this.mboundView15.setVisibility(overdueVisibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView22, mboundView22Text);
            this.mboundView22.setVisibility(mboundView22Visibility);
            this.mboundView3.setVisibility(profileLayoutsVisibility);
            this.mboundView9.setVisibility(profileLayoutsVisibility);
            this.weekPickerView.setVisibility(weekPickerVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The two containers use opposite visibilities from the same resource, so exactly one
            // of mboundView1 and mboundView24 is shown.
            this.mboundView1.setVisibility(mboundView1.getResources().getBoolean(R.bool.is_baby_app) ? View.VISIBLE : View.GONE);
            this.mboundView24.setVisibility(mboundView24.getResources().getBoolean(R.bool.is_baby_app) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, mboundView21Text);
            TextViewBindingAdapter.setText(this.mboundView24, mboundView24Text);
        }
        // Height and weight values and their plural labels go to four separate text views.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, heightValueText);
            TextViewBindingAdapter.setText(this.fifthTextView, heightLabelText);
            TextViewBindingAdapter.setText(this.sixthTextView, weightLabelText);
            TextViewBindingAdapter.setText(this.seventhTextView, weightValueText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that receives clicks; it is replaced whenever a pass runs with a new
         * non-null handler.
         */
        private HomeHeaderViewHolder.Handler value;
        /**
         * Returns null for a null handler, so the view ends up with no listener at all rather than
         * one that forwards to nothing.
         */
        public ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl setHandler(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's add-child callback.
            this.value.onAddChildClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private HomeHeaderViewHolder.Handler value;
        public ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl1 setHandler(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's birth-date callback.
            this.value.onBirthDateClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private HomeHeaderViewHolder.Handler value;
        public ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl2 setHandler(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's general onClick, wired to frameLayout.
            this.value.onClick(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private HomeHeaderViewHolder.Handler value;
        public ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl3 setHandler(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's due-date callback.
            this.value.onDueDateClick(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private HomeHeaderViewHolder.Handler value;
        public ItemHomeHeaderBindingSw700dpImpl.OnClickListenerImpl4 setHandler(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's current-week callback, wired to the named
            // button.
            this.value.onCurrentWeekClick(view);
        }
    }
    // End of Listener Stub Implementations
}
