// Stand-in for the kotlin-android-extensions synthetic properties (View receivers) of
// layout/category_backdrop_menu.xml (the compiler plugin does not run under kotlin-maven-plugin):
// the views that CategoryBackdropView uses.
package kotlinx.android.synthetic.main.category_backdrop_menu.view

import android.support.design.chip.ChipGroup
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.LinearLayout
import com.jalmezo.R
import com.jalmezo.category.backdrop.RadiusSeekBar

val View.near_me get() = findViewById<SwitchCompat>(R.id.near_me)
val View.near_me_layout get() = findViewById<LinearLayout>(R.id.near_me_layout)
val View.near_me_seekbar get() = findViewById<RadiusSeekBar>(R.id.near_me_seekbar)
val View.filter_layout get() = findViewById<ChipGroup>(R.id.filter_layout)
val View.price_filter_group get() = findViewById<ChipGroup>(R.id.price_filter_group)
val View.refine_chipgroup get() = findViewById<ChipGroup>(R.id.refine_chipgroup)
