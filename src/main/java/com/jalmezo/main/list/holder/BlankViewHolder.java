/*
 * Row holder for a layout that shows no item data; bind ignores every item it receives.
 */
package com.jalmezo.main.list.holder;

import android.view.View;

import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class BlankViewHolder extends BaseViewHolder {
	public BlankViewHolder(View layout) {
		super(layout);
	}

	@Override
	public void bind(ListItem item) {
	}
}
