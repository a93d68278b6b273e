/*
 * Shows places for one business category around a given location, or for a whole country, as a
 * list and a clustered map, with a backdrop panel for filters. Intent extras pick the mode in
 * onCreate; the show methods set the title, location and filter, then loadPlaces asks the view
 * model for results. The observed results flow through updatePlaces into the list adapter, and
 * updateMarkers rebuilds the map clusters from the adapter's items. The filter, the drop state and
 * the no-location flag are shared between the view callbacks, the backdrop listener and the
 * lifecycle methods.
 */
package com.jalmezo.category

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalmezo.App
import com.jalmezo.R
import com.jalmezo.base.BaseViewModelActivity
import com.jalmezo.category.adapter.CategoryAdapter
import com.jalmezo.details.PlaceDetailsActivity
import com.jalmezo.events.ErrorEvent
import com.jalmezo.events.BusLifecycleKt
import com.jalmezo.main.PlacesCallback
import com.jalmezo.main.GeocoderKt
import com.jalmezo.main.list.PlaceClickListener
import com.jalmezo.main.list.item.DashPlaceItem
import com.jalmezo.category2.Country
import com.jalmezo.category2.DashPlace
import com.jalmezo.category2.BusinessCategory
import com.jalmezo.util.snackbar.BehaviorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlinx.android.synthetic.main.category_activity.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.ralvitor.backdrop.BackdropBehavior

class CategoryActivity : BaseViewModelActivity<CategoryViewModel>(), PlaceClickListener, PlacesCallback, OnMapReadyCallback {

    fun obtainViewModel(): CategoryViewModel = getFactory().get(CategoryViewModel::class.java)

    /**
     * Country mode sets this to ALL; category mode reads it from the intent.
     */
    private lateinit var category: BusinessCategory
    private var country: Country? = null
    /**
     * Assigned only when a location is known; in the no-location path it stays uninitialized and
     * the map is never set up.
     */
    private lateinit var location: LatLng
    private lateinit var backdropBehavior: BackdropBehavior
    private lateinit var listAdapter: CategoryAdapter

    private var clusterManager: ClusterManager<PlaceClusterItem>? = null
    private var map: GoogleMap? = null
    /**
     * Mirrors the backdrop's state as reported by BackdropListener, so back presses and the filter
     * button can react to it.
     */
    private var dropState = BackdropBehavior.DropState.CLOSE
    private var mapFullscreen = false
    // Kotlin reads the Java field Companion as the nested class; its public constructor gives the same factory.
    private var filter = CategoryPlaceFilter.Companion(null).createDefault()
    /**
     * Set only by showNoLocation; the lifecycle methods then skip the map view, because
     * initMapView never ran.
     */
    private var noLocation = false

    override fun getLayoutId() = R.layout.category_activity

    companion object {
        /**
         * A null location is allowed and makes the new screen show the no-location message.
         */
        fun createCategoryIntent(context: Context, location: LatLng?, category: BusinessCategory): Intent {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra("category", category)
            intent.putExtra("location", location)
            return intent
        }
        /**
         * No category or location extra is needed here, because onCreate checks the country extra
         * first and derives both from the country.
         */
        fun createCountryIntent(context: Context, country: Country): Intent {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra("country", country)
            return intent
        }
    }

    override fun onBackPressed() {
        // An open backdrop is closed first, so a back press leaves the screen only when the
        // backdrop is already closed.
        if (dropState == BackdropBehavior.DropState.OPEN) {
            backdropBehavior.close(true)
        } else {
            super.onBackPressed()
        }
    }

    private fun applyMapLayout(height: Int, margin: Int) {
        val params = map_layout.layoutParams as LinearLayout.LayoutParams
        params.height = height
        params.setMargins(margin, 0, margin, 0)
        map_layout.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(main_toolbar)
        backdropBehavior = BehaviorUtils.findBehavior(foregroundContainer)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The country extra wins over category and location if both are present.
        if (intent.hasExtra("country")) {
            showCountry(intent.extras?.getSerializable("country") as Country)
        } else {
            category = intent.extras?.getSerializable("category") as BusinessCategory
            val location = intent.extras?.getParcelable<LatLng>("location")
            if (location != null) {
                this.location = location
                showCategory()
            } else {
                showNoLocation()
            }
        }
        setupBackdrop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!noLocation) {
            map?.clear()
            map_view?.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        BusLifecycleKt.unregister(this)
        if (!noLocation) {
            map_view?.onPause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ErrorEvent) {
        handleError()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so ErrorEvent reaches this activity only while it
        // is resumed.
        BusLifecycleKt.register(this)
        if (!noLocation) {
            map_view?.onResume()
        }
    }

    override fun createFactory(): ViewModelProvider =
        ViewModelProviders.of(this, CategoryViewModel.Factory(App.getComponent().categoryRepository()))

    override fun createViewModel(): CategoryViewModel =
        obtainViewModel()

    override fun setupViewModel() {
        // Every change of results re-runs updatePlaces, which reads the state flags from the view
        // model itself rather than from the emitted value.
        viewModel.results.observe(this, Observer { updatePlaces() })
    }

    override fun onTryAgain() {
        loadPlaces()
    }

    private fun showCountry(country: Country) {
        this.country = country
        supportActionBar?.setTitle(country.nameResId)
        location_title.setText(country.nameResId)
        // The country's coordinates become the map centre, and its radius seeds the filter, which
        // updateFilter keeps whenever near-me is off.
        location = LatLng(country.latitude, country.longitude)
        category = BusinessCategory.ALL
        filter.nearMeRadius = country.radius
        setupViews()
        loadPlaces()
    }

    private fun showCategory() {
        supportActionBar?.setTitle(category.labelResId)
        // Falls back to a generic label when no locality name can be found for the coordinates.
        location_title.text = GeocoderKt.getLocalityName(this, location) ?: getString(R.string.unknown_location)
        setupViews()
        loadPlaces()
    }

    private fun showNoLocation() {
        noLocation = true
        location_title.setText(R.string.nothing_here)
        fullnormal_screen_view.visibility = View.GONE
        no_location_view.visibility = View.VISIBLE

        (try_to_enable_view as TextView).apply {
            setText(SpannableString(getString(R.string.try_to_enable_location)).apply {
                // The indices are fixed character offsets into the resource text, so editing or
                // translating that string shifts which characters get the color.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.cerulean)), 19, 38, 0)
            }, TextView.BufferType.SPANNABLE)
            setOnClickListener { enableLocation() }
        }

        no_location_info_layout.visibility = View.VISIBLE
    }

    private fun setupViews() {
        // With the backdrop open, the button applies the chosen filter while closing; otherwise it
        // only opens the panel.
        filter_view.setOnClickListener {
            if (dropState == BackdropBehavior.DropState.OPEN) {
                backdropBehavior.close(true)
                updateFilter()
            } else {
                backdropBehavior.open(true)
            }
        }

        listAdapter = CategoryAdapter(this, this)
        main_recycler_view.apply {
            layoutManager = LinearLayoutManager(context!!)
            adapter = listAdapter
        }

        // Toggles the map size. Starting from normal (mapFullscreen false), a click sets
        // MATCH_PARENT height with zero margins and flips the flag to true; the next click
        // restores the map_height dimension and the horizontal padding.
        fullnormal_screen_view.setOnClickListener {
            val dropButton = it as ImageView
            val height: Int
            val margin: Int
            if (mapFullscreen) {
                dropButton.setImageResource(R.drawable.ic_map_fullscreen)
                height = resources.getDimensionPixelSize(R.dimen.map_height)
                margin = resources.getDimensionPixelSize(R.dimen.map_horizontal_padding)
            } else {
                dropButton.setImageResource(R.drawable.ic_map_normalscreen)
                height = MATCH_PARENT
                margin = 0
            }
            applyMapLayout(height, margin)
            mapFullscreen = !mapFullscreen
        }
        initMapView()
    }

    private fun setupBackdrop() {
        backdropBehavior.apply {
            attachBackContainer(R.id.backContainer)
            attachToolbar(R.id.main_toolbar)
            addOnDropListener(BackdropListener(backdropBehavior, this@CategoryActivity))
            setOpenedIcon(R.drawable.ic_close)
            setClosedIcon(R.drawable.ic_arrow_back)
        }

        backdrop_view.addFilterChips(backdrop_view.filterItems)
        // The refine section is hidden when the category has no tags; for country mode that
        // depends on the tags of ALL.
        refine_layout.visibility = if (category.tags.isEmpty()) View.GONE else View.VISIBLE
        backdrop_view.addRefineChips(category.tags)
    }

    private fun updateFilter() {
        val newFilter = backdrop_view.getFilter()
        // While near-me is off a country keeps its own radius, as showCountry set it.
        if (newFilter.nearMeRadius == null) newFilter.nearMeRadius = country?.radius
        // A reload is requested only when the new filter differs by equals from the current one,
        // so closing the backdrop without changes does not query again.
        if (newFilter != filter) {
            filter = newFilter
            loadPlaces()
        }
    }

    private fun updatePlaces() {
        viewModel.apply {
            when {
                // While loading, the list shows whatever currentResult still holds, or nothing,
                // and is scrolled back to the top.
                isLoading -> {
                    listAdapter.setItems(currentResult?.items ?: emptyList())
                    main_recycler_view.scrollToPosition(0)
                }
                // Errors change nothing here; they are handled through the ErrorEvent subscriber,
                // which calls handleError.
                isError -> {}
                isSuccess -> {
                    listAdapter.setItems(currentResult?.items ?: emptyList())
                    main_recycler_view.scrollToPosition(0)
                    // Only a successful result refreshes the markers; before the map is ready this
                    // does nothing, and setupMap later draws from the same adapter items.
                    updateMarkers()
                }
            }
        }
    }

    private fun initMapView() {
        map_view?.apply {
            // The map view receives a null bundle, so no saved map state is restored.
            onCreate(null)
            getMapAsync(this@CategoryActivity)
        }
    }

    private fun loadPlaces() {
        // A country, when set, takes precedence; otherwise the nearby query uses the category id,
        // the location and the current filter.
        country?.let {
            viewModel.loadCountry(it, filter)
        } ?: viewModel.loadNearby(category.categoryId, location, filter)
    }

    override fun onMapReady(_map: GoogleMap?) {
        MapsInitializer.initialize(applicationContext)
        _map?.let { googleMap ->
            googleMap.uiSettings.setMapToolbarEnabled(false)
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(location, 13f))
        }
        map = _map
        setupMap()
    }

    /**
     * The cluster manager becomes the map's camera-idle and marker-click listener, so it can
     * recluster when the camera stops and handle taps on its markers.
     */
    private fun setupMap() {
        map?.moveCamera(CameraUpdateFactory
                .newLatLngZoom(location, 4f))
        clusterManager = ClusterManager(this, map)
        map?.setOnCameraIdleListener(clusterManager)
        map?.setOnMarkerClickListener(clusterManager)
        // The cast relies on the renderer in updateMarkers storing the DashPlace as each marker's
        // tag.
        map?.setOnInfoWindowClickListener { marker -> onPlaceClick(marker.tag as DashPlace) }
        updateMarkers()
    }

    private fun updateMarkers() {
        // Items are rebuilt from scratch on each call, so markers always match the adapter's
        // current list.
        clusterManager?.clearItems()
        (listAdapter.items).forEach {
            // Only DashPlaceItem entries become markers; any other item types in the adapter are
            // skipped.
            if (it is DashPlaceItem) {
                val place = it.dashPlace
                clusterManager?.addItem(PlaceClusterItem(place))
            }
        }
        // The non-null assertions are reached only after clusterManager is non-null, and setupMap
        // assigns map before creating the manager, so both are set by then.
        clusterManager?.setRenderer(object : DefaultClusterRenderer<PlaceClusterItem>(this, map!!, clusterManager!!) {
            override fun onClusterItemRendered(clusterItem: PlaceClusterItem?, marker: Marker?) {
                marker?.tag = clusterItem?.getDashPlace()
                marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon))
                super.onClusterItemRendered(clusterItem, marker)
            }
        })
        // Tapping a cluster zooms one level in around it, for example from zoom 10 to 11, and
        // returning true consumes the click so the default handling does not run.
        clusterManager?.setOnClusterClickListener {
            map?.cameraPosition?.let { cameraPosition ->
                map?.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(it?.position, cameraPosition.zoom + 1))
            }
            true
        }
        clusterManager?.cluster()
    }

    override fun onPlaceSelected(location: LatLng?, category: BusinessCategory) {
        // Opens a fresh instance of this screen for the chosen category and location, instead of
        // reusing this one.
        startActivity(createCategoryIntent(this@CategoryActivity, location, category))
    }

    override fun onPlaceClick(place: DashPlace) {
        startActivity(PlaceDetailsActivity.createIntent(this@CategoryActivity, place))
    }

    private class BackdropListener(private val behavior: BackdropBehavior, private val activity: CategoryActivity) : BackdropBehavior.OnDropListener {
        override fun onDrop(dropState: BackdropBehavior.DropState, fromUser: Boolean) {
            activity.dropState = dropState
            // A user-initiated open leaves the screen instead of showing the backdrop
            if (dropState == BackdropBehavior.DropState.OPEN && fromUser) {
                // The backdrop is closed without animation before finishing, so the screen closes
                // with the panel shut.
                behavior.close(false)
                activity.finish()
            } else {
                if (dropState == BackdropBehavior.DropState.OPEN) {
                    activity.filter_view
                            .setImageResource(R.drawable.ic_expand_less)
                } else {
                    activity.filter_view
                            .setImageResource(R.drawable.ic_filter)
                    // Only a user-initiated close applies the filter chips; a programmatic close
                    // just resets the icon.
                    if (fromUser) {
                        activity.updateFilter()
                    }
                }
            }
        }
    }

    /**
     * Wraps a place for the cluster manager, using its coordinates as the marker position and its
     * title and address as the marker text.
     */
    inner class PlaceClusterItem(private val dashPlace: DashPlace) : ClusterItem {
        override fun getPosition() = LatLng(dashPlace.latitude, dashPlace.longitude)
        override fun getTitle() = dashPlace.title
        override fun getSnippet() = dashPlace.address
        fun getDashPlace() = dashPlace
    }
}
