/*
 * Fills four text views on a feeding-entry card and sets the card's click listener.
 * setFeedingEntry and setHandler store a value, set a dirty bit and request a rebind.
 * executeBindings later copies and clears those bits, adds a bit for each branch it takes (ounces
 * or duration, type name or ounce count, badge shown or hidden), and writes only the views tied to
 * bits that are set. A new binding starts fully invalidated, so its first pass fills every view.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.viewholder.FeedingEntryCardViewHolder;

import java.util.Date;

/**
 * Binds one FeedingEntry card: the amount, date, type label and pregnancy badge, plus a click
 * handler on the card. Setters only set dirty bits, and executeBindings() recomputes just the views those bits
 * affect.
 */
public class ItemFeedingEntryBinding extends BaseBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray sparseIntArray;

	static {
		includedLayouts = null;
		sparseIntArray = null;
	}

	private final android.support.v7.widget.CardView cardView;

	private final android.widget.TextView mboundView1;

	public final android.widget.TextView dateTextView;

	private com.rallezo.cc.model.FeedingEntry feedingEntry;

	private com.rallezo.cc.viewholder.FeedingEntryCardViewHolder.Handler handler;

	public final android.widget.TextView typeTextView;

	public final android.widget.TextView badgeTextView;

	// 0x1: feedingEntry changed, 0x2: handler changed, 0x4: everything invalidated
	private long dirtyFlags = -1L;

	/**
	 * Created on first use and reused for every later handler, so rebinding does not allocate a
	 * new listener each time.
	 */
	private ItemFeedingEntryBinding.OnClickListenerImpl onClickListenerImpl;

	/**
	 * mapBindings returns the five views by index: 0 is the card, 1 the type text, 2 the badge, 3
	 * the amount text and 4 the date. Each view's tag is cleared, and invalidateAll schedules the
	 * first full pass.
	 */
	public ItemFeedingEntryBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray);
		this.cardView = (android.support.v7.widget.CardView) bindings[0];
		this.cardView.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[3];
		this.mboundView1.setTag(null);
		this.dateTextView = (android.widget.TextView) bindings[4];
		this.dateTextView.setTag(null);
		this.typeTextView = (android.widget.TextView) bindings[1];
		this.typeTextView.setTag(null);
		this.badgeTextView = (android.widget.TextView) bindings[2];
		this.badgeTextView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Replaces all pending bits with 0x4, which matches both mask 0x5 and mask 0x6, so the next
	 * pass recomputes the texts and the listener.
	 */
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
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
	 * Only bit 0x1 is set, so the next pass refreshes the texts and badge but leaves the click
	 * listener alone.
	 */
	public void setFeedingEntry(com.rallezo.cc.model.FeedingEntry FeedingEntry) {
		this.feedingEntry = FeedingEntry;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	/**
	 * Only bit 0x2 is set, so the next pass replaces the click listener and leaves the texts
	 * untouched.
	 */
	public void setHandler(com.rallezo.cc.viewholder.FeedingEntryCardViewHolder.Handler Handler) {
		this.handler = Handler;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// The bits are copied and cleared under the lock, so a setter running meanwhile marks work
		// for the following pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Integer feedingEntryType = null;

		Profile feedingEntryProfile = null;

		FeedingEntry feedingEntry = this.feedingEntry;

		Integer feedingEntryOunces = null;

		int badgeVisibility = 0;

		ItemFeedingEntryBinding.OnClickListenerImpl handlerOnClickListener = null;

		FeedingEntryCardViewHolder.Handler handler = this.handler;

		String amountText = null;

		boolean weekStartDateMissing = false;

		Date dueDate = null;

		Date createdAt = null;

		boolean dueDateMissing;

		int type;

		boolean isOunces;

		boolean typeMissing;

		String dateText;

		// Each branch taken is recorded as a bit in the local copy: 0x200/0x400 for type
		// present/missing, 0x100/0x80 for ounces or not, 0x800|0x2000 for a due date and
		// 0x1000|0x4000 for none. Later blocks test these bits instead of repeating the checks. A
		// null entry gives type 0, a missing type and no due date.
		if ((dirtyFlags & 0x5L) != 0) {
			if (feedingEntry != null) {
				feedingEntryType = feedingEntry.getType();
				feedingEntryProfile = feedingEntry.getProfile();
				createdAt = feedingEntry.getCreatedAt();
			}
			// A null type unboxes to 0, so isOunces is false for it.
			type = DynamicUtil.safeUnbox(feedingEntryType);
			typeMissing = feedingEntryType == null;
			dateText = DateFormatter.formatDate(createdAt);
			if ((dirtyFlags & 0x5L) != 0) {
				if (typeMissing) {
					dirtyFlags |= 0x400;
				} else {
					dirtyFlags |= 0x200;
				}
			}
			if (feedingEntryProfile != null) {
				dueDate = feedingEntryProfile.getDueDate();
			}
			// type 2 is shown as an amount in ounces
			isOunces = type == 2;
			dueDateMissing = dueDate == null;
			if ((dirtyFlags & 0x5L) != 0) {
				if (isOunces) {
					dirtyFlags |= 0x100;
				} else {
					dirtyFlags |= 0x80;
				}
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (dueDateMissing) {
					// Both bits mean there is no due date, which sends the badge to the
					// week number.
					dirtyFlags |= 0x1000 | 0x4000;
				} else {
					dirtyFlags |= 0x800 | 0x2000;
				}
			}
		} else {
			type = 0;
			dueDateMissing = false;
			isOunces = false;
			dueDate = null;
			createdAt = null;
			dateText = null;
			typeMissing = false;
		}

		if ((dirtyFlags & 0x6L) != 0) {
			if (handler != null) {
				// With a null handler the listener stays null, and the card's listener is cleared
				// below.
				handlerOnClickListener = (((onClickListenerImpl == null) ? (onClickListenerImpl = new ItemFeedingEntryBinding.OnClickListenerImpl()) : onClickListenerImpl).setValue(handler));
			}
		}

		String ouncesText;

		String durationText;

		Date weekStartDate;

		// 0x5180 combines the no-due-date, ounces and not-ounces bits. One of the last two is
		// always set when the entry is dirty, so this block runs on every entry change.
		if ((dirtyFlags & 0x5180L) != 0) {
			// The week start date is read only when the profile has no due date.
			if ((dirtyFlags & 0x5000L) != 0) {
				if (feedingEntry != null) {
					feedingEntryProfile = feedingEntry.getProfile();
				}
				if (feedingEntryProfile != null) {
					weekStartDate = feedingEntryProfile.getDueDate();
				} else {
					weekStartDate = null;
				}
				weekStartDateMissing = weekStartDate == null;
				if ((dirtyFlags & 0x1000L) != 0) {
					if (weekStartDateMissing) {
						dirtyFlags |= 0x10;
					} else {
						dirtyFlags |= 0x8;
					}
				}
			} else {
				weekStartDate = null;
			}
			if ((dirtyFlags & 0x100L) != 0) {
				if (feedingEntry != null) {
					feedingEntryOunces = feedingEntry.getOuncesFed();
				} else {
					feedingEntryOunces = null;
				}
				// The unboxed count, 0 when the value is null, selects the plural form; the boxed
				// count is the format argument.
				ouncesText = mboundView1.getResources().getQuantityString(R.plurals.feeding_entry_ounces, DynamicUtil.safeUnbox(feedingEntryOunces), feedingEntryOunces);
			} else {
				ouncesText = null;
			}
			if ((dirtyFlags & 0x80L) != 0) {
				durationText = DateFormatter.formatMinutesSeconds(DynamicUtil.safeUnbox(feedingEntry != null ? feedingEntry.getDuration() : null));
			} else {
				durationText = null;
			}
		} else {
			durationText = null;
			ouncesText = null;
			feedingEntryOunces = null;
			weekStartDate = null;
		}

		String weeksOldText;

		if ((dirtyFlags & 0x800L) != 0) {
			int weeksOld = PregnancyUtil.weeksBetween(dueDate, createdAt);
			weeksOldText = badgeTextView.getResources().getQuantityString(R.plurals.entry_badge_weeks_old, weeksOld, weeksOld);
		} else {
			weeksOldText = null;
		}

		boolean showOunces;

		// A missing type counts as ounces here even though isOunces is false, so such an entry
		// shows the duration in the amount view and the ounce count in the type view.
		if ((dirtyFlags & 0x5L) != 0) {
			if (typeMissing) {
				showOunces = true;
			} else {
				showOunces = isOunces;
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (showOunces) {
					dirtyFlags |= 0x10000;
				} else {
					dirtyFlags |= 0x8000;
				}
			}
		} else {
			showOunces = false;
		}

		// ouncesText becomes the amount: type 2 keeps the ounce count, and any other type takes
		// the duration. For example, type 1 shows the duration in the amount view and the entry at
		// index 1 of feeding_types in the type view.
		if ((dirtyFlags & 0x5L) != 0) {
			if (!isOunces) {
				ouncesText = durationText;
			}
			boolean hideBadge;
			// The badge is hidden only when both dates are missing. A due date gives the weeks-old
			// badge; a week start date alone gives the week number.
			if (dueDateMissing) {
				hideBadge = weekStartDateMissing;
			} else {
				hideBadge = false;
			}
			amountText = ouncesText;
			if ((dirtyFlags & 0x5L) != 0) {
				if (hideBadge) {
					dirtyFlags |= 0x40;
				} else {
					dirtyFlags |= 0x20;
				}
			}
			badgeVisibility = hideBadge ? View.GONE : View.VISIBLE;
		}

		String typeOuncesText;

		// The ounces are read again because the earlier read happens only for type 2, while this
		// branch also runs for a missing type.
		if ((dirtyFlags & 0x10000L) != 0) {
			if (feedingEntry != null) {
				feedingEntryOunces = feedingEntry.getOuncesFed();
			}
			typeOuncesText = typeTextView.getResources().getQuantityString(R.plurals.feeding_entry_ounces, DynamicUtil.safeUnbox(feedingEntryOunces), feedingEntryOunces);
		} else {
			typeOuncesText = null;
		}

		String weekNumberText;

		if ((dirtyFlags & 0x8L) != 0) {
			// The number shown is one less than PregnancyUtil.weeksSince.
			int weekNumber = PregnancyUtil.weeksSince(weekStartDate) - 1;
			weekNumberText = badgeTextView.getResources().getString(R.string.entry_badge_week_number, weekNumber);
		} else {
			weekNumberText = null;
		}

		String typeNameText;

		if ((dirtyFlags & 0x8000L) != 0) {
			typeNameText = getFromArray(typeTextView.getResources().getStringArray(R.array.feeding_types), type);
		} else {
			typeNameText = null;
		}

		String typeText = null;

		if ((dirtyFlags & 0x5L) != 0) {
			if (showOunces) {
				typeText = typeOuncesText;
			} else {
				typeText = typeNameText;
			}
		}

		String badgeText = null;

		if ((dirtyFlags & 0x5L) != 0) {
			if (dueDateMissing) {
				// Bit 0x1000 is always set alongside a missing due date in this pass, so this
				// check only confirms it.
				if ((dirtyFlags & 0x1000L) != 0) {
					if (weekStartDateMissing) {
						badgeText = null;
					} else {
						badgeText = weekNumberText;
					}
				} else {
					badgeText = null;
				}
			} else {
				badgeText = weeksOldText;
			}
		}
		// Runs for a handler change or a full invalidation; a null listener removes click handling
		// from the card.
		if ((dirtyFlags & 0x6L) != 0) {
			this.cardView.setOnClickListener(handlerOnClickListener);
		}
		// All four texts and the badge visibility are written together, so an entry change never
		// leaves one view showing an older entry.
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, amountText);
			TextViewBindingAdapter.setText(this.dateTextView, dateText);
			TextViewBindingAdapter.setText(this.typeTextView, typeText);
			TextViewBindingAdapter.setText(this.badgeTextView, badgeText);
			this.badgeTextView.setVisibility(badgeVisibility);
		}
	}

	/**
	 * Throws RuntimeException, naming the actual tag, unless the root carries the expected layout
	 * tag.
	 */
	public static ItemFeedingEntryBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/item_feeding_entry_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemFeedingEntryBinding(bindingComponent, view);
	}

	public static class OnClickListenerImpl implements android.view.View.OnClickListener {

		private com.rallezo.cc.viewholder.FeedingEntryCardViewHolder.Handler handler;

		/**
		 * Returns null for a null handler, so the result can be passed straight to
		 * setOnClickListener to clear it.
		 */
		public ItemFeedingEntryBinding.OnClickListenerImpl setValue(com.rallezo.cc.viewholder.FeedingEntryCardViewHolder.Handler onClick) {
			this.handler = onClick;
			return (handler == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.handler.onClick(arg0);
		}
	}

}
