/*
 * Builds the filter backdrop: it inflates the menu layout, adds chips from IntPair lists into the
 * filter and refine groups, and turns the user's choices into a CategoryPlaceFilter. One
 * checked-change listener serves the near-me control and every added chip, but only the near-me
 * case changes state, by showing its slider layout and setting nearMeEnabled. getFilter then reads
 * that flag, the slider value, the open-now chip, the checked price chip and each checked refine
 * chip.
 */
package com.jalmezo.category.backdrop

import android.content.Context
import android.support.design.chip.Chip
import android.support.design.chip.ChipGroup
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.jalmezo.R
import com.jalmezo.category.CategoryPlaceFilter
import com.jalmezo.category2.IntPair
import com.jalmezo.util.DistanceKt
import kotlinx.android.synthetic.main.category_backdrop_menu.view.*

class CategoryBackdropView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    // Each value matches one chip in price_filter_group; getSelectedPriceRange maps the checked
    // chip's id to it.
    enum class PriceRange { LOW, MEDIUM, HIGH, PREMIUM }

    private var nearMeEnabled = false

    // Each pair is a view id and a string resource; passing this list to addFilterChips creates
    // the open-now chip that getFilter looks up.
    val filterItems = listOf(
        IntPair(OPEN_NOW_ID, R.string.open_now)
    )

    private val checkedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            when (buttonView.id) {
                // Chips added by addChip also use this listener, but their ids fall through the
                // when, so their state is only read later in getFilter.
                R.id.near_me -> {
                    near_me_layout.visibility = if (isChecked) View.VISIBLE else View.GONE
                    nearMeEnabled = isChecked
                }
            }
        }

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.category_backdrop_menu, this)
        near_me.setOnCheckedChangeListener(checkedListener)
    }

    // The pair's first value becomes the chip's view id and the second is its text resource; with
    // a null group the chip is built but never attached.
    private fun addChip(group: ChipGroup?, tag: IntPair) {
        val chip = View.inflate(context, R.layout.filter_chip, null) as Chip
        chip.id = tag.first
        chip.setText(tag.second)
        chip.setOnCheckedChangeListener(checkedListener)
        group?.addView(chip)
    }

    fun addFilterChips(dashPlaceTags: List<IntPair>) {
        dashPlaceTags.forEach {
            addChip(filter_layout, it)
        }
    }

    fun addRefineChips(dashPlaceTags: List<IntPair>) {
        dashPlaceTags.forEach {
            addChip(refine_chipgroup, it)
        }
    }

    private fun getNearMeRadius(): Double {
        // The slider shows kilometres in either unit setting, and the filter's radius is in
        // miles (radius_mi, and the stored places' distances), so 10 becomes about 6.2.
        return DistanceKt.kmToMiles(near_me_seekbar.displayedProgress)
    }

    // Returns null when no price chip is checked, because checkedChipId then matches none of the
    // ids.
    private fun getSelectedPriceRange(): PriceRange? {
        return when (price_filter_group.checkedChipId) {
            R.id.low_price_view -> PriceRange.LOW
            R.id.medium_price_view -> PriceRange.MEDIUM
            R.id.high_price_view -> PriceRange.HIGH
            R.id.premium_price_view -> PriceRange.PREMIUM
            else -> null
        }
    }

    // The open-now chip must already have been added, because it is found by OPEN_NOW_ID; the
    // radius is null unless near-me is on.
    fun getFilter(): CategoryPlaceFilter {
        val checkedTagIds = mutableListOf<Int>()
        // Children that are not Chips, or that getChildAt returns as null, are skipped by the safe
        // cast.
        for (i in 0..refine_chipgroup.childCount) {
            (refine_chipgroup.getChildAt(i) as? Chip)?.let { chip ->
                if (chip.isChecked) checkedTagIds.add(chip.id)
            }
        }
        return CategoryPlaceFilter(
            if (nearMeEnabled) getNearMeRadius() else null,
            findViewById<Chip>(OPEN_NOW_ID).isChecked,
            getSelectedPriceRange(),
            checkedTagIds
        )
    }

    companion object {
        // View id given to the "open now" filter chip
        const val OPEN_NOW_ID = 2468
    }
}
