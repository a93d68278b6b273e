/*
 * Declares the objects the rest of the app asks the graph for. DaggerAppComponent implements each
 * accessor by building a fresh instance from its cached providers, so callers get a new repository
 * or searcher on every call.
 */
package com.jalmezo.di;

import com.jalmezo.category.CategoryRepository;
import com.jalmezo.location.LocationRepository;
import com.jalmezo.location.PlaceFetcher;
import com.jalmezo.location.places.AutocompleteSearcher;
import com.jalmezo.main.LocationPlacesRepository;
import com.jalmezo.search.PlaceSearch;

public interface AppComponent {

    public LocationPlacesRepository locationPlacesRepository();

    public PlaceSearch placeSearch();

    public CategoryRepository categoryRepository();

    public LocationRepository locationRepository();

    public AutocompleteSearcher autocompleteSearcher();

    public PlaceFetcher placeFetcher();
}
