/*
 * Lets the user pick a location, either from recent cities supplied by the view model or from
 * autocomplete predictions that the adapter filters as the user types. Search text is debounced by
 * 500 ms before it reaches the adapter. Clearing the text reloads recents through the view model,
 * and its results observer replaces the list only while the search box is empty. Choosing a recent
 * city or a fetched place returns its coordinates with result code 3, and the nearby button
 * returns result code 1 with no data. The observer uses listAdapter and linearLayoutManager, so
 * both must be assigned before any results are delivered.
 */
package com.jalmezo.location

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.jalmezo.App
import com.jalmezo.R
import com.jalmezo.base.BaseViewModelActivity
import com.jalmezo.location.places.LocationAdapter
import com.jalmezo.location.items.kinds.CityItem
import com.jalmezo.location.items.kinds.HeaderItem
import com.jalmezo.util.snackbar.ToastKt
import com.jalmezo.util.view.SimpleTextWatcher
import com.google.android.libraries.places.compat.AutocompletePrediction
import kotlinx.android.synthetic.main.select_location_activity.*

class SelectLocationActivity @JvmOverloads constructor(
    @LayoutRes private var layoutId: Int = R.layout.select_location_activity
) : BaseViewModelActivity<SelectLocationViewModel>(), SelectLocationListener {

    companion object {
        private const val LOCATION_AVAILABLE = "current_location_is_available_key"
        /**
         * The boolean decides whether onCreate shows the "location not available" toast; a missing
         * extra reads as false.
         */
        fun createIntent(context: Context, isLocationAvailable: Boolean): Intent {
            return Intent(context, SelectLocationActivity::class.java).apply {
                putExtra(LOCATION_AVAILABLE, isLocationAvailable)
            }
        }
    }

    private lateinit var listAdapter: LocationAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val searchDebouncer = SearchDebouncer()
    // Assigned only inside the results observer, so reading it before the first delivery throws.
    private lateinit var recents: List<CityItem>

    private fun finishWithLocation(latitude: Double, longitude: Double) {
        // Result code 3 carries the chosen coordinates as Double extras under these two keys.
        setResult(3,
            Intent().apply {
                putExtra("latitude_key", latitude)
                putExtra("longitude_key", longitude)
            })
        finish()
    }

    private fun scrollToTop() {
        linearLayoutManager.scrollToPosition(0)
    }

    override fun onRecentSelected(recentLocation: CityItem) {
        finishWithLocation(recentLocation.latitude, recentLocation.longitude)
    }

    override fun onPredictionSelected(autocompletePrediction: AutocompletePrediction) {
        // The fetch reports through a callback; a null place leaves the activity open and records
        // nothing.
        App.getComponent().placeFetcher().fetchPlace(autocompletePrediction) {
            it?.let { place ->
                viewModel.selectPlace(place,
                    autocompletePrediction.getPrimaryText(null).toString(),
                    autocompletePrediction.getSecondaryText(null).toString())
                finishWithLocation(place.latLng.latitude, place.latLng.longitude)
            }
        }
    }

    override fun createFactory() = ViewModelProviders.of(this,
        SelectLocationViewModel.Factory(App.getComponent().locationRepository()))

    override fun createViewModel() = obtainViewModel()

    override fun setupViewModel() {
        viewModel.getResults().observe(this,
            Observer { results ->
                recents = results!!
                // Without this, a search posted before the text was cleared would fire up to 500
                // ms later and overwrite the recents just shown.
                searchDebouncer.cancelPending()
                // An empty recents list is shown as a single header item.
                if (recents.isEmpty()) {
                    listAdapter.setItems(listOf(HeaderItem()))
                } else {
                    if (select_location_search_bar_input.text.isEmpty()) {
                        listAdapter.setItems(recents)
                    } // Otherwise respect the set results
                }

                scrollToTop()
                recent_locations_header.visibility = View.VISIBLE
            })
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onListUpdated() {
        scrollToTop()
    }

    fun obtainViewModel(): SelectLocationViewModel {
        return getFactory().get(SelectLocationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listAdapter = LocationAdapter(this)
        linearLayoutManager = LinearLayoutManager(this)

        select_location_recycler_view.apply {
            layoutManager = this@SelectLocationActivity.linearLayoutManager
            adapter = this@SelectLocationActivity.listAdapter
        }

        select_location_close.setOnClickListener { finish() }
        // Empty text restores recents at once, while non-empty text is debounced. For example,
        // typing "Par" quickly filters once with "Par", 500 ms after the last keystroke.
        select_location_search_bar_input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: String) {
                if (text.isEmpty()) {
                    recent_locations_header.visibility = View.VISIBLE
                    viewModel.loadResults()
                } else {
                    recent_locations_header.visibility = View.GONE
                    searchDebouncer.debounceQuery(text)
                }
            }
        })

        nearby_tv.setOnClickListener {
            // Result code 1 with no data intent marks the nearby choice.
            setResult(1)
            finish()
        }

        if (!intent.getBooleanExtra(LOCATION_AVAILABLE, false)) {
            // Location is not available
            ToastKt.showToast(this, R.string.current_location_not_available)
        }

        // Load the recents initially
        viewModel.loadResults()
    }

    inner class SearchDebouncer {
        private val delayMillis = 500L
        /**
         * The no-argument Handler binds to the looper of the thread that creates the activity.
         */
        private val handler = Handler()
        var pendingQuery = ""
            private set

        /**
         * Clearing all queued callbacks before posting means only the last query typed within 500
         * ms reaches the adapter. The posted block reads pendingQuery when it runs, not when it is
         * posted.
         */
        fun debounceQuery(query: String) {
            pendingQuery = query
            cancelPending()
            handler.postDelayed({ listAdapter.filterPredictions(pendingQuery) }, delayMillis)
        }

        fun cancelPending() {
            // The null token removes every callback and message queued on this handler.
            handler.removeCallbacksAndMessages(null)
        }
    }
}
