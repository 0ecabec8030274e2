/*
 * Holds the twelve view references of the home header and four bound values, and leaves the
 * setters to a subclass. The constructor only stores each view in its final field and passes
 * localFieldCount to the base class. How a bound value reaches the views is decided by the setter
 * implementations.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemHomeHeaderBinding extends BaseBinding {

	public final android.widget.Button button;

	public final android.widget.TextView firstTextView;

	public final android.widget.TextView secondTextView;

	public final android.widget.ImageView imageView;

	public final android.widget.TextView thirdTextView;

	public final android.widget.ProgressBar progressBar;

	public final android.widget.FrameLayout frameLayout;

	public final android.widget.TextView fourthTextView;

	public final android.widget.TextView fifthTextView;

	public final com.rallezo.cc.view.WeekPickerView weekPickerView;

	public final android.widget.TextView sixthTextView;

	public final android.widget.TextView seventhTextView;

	/**
	 * The bound values are protected so the implementing subclass can read them when it rebinds;
	 * nothing in this class assigns them.
	 */
	protected boolean flag;

	protected com.rallezo.cc.model.BabyMeasurementsEntry babyMeasurementsEntry;

	protected com.rallezo.cc.model.Profile profile;

	protected com.rallezo.cc.viewholder.HomeHeaderViewHolder.Handler handler;

	/**
	 * The views arrive already resolved, so this class looks nothing up; each argument is stored
	 * unchanged in the field of the same name.
	 */
	protected ItemHomeHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.Button button, android.widget.TextView firstTextView, android.widget.TextView secondTextView, android.widget.ImageView imageView, android.widget.TextView thirdTextView, android.widget.ProgressBar progressBar, android.widget.FrameLayout frameLayout, android.widget.TextView fourthTextView, android.widget.TextView fifthTextView, com.rallezo.cc.view.WeekPickerView weekPickerView, android.widget.TextView sixthTextView, android.widget.TextView seventhTextView) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
		this.imageView = imageView;
		this.thirdTextView = thirdTextView;
		this.progressBar = progressBar;
		this.frameLayout = frameLayout;
		this.fourthTextView = fourthTextView;
		this.fifthTextView = fifthTextView;
		this.weekPickerView = weekPickerView;
		this.sixthTextView = sixthTextView;
		this.seventhTextView = seventhTextView;
	}

	/**
	 * Each setter is abstract; the subclass decides which views a new value refreshes and when a
	 * rebind is requested.
	 */
	public abstract void setFlag(boolean flag);

	public abstract void setBabyMeasurementsEntry(com.rallezo.cc.model.BabyMeasurementsEntry babyMeasurementsEntry);

	public abstract void setProfile(com.rallezo.cc.model.Profile profile);

	public abstract void setHandler(com.rallezo.cc.viewholder.HomeHeaderViewHolder.Handler handler);

}
