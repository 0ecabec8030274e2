/*
 * Binds the home-screen header layout to four inputs through the Android Data Binding library: a
 * Profile, a BabyMeasurementsEntry, a boolean flag and a HomeHeaderViewHolder.Handler. Each setter
 * stores its input, sets one bit in mDirtyFlags and asks for a rebind. The library later calls
 * executeBindings. That method snapshots and clears the bits under the object lock, recomputes
 * only the texts, visibilities and listeners that depend on the changed inputs, and writes them to
 * the views. While it runs, it sets higher bits in a local copy to record which branch of each
 * condition was taken, so later steps compute only the values those branches need. Click listeners
 * are small cached stubs that forward each click to the current handler.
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
 * Views passed to the superclass constructor become named fields such as button, firstTextView and
 * weekPickerView. The other bound views are kept privately as mboundViewN, where N is the view's
 * slot in the bindings array.
 */
public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that are found by id instead of by a binding tag. mapBindings puts image in slot
     * 24 and progress in slot 25.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 24);
        sViewsWithIds.put(R.id.progress, 25);
    }
    // listeners
    private OnClickListenerImpl mHandlerOnAddChildClickAndroidViewViewOnClickListener;
    /**
     * Each click target has one cached stub. The stub is created the first time executeBindings
     * needs it and is reused on every later rebind with the current handler.
     */
    private OnClickListenerImpl1 mHandlerOnBirthDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnDueDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnCurrentWeekClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final HomeHeaderFrameLayout mboundView0;
    /**
     * These views have binding expressions but no public field. The number in each name is the
     * view's slot in the bindings array, so mboundView23 is bindings[23].
     */
    private final FrameLayout mboundView1;
    private final Button mboundView10;
    private final Button mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView16;
    private final FrameLayout mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView23;
    private final FrameLayout mboundView4;
    private final LinearLayout mboundView7;
    private final Button mboundView8;
    private final LinearLayout mboundView9;

    /**
     * Builds a 26-slot bindings array from the inflated hierarchy and passes it to the private
     * constructor. Slots run from 0 to 25, so 26 is the highest slot used plus one.
     */
    public ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares, so slot numbers must stay in step with
     * the layout and sViewsWithIds or a ClassCastException follows. The 0 passed to super is the
     * number of observable fields this binding listens to.
     */
    private ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[15]
            , null
            , (ImageView) bindings[24]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[25]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (WeekPickerView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            );
        // Clearing each tag removes the binding marker the layout placed on the view once the view
        // has been mapped.
        this.button.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.mboundView0 = (HomeHeaderFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.frameLayout.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.weekPickerView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 means invalidate all. Every recompute mask in executeBindings (0x11, 0x12,
        // 0x16, 0x18) includes it, so a full invalidation recomputes every expression. Assigning
        // instead of OR-ing drops any input bits, because 0x10 already covers them.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction, when the
            // field starts at -1 before invalidateAll narrows it to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(HomeHeaderViewHolder.Handler Handler) {
        // Bit 0x8 marks the handler as changed, and only the listener wiring (mask 0x18) reacts to
        // it. The number passed to notifyPropertyChanged is this property's id for observers of
        // the binding.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFlag(boolean Flag) {
        // Bit 0x4 means a flag change redoes the two header labels (mask 0x16) but not the views
        // that depend only on the profile.
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBabyMeasurementsEntry(BabyMeasurementsEntry BabyMeasurementsEntry) {
        // Bit 0x1 recomputes only the four measurement text views (mask 0x11). A null entry is
        // accepted, and weight and height then stay null.
        this.babyMeasurementsEntry = BabyMeasurementsEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setProfile(Profile Profile) {
        // Bit 0x2 drives most of the header: every text, visibility and label under mask 0x12 or
        // 0x16.
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during the bind
            // sets its bit again. That setter then gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the expressions whose dirty bits are set are recomputed and rebound.
        boolean showNoChildInfo = false;
        // Inputs are read once into locals, so the whole pass works on one set of values even if a
        // setter changes a field meanwhile.
        BabyMeasurementsEntry babyMeasurementsEntry = this.babyMeasurementsEntry;
        String pregnancyAppLabel = null;
        OnClickListenerImpl addChildListener = null;
        boolean pregnantNotOverdue = false;
        OnClickListenerImpl1 birthDateListener = null;
        Profile profile = this.profile;
        Float weight = null;
        String inchesValue = null;
        String poundsLabel = null;
        String inchesLabel = null;
        String pregnancyAppLabelText = null;
        String weekLabel = null;
        OnClickListenerImpl2 clickListener = null;
        int summaryVisibility = 0;
        OnClickListenerImpl3 dueDateListener = null;
        boolean flag = this.flag;
        String weekValue = null;
        String headerLabel = null;
        OnClickListenerImpl4 currentWeekListener = null;
        Float height = null;
        String poundsValue = null;
        String headerLabelText = null;
        String childNameLabel = null;
        HomeHeaderViewHolder.Handler handler = this.handler;
        String daysLeftValue = null;
        Date dueDate = null;

        if ((dirtyFlags & 0x10L) != 0L) {
            // The is_baby_app resource is read only on a full invalidation. The bits set below
            // record its value, but the views are updated from a fresh read at the end of the
            // method.
            boolean isBabyAppLabel = mboundView23.getResources().getBoolean(R.bool.is_baby_app);
            boolean isBabyApp = mboundView1.getResources().getBoolean(R.bool.is_baby_app);
            if ((dirtyFlags & 0x10L) != 0L) {
                if (isBabyAppLabel) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                if (isBabyApp) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Measurement block. A null entry leaves weight and height null, so the value strings
        // receive null as their format argument.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (babyMeasurementsEntry != null) {
                weight = babyMeasurementsEntry.getWeight();
                height = babyMeasurementsEntry.getHeight();
            }
            // safeUnbox turns a null Float into 0, so the plural lookups below always receive a
            // number.
            float weightAmount = DynamicUtil.safeUnbox(weight);
            poundsValue = seventhTextView.getResources().getString(R.string.home_value_pounds, weight);
            inchesValue = fourthTextView.getResources().getString(R.string.home_value_inches, height);
            float heightAmount = DynamicUtil.safeUnbox(height);
            int weightQuantity = PluralUtil.roundUp(weightAmount);
            int heightQuantity = PluralUtil.roundUp(heightAmount);
            // The plural form is chosen from the rounded quantity, while the value string keeps
            // the unrounded Float.
            poundsLabel = sixthTextView.getResources().getQuantityString(R.plurals.home_label_pounds, weightQuantity);
            inchesLabel = fifthTextView.getResources().getQuantityString(R.plurals.home_label_inches, heightQuantity);
        }
        boolean hasBirth;
        boolean isPregnant;
        boolean childNameMissing;
        String childName;
        boolean notPregnant;
        int overdueVisibility;
        boolean isOverdue;
        // Profile block. It derives the three state booleans once and records each outcome as a
        // pair of high bits, one per branch, which later masks test instead of the booleans. For
        // example, a pregnant profile sets 0x40000000 (week value), 0x100000000 (overdue check)
        // and 0x40000000000 (days-left value).
        if ((dirtyFlags & 0x12L) != 0L) {
            isPregnant = PregnancyUtil.isPregnant(profile);
            isOverdue = PregnancyUtil.isOverdue(profile);
            hasBirth = PregnancyUtil.hasBirth(profile);
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isPregnant) {
                    dirtyFlags = 0x40000000000L | (0x40000000L | dirtyFlags | 0x100000000L);
                } else {
                    // A profile that is not pregnant sets 0x20000000 (current day text),
                    // 0x80000000 and 0x20000000000 (weeks-old value for a born child).
                    dirtyFlags = 0x20000000000L | (0x20000000L | dirtyFlags | 0x80000000L);
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isOverdue) {
                    // Overdue adds 0x400000 and 0x10000000000; not overdue adds 0x200000 and
                    // 0x8000000000.
                    dirtyFlags = 0x10000000000L | (0x400000L | dirtyFlags);
                } else {
                    dirtyFlags = 0x8000000000L | (0x200000L | dirtyFlags);
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (hasBirth) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                if (hasBirth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (hasBirth) {
                    // Born sets 0x100000 (current month for the week label) and 0x1000000000000
                    // (weeks-old plural). Not born sets 0x80000 and 0x800000000000 (days-left
                    // countdown).
                    dirtyFlags = 0x1000000000000L | (0x100000L | dirtyFlags);
                } else {
                    dirtyFlags = 0x800000000000L | (0x80000L | dirtyFlags);
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (hasBirth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // A null profile gives a null first name, which childNameMissing turns into the
            // default baby label further down.
            if (profile != null) {
                childName = profile.getFirstName();
            } else {
                childName = null;
            }
            notPregnant = !isPregnant;
            // Only the overdue box, mboundView7, uses this visibility.
            if (isOverdue) {
                overdueVisibility = View.VISIBLE;
            } else {
                overdueVisibility = View.GONE;
            }
            childNameMissing = childName == null;
            if ((dirtyFlags & 0x12L) != 0L) {
                // Bit 0x10000 gates showNoChildInfo, so only a profile that is not pregnant can
                // show the no-child box.
                if (notPregnant) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (childNameMissing) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            childName = null;
            overdueVisibility = 0;
            notPregnant = false;
            hasBirth = false;
            childNameMissing = false;
            isPregnant = false;
            isOverdue = false;
        }
        // The flag chooses between the state-based labels and the fixed learn-about-pregnancy
        // text. Bits 0x40000 and 0x1000000000 request pregnancyAppLabel and headerLabel; bits
        // 0x20000 and 0x800000000 mark the fixed text.
        if ((dirtyFlags & 0x16L) != 0L) {
            if ((dirtyFlags & 0x16L) != 0L) {
                if (flag) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000000L;
                }
            }
        }
        // Listener wiring runs when the handler changed or on a full invalidation, but only with a
        // non-null handler. With a null handler the five listeners stay null and are cleared from
        // the views below.
        if ((dirtyFlags & 0x18L) != 0L && handler != null) {
            OnClickListenerImpl addChildStub;
            if (mHandlerOnAddChildClickAndroidViewViewOnClickListener == null) {
                addChildStub = new OnClickListenerImpl();
                mHandlerOnAddChildClickAndroidViewViewOnClickListener = addChildStub;
            } else {
                addChildStub = mHandlerOnAddChildClickAndroidViewViewOnClickListener;
            }
            // setValue points the cached stub at the current handler and returns the stub, or null
            // when the handler is null.
            addChildListener = addChildStub.setValue(handler);
            OnClickListenerImpl1 birthDateStub;
            if (mHandlerOnBirthDateClickAndroidViewViewOnClickListener == null) {
                birthDateStub = new OnClickListenerImpl1();
                mHandlerOnBirthDateClickAndroidViewViewOnClickListener = birthDateStub;
            } else {
                birthDateStub = mHandlerOnBirthDateClickAndroidViewViewOnClickListener;
            }
            birthDateListener = birthDateStub.setValue(handler);
            OnClickListenerImpl2 clickStub;
            if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                clickStub = new OnClickListenerImpl2();
                mHandlerOnClickAndroidViewViewOnClickListener = clickStub;
            } else {
                clickStub = mHandlerOnClickAndroidViewViewOnClickListener;
            }
            clickListener = clickStub.setValue(handler);
            OnClickListenerImpl3 dueDateStub;
            if (mHandlerOnDueDateClickAndroidViewViewOnClickListener == null) {
                dueDateStub = new OnClickListenerImpl3();
                mHandlerOnDueDateClickAndroidViewViewOnClickListener = dueDateStub;
            } else {
                dueDateStub = mHandlerOnDueDateClickAndroidViewViewOnClickListener;
            }
            dueDateListener = dueDateStub.setValue(handler);
            OnClickListenerImpl4 currentWeekStub;
            if (mHandlerOnCurrentWeekClickAndroidViewViewOnClickListener == null) {
                currentWeekStub = new OnClickListenerImpl4();
                mHandlerOnCurrentWeekClickAndroidViewViewOnClickListener = currentWeekStub;
            } else {
                currentWeekStub = mHandlerOnCurrentWeekClickAndroidViewViewOnClickListener;
            }
            currentWeekListener = currentWeekStub.setValue(handler);
        }
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // This is set only for a pregnant profile. For a profile that is not pregnant, the
            // visibility block below forces it back to false.
            pregnantNotOverdue = !isOverdue;
        }
        // Due-date values are computed only when a branch asked for them: the gestational week and
        // the days left, both for a pregnant profile.
        if ((dirtyFlags & 0x61040250000L) != 0L) {
            if ((dirtyFlags & 0x40040000000L) != 0L) {
                if (profile != null) {
                    dueDate = profile.getDueDate();
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    // The week number fills the week value string, which weekValueText shows only
                    // for a pregnant profile.
                    int currentWeek = PregnancyUtil.getGestationalWeek(dueDate);
                    weekValue = mboundView21.getResources().getString(R.string.home_value_week, Integer.valueOf(currentWeek));
                }
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    // The days left become firstTextView's text while the profile is pregnant.
                    int daysLeft = PregnancyUtil.daysUntil(dueDate);
                    daysLeftValue = this.firstTextView.getResources().getString(R.string.home_value_days_left, Integer.valueOf(daysLeft));
                }
            }
            // hasBirth is derived again here because the flag bits 0x40000 and 0x1000000000 are
            // set after the profile block. Only in this later step can the label branches that
            // depend on them be chosen.
            if ((dirtyFlags & 0x21000250000L) != 0L) {
                hasBirth = PregnancyUtil.hasBirth(profile);
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (hasBirth) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    if (hasBirth) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (hasBirth) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000L) != 0L) {
                    if (hasBirth) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0L) {
                    // True only for a profile that is neither pregnant nor born. When the
                    // not-pregnant bit is unset, the value keeps its false default.
                    showNoChildInfo = !hasBirth;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    // A born profile reads the my-activity label and any other reads my-pregnancy.
                    // The result is shown only while the flag is true.
                    pregnancyAppLabel = hasBirth ? mboundView23.getResources().getString(R.string.home_label_my_activity)
                            : mboundView23.getResources().getString(R.string.home_label_my_pregnancy);
                }
                if ((dirtyFlags & 0x1000000000L) != 0L) {
                    headerLabel = hasBirth ? mboundView20.getResources().getString(R.string.home_label_my_activity)
                            : mboundView20.getResources().getString(R.string.home_label_my_pregnancy);
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // Falls back to the generic baby label when the profile or its first name is null.
            childNameLabel = childNameMissing ? thirdTextView.getResources().getString(R.string.home_label_my_baby) : childName;
        }
        String currentDay;
        Date now;
        // Today's day of month is needed only for a profile that is not pregnant, as the text
        // shown in place of the week number.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            Calendar calendar = Calendar.getInstance();
            if (calendar != null) {
                now = calendar.getTime();
            } else {
                now = null;
            }
            currentDay = DateFormatter.formatDayOfMonth(now);
        } else {
            now = null;
            currentDay = null;
        }
        String weekValueText;
        int noChildInfoVisibility;
        int weekPickerVisibility;
        int weekValueVisibility;
        // Visibility block. For example, a pregnant profile that is neither overdue nor born gives
        // week picker VISIBLE, week value GONE and no-child box GONE. An overdue or born profile
        // swaps the picker and the week value.
        if ((dirtyFlags & 0x12L) != 0L) {
            if (!notPregnant) {
                showNoChildInfo = false;
            }
            boolean overdueOrBorn;
            if (isOverdue) {
                overdueOrBorn = true;
            } else {
                overdueOrBorn = hasBirth;
            }
            // A pregnant profile shows the gestational week string; any other shows today's day of
            // month.
            weekValueText = isPregnant ? weekValue : currentDay;
            if (!isPregnant) {
                pregnantNotOverdue = false;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (showNoChildInfo) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (overdueOrBorn) {
                    dirtyFlags = dirtyFlags | 0x100000000000L | 0x400000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000000000L | 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (pregnantNotOverdue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            noChildInfoVisibility = showNoChildInfo ? View.VISIBLE : View.GONE;
            // The week picker and the week value text always take opposite visibilities.
            weekPickerVisibility = overdueOrBorn ? View.GONE : View.VISIBLE;
            weekValueVisibility = overdueOrBorn ? View.VISIBLE : View.GONE;
        } else {
            weekValueText = null;
            noChildInfoVisibility = 0;
            pregnantNotOverdue = false;
            weekValueVisibility = 0;
            weekPickerVisibility = 0;
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            // With the flag false, both header labels use the learn-about-pregnancy string
            // whatever the profile.
            pregnancyAppLabelText = flag ? pregnancyAppLabel : mboundView23.getResources().getString(R.string.home_label_learn_about_pregnancy);
            headerLabelText = flag ? headerLabel : mboundView20.getResources().getString(R.string.home_label_learn_about_pregnancy);
        }
        String weeksOldLabel;
        String weeksOldValue;
        boolean dueDateMissing;
        // Weeks-old block. It is entered for a born profile (0x1000 or 0x1000000000000) or for the
        // countdown of a profile with no birth (0x800000000000).
        if ((dirtyFlags & 0x1800000001000L) != 0L) {
            if ((dirtyFlags & 0x1000000001000L) != 0L) {
                // A null profile passes a null birth date to weeksSince. The plural and the value
                // string share this one count, so a count of 3 formats the value with 3 and
                // chooses the plural form for 3.
                int weeksOld = PregnancyUtil.weeksSince(profile != null ? profile.getBirthDate() : null);
                weeksOldLabel = (dirtyFlags & 0x1000000000000L) != 0L
                        ? mboundView16.getResources().getQuantityString(R.plurals.home_label_weeks_old, weeksOld) : null;
                weeksOldValue = (dirtyFlags & 0x1000L) != 0L
                        ? this.firstTextView.getResources().getString(R.string.home_value_weeks_old, Integer.valueOf(weeksOld)) : null;
            } else {
                weeksOldValue = null;
                weeksOldLabel = null;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                if (profile != null) {
                    dueDate = profile.getDueDate();
                }
                // A missing due date makes the countdown fall back to the current time, and bit
                // 0x400000000 requests that time.
                dueDateMissing = dueDate == null;
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    if (dueDateMissing) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                dueDateMissing = false;
            }
        } else {
            weeksOldValue = null;
            weeksOldLabel = null;
            dueDateMissing = false;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            boolean showsSummary;
            // The measurement summary shows for a pregnancy that is not overdue or for a born
            // child. An overdue pregnancy with no birth hides it.
            if (pregnantNotOverdue) {
                showsSummary = true;
            } else {
                showsSummary = hasBirth;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (showsSummary) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The same visibility drives both mboundView12 and mboundView4.
            summaryVisibility = showsSummary ? View.VISIBLE : View.GONE;
        }
        String currentMonth;
        // The current month text is computed only for a born profile, where it replaces the week
        // label.
        if ((dirtyFlags & 0x100000L) != 0L) {
            Calendar calendar = Calendar.getInstance();
            if (calendar != null) {
                now = calendar.getTime();
            }
            currentMonth = DateFormatter.formatMonth(now);
        } else {
            currentMonth = null;
        }
        // Only a born profile that is not pregnant gets the weeks-old value; every other case
        // yields null.
        String bornWeeksOldValue = (dirtyFlags & 0x20000000000L) != 0L ? hasBirth ? weeksOldValue : null : null;
        if ((dirtyFlags & 0x12L) != 0L) {
            weekLabel = hasBirth ? currentMonth : mboundView2.getResources().getString(R.string.home_label_week);
        }
        // A pregnant profile shows the days left and a born one the weeks old. Any other case
        // gives null, which clears firstTextView.
        String daysLeftDisplay = (dirtyFlags & 0x12L) != 0L ? isPregnant ? daysLeftValue : bornWeeksOldValue : null;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            Calendar calendar = Calendar.getInstance();
            if (calendar != null) {
                now = calendar.getTime();
            }
        }
        String countdownLabel;
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            // Counts days to the due date, or to now when the due date is missing. The count only
            // chooses the plural form.
            int daysLeft = PregnancyUtil.daysUntil(!dueDateMissing ? dueDate : now);
            countdownLabel = mboundView16.getResources().getQuantityString(R.plurals.home_label_days_left, daysLeft);
        } else {
            countdownLabel = null;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // For a born profile, mboundView16 shows the weeks-old plural instead of the countdown
            // plural.
            if (hasBirth) {
                countdownLabel = weeksOldLabel;
            }
        } else {
            countdownLabel = null;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0L) {
            // Null listeners here detach the clicks of the previous handler.
            this.button.setOnClickListener(currentWeekListener);
            this.mboundView10.setOnClickListener(dueDateListener);
            this.mboundView11.setOnClickListener(addChildListener);
            this.mboundView8.setOnClickListener(birthDateListener);
            this.frameLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // All profile-driven views are written together. For example, a born child with a
            // profile that is not pregnant gives firstTextView the weeks-old value and mboundView2
            // the current month. It shows today's day in mboundView21, visible because born, and
            // hides the week picker.
            TextViewBindingAdapter.setText(this.firstTextView, daysLeftDisplay);
            TextViewBindingAdapter.setText(this.thirdTextView, childNameLabel);
            this.mboundView12.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, countdownLabel);
            TextViewBindingAdapter.setText(this.mboundView2, weekLabel);
            TextViewBindingAdapter.setText(this.mboundView21, weekValueText);
            this.mboundView21.setVisibility(weekValueVisibility);
            this.mboundView4.setVisibility(summaryVisibility);
            this.mboundView7.setVisibility(overdueVisibility);
            this.mboundView9.setVisibility(noChildInfoVisibility);
            this.weekPickerView.setVisibility(weekPickerVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // When the is_baby_app resource is true, mboundView1 is shown and mboundView23 hidden,
            // and the reverse when it is false. Only a full invalidation updates them.
            this.mboundView1.setVisibility(this.mboundView1.getResources().getBoolean(R.bool.is_baby_app) ? View.VISIBLE : View.GONE);
            this.mboundView23.setVisibility(this.mboundView23.getResources().getBoolean(R.bool.is_baby_app) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            // Both header texts change with either the profile or the flag.
            TextViewBindingAdapter.setText(this.mboundView20, headerLabelText);
            TextViewBindingAdapter.setText(this.mboundView23, pregnancyAppLabelText);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Measurement texts: the value strings carry the raw Float, and the labels carry the
            // plural for its rounded amount.
            TextViewBindingAdapter.setText(this.fourthTextView, inchesValue);
            TextViewBindingAdapter.setText(this.fifthTextView, inchesLabel);
            TextViewBindingAdapter.setText(this.sixthTextView, poundsLabel);
            TextViewBindingAdapter.setText(this.seventhTextView, poundsValue);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the handler from the latest bind. It is read at click time, so a stub reused
         * across binds calls the current handler.
         */
        private HomeHeaderViewHolder.Handler value;
        public OnClickListenerImpl setValue(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            // Returning null for a null handler lets the caller set a null listener instead of a
            // stub with no handler behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the handler's add-child callback.
            this.value.onAddChildClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeHeaderViewHolder.Handler value;
        public OnClickListenerImpl1 setValue(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's birth-date callback.
            this.value.onBirthDateClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeHeaderViewHolder.Handler value;
        public OnClickListenerImpl2 setValue(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's general click callback, wired to
            // frameLayout.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HomeHeaderViewHolder.Handler value;
        public OnClickListenerImpl3 setValue(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's due-date callback, wired to mboundView10.
            this.value.onDueDateClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private HomeHeaderViewHolder.Handler value;
        public OnClickListenerImpl4 setValue(HomeHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's current-week callback, wired to button.
            this.value.onCurrentWeekClick(arg0);
        }
    }
}
