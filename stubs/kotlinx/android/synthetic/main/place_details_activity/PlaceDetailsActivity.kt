// Stand-in for the kotlin-android-extensions synthetic properties of
// layout/place_details_activity.xml (the compiler plugin does not run under kotlin-maven-plugin):
// the views that PlaceDetailsActivity uses.
package kotlinx.android.synthetic.main.place_details_activity

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.MapView
import com.jalmezo.R

/**
 * Each read calls findViewById again, whereas the plugin caches views per activity.
 */
val Activity.placeDetailsToolbar get() = findViewById<Toolbar>(R.id.placeDetailsToolbar)
val Activity.mapView get() = findViewById<MapView>(R.id.mapView)
val Activity.topImageView get() = findViewById<ImageView>(R.id.topImageView)
val Activity.placeTitle get() = findViewById<TextView>(R.id.placeTitle)
val Activity.placeDescription get() = findViewById<TextView>(R.id.placeDescription)
val Activity.expand_view get() = findViewById<TextView>(R.id.expand_view)
val Activity.addressLayout get() = findViewById<LinearLayout>(R.id.addressLayout)
val Activity.placeAddress get() = findViewById<TextView>(R.id.placeAddress)
val Activity.workingHoursLayout get() = findViewById<LinearLayout>(R.id.workingHoursLayout)
val Activity.workingHours get() = findViewById<TextView>(R.id.workingHours)
val Activity.openNow get() = findViewById<TextView>(R.id.openNow)
val Activity.phoneLayout get() = findViewById<LinearLayout>(R.id.phoneLayout)
val Activity.phoneText get() = findViewById<TextView>(R.id.phoneText)
val Activity.websiteLayout get() = findViewById<LinearLayout>(R.id.websiteLayout)
val Activity.websiteText get() = findViewById<TextView>(R.id.websiteText)
val Activity.report_problem get() = findViewById<Button>(R.id.report_problem)
val Activity.directionsButton get() = findViewById<Button>(R.id.directionsButton)
