// Stand-in for the kotlin-android-extensions synthetic properties of layout/category_activity.xml
// (the compiler plugin does not run under kotlin-maven-plugin): the views that CategoryActivity uses.
// refine_layout sits in the backdrop's category_backdrop_menu, which is inflated into backdrop_view.
package kotlinx.android.synthetic.main.category_activity

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.MapView
import com.jalmezo.R
import com.jalmezo.category.backdrop.CategoryBackdropView

/**
 * Each read calls findViewById again, whereas the plugin caches views per activity.
 */
val Activity.main_toolbar get() = findViewById<Toolbar>(R.id.main_toolbar)
val Activity.foregroundContainer get() = findViewById<LinearLayout>(R.id.foregroundContainer)
val Activity.map_layout get() = findViewById<FrameLayout>(R.id.map_layout)
val Activity.map_view get() = findViewById<MapView>(R.id.map_view)
val Activity.location_title get() = findViewById<TextView>(R.id.location_title)
val Activity.fullnormal_screen_view get() = findViewById<ImageView>(R.id.fullnormal_screen_view)
val Activity.no_location_view get() = findViewById<ImageView>(R.id.no_location_view)
val Activity.no_location_info_layout get() = findViewById<LinearLayout>(R.id.no_location_info_layout)
val Activity.try_to_enable_view get() = findViewById<TextView>(R.id.try_to_enable_view)
val Activity.filter_view get() = findViewById<ImageView>(R.id.filter_view)
val Activity.main_recycler_view get() = findViewById<RecyclerView>(R.id.main_recycler_view)
val Activity.backdrop_view get() = findViewById<CategoryBackdropView>(R.id.backdrop_view)
val Activity.refine_layout get() = findViewById<LinearLayout>(R.id.refine_layout)
