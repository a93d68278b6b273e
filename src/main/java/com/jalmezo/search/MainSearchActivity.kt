/*
 * Runs a search screen that filters places around a location passed in the launching intent.
 * onCreate reads the coordinates, sets up the SearchView and result list, and starts the view
 * model with an empty query. After that, each text change calls search, and so does each
 * ACTION_SEARCH intent, whether it arrives at launch or through onNewIntent. The view model's
 * results LiveData calls showResults, which fills the adapter only on success. Tapping a result
 * opens its details, and tapping the root view closes the screen.
 */
package com.jalmezo.search

import android.app.SearchManager
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalmezo.App
import com.jalmezo.R
import com.jalmezo.ResourceIds
import com.jalmezo.base.BaseViewModelActivity
import com.jalmezo.category2.DashPlace
import com.jalmezo.details.PlaceDetailsActivity
import com.jalmezo.main.list.PlaceClickListener
import com.jalmezo.search.adapter.PlaceAdapter
import com.jalmezo.util.view.BaseRecyclerAdapter
import com.google.android.gms.maps.model.LatLng

class MainSearchActivity : BaseViewModelActivity<MainSearchViewModel>(),  PlaceClickListener {

    /**
     * Created once for the activity's lifetime and attached to the RecyclerView only when the
     * first successful result arrives.
     */
    private val resultsAdapter = PlaceAdapter(this)

    /**
     * Stays at 0.0, 0.0 until onCreate reads the intent extras, and is then sent with every query.
     */
    private var location = LatLng(0.0, 0.0)

    override fun createFactory(): ViewModelProvider {
        // The factory hands the app component's place search to each MainSearchViewModel it
        // creates.
        return ViewModelProviders.of(this, MainSearchViewModel.Factory(App.getComponent().placeSearch()))
    }

    override fun createViewModel(): MainSearchViewModel {
        return obtainViewModel()
    }

    override fun setupViewModel() {
        // Every emission of results, including loading and error states, goes through showResults,
        // which only acts on a success.
        getViewModel().results.observe(this, Observer {
            showResults()
        })
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun obtainViewModel(): MainSearchViewModel {

        return getFactory().get(MainSearchViewModel::class.java)
    }


    /**
     * Only ACTION_SEARCH intents with a non-null query start a search, and other actions are
     * ignored.
     */
    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            query?.let {
                search(it)
                print(it);
            }
        }
    }

    private fun setResultsAdapter(adapter: BaseRecyclerAdapter) {
        // The adapter is assigned only when it differs, so later results update the items without
        // swapping the adapter on every emission.
        if (findViewById<RecyclerView>(ResourceIds.Id.resultsRecyclerView).adapter != adapter) {
            findViewById<RecyclerView>(ResourceIds.Id.resultsRecyclerView).adapter = adapter
        }
    }

    private fun search(query: String) {
        getViewModel().search(location, query)
    }

    private fun showResults() {
        getViewModel().apply {
            // Loading and error emissions leave the list as it was, so the last successful items
            // stay on screen.
            if (!isLoading && !isError && isSuccess) {
                selectedResults?.let {
                    resultsAdapter.setItems(it.items)
                    setResultsAdapter(resultsAdapter)
                }
            }
        }
    }

    override fun onPlaceClick(place: DashPlace) {
        startActivity(PlaceDetailsActivity.createIntent(this, place))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Applies the fade to the transition that the default back handling has just started.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {

        /**
         * A null location is sent as 0.0, 0.0, the same value onCreate falls back to when the
         * extras are missing.
         */
        fun createIntent(context: Context, latLng: LatLng?): Intent {
            return Intent(context, MainSearchActivity::class.java).apply {
                putExtra("latitude", latLng?.latitude ?: 0.0 )
                putExtra("longitude", latLng?.longitude ?: 0.0)
            }
        }
    }

    /**
     * Declared with an initializer, so it is already set when getLayoutId reads it after
     * construction.
     */
    private var layoutId = R.layout.main_search_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Links the SearchView to this activity's searchable configuration, so a submitted query
        // comes back as an ACTION_SEARCH intent.
        findViewById<SearchView>(ResourceIds.Id.searchView).setSearchableInfo(searchManager.getSearchableInfo(componentName))
        findViewById<SearchView>(ResourceIds.Id.searchView).setIconifiedByDefault(false)

        findViewById<RecyclerView>(ResourceIds.Id.resultsRecyclerView).layoutManager = LinearLayoutManager(this)

        // Bundle.getDouble returns 0.0 for a missing key, and the Elvis operator covers an intent
        // with no extras at all.
        location = LatLng(
                intent.extras?.getDouble("latitude") ?: 0.0,
                intent.extras?.getDouble("longitude") ?: 0.0
        )
        // An empty query starts the one-time place fetch and publishes an empty success straight
        // away.
        getViewModel().search(location, "")

        handleIntent(intent)
        findViewById<SearchView>(ResourceIds.Id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                // Returning false lets the SearchView do its default submit, which sends the
                // ACTION_SEARCH intent that onNewIntent handles.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke searches, and a cleared field (null text) becomes an empty query
                // that empties the list.
                search(newText ?: "")

                return true
            }

        })

        val searchText = findViewById<SearchView>(ResourceIds.Id.searchView).findViewById<TextView>(R.id.search_src_text)
        if(Build.VERSION.SDK_INT >= 23){
            searchText.setTextAppearance(R.style.Subtitle1_High_Emphasis_Left);
        } else {
            searchText.setTextAppearance(this,R.style.Subtitle1_High_Emphasis_Left);
        }



        val rootview = findViewById<LinearLayout>(ResourceIds.Id.rootview)
        // Tapping outside the content closes the screen with the same fade as back.
        rootview.setOnClickListener(View.OnClickListener {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        })
    }

    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        handleIntent(intent)
    }
}
