/*
 * Shows one DashPlace passed in the launching intent: it fills the header image, the description,
 * the address, today's hours, the phone and the website, and it places the place on a map.
 * onCreate starts the map asynchronously and then binds the place synchronously, so the lateinit
 * place is set before onMapReady reads it. The activity forwards its lifecycle calls to the
 * MapView. The options menu and the buttons start share, email and directions intents.
 */
package com.jalmezo.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.jalmezo.R
import com.jalmezo.base.BaseActivity
import com.jalmezo.glide.GlideAccess
import com.jalmezo.category2.BusinessCategory
import com.jalmezo.category2.DashPlace
import com.jalmezo.util.OpeningHoursKt
import com.jalmezo.util.snackbar.TextViewKt
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.place_details_activity.*
import java.util.Calendar

class PlaceDetailsActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Set only in onMapReady; it stays null until the map has loaded.
     */
    private var map: GoogleMap? = null
    private lateinit var place: DashPlace

    private fun initMap() {
        mapView?.apply {
            // A MapView needs its own onCreate before getMapAsync; null means it restores no saved
            // map state.
            onCreate(null)
            getMapAsync(this@PlaceDetailsActivity)
        }
    }

    private fun bindPlace() {
        // This reads the extra put by createIntent; if the extra is missing or has another type,
        // the cast throws.
        place = intent.extras?.getSerializable(PLACE_PARAM) as DashPlace
        supportActionBar?.setTitle(place.title)
        placeTitle.text = place.title
        // Load business image, if not found then use generic one based on business category
        if (place.categoryId == BusinessCategory.DASH_ATM.categoryId) {
            // Both branches return a request builder, and the shared into() after the if/else
            // loads whichever one was chosen; ATM places always get the generic ATM header.
            GlideAccess.with(topImageView)
                .load(R.drawable.img_generic_header_atm)
        } else {
            // When featuredImages is null or empty, the url passed to load is null.
            GlideAccess.with(topImageView)
                .load(place.featuredImages?.firstOrNull()?.url)
                .placeholder(R.drawable.img_header_slug)
                .error(R.drawable.img_generic_header_business)
        }.into(topImageView)
        // From Android N the flag form is used; older versions only have the one-argument call.
        placeDescription.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(place.content, Html.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(place.content)
        // An empty or null address hides the whole row; otherwise it fills the text, and the phone
        // and website rows below work the same way.
        if (TextUtils.isEmpty(place.address)) addressLayout.visibility =
                View.GONE else placeAddress.text = place.address
        val workingHours = getWorkingHoursToday()
        if (TextUtils.isEmpty(workingHours)) workingHoursLayout.visibility =
                View.GONE else {
            this.workingHours.text = workingHours
            // The open badge only appears when there are hours for today.
            openNow.visibility =
                    if (OpeningHoursKt.isOpenNow(place)) View.VISIBLE else View.GONE
        }
        if (TextUtils.isEmpty(place.phone)) phoneLayout.visibility =
                View.GONE else phoneText.text = place.phone
        if (TextUtils.isEmpty(place.website)) websiteLayout.visibility =
                View.GONE else websiteText.text = place.website
        report_problem.setOnClickListener {
            // The subject is the string resource followed by the place title, and the body holds
            // the name, address and phone on separate lines, with blank lines first.
            Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@places.example", null)).let { intent ->
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject_problem_merchant) + place.title)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\n\n\n${getString(R.string.merchant_name)}: ${place.title}\n" +
                            "${getString(R.string.merchant_address)}: ${place.address}\n" +
                            "${getString(R.string.merchant_phone)}: ${place.phone}"
                )
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.send_email)
                    )
                )
            }
        }
        directionsButton.setOnClickListener {
            // The empty segment ends the path with a slash, giving a maps/dir/ URL with api=1 and
            // the destination as latitude,longitude.
            val builder = Uri.Builder().scheme("https").authority("www.google.com").appendPath("maps")
                .appendPath("dir").appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", "${place.latitude},${place.longitude}")
            startActivity(Intent(Intent.ACTION_VIEW, builder.build()))
        }
        setupDescriptionExpansion()
    }

    private fun setupDescriptionExpansion() {
        // This is posted so lineCount is read after layout; before layout it is still 0 and the
        // toggle would never show.
        placeDescription.post {
            // The read-more toggle only appears for descriptions longer than 4 lines.
            if (placeDescription.lineCount > 4) {
                expand_view.visibility = View.VISIBLE
                expand_view.setOnClickListener {
                    // The branch and the label both depend on expanded, which is flipped after
                    // them, so each tap switches the next tap's action and the button text.
                    if (expanded) TextViewKt.expandToLines(
                        placeDescription,
                        4
                    ) else TextViewKt.collapse(
                        placeDescription
                    )
                    expand_view.setText(if (expanded) R.string.read_more else R.string.read_less)
                    expanded = !expanded
                }
            }
        }
    }

    private fun getWorkingHoursToday(): String? {
        val openingHours = place.openingHoursArray
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and that number is the lookup key;
        // a null array or a missing entry gives null, which hides the hours row.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK).let { day ->
            openingHours?.get(day)
        }?.let { "${it.open} - ${it.close}" }
    }

    private fun sharePlace() {
        // A place at 1.5, 2.5 gives a last line ending in q=1.5,2.5 after the title and address
        // lines.
        val shareText = "${place.title}\n${place.address}\nhttp://maps.google.com/maps?q=${place.latitude},${place.longitude}"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        startActivity(
            Intent.createChooser(
                shareIntent,
                resources.getString(R.string.share_place)
            )
        )
    }

    // Single marker on the place, camera centered on it
    override fun onMapReady(googleMap: GoogleMap?) {
        MapsInitializer.initialize(applicationContext)
        googleMap?.apply {
            uiSettings.setMapToolbarEnabled(false)
            mapType = GoogleMap.MAP_TYPE_NORMAL
            val latLng = LatLng(place.latitude, place.longitude)
            addMarker(
                MarkerOptions().position(latLng).title(place.title)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.location_icon
                        )
                    )
            )
            // This centres the camera on the marker at zoom level 13.
            animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
        }
        map = googleMap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.place_details_activity)
        setSupportActionBar(placeDetailsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        placeDetailsToolbar.setTitleTextColor(
            ContextCompat.getColor(
                this@PlaceDetailsActivity,
                R.color.black
            )
        )
        placeDetailsToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // getMapAsync reports back later on the main thread, so bindPlace below has set place by
        // the time onMapReady uses it.
        initMap()
        bindPlace()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.place_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sharing does not consume the event; the item still goes on to the base handling.
        if (item.itemId == R.id.share_option) sharePlace()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val PLACE_PARAM = "place"

        /**
         * bindPlace reads the place back with getSerializable under this same key.
         */
        fun createIntent(context: Context, place: DashPlace) =
            Intent(context, PlaceDetailsActivity::class.java).apply { putExtra(PLACE_PARAM, place) }
    }

    /**
     * Starts false; only the description toggle reads and flips it.
     */
    var expanded = false
}
