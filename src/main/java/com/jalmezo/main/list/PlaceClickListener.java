package com.jalmezo.main.list;

import com.jalmezo.category2.Place2;

/**
 * Receives the place behind a tapped place row.
 */
public interface PlaceClickListener {
	void onPlaceClick(Place2 resultDash);
}
