/*
 * Fixed table of ten countries, each pairing resource ids for a display name and flag with a place
 * count, a center point in signed decimal degrees, a radius and a set of alias strings. The
 * constructor only stores these values, and the getters return them unchanged. Constants are
 * declared in descending order of place count, from 2552 down to 45, which is the order values()
 * and ordinal() follow.
 */
package com.jalmezo.category2;

public enum Country {
    VENEZUELA(AppResources.Strings.venezuela, AppResources.Drawables.dash_venezuela_flag, 2552, 7.589238, -66.2823157, 800.0, new String[]{"Venezuela"}),
    AMERICA(AppResources.Strings.america, AppResources.Drawables.dash_sua_flag, 531, 39.443809, -97.9715917, 2800.0, new String[]{"USA", "United States"}),
    COLOMBIA(AppResources.Strings.colombia, AppResources.Drawables.dash_colombia_flag, 315, 3.504058, -74.1453467, 1000.0, new String[]{"Colombia"}),
    GERMANY(AppResources.Strings.germany, AppResources.Drawables.dash_germany_flag, 153, 50.925297, 10.5169383, 450.0, new String[]{"Deutschland", "Germany"}),
    CANADA(AppResources.Strings.canada, AppResources.Drawables.dash_canada_flag, 140, 57.856821, -95.4631937, 3000.0, new String[]{ "Canada"}),
    /**
     * Australia's negative latitude puts it south of the equator, just as the negative longitudes
     * of the American entries put them west of Greenwich.
     */
    AUSTRALIA(AppResources.Strings.australia, AppResources.Drawables.dash_australia_flag, 107, -25.577798, 134.8785223, 2200.0, new String[]{ "Australia"}),
    AUSTRIA(AppResources.Strings.austria, AppResources.Drawables.dash_austria_flag, 102, 47.6381127, 13.764269, 350.0, new String[]{"Österreich", "Austria"}),
    UKRAINE(AppResources.Strings.ukraine, AppResources.Drawables.dash_ukraine_flag, 75, 49.171227, 31.1206283, 700.0, new String[]{"Украина", "Україна", "Ukraine"}),
    UNITED_KINGDOM(AppResources.Strings.united_kingdom, AppResources.Drawables.dash_united_kingdom, 67, 53.222563, -2.2897967, 550.0, new String[]{"UK", "United Kingdom"}),
    SPAIN(AppResources.Strings.spain, AppResources.Drawables.dash_spain_flag, 45, 40.358521, -3.6818457, 650.0, new String[]{"España", "Spain"})
    ;

    private final int nameResId;
    private final int flagResId;
    private final int placeCount;
    private final double latitude;
    private final double longitude;
    /**
     * The code gives the radius no unit; values run from 350.0 for Austria up to 3000.0 for
     * Canada.
     */
    private final double radius;
    /**
     * Each constant holds one to three names, with native spellings such as Deutschland or España
     * beside the English ones.
     */
    private final String[] aliases;

    Country(int nameResId, int flagResId, int placeCount, double latitude, double longitude, double radius, String [] aliases) {
        this.nameResId = nameResId;
        this.flagResId = flagResId;
        this.placeCount = placeCount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.aliases = aliases;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final int getFlagResId() {
        return this.flagResId;
    }

    public final int getPlaceCount() {
        return this.placeCount;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final double getRadius() {
        return this.radius;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by every
     * later caller.
     */
    public final String[] getAliases() {
        return this.aliases;
    }
}
