/*
 * Callbacks given to the photo row's SearchViewHolder, for search and retry.
 */
package com.jalmezo.main.list;

public interface SearchClickListener {
	void onSearch();
	void onRetry();
}
