/*
 * Runs the main screen: a toolbar with an overflow popup, a NavigationView filled with one item
 * per BusinessCategory, and a backdrop behavior wrapped around the fragment container that holds
 * MainFragment. onCreate sets up the navigation menu, adds the fragment, wires the backdrop and
 * then the popup, in that order. Picking a category reads the current location from MainFragment's
 * view model and opens CategoryActivity. The drop listener keeps dropState current, and
 * onBackPressed uses it to close an open backdrop before leaving the screen.
 */
package com.jalmezo.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.jalmezo.AboutActivity
import com.jalmezo.R
import com.jalmezo.ResourceIds
import com.jalmezo.base.LocationPermissionActivity
import com.jalmezo.category.CategoryActivity
import com.jalmezo.category2.BusinessCategory
import com.jalmezo.preferences.AppPreferencesActivity
import com.jalmezo.util.snackbar.BehaviorUtils
import com.jalmezo.util.snackbar.FragmentExtensionsKt
import ru.ralvitor.backdrop.BackdropBehavior

class MainActivity : LocationPermissionActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Starts as CLOSE and is updated only by the drop listener registered in onCreate.
     */
    private var dropState: BackdropBehavior.DropState = BackdropBehavior.DropState.CLOSE

    /**
     * Sets up the popup menu shown from the overflow button
     */
    private fun setupPopupMenu() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_main_menu, null)

        // create the popup window
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true// lets taps outside the popup also dismiss it
        val popupWindow = PopupWindow(popupView, width, height)
        popupWindow.isFocusable = focusable

        // Stays 0 until the posted block runs after the toolbar is laid out. The click listener
        // reads it at click time, so it gets the toolbar's screen y plus its bottom: a toolbar at
        // screen y 24 with bottom 56 gives 80.
        var offsetY = 0
        findViewById<Toolbar>(ResourceIds.Id.main_toolbar)!!.post {
            val location = IntArray(2)
            findViewById<Toolbar>(ResourceIds.Id.main_toolbar)!!.getLocationOnScreen(location)
            offsetY = location[1] + findViewById<Toolbar>(ResourceIds.Id.main_toolbar)!!.bottom
        }
        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window tolken
        val overflow = findViewById<ImageView>(ResourceIds.Id.overflow)!!
        overflow.setOnClickListener {

            // The same button toggles the popup, so a second tap while it is open dismisses it.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            } else {
                popupWindow.showAtLocation(findViewById<FrameLayout>(ResourceIds.Id.main_fragment_container), Gravity.TOP or Gravity.END, 0, offsetY)
            }
        }

        // dismiss the popup window when touched
        popupView.findViewById<ViewGroup>(R.id.settings_item)!!.setOnClickListener {
            openPreferences()
            popupWindow.dismiss()
        }
        popupView.findViewById<ViewGroup>(R.id.about_item)!!.setOnClickListener {
            val intent = Intent(this, AboutActivity::class.java)
            startActivity(intent)
            popupWindow.dismiss()
        }
    }

    /**
     * Adds a new MainFragment only when findFragment reports nothing in the container, so a
     * fragment already there is kept.
     */
    private fun addMainFragment() {
        if (FragmentExtensionsKt.findFragment(this, R.id.main_fragment_container) == null) {
            FragmentExtensionsKt.replaceFragment(this, R.id.main_fragment_container, MainFragment.newInstance())
        }
    }

    /**
     * Init layout components
     */
    private fun setupNavigationMenu() {
        val navView: NavigationView = findViewById(ResourceIds.Id.main_nav_view)!!
        navView.setNavigationItemSelectedListener(this)
        // The running index becomes each item's order, matching the category's position in
        // values(). onNavigationItemSelected maps it back with values()[item.order], so the third
        // category gets order 2 and maps back to values()[2].
        var i = 0
        for(cat in BusinessCategory.values()) {
            navView.menu.add(0, cat.categoryId, i, cat.labelResId)
            ++i
        }
    }

    /**
     * Opens the app preferences screen
     */
    private fun openPreferences() {
        val intent = (AppPreferencesActivity.Companion).createIntent(this)
        startActivity(intent)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This is an unchecked cast, so it relies on addMainFragment having placed a MainFragment
        // in the container. The current location it supplies may be null.
        val mainFragment = FragmentExtensionsKt.findFragment(this, R.id.main_fragment_container) as MainFragment

        startActivity(CategoryActivity.createCategoryIntent(this, mainFragment.viewModel.currentLatLng, BusinessCategory.values()[item.order]))
        // Closes the backdrop, then returns true to mark the item as handled.
        backdropBehavior.close()
        return true
    }

    override fun onBackPressed() {
        // When the backdrop is open, Back only closes it; otherwise the default Back handling
        // runs.
        if (dropState == BackdropBehavior.DropState.OPEN) {
            backdropBehavior.close(true)
        } else {
            super.onBackPressed()
        }
    }

    private lateinit var backdropBehavior: BackdropBehavior

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)

        setSupportActionBar(findViewById<Toolbar>(ResourceIds.Id.main_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false);

        setupNavigationMenu()
        // Runs before the backdrop is wired, so the container already holds the fragment when the
        // behavior is looked up.
        addMainFragment()

        val backdrop = findViewById<FrameLayout>(ResourceIds.Id.main_fragment_container)
        // The behavior is taken from the fragment container and cast to BackdropBehavior. It is
        // then tied to the back container and the toolbar, with a menu icon for closed and a close
        // icon for open.
        backdropBehavior = BehaviorUtils.findBehavior(backdrop) as BackdropBehavior
        backdropBehavior.attachBackContainer(R.id.backContainer)
        backdropBehavior.attachToolbar(R.id.main_toolbar)
        backdropBehavior.setClosedIcon(R.drawable.ic_menu)
        backdropBehavior.setOpenedIcon(R.drawable.ic_close)
        // Every drop, whether from the user or from code, is copied into dropState for
        // onBackPressed.
        backdropBehavior.addOnDropListener(object : BackdropBehavior.OnDropListener {
            override fun onDrop(dropState: BackdropBehavior.DropState, fromUser: Boolean) {
                this@MainActivity.dropState = dropState
            }
        })

        // Runs after setContentView, because it looks up the toolbar and overflow views.
        setupPopupMenu()
    }

    companion object {

        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
