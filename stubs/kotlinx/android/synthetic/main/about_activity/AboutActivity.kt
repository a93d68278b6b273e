// Stand-in for the kotlin-android-extensions synthetic properties of layout/about_activity.xml
// (the compiler plugin does not run under kotlin-maven-plugin): the views that AboutActivity uses.
package kotlinx.android.synthetic.main.about_activity

import android.app.Activity
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.jalmezo.R

/**
 * Each read calls findViewById; the plugin caches views per activity.
 */
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.version_app_tv get() = findViewById<TextView>(R.id.version_app_tv)
val Activity.id_tv get() = findViewById<TextView>(R.id.id_tv)
val Activity.about_activity_content get() = findViewById<CoordinatorLayout>(R.id.about_activity_content)
val Activity.about get() = findViewById<TextView>(R.id.about)
