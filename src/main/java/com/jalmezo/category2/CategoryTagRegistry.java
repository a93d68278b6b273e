/*
 * Holds one static tag list per business category, plus a tag index keyed by each tag's getFirst()
 * value that is built lazily on first use. Each IntPair is built from a numeric tag id and an
 * AppResources.Strings value. The lists are created during class initialization, which the
 * BusinessCategory constants trigger by calling the getters. The index is computed by
 * TagIndexBuilder, which reads the lists back through BusinessCategory, so category lists and
 * index stay in step as long as every list is reachable from a category. Tag ids are unique across
 * all lists, giving 54 index entries.
 */
package com.jalmezo.category2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Map;

/**
 * All members are static; the getters return the shared lists themselves rather than copies.
 */
public final class CategoryTagRegistry {
    public static final List<IntPair> getApparelTags() {
        return apparelTags;
    }

    public static final List<IntPair> getArtsAndEntertainmentTags() {
        return artsAndEntertainmentTags;
    }

    public static final List<IntPair> getAutomotiveTags() {
        return automotiveTags;
    }

    public static final List<IntPair> getBeautyAndCosmeticsTags() {
        return beautyAndCosmeticsTags;
    }

    public static final List<IntPair> getBusinessServicesTags() {
        return businessServicesTags;
    }

    public static final List<IntPair> getCharitiesAndNonprofitsTags() {
        return charitiesAndNonprofitsTags;
    }

    public static final List<IntPair> getConstructionOrRepairTags() {
        return constructionOrRepairTags;
    }

    public static final List<IntPair> getCryptocurrencyTags() {
        return cryptocurrencyTags;
    }

    public static final List<IntPair> getDashAtmTags() {
        return dashAtmTags;
    }

    public static final List<IntPair> getEducationTags() {
        return educationTags;
    }

    public static final List<IntPair> getElectronicsAndItTags() {
        return electronicsAndItTags;
    }

    public static final List<IntPair> getFinancialServicesTags() {
        return financialServicesTags;
    }

    public static final List<IntPair> getFoodAndDrinksTags() {
        return foodAndDrinksTags;
    }

    public static final List<IntPair> getHealthAndMedicineTags() {
        return healthAndMedicineTags;
    }

    public static final List<IntPair> getHomeAndOfficeTags() {
        return homeAndOfficeTags;
    }

    public static final List<IntPair> getHotelsAndLodgingTags() {
        return hotelsAndLodgingTags;
    }

    public static final List<IntPair> getLegalServicesTags() {
        return legalServicesTags;
    }

    public static final List<IntPair> getNewsAndMediaTags() {
        return newsAndMediaTags;
    }

    public static final List<IntPair> getSportsAndRecreationTags() {
        return sportsAndRecreationTags;
    }

    public static final List<IntPair> getTravelAndTransportTags() {
        return travelAndTransportTags;
    }

    /**
     * The first call runs TagIndexBuilder.invoke through Kotlin's lazy, whose default mode is
     * synchronized, so the map is built once and reused. Deferring the build keeps
     * BusinessCategory.values() out of this class's static initialization, which runs while the
     * enum constants are still being created. Example: getTagsById().get(993) returns the single
     * pair in the financial services list.
     */
    public static final Map<Integer, IntPair> getTagsById() {
        return (Map) tagsById.getValue();
    }

    /**
     * Kotlin's listOf over an array yields a fixed-size list in the given element order; that
     * order is the one the categories expose and the one the tags enter the index.
     */
    private static final List<IntPair> apparelTags = CollectionsKt.listOf(new IntPair[]{new IntPair(956, AppResources.Strings.children), new IntPair(954, AppResources.Strings.men), new IntPair(955, AppResources.Strings.women)});
    /**
     * Ids within a list need not be ascending: 973 comes before 970 and 972 here.
     */
    private static final List<IntPair> artsAndEntertainmentTags = CollectionsKt.listOf(new IntPair[]{new IntPair(964, AppResources.Strings.adult),
            new IntPair(965, AppResources.Strings.art_galleries_or_gift_shops), new IntPair(966, AppResources.Strings.bookstores),
            new IntPair(973, AppResources.Strings.casino), new IntPair(970, AppResources.Strings.photography),
            new IntPair(972, AppResources.Strings.video_games)});
    private static final List<IntPair> automotiveTags = CollectionsKt.listOf(new IntPair[]{new IntPair(961, AppResources.Strings.dealerships),
            new IntPair(962, AppResources.Strings.rentals), new IntPair(963, AppResources.Strings.repairs)});
    private static final List<IntPair> beautyAndCosmeticsTags = CollectionsKt.listOf(new IntPair[]{new IntPair(974, AppResources.Strings.barbers_or_hair_salons),
            new IntPair(975, AppResources.Strings.bath_and_home), new IntPair(976, AppResources.Strings.soaps)});
    private static final List<IntPair> businessServicesTags = CollectionsKt.listOf(new IntPair[]{new IntPair(977, AppResources.Strings.copywriting_and_content_creation),
            new IntPair(978, AppResources.Strings.marketing_and_pr), new IntPair(979, AppResources.Strings.print_services),
            new IntPair(980, AppResources.Strings.web_and_graphic_design)});
    /**
     * Empty lists are valid; the matching categories simply contribute no tags to the index.
     */
    private static final List<IntPair> charitiesAndNonprofitsTags = CollectionsKt.emptyList();
    /**
     * Single-element lists use the one-argument listOf, which returns an immutable singleton list.
     */
    private static final List<IntPair> constructionOrRepairTags = CollectionsKt.listOf(new IntPair(981, AppResources.Strings.locksmiths));
    private static final List<IntPair> cryptocurrencyTags = CollectionsKt.listOf(new IntPair[]{new IntPair(987, AppResources.Strings.cards_and_payment_and_merchant),
            new IntPair(988, AppResources.Strings.exchanges), new IntPair(989, AppResources.Strings.gift_card)});
    private static final List<IntPair> dashAtmTags = CollectionsKt.emptyList();
    private static final List<IntPair> educationTags = CollectionsKt.emptyList();
    private static final List<IntPair> electronicsAndItTags = CollectionsKt.listOf(new IntPair[]{new IntPair(985, AppResources.Strings.cloud_vps_vpn),
            new IntPair(986, AppResources.Strings.computer_repair), new IntPair(990, AppResources.Strings.electronics_stores),
            new IntPair(991, AppResources.Strings.file_sales), new IntPair(992, AppResources.Strings.mobile_phones)});
    private static final List<IntPair> financialServicesTags = CollectionsKt.listOf(new IntPair(993, AppResources.Strings.precious_metals));
    private static final List<IntPair> foodAndDrinksTags = CollectionsKt.listOf(new IntPair[]{new IntPair(994, AppResources.Strings.bakeries),
            new IntPair(995, AppResources.Strings.coffee_and_tea), new IntPair(996, AppResources.Strings.drinks),
            new IntPair(997, AppResources.Strings.farmers_markets), new IntPair(998, AppResources.Strings.food_trucks_and_fast_food),
            new IntPair(999, AppResources.Strings.restaurants)});
    /**
     * 1018 sits between 1000 and 1001, so the highest tag id belongs to this list, not to the last
     * category.
     */
    private static final List<IntPair> healthAndMedicineTags = CollectionsKt.listOf(new IntPair[]{new IntPair(1000, AppResources.Strings.alternative_medicine),
            new IntPair(1018, AppResources.Strings.counseling_and_therapy), new IntPair(1001, AppResources.Strings.hospitals_and_clinics)});
    private static final List<IntPair> homeAndOfficeTags = CollectionsKt.listOf(new IntPair[]{new IntPair(1002, AppResources.Strings.architectural_designs_or_custom_homes),
            new IntPair(1003, AppResources.Strings.furniture), new IntPair(1004, AppResources.Strings.pets)});
    private static final List<IntPair> hotelsAndLodgingTags = CollectionsKt.listOf(new IntPair[]{new IntPair(1005, AppResources.Strings.apartments_and_rentals),
            new IntPair(1006, AppResources.Strings.hotels), new IntPair(1007, AppResources.Strings.office_or_coworking_space)});
    private static final List<IntPair> legalServicesTags = CollectionsKt.emptyList();
    private static final List<IntPair> newsAndMediaTags = CollectionsKt.emptyList();
    /**
     * Seven tags, the largest list; ids 1008 to 1014 run in order.
     */
    private static final List<IntPair> sportsAndRecreationTags = CollectionsKt.listOf(new IntPair[]{new IntPair(1008, AppResources.Strings.bike_shops),
            new IntPair(1009, AppResources.Strings.camping_and_outdoors), new IntPair(1010, AppResources.Strings.firearms_and_weapons),
            new IntPair(1011, AppResources.Strings.fitness), new IntPair(1012, AppResources.Strings.martial_arts),
            new IntPair(1013, AppResources.Strings.tobacco_and_e_cigarettes), new IntPair(1014, AppResources.Strings.tourism)});
    private static final List<IntPair> travelAndTransportTags = CollectionsKt.listOf(new IntPair[]{new IntPair(1015, AppResources.Strings.airports),
            new IntPair(1016, AppResources.Strings.bus_and_train_stations), new IntPair(1017, AppResources.Strings.moving_services)});
    // Tag index by id, built on first access
    private static final Lazy tagsById = LazyKt.lazy(TagIndexBuilder.INSTANCE);
    // Property metadata for the lazily built tag index
    static final KProperty[] properties = {Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(CategoryTagRegistry.class, "model_release"), "TAGS_BY_ID",
            "getTAGS_BY_ID()Ljava/util/Map;"))};
}
