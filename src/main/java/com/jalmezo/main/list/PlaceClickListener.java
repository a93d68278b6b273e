/*
 * Callback handed to place rows, receiving the row's DashPlace.
 */
package com.jalmezo.main.list;

import com.jalmezo.category2.DashPlace;

public interface PlaceClickListener {
	void onPlaceClick(DashPlace place);
}
