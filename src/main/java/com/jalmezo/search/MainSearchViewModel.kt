/*
 * Holds a place list fetched once from PlaceSearch and filters it in memory for each query,
 * publishing the matches as AsyncLoad successes on results. search records the query and fetches
 * if needed. publishResults always reads the latest query field, so a fetch that finishes late
 * still filters with the current text.
 */
package com.jalmezo.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.jalmezo.base.AsyncLoad
import com.jalmezo.base.LoadStatus
import com.jalmezo.category2.DashPlace
import com.jalmezo.search.adapter.item.PlaceItem
import com.google.android.gms.maps.model.LatLng

open class MainSearchViewModel(private val repository: PlaceSearch) : ViewModel() {

    open val results = MutableLiveData<AsyncLoad<MainSearchDisplayResult>>()
    private var location: LatLng? = null
    /**
     * Stays null until the repository callback delivers the list, and is then reused for all later
     * queries.
     */
    private var places: List<DashPlace>? = null
    private var query = ""

    open val selectedResults: MainSearchDisplayResult?
        get() = results.value?.data

    val isLoading: Boolean
        get() = results.value?.status == LoadStatus.LOADING

    val isError: Boolean
        get() = results.value?.status == LoadStatus.ERROR

    val isSuccess: Boolean
        get() {
            return results.value?.status == LoadStatus.SUCCESS
        }

    private fun publishResults() {
        if (query.isBlank()) {
            // A blank query publishes an empty list, whether or not places have loaded.
            results.value = AsyncLoad.companion.success(MainSearchDisplayResult(listOf()), null)
        } else {
            // With places still null, nothing is published, and the repository callback will
            // publish later.
            places?.let {
                // Case-insensitive substring match: the query "PARK" matches a place titled
                // "Central park".
                val filteredPlaces = it.filter {
                    it.title.toLowerCase().contains(query.toLowerCase())
                }

                results.value = AsyncLoad.companion.success(
                    MainSearchDisplayResult(filteredPlaces.map {
                        PlaceItem(it)
                    }), null
                )
            }

        }
    }

    open fun search(latLng: LatLng, query: String) {
        location = latLng
        this.query = query

        // Only the first query (or any query sent before the list arrives) goes to the repository,
        // and later queries filter the cached list.
        if (places == null) {
            repository.search(latLng, query) {
                places = it
                publishResults()
            }
        }

        // A non-blank query sent before the list arrives publishes nothing here and waits for the
        // callback.
        if (query.isBlank() || places != null) {
            publishResults()
        }
    }

    class Factory(private val repository: PlaceSearch) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a MainSearchViewModel with an unchecked cast to whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainSearchViewModel(repository) as T
        }
    }
}
