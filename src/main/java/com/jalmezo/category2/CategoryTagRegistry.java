package com.jalmezo.category2;

import c.a.g;
import c.d.b.m;
import c.d.b.q;

import java.util.List;
import java.util.Map;

/**
 * Static tag lists for each BusinessCategory, plus a map from tag id to tag. In each IntPair the
 * first value is the tag id and the second is the label resource. No tag id here appears in more
 * than one category. That matters because the id-keyed map can hold only one entry per id, so a
 * repeated id would drop one of the tags.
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
     * BusinessCategory's constants call the getters above while that enum is still initialising,
     * and that first call initialises this class. The map therefore must not be built during this
     * class's static setup, because BusinessCategory.values() would not be available yet. Each
     * call goes through tagsById instead of building the map here.
     */
    public static final Map<Integer, IntPair> getTagsById() {
        c.b_2 lazyIndex = tagsById;
        c.g.e_2 property = properties[0];
        return (Map)lazyIndex.a();
    }

    /**
     * Lists keep the order written here, not id order. Apparel, for example, lists 956 before 954
     * and 955.
     */
    private static final List<IntPair> apparelTags = g.a(new IntPair[]{new IntPair(956, AppResources.NameResources.children), new IntPair(954, AppResources.NameResources.men), new IntPair(955, AppResources.NameResources.women)});
    private static final List<IntPair> artsAndEntertainmentTags = g.a(new IntPair[]{new IntPair(964, AppResources.NameResources.adult),
            new IntPair(965, AppResources.NameResources.art_galleries_or_gift_shops), new IntPair(966, AppResources.NameResources.bookstores),
            new IntPair(973, AppResources.NameResources.casino), new IntPair(970, AppResources.NameResources.photography),
            new IntPair(972, AppResources.NameResources.video_games)});
    private static final List<IntPair> automotiveTags = g.a(new IntPair[]{new IntPair(961, AppResources.NameResources.dealerships),
            new IntPair(962, AppResources.NameResources.rentals), new IntPair(963, AppResources.NameResources.repairs)});
    private static final List<IntPair> beautyAndCosmeticsTags = g.a(new IntPair[]{new IntPair(974, AppResources.NameResources.barbers_or_hair_salons),
            new IntPair(975, AppResources.NameResources.bath_and_home), new IntPair(976, AppResources.NameResources.soaps)});
    private static final List<IntPair> businessServicesTags = g.a(new IntPair[]{new IntPair(977, AppResources.NameResources.copywriting_and_content_creation),
            new IntPair(978, AppResources.NameResources.marketing_and_pr), new IntPair(979, AppResources.NameResources.print_services),
            new IntPair(980, AppResources.NameResources.web_and_graphic_design)});
    /**
     * Declared with no tag entries. DASH_ATM, EDUCATION, LEGAL_SERVICES and NEWS_AND_MEDIA are
     * declared the same way.
     */
    private static final List<IntPair> charitiesAndNonprofitsTags = g.a();
    private static final List<IntPair> constructionOrRepairTags = g.a(new IntPair(981, AppResources.NameResources.locksmiths));
    private static final List<IntPair> cryptocurrencyTags = g.a(new IntPair[]{new IntPair(987, AppResources.NameResources.cards_and_payment_and_merchant),
            new IntPair(988, AppResources.NameResources.exchanges), new IntPair(989, AppResources.NameResources.gift_card)});
    private static final List<IntPair> dashAtmTags = g.a();
    private static final List<IntPair> educationTags = g.a();
    private static final List<IntPair> electronicsAndItTags = g.a(new IntPair[]{new IntPair(985, AppResources.NameResources.cloud_vps_vpn),
            new IntPair(986, AppResources.NameResources.computer_repair), new IntPair(990, AppResources.NameResources.electronics_stores),
            new IntPair(991, AppResources.NameResources.file_sales), new IntPair(992, AppResources.NameResources.mobile_phones)});
    private static final List<IntPair> financialServicesTags = g.a(new IntPair(993, AppResources.NameResources.precious_metals));
    private static final List<IntPair> foodAndDrinksTags = g.a(new IntPair[]{new IntPair(994, AppResources.NameResources.bakeries),
            new IntPair(995, AppResources.NameResources.coffee_and_tea), new IntPair(996, AppResources.NameResources.drinks),
            new IntPair(997, AppResources.NameResources.farmers_markets), new IntPair(998, AppResources.NameResources.food_trucks_and_fast_food),
            new IntPair(999, AppResources.NameResources.restaurants)});
    /**
     * 1018 sits between 1000 and 1001 and is the highest tag id in this file. Ids 957 to 960, 967
     * to 969, 971 and 982 to 984 are not used by any list here.
     */
    private static final List<IntPair> healthAndMedicineTags = g.a(new IntPair[]{new IntPair(1000, AppResources.NameResources.alternative_medicine),
            new IntPair(1018, AppResources.NameResources.counseling_and_therapy), new IntPair(1001, AppResources.NameResources.hospitals_and_clinics)});
    private static final List<IntPair> homeAndOfficeTags = g.a(new IntPair[]{new IntPair(1002, AppResources.NameResources.architectural_designs_or_custom_homes),
            new IntPair(1003, AppResources.NameResources.furniture), new IntPair(1004, AppResources.NameResources.pets)});
    private static final List<IntPair> hotelsAndLodgingTags = g.a(new IntPair[]{new IntPair(1005, AppResources.NameResources.apartments_and_rentals),
            new IntPair(1006, AppResources.NameResources.hotels), new IntPair(1007, AppResources.NameResources.office_or_coworking_space)});
    private static final List<IntPair> legalServicesTags = g.a();
    private static final List<IntPair> newsAndMediaTags = g.a();
    private static final List<IntPair> sportsAndRecreationTags = g.a(new IntPair[]{new IntPair(1008, AppResources.NameResources.bike_shops),
            new IntPair(1009, AppResources.NameResources.camping_and_outdoors), new IntPair(1010, AppResources.NameResources.firearms_and_weapons),
            new IntPair(1011, AppResources.NameResources.fitness), new IntPair(1012, AppResources.NameResources.martial_arts),
            new IntPair(1013, AppResources.NameResources.tobacco_and_e_cigarettes), new IntPair(1014, AppResources.NameResources.tourism)});
    private static final List<IntPair> travelAndTransportTags = g.a(new IntPair[]{new IntPair(1015, AppResources.NameResources.airports),
            new IntPair(1016, AppResources.NameResources.bus_and_train_stations), new IntPair(1017, AppResources.NameResources.moving_services)});
    // Tag index by id, built on first access
    private static final c.b_2 tagsById = c.c_2.a((c.d.a.a_2) TagIndexBuilder.INSTANCE);
    // Property metadata for the lazily built tag index
    static final c.g.e_2[] properties = {(c.g.e_2) q.a(new m(q.a(CategoryTagRegistry.class, "model_release"), "TAGS_BY_ID",
            "getTAGS_BY_ID()Ljava/util/Map;"))};
}
