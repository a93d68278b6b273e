/*
 * Wraps a SeekBar whose progress counts kilometres above MIN_KM, so progress 0 to 99 stands for 1
 * to 100 km. Each progress change runs showProgress, which rewrites both texts and calls
 * moveIndicator. Each layout pass calls moveIndicator too, which shifts the bubble by translationX
 * so it sits centred over the thumb. Callers read the chosen radius through displayedProgress.
 */
package com.jalmezo.category.backdrop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.jalmezo.R

/**
 * Radius slider of the near-me filter (near_me_seekbar in category_backdrop_menu). The thumb
 * carries a bubble (indicator_text over indicator_triangle) with the radius it stands for, and
 * seekbar_value shows that radius in kilometres.
 */
class RadiusSeekBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val seekBar: SeekBar
    private val valueText: TextView
    private val indicatorText: TextView
    private val indicatorTriangle: View

    // Progress 0 stands for MIN_KM, so the radius is never 0.
    val displayedProgress: Double
        get() = (seekBar.progress + MIN_KM).toDouble()

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.radius_seekbar, this)
        seekBar = findViewById(R.id.seekbar)
        valueText = findViewById(R.id.seekbar_value)
        indicatorText = findViewById(R.id.indicator_text)
        indicatorTriangle = findViewById(R.id.indicator_triangle)
        // Max is 99, so progress plus MIN_KM never exceeds MAX_KM.
        seekBar.max = MAX_KM - MIN_KM
        // Progress 9 is shown as 10 km.
        seekBar.progress = DEFAULT_KM - MIN_KM
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = showProgress()
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        // The listener was not attached yet when progress was set above, so the texts are filled
        // here once.
        showProgress()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Widths and positions are 0 before layout, so the bubble is placed again once they hold
        // real values.
        moveIndicator()
    }

    private fun showProgress() {
        val km = displayedProgress.toInt()
        indicatorText.text = km.toString()
        valueText.text = context.getString(R.string.radius_km, km)
        moveIndicator()
    }

    // The bubble follows the thumb along the track (between the seek bar's paddings).
    private fun moveIndicator() {
        val track = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        // Example: with width 1000, paddings of 50, progress 9 and max 99, track is 900 and x =
        // seekBar.left + 50 + 8100 / 99, about seekBar.left + 131.8.
        val x = seekBar.left + seekBar.paddingLeft + track * seekBar.progress / seekBar.max.toFloat()
        // translationX is an offset from the laid-out left, so subtracting left and half the width
        // puts the view's centre on x.
        indicatorText.translationX = x - indicatorText.left - indicatorText.width / 2f
        indicatorTriangle.translationX = x - indicatorTriangle.left - indicatorTriangle.width / 2f
    }

    companion object {
        const val MIN_KM = 1
        const val MAX_KM = 100
        const val DEFAULT_KM = 10
    }
}
