/*
 * Loads places for a category around a point, from the network when possible and from the local
 * database otherwise. loadPlaces downloads JSON places. If the download gives null, it calls
 * queryAndSortLocal, which picks DAO results through fallback queries, applies the radius and
 * open-now filters and sorts by distance. If the download succeeds, it first seeds the category
 * table, stores the places and their tag joins, and then filters the downloaded list in memory by
 * price, open-now and refine tags. loadPlacesAsync runs only the local query, with a default
 * filter, on an AsyncTask. The Teleport methods pass straight to the Teleport client.
 */
package com.jalmezo.data;

import android.location.Location;
import android.os.AsyncTask;

import com.jalmezo.category.CategoryPlaceFilter;
import com.jalmezo.category.backdrop.CategoryBackdropView;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.category2.CategoryTagRegistry;
import com.jalmezo.category2.IntPair;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.database.PlaceCategoryDao;
import com.jalmezo.database.PlaceCategoryItem;
import com.jalmezo.database.PlaceItem;
import com.jalmezo.database.PlaceItemDao;
import com.jalmezo.database.PlaceTagJoinItem;
import com.jalmezo.database.PlaceTagJoinItemDao;
import com.jalmezo.downloader.list.model.DashPlaceTag;
import com.jalmezo.downloader.list.model.JsonDashPlace;
import com.jalmezo.downloader.teleport.TeleportClient;
import com.jalmezo.downloader.teleport.model.JsonTeleportNearestResponse;
import com.jalmezo.downloader.teleport.model.JsonTeleportPhotosResponse;
import com.jalmezo.util.DistanceKt;
import com.jalmezo.util.OpeningHoursKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class PlaceRepository {

    private final PlaceItemDao placeItemDao;
    private final PlaceCategoryDao placeCategoryItemDao;
    private final PlaceTagJoinItemDao placeTagJoinItemDao;
    /**
     * Written with its full name because that downloader class has the same simple name as this
     * repository.
     */
    private final com.jalmezo.downloader.list.PlaceRepository jsonDownloader;
    private final TeleportClient teleportDownloader;

    public PlaceRepository(com.jalmezo.downloader.list.PlaceRepository jsonDownloader,
                           TeleportClient teleportDownloader,
                           PlaceCategoryDao placeCategoryItemDao,
                           PlaceItemDao placeItemDao,
                           PlaceTagJoinItemDao placeTagJoinItemDao) {
        super();
        this.jsonDownloader = jsonDownloader;
        this.teleportDownloader = teleportDownloader;
        this.placeCategoryItemDao = placeCategoryItemDao;
        this.placeItemDao = placeItemDao;
        this.placeTagJoinItemDao = placeTagJoinItemDao;
    }

    /**
     * Turns the enum into the price string kept on places. HIGH and PREMIUM share "pricey", so
     * filtering by either gives the same places. Callers check for null before calling, since
     * switching on null would throw.
     */
    private String priceLabel(CategoryBackdropView.PriceRange range) {
        switch (range) {
            case LOW:
                return "inexpensive";
            case MEDIUM:
                return "moderate";
            case HIGH:
            case PREMIUM:
                return "pricey";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Gives the distance in metres from the search point. Two versions exist because DashPlace and
     * PlaceItem are separate types.
     */
    private float distanceToPlace(DashPlace place, Location searchLoc) {
        Location loc = new Location("");
        loc.setLatitude(place.getLatitude());
        loc.setLongitude(place.getLongitude());
        return searchLoc.distanceTo(loc);
    }

    private float distanceToPlaceItem(PlaceItem place, Location searchLoc) {
        Location loc = new Location("");
        loc.setLatitude(place.getLatitude());
        loc.setLongitude(place.getLongitude());
        return searchLoc.distanceTo(loc);
    }

    /**
     * Each DAO result that is null falls back to a broader query. An empty list is not null, so it
     * is returned as is. Without refine tags the chain is category+price, then category, then all
     * places. With refine tags it is category+price+tags, then category+tags, then getByTagIds.
     */
    private List<DashPlace> queryAndSortLocal(PlaceItemDao dao, Integer categoryId, double latitude, double longitude,
                                           CategoryPlaceFilter filter) {
        // One search Location is built and reused for the radius filter and for every comparison
        // in the sort.
        Location searchLoc = new Location("");
        searchLoc.setLatitude(latitude);
        searchLoc.setLongitude(longitude);
        List<PlaceItem> items;
        if (filter.getRefineTagIds().isEmpty()) {
            if (categoryId != null) {
                CategoryBackdropView.PriceRange price = filter.getPriceRange();
                if (price != null) {
                    items = dao.getByCategoryAndPriceRange(categoryId, priceLabel(price));
                } else {
                    items = null;
                }
                if (items == null) {
                    items = dao.getByCategoryId(categoryId);
                }
                if (items == null) {
                    items = dao.getAll();
                }
            } else {
                // With no category, getAll is used and the price range is ignored, even when one
                // is set.
                items = dao.getAll();
            }
        } else { // If refine tag ids present
            if (categoryId != null) {
                CategoryBackdropView.PriceRange price = filter.getPriceRange();
                if (price != null) {
                    items = dao.getByCategoryPriceRangeAndTagIds(categoryId, priceLabel(price),
                            filter.getRefineTagIds());
                } else {
                    items = null;
                }
                if (items == null) {
                    items = dao.getByCategoryAndTagIds(categoryId, filter.getRefineTagIds());
                }
                if (items == null) {
                    items = dao.getByTagIds(filter.getRefineTagIds());
                }
            } else {
                // With refine tags but no category, the price range is likewise ignored.
                items = dao.getByTagIds(filter.getRefineTagIds());
            }
        }

        // The radius is in miles (radius_mi to the server), so it is turned into the metres that
        // distanceTo returns. The bound is inclusive, so a place exactly at the radius is kept.
        Double inRadius = filter.getNearMeRadius();
        if (inRadius != null) {
            double maxDistance = DistanceKt.milesToKm(inRadius) * 1000d;
            List<PlaceItem> inRange = new ArrayList<>();
            for (PlaceItem item : items) {
                if (distanceToPlaceItem(item, searchLoc) <= maxDistance) {
                    inRange.add(item);
                }
            }
            items = inRange;
        }
        // The list is sized to the number of items.
        List<DashPlace> place2s = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (PlaceItem item : items) {
            // Each place is converted with the same search point, so its miles field is measured
            // from the point used for sorting.
            place2s.add(PlaceConverter.toPlaceModel(item, latitude, longitude));
        }
        List<DashPlace> filtered;
        // Opening hours are checked only after conversion, because isOpenNow takes a DashPlace.
        if (filter.isOpenNowOnly()) { // If open now
            filtered = new ArrayList<>();
            for (DashPlace place : place2s) {
                if (OpeningHoursKt.isOpenNow(place)) {
                    filtered.add(place);
                }
            }
        } else {
            filtered = place2s;
        }
        // Nearest places first
        return CollectionsKt.sortedWith(filtered,
                (t1, t2) -> ComparisonsKt.compareValues(Float.valueOf(distanceFromPlace(PlaceRepository.this, t1, searchLoc)), Float.valueOf(distanceFromPlace(PlaceRepository.this, t2, searchLoc))));
    }

    /**
     * On the network path the radius goes only to the server and the results are not sorted here;
     * they keep the order toDisplayPlaces returns. Only the local fallback filters by radius and
     * sorts by distance.
     */
    public final List<DashPlace> loadPlaces(int categoryId, double latitude, double longitude, CategoryPlaceFilter filter) {
        List<JsonDashPlace> jsonPlaces;
        // The ALL category goes to the location-only request; any other id is sent as a category
        // filter. A null radius is passed through unchanged.
        if (categoryId != BusinessCategory.ALL.getCategoryId()) {
            jsonPlaces = jsonDownloader.fetchPlacesByCategory(categoryId, latitude,
                    longitude, filter.getNearMeRadius());
        } else {
            jsonPlaces = jsonDownloader.fetchPlacesNear(latitude, longitude, filter.getNearMeRadius());
        }
        if (jsonPlaces == null) {
            // Nothing downloaded: fall back to the places stored locally
            // ALL is every stored category (getAll), as near the point on the network.
            return queryAndSortLocal(placeItemDao, categoryId != BusinessCategory.ALL.getCategoryId() ? categoryId : null, latitude, longitude,
                    filter);
        } else {
            // Called before the places are written, so the category table is filled whenever
            // downloaded places are stored.
            seedCategories();
            List<PlaceItem> placeItems = new ArrayList<>();
            for (JsonDashPlace jsonP : jsonPlaces) {
                // Places that toDatabasePlace maps to null are dropped, and their ids never enter
                // placeIds below.
                PlaceItem item = PlaceMapper.INSTANCE.toDatabasePlace(jsonP);
                if (item != null) {
                    placeItems.add(item);
                }
            }
            placeItemDao.insertOrUpdate(placeItems);
            // Save place tags in database
            Set<Integer> placeIds = new HashSet<>();
            for (PlaceItem item : placeItems) {
                placeIds.add(item.getId());
            }
            List<List<PlaceTagJoinItem>> tagJoinLists = new ArrayList<>();
            for (JsonDashPlace place : jsonPlaces) {
                List<PlaceTagJoinItem> placeTagJoins;
                List<DashPlaceTag> tags = place.getTags();
                if (tags != null) {
                    placeTagJoins = new ArrayList<>();
                    for (DashPlaceTag tag : tags) {
                        // A join is written only for tag ids known to CategoryTagRegistry and only
                        // for places that were stored, so no join refers to an unknown tag or a
                        // dropped place.
                        if (CategoryTagRegistry.getTagsById().get(tag.getTermId()) != null && placeIds.contains(place.getId())) {
                            placeTagJoins.add(new PlaceTagJoinItem(tag.getTermId(), place.getId()));
                        }
                    }
                } else {
                    // Places with null tags add no list, and places whose tags all fail the check
                    // add an empty one; both add nothing after flatten.
                    placeTagJoins = null;
                }
                if (placeTagJoins != null) {
                    tagJoinLists.add(placeTagJoins);
                }
            }
            // All joins from the download go to the DAO in a single insert call.
            placeTagJoinItemDao.insert(CollectionsKt.flatten(tagJoinLists));
            List<JsonDashPlace> filtered;
            List<DashPlace> displayPlaces;
            CategoryBackdropView.PriceRange priceRange = filter.getPriceRange();
            if (priceRange != null) { // If price range present
                String label = priceLabel(priceRange);
                filtered = new ArrayList<>();
                for (JsonDashPlace place : jsonPlaces) {
                    // areEqual treats null safely, so a place with a null price never matches the
                    // non-null label and is dropped while a price range is set.
                    if (Intrinsics.areEqual((Object) place.getPriceRange(), (Object) label)) {
                        filtered.add(place);
                    }
                }
            } else {
                filtered = jsonPlaces;
            }
            displayPlaces = PlaceMapper.INSTANCE.toDisplayPlaces(filtered);
            List<DashPlace> places = displayPlaces;
            if (filter.isOpenNowOnly()) { // If open now
                List<DashPlace> openPlaces = new ArrayList<>();
                for (DashPlace place : places) {
                    if (OpeningHoursKt.isOpenNow(place)) {
                        openPlaces.add(place);
                    }
                }
                places = openPlaces;
            }
            // toSet removes duplicate refine ids. An empty set means no tag filter, and the
            // open-now result is returned as is.
            Set tagIds = CollectionsKt.toSet(filter.getRefineTagIds());
            if (tagIds.isEmpty()) {
                return places;
            }
            // Keep only places sharing at least one refine tag
            List<DashPlace> taggedPlaces = new ArrayList<>();
            for (DashPlace place : places) {
                List<IntPair> tags = place.getTags();
                boolean matches;
                if (tags != null) {
                    List<Object> tagKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (IntPair it : tags) {
                        // Only the first value of each IntPair is compared, since refine ids match
                        // that part.
                        tagKeys.add(it.getFirst());
                    }
                    matches = !CollectionsKt.intersect(tagIds, tagKeys).isEmpty();
                } else {
                    // While refine tags are set, a place with null tags never matches and is
                    // excluded.
                    matches = false;
                }
                if (matches) {
                    taggedPlaces.add(place);
                }
            }
            return taggedPlaces;
        }
    }

    /**
     * Reads only the local database, with the default filter, and never downloads. The callback
     * runs from onPostExecute after the background query ends.
     */
    public final void loadPlacesAsync(Integer categoryId, double latitude, double longitude, final Function1<? super List<DashPlace>, Unit> onSuccess) {
        new LoadPlacesTask(placeItemDao, categoryId, latitude, longitude, onSuccess)
                .execute(new Void[0]);
    }

    /**
     * Seeds only when the table is empty, writing one row per BusinessCategory with its id and
     * label resource. A table that already has any rows is left as it is, so categories missing
     * from it are not added.
     */
    private final void seedCategories() {
        if (placeCategoryItemDao.count() == 0) {
            BusinessCategory[] categories = BusinessCategory.values();
            List<PlaceCategoryItem> categoryItems = new ArrayList<>(categories.length);
            for (BusinessCategory businessCategory : categories) {
                categoryItems.add(new PlaceCategoryItem(businessCategory.getCategoryId(), businessCategory.getLabelResId()));
            }
            placeCategoryItemDao.insert(categoryItems);
        }
    }

    /**
     * Passes the coordinates straight to the Teleport client and returns its response unchanged.
     */
    public final JsonTeleportNearestResponse fetchNearestTeleport(double latitude, double longitude) {
        return teleportDownloader.findNearestUrbanArea(latitude, longitude);
    }

    /**
     * Passes the urban area URL straight to the Teleport client.
     */
    public final JsonTeleportPhotosResponse fetchTeleportPhotos(String urbanAreaUrl) {
        return teleportDownloader.findPhotos(urbanAreaUrl);
    }


    /**
     * An inner class because computePlaces needs PlaceRepository.this to reach the private local
     * query. Its placeItemDao field hides the outer field of the same name.
     */
    public final class LoadPlacesTask extends AsyncTask<Void, Void, List<DashPlace>> {

        private final PlaceItemDao placeItemDao;
        private final Integer categoryId;
        private final double lat;
        private final double lng;
        private final Function1<List<DashPlace>, Unit> onComplete;

        public LoadPlacesTask(PlaceItemDao placeItemDao, Integer categoryId, double lat, double lng, Function1<? super List<DashPlace>, Unit> onComplete) {
            super();
            this.placeItemDao = placeItemDao;
            this.categoryId = categoryId;
            this.lat = lat;
            this.lng = lng;
            // The cast only drops the wildcard so that invoke can be called with a List<DashPlace>.
            this.onComplete = (Function1<List<DashPlace>, Unit>) (Function1) onComplete;
        }

        /**
         * Runs the same local query as loadPlaces' fallback, using CategoryPlaceFilter's default
         * filter.
         */
        protected List<DashPlace> computePlaces(Void... params) {
            return queryLocalPlaces(PlaceRepository.this, placeItemDao, categoryId, lat, lng,
                    CategoryPlaceFilter.Companion.createDefault());
        }

        /**
         * Calls the superclass hook first and then hands the list to the callback.
         */
        protected void notifyResult(List<DashPlace> places) {
            super.onPostExecute(places);
            onComplete.invoke(places);
        }

        /**
         * AsyncTask runs this in the background and passes the list it returns to onPostExecute.
         */
        @Override
        public List<DashPlace> doInBackground(Void... params) {
            return computePlaces(params);
        }

        @Override
        public void onPostExecute(List<DashPlace> places) {
            notifyResult(places);
        }
    }

    /**
     * Static helper that lets the sort lambda reach the private distanceToPlace through an
     * explicit repository argument.
     */
    public static final float distanceFromPlace(PlaceRepository repository, DashPlace place, Location searchLoc) {
        return repository.distanceToPlace(place, searchLoc);
    }

    /**
     * Static helper that lets LoadPlacesTask call the private queryAndSortLocal through an
     * explicit repository argument.
     */
    public static final List queryLocalPlaces(PlaceRepository repository, PlaceItemDao dao, Integer categoryId,
                                              double lat, double lng, CategoryPlaceFilter filter) {
        return repository.queryAndSortLocal(dao, categoryId, lat, lng, filter);
    }

}
