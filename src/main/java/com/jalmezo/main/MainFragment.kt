/*
 * Shows the main list of places driven by MainViewModel. Each emission of resultLiveData makes
 * updateViews set the refresh spinner, error panel and list from the loading, error and success
 * flags. Loads start from the swipe gesture, the try-again button and callback, a RefreshEvent or
 * ErrorEvent from the event bus, or the result of the location picker that onRetry opens. Between
 * onStart and onStop the fragment is registered on the bus, and each start asks the host activity
 * to check location permission. Taps on countries, places, categories and search open other
 * activities, passing the view model's current location where one is needed.
 */
package com.jalmezo.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.jalmezo.App
import com.jalmezo.R
import com.jalmezo.ResourceIds
import com.jalmezo.base.BaseViewModelFragment
import com.jalmezo.base.LocationPermissionActivity
import com.jalmezo.category.CategoryActivity
import com.jalmezo.category2.BusinessCategory
import com.jalmezo.category2.Country
import com.jalmezo.category2.DashPlace
import com.jalmezo.details.PlaceDetailsActivity
import com.jalmezo.events.ErrorEvent
import com.jalmezo.events.RefreshEvent
import com.jalmezo.events.BusLifecycleKt
import com.jalmezo.location.SelectLocationActivity
import com.jalmezo.main.list.CountryClickListener
import com.jalmezo.main.list.PlaceClickListener
import com.jalmezo.main.list.PlacesAdapter
import com.jalmezo.main.list.SearchClickListener
import com.jalmezo.search.MainSearchActivity
import com.google.android.gms.maps.model.LatLng
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseViewModelFragment<MainViewModel>(R.layout.main_fragment), CountryClickListener, PlaceClickListener, SearchClickListener, PlacesCallback {

    /**
     * Created in onViewReady; updateViews hands it the item list on success.
     */
    private lateinit var listAdapter: PlacesAdapter

    private fun updateViews() {

        val currentFragmentState = viewModel.currentPlacesState

        // Branches are checked in order, so loading wins over error and success. While loading,
        // only the spinner changes, and the list and error panel keep their last visibility. If no
        // flag is set, only the menu is invalidated.
        when {
            viewModel.isLoading -> {
                view!!.findViewById<SwipeRefreshLayout>(ResourceIds.Id.main_refresh_layout)!!.isRefreshing = true
            }
            viewModel.isError -> {
                view!!.findViewById<SwipeRefreshLayout>(ResourceIds.Id.main_refresh_layout)!!.isRefreshing = false
                view!!.findViewById<LinearLayout>(ResourceIds.Id.main_error)!!.visibility = View.VISIBLE
                view!!.findViewById<RecyclerView>(ResourceIds.Id.main_recycler_view)!!.visibility = View.GONE
            }
            viewModel.isSuccess -> {
                view!!.findViewById<SwipeRefreshLayout>(ResourceIds.Id.main_refresh_layout)!!.isRefreshing = false
                view!!.findViewById<LinearLayout>(ResourceIds.Id.main_error)!!.visibility = View.GONE
                view!!.findViewById<RecyclerView>(ResourceIds.Id.main_recycler_view)!!.visibility = View.VISIBLE
                // Assumes currentPlacesState is a PlacesList whenever isSuccess is true.
                // Any other type throws ClassCastException.
                listAdapter.setItems((currentFragmentState as PlacesList).items)
            }
        }
        // The host rebuilds its options menu after every state change; options menu callbacks were
        // enabled in onCreate.
        activity?.invalidateOptionsMenu()
    }

    private fun loadInitialData() {
        // Starts a load only while no state exists yet, so an ErrorEvent after a result or error
        // has arrived does nothing.
        if (viewModel.currentPlacesState == null) {
            viewModel.tryLoad()
        }
    }

    private fun getParentActivity(): LocationPermissionActivity? {
        // Throws if the fragment is detached. Returns null when the host is not a
        // LocationPermissionActivity, and onStart then skips the permission check.
        return activity!! as? LocationPermissionActivity
    }

    override fun onViewReady(layout: View) {
        // Passes this fragment for each of the listener and callback roles it implements.
        listAdapter = PlacesAdapter(this, this, this, this)
        val recyclerView = view!!.findViewById<RecyclerView>(ResourceIds.Id.main_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context!!)
        recyclerView.adapter = listAdapter

        view!!.findViewById<SwipeRefreshLayout>(ResourceIds.Id.main_refresh_layout)!!.setOnRefreshListener {
            viewModel.tryLoad()
        }

        view!!.findViewById<Button>(ResourceIds.Id.main_error_try_again)!!.setOnClickListener {
            viewModel.tryLoad()
        }

        // The list and the error panel both start hidden until updateViews receives a success or
        // error state.
        view!!.findViewById<RecyclerView>(ResourceIds.Id.main_recycler_view)!!.visibility = View.GONE
        view!!.findViewById<LinearLayout>(ResourceIds.Id.main_error)!!.visibility = View.GONE
    }

    override fun onCountryClick(country: Country) {
        startActivity(CategoryActivity.createCountryIntent(context!!, country))
    }

    override fun onPlaceClick(place: DashPlace) {
        val intent = PlaceDetailsActivity.createIntent(context!!, place)
        startActivity(intent)
    }

    override fun onPlaceSelected(latLng: LatLng?, category: BusinessCategory) {
        startActivity(CategoryActivity.createCategoryIntent(context!!, latLng, category))
    }

    override fun createFactory(): ViewModelProvider {
        // The factory builds MainViewModel around the location places repository from the app
        // component.
        return ViewModelProviders.of(this, MainViewModel.Factory(App.appComponent.locationPlacesRepository()))
    }

    override fun createViewModel(): MainViewModel {
        return initViewModel()
    }

    fun initViewModel(): MainViewModel {
        // The provider from createFactory returns the MainViewModel held for this fragment rather
        // than a new one on each call.
        return getFactory().get(MainViewModel::class.java)
    }

    override fun setupViewModel() {
        // Observed with this fragment as the lifecycle owner. The emitted value is ignored, and
        // updateViews rereads the view model's flags instead.
        viewModel.resultLiveData.observe(this, Observer {
            updateViews()
        })
    }

    override fun onSearch() {
        // May be null, and is passed on to the search screen unchanged.
        val latLng: LatLng? = viewModel.currentLatLng
        val intent = MainSearchActivity.createIntent(context!!, latLng)
        startActivity(intent)
        // Replaces the default activity transition with a cross-fade.
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onRetry() {
        // Does nothing without a context. The boolean tells the picker whether a location is
        // already known.
        context?.let { context ->
            // request code 4: location selection, handled in onActivityResult
            startActivityForResult(SelectLocationActivity.createIntent(context, viewModel.currentLatLng != null),
                    4)
        }
    }

    override fun onTryAgain() {
        viewModel.tryLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and other result codes are ignored.
        if (requestCode == 4) {
            // 3: an address was picked; 1: load without a picked location
            when (resultCode) {
                3 -> {
                    if (data != null) {
                        // Missing extras default to 0.0, so a result without them loads for
                        // LatLng(0.0, 0.0); a null intent loads nothing.
                        val lat = data.getDoubleExtra("latitude_key", 0.0)
                        val lng = data.getDoubleExtra("longitude_key", 0.0)
                        viewModel.tryLoad(LatLng(lat, lng))
                    }
                }
                1 -> {
                    // Reloads with null passed as the location.
                    viewModel.tryLoad(null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enables options menu callbacks for this fragment, matching the invalidateOptionsMenu
        // call in updateViews.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Delivered on the main thread, so tryLoad and any resulting view updates start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        viewModel.tryLoad()
    }

    /**
     * Goes through loadInitialData, so it loads only if no state has arrived yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ErrorEvent) {
        loadInitialData()
    }

    override fun onStart() {
        super.onStart()
        // Registration pairs with unregister in onStop, so bus events reach this fragment only
        // while it is started.
        BusLifecycleKt.register(this)
        getParentActivity()?.checkLocationPermission()
    }

    override fun onStop() {
        BusLifecycleKt.unregister(this)
        super.onStop()
    }

    companion object {

        /**
         * Takes no arguments; the fragment gets all its data from MainViewModel.
         */
        fun newInstance(): MainFragment {
            return MainFragment()
        }

    }
}
