package com.garretia.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;

/**
 * 设置列表Item，类似iOS tableview cell, 有caption和text两部分是组成部分
 */
public class SettingItem extends RelativeLayout {

	public static final int ACCESSORY_ARROW = 1;
	public static final int ACCESSORY_CHECKBOX = 2;
	public static final int ACCESSORY_OTHER = 4;

	private LinearLayout contentLayout;
	private TextView titleView, subTitleView, detailView;
	private ImageView accessoryImage;
	private View bottomDivider;
	private CheckBox checkBox;

	private boolean showDivider;
	private String titleText;
	private String subTitleText;
	private String detailText;
	private int accessoryType;
	private int[] insetMargins = new int[] { 0, 0, 0, 0 };

	public SettingItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflating with attachToRoot true must come first, because every findViewById below
		// searches the children it adds.
		LayoutInflater.from(context).inflate(R.layout.detaillist_item, this, true);

		contentLayout = (LinearLayout) findViewById(R.id.content);
		titleView = (TextView) findViewById(android.R.id.title);
		subTitleView = (TextView) findViewById(R.id.sub_title);
		detailView = (TextView) findViewById(android.R.id.summary);
		accessoryImage = (ImageView) findViewById(R.id.accessory_checked);
		bottomDivider = (View) findViewById(R.id.item_bottom_divider);
		checkBox = (CheckBox) findViewById(R.id.checkbox);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.setting_info);

		setTitleText(a.getString(R.styleable.setting_info_titleText));

		setSubTitleText(a.getString(R.styleable.setting_info_subTitleText));

		setDetailText(a.getString(R.styleable.setting_info_detailText));

		// A missing attribute means the arrow accessory. A value other than arrow or checkbox
		// leaves accessoryType at 0, so the row acts as one without a checkbox.
		setAccessoryType(a.getInt(R.styleable.setting_info_accessoryType, ACCESSORY_ARROW));

		// The divider shows unless the attribute is explicitly false.
		setShowDivider(a.getBoolean(R.styleable.setting_info_showDivider, true));

		// Recycled only after all five reads; the TypedArray must not be touched afterwards.
		a.recycle();
	}

	/**
	 * Sets the bottom divider visibility
	 */
	public void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
		bottomDivider.setVisibility((this.showDivider ? View.VISIBLE : View.GONE));
	}

	/**
	 * Sets the Item title
	 * 
	 * @param title
	 */
	public void setTitleText(String title) {
		this.titleText = title;
		// Null shows an empty title; the title view is never hidden, unlike subtitle and detail.
		if (titleText == null) {
			titleView.setText("");
		} else {
			titleView.setText(titleText);
		}
	}

	/**
	 * Sets the sub title
	 * 
	 * @param subTitle
	 */
	public void setSubTitleText(String subTitle) {
		this.subTitleText = subTitle;
		// A null subtitle is hidden with GONE, so it takes no space in the row.
		if (subTitleText == null) {
			subTitleView.setText("");
			subTitleView.setVisibility(View.GONE);
		} else {
			subTitleView.setText(subTitleText);
			subTitleView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets the detail
	 * 
	 * @param detail
	 */
	public void setDetailText(final String detail) {
		this.detailText = detail;
		// Same rule as the subtitle: null hides the detail view entirely.
		if (detailText == null) {
			detailView.setText("");
			detailView.setVisibility(View.GONE);
		} else {
			detailView.setText(detailText);
			detailView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Gets the detail text
	 */
	public String getDetailText() {
		return detailText;
	}

	/**
	 * set background drawable and keep original padding
	 * 
	 * @param resId
	 */
	@SuppressWarnings("deprecation")
	private void setSettingBackground(final int resId) {
		// Padding is saved first because replacing the background can replace the padding with the
		// drawable's own; it is restored at the end.
		final int paddingLeft = getPaddingLeft();
		final int paddingTop = getPaddingTop();
		final int paddingRight = getPaddingRight();
		final int paddingBottom = getPaddingBottom();
		// The drawable is wrapped only if at least one margin is positive; zero or negative
		// margins set the resource directly.
		if (hasInsets()) {
			setBackgroundDrawable(new InsetDrawable(getContext().getResources().getDrawable(resId), insetMargins[0], insetMargins[1], insetMargins[2], insetMargins[3]));
		} else {
			setBackgroundResource(resId);
		}
		setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	/**
	 * Whether has margin insets
	 */
	private boolean hasInsets() {
		for (int i = 0; i < insetMargins.length; i++) {
			if (insetMargins[i] > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the accessory image, if there is one
	 */
	private void setAccessoryType(final int type) {
		if (type == ACCESSORY_ARROW) {
			accessoryType = ACCESSORY_ARROW;
			accessoryImage.setImageResource(R.drawable.arrow);
			// Only when no background is set; with no insets, resource id 0 clears the background, and the saved padding is kept.
			if (getBackground() == null) {
				setSettingBackground(0);
			}
		} else if (type == ACCESSORY_CHECKBOX) {
			accessoryType = ACCESSORY_CHECKBOX;
			checkBox.setVisibility(View.VISIBLE);
			accessoryImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Gets the accessory image view
	 */
	public ImageView getCheckedTextView() {
		return accessoryImage;
	}

	/**
	 * Whether has been checked
	 */
	public boolean isChecked() {
		// Rows without a checkbox accessory always report checked.
		if (accessoryType == ACCESSORY_CHECKBOX) {
			return checkBox.isChecked();
		} else {
			return true;
		}
	}

	/**
	 * set checked
	 */
	public void setChecked(boolean v) {
		// Ignored unless the accessory is a checkbox, so other rows never change state.
		if (accessoryType != ACCESSORY_CHECKBOX) {
			return;
		}
		checkBox.setChecked(v);
	}

}
