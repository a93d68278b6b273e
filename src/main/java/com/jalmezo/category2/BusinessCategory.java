/*
 * Defines the fixed set of business categories, each carrying a label AppResources.Strings value,
 * a numeric category id and a list of IntPair tags. The tag lists come from CategoryTagRegistry's
 * static getters, so creating these constants first runs that class's static initialization.
 * TagIndexBuilder walks values() in declaration order to build the shared tag-by-id index.
 */
package com.jalmezo.category2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public enum BusinessCategory {
    /**
     * ALL uses id 0 and an empty tag list, so it adds no entries to the tag index.
     */
    ALL(AppResources.Strings.all,0, CollectionsKt.emptyList()),
    /**
     * Declaration order matters: it is the order values() returns, and therefore the order in
     * which each category's tags enter the index. Category ids are not contiguous (CRYPTOCURRENCY
     * is 617 while its neighbours are 461 and 463), so neither ordinal nor position can stand in
     * for the id.
     */
    APPAREL(AppResources.Strings.category_apparel, 424, CategoryTagRegistry.getApparelTags()),
    ARTS_AND_ENTERTAINMENT(AppResources.Strings.category_arts_and_entertainment, 428, CategoryTagRegistry.getArtsAndEntertainmentTags()),
    AUTOMOTIVE(AppResources.Strings.category_automotive, 439, CategoryTagRegistry.getAutomotiveTags()),
    BEAUTY_AND_COSMETICS(AppResources.Strings.category_beauty_and_cosmetics,450, CategoryTagRegistry.getBeautyAndCosmeticsTags()),
    BUSINESS_SERVICES(AppResources.Strings.caregory_business_services,454, CategoryTagRegistry.getBusinessServicesTags()),
    CHARITIES_AND_NONPROFITS(AppResources.Strings.caregory_charities_and_nonprofits, 460, CategoryTagRegistry.getCharitiesAndNonprofitsTags()),
    CONSTRUCTION_OR_REPAIR(AppResources.Strings.caregory_construction_or_repair, 461, CategoryTagRegistry.getConstructionOrRepairTags()),
    CRYPTOCURRENCY(AppResources.Strings.caregory_cryptocurrency, 617, CategoryTagRegistry.getCryptocurrencyTags()),
    DASH_ATM(AppResources.Strings.caregory_dash_atm, 463, CategoryTagRegistry.getDashAtmTags()),
    EDUCATION(AppResources.Strings.caregory_education, 464, CategoryTagRegistry.getEducationTags()),
    ELECTRONICS_AND_IT(AppResources.Strings.caregory_electronics_and_it, 468, CategoryTagRegistry.getElectronicsAndItTags()),
    FINANCIAL_SERVICES(AppResources.Strings.caregory_financial_services, 481, CategoryTagRegistry.getFinancialServicesTags()),
    FOOD_AND_DRINKS(AppResources.Strings.category_food_and_drinks, 483, CategoryTagRegistry.getFoodAndDrinksTags()),
    HEALTH_AND_MEDICINE(AppResources.Strings.caregory_health_and_medicine, 490, CategoryTagRegistry.getHealthAndMedicineTags()),
    HOME_AND_OFFICE(AppResources.Strings.caregory_home_and_office, 495, CategoryTagRegistry.getHomeAndOfficeTags()),
    HOTELS_AND_LODGING(AppResources.Strings.caregory_hotels_and_lodging, 498, CategoryTagRegistry.getHotelsAndLodgingTags()),
    LEGAL_SERVICES(AppResources.Strings.caregory_legal_services, 502, CategoryTagRegistry.getLegalServicesTags()),
    NEWS_AND_MEDIA(AppResources.Strings.caregory_news_and_media, 503, CategoryTagRegistry.getNewsAndMediaTags()),
    SPORTS_AND_RECREATION(AppResources.Strings.caregory_sports_and_recreation, 504, CategoryTagRegistry.getSportsAndRecreationTags()),
    TRAVEL_AND_TRANSPORT(AppResources.Strings.caregory_travel_and_transport, 511, CategoryTagRegistry.getTravelAndTransportTags());

    public final int getLabelResId() {
        return this.labelResId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    /**
     * Returns the same list instance held by CategoryTagRegistry, so every caller shares one list
     * rather than getting a copy.
     */
    public final List<IntPair> getTags() {
        return this.tags;
    }

    private final int labelResId;
    private final int categoryId;
    private List<IntPair> tags;

    /**
     * Enum constructors run only while the constants are created, during class initialization.
     */
    private BusinessCategory(int labelResId, int categoryId, List<IntPair> tags) {
        this.labelResId = labelResId;
        this.categoryId = categoryId;
        this.tags = tags;
    }
}
