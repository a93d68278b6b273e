/*
 * Adapts an android.widget.Filter to an asynchronous autocomplete search. performFiltering starts
 * the search and returns at once, and the search's callback calls publishResults itself.
 * publishResults turns the shared predictions list into display rows and hands them to the
 * listener: one row per prediction plus a closing footer, or a lone header when there are none.
 */
package com.jalmezo.location.places

import android.widget.Filter
import com.jalmezo.App
import com.jalmezo.location.items.LocationItem
import com.jalmezo.location.items.kinds.FooterItem
import com.jalmezo.location.items.kinds.HeaderItem
import com.jalmezo.location.items.kinds.PredictionItem
import com.google.android.libraries.places.compat.AutocompletePrediction

/**
 * Looks up autocomplete predictions for the typed query and passes them to [listener].
 */
class PredictionsFilter(
    private val listener: PredictionsCallback
) : Filter() {

    /**
     * One list is reused, and results.values points at it, so each search's results replace the
     * previous ones in place.
     */
    private val predictions: MutableList<AutocompletePrediction> = ArrayList()

    // One searcher for the filter's life, so its lastQuery guard drops replies to older queries.
    private val autocompleteSearcher = App.getComponent().autocompleteSearcher()

    /**
     * Builds a new row list on every call, so rows already given to the listener do not change
     * when a later search clears predictions.
     */
    private fun List<AutocompletePrediction>.toStableItems(): List<LocationItem> {
        val items = ArrayList<LocationItem>()
        forEach { items.add(PredictionItem(it)) }
        // A footer always follows the predictions: 3 predictions give 4 items.
        items.add(FooterItem())
        return items.toList()
    }

    private fun noPredictionsItems(): List<HeaderItem> = listOf(HeaderItem())

    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        // A null constraint starts no search.
        FilterResults().also { results ->
            constraint?.let { query ->
                autocompleteSearcher.searchPredictions(query.toString().trim()) { found ->
                    found?.let {
                        // A null reply skips this block and leaves the previous predictions in
                        // place, so they are published again. A non-null empty reply clears them,
                        // which gives the header row.
                        predictions.clear()
                        predictions.addAll(it)
                        results.values = predictions
                        results.count = predictions.size
                    }
                    // Runs whether or not found is null.
                    publishResults(query, results)
                }
            }
        }
        // The search answers through publishResults above; the framework's own call after this
        // gets null and publishes nothing, so the previous query's predictions are not shown again.
        return null
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults?) {
        // Only the content of predictions decides the rows; results.count and results.values are
        // not read here.
        results?.let {
            // No predictions gives a single header item and no footer.
            listener.onPredictionsReceived(if (predictions.isEmpty()) noPredictionsItems() else
                predictions.toStableItems())
        }
    }
}
