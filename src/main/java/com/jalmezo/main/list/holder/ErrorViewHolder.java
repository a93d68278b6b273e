/*
 * Error row whose only behavior is its try-again button; the listener is set once in the
 * constructor, so bind has nothing to update.
 */
package com.jalmezo.main.list.holder;

import android.view.View;

import com.jalmezo.R;
import com.jalmezo.main.PlacesCallback;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class ErrorViewHolder extends BaseViewHolder {
	private final PlacesCallback clickListener;

	public ErrorViewHolder(View layout, PlacesCallback listItemClickListener) {
		super(layout);

		clickListener = listItemClickListener;

		View tryAgainButton = layout.findViewById(R.id.error_downloading_try_again);

		// The try-again button reports through onTryAgain on the shared callback.
		tryAgainButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				clickListener.onTryAgain();
			}
		});
	}

	/**
	 * Every item is ignored; the row's content comes entirely from the layout.
	 */
	@Override
	public void bind(ListItem item) {
	}
}
