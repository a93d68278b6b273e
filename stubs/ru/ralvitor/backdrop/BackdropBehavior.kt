// Stand-in for the backdrop library's ru.ralvitor.backdrop.BackdropBehavior, which no registry here serves: the
// CoordinatorLayout behaviour of a backdrop's front layer. The front layer sits below the toolbar; open moves it
// down to uncover the back container, close moves it back, and a tap on the toolbar's navigation icon toggles it.
package ru.ralvitor.backdrop

import android.content.Context
import android.graphics.Rect
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewCompat
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View

class BackdropBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    enum class DropState { OPEN, CLOSE }

    interface OnDropListener {
        fun onDrop(dropState: DropState, fromUser: Boolean)
    }

    private var backContainerId = 0
    private var toolbarId = 0
    private var openedIconId = 0
    private var closedIconId = 0
    private var dropState = DropState.CLOSE
    private val listeners = ArrayList<OnDropListener>()

    private var frontLayer: View? = null
    private var backContainer: View? = null
    private var toolbar: Toolbar? = null

    fun attachBackContainer(backContainerId: Int) {
        this.backContainerId = backContainerId
    }

    fun attachToolbar(toolbarId: Int) {
        this.toolbarId = toolbarId
    }

    fun setOpenedIcon(iconId: Int) {
        openedIconId = iconId
        updateIcon()
    }

    fun setClosedIcon(iconId: Int) {
        closedIconId = iconId
        updateIcon()
    }

    fun addOnDropListener(listener: OnDropListener) {
        listeners.add(listener)
    }

    /** @return whether the state changed. */
    fun open(withAnimation: Boolean = true): Boolean = drop(DropState.OPEN, withAnimation, false)

    /** @return whether the state changed. */
    fun close(withAnimation: Boolean = true): Boolean = drop(DropState.CLOSE, withAnimation, false)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
            dependency.id == toolbarId || dependency.id == backContainerId

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        placeFrontLayer(parent, child)
        return true
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        frontLayer = child
        backContainer = parent.findViewById(backContainerId)
        val found = parent.findViewById<Toolbar>(toolbarId)
        if (found != null && found !== toolbar) {
            toolbar = found
            found.setNavigationOnClickListener {
                drop(if (dropState == DropState.OPEN) DropState.CLOSE else DropState.OPEN, true, true)
            }
        }
        updateIcon()
        placeFrontLayer(parent, child)
        return true
    }

    /** Keeps the front layer's top below the toolbar, and its translation where the state wants it. */
    private fun placeFrontLayer(parent: CoordinatorLayout, child: View) {
        val toolbarBottom = toolbar?.let { bottomIn(parent, it) } ?: 0
        if (child.top < toolbarBottom) {
            ViewCompat.offsetTopAndBottom(child, toolbarBottom - child.top)
        }
        child.animate().cancel()
        child.translationY = openedTranslation(parent, child.top)
    }

    private fun openedTranslation(parent: CoordinatorLayout, frontTop: Int): Float {
        val back = backContainer
        if (dropState == DropState.CLOSE || back == null) {
            return 0f
        }
        // The back container is uncovered below the toolbar, wherever the layout put it.
        return (Math.max(bottomIn(parent, back), frontTop + back.height) - frontTop).toFloat()
    }

    private fun bottomIn(parent: CoordinatorLayout, view: View): Int {
        val rect = Rect(0, 0, view.width, view.height)
        parent.offsetDescendantRectToMyCoords(view, rect)
        return rect.bottom
    }

    private fun drop(state: DropState, withAnimation: Boolean, fromUser: Boolean): Boolean {
        if (state == dropState) {
            return false
        }
        dropState = state
        updateIcon()
        val child = frontLayer
        val parent = child?.parent as? CoordinatorLayout
        if (child != null && parent != null) {
            val translation = openedTranslation(parent, child.top)
            if (withAnimation) {
                child.animate().translationY(translation)
            } else {
                child.animate().cancel()
                child.translationY = translation
            }
        }
        for (listener in ArrayList(listeners)) {
            listener.onDrop(state, fromUser)
        }
        return true
    }

    private fun updateIcon() {
        val iconId = if (dropState == DropState.OPEN) openedIconId else closedIconId
        if (iconId != 0) {
            toolbar?.setNavigationIcon(iconId)
        }
    }
}
