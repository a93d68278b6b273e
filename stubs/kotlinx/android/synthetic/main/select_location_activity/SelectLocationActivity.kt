// Stand-in for the kotlin-android-extensions synthetic properties of
// layout/select_location_activity.xml (the compiler plugin does not run under kotlin-maven-plugin):
// the views that SelectLocationActivity uses.
package kotlinx.android.synthetic.main.select_location_activity

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jalmezo.R

/**
 * Each read calls findViewById; the plugin caches views per activity.
 */
val Activity.select_location_search_bar_input get() = findViewById<EditText>(R.id.select_location_search_bar_input)
val Activity.select_location_close get() = findViewById<ImageView>(R.id.select_location_close)
val Activity.select_location_recycler_view get() = findViewById<RecyclerView>(R.id.select_location_recycler_view)
val Activity.recent_locations_header get() = findViewById<TextView>(R.id.recent_locations_header)
val Activity.nearby_tv get() = findViewById<TextView>(R.id.nearby_tv)
