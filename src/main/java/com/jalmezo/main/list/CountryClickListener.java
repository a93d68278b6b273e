/*
 * Callback handed to country rows of the places list.
 */
package com.jalmezo.main.list;

import com.jalmezo.category2.Country;

public interface CountryClickListener {
	void onCountryClick(Country country);
}
