/*
 * Value-style list row wrapping one Country: equality, hash and row id all follow that Country, so
 * rows for equal countries match and share an id.
 */
package com.jalmezo.main.list.item;

import com.jalmezo.category2.Country;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DashCountryItem extends ListItem {
    @NotNull private final Country dashCountry;

    public DashCountryItem(@NotNull Country dashCountry) {
        super();
        Intrinsics.checkParameterIsNotNull(dashCountry, "dashCountry");
        this.dashCountry = dashCountry;
    }

    @Override
    public long getItemId() {
        // Widens the int hash to long; the id stays stable only while Country.hashCode stays the
        // same for a given country.
        return (long) this.hashCode();
    }

    @NotNull
    public final Country getDashCountry() {
        return this.dashCountry;
    }

    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DashCountryItem) {
                DashCountryItem other = (DashCountryItem)o;
                // Two distinct objects match only when both are DashCountryItem and their
                // countries are equal by Country.equals.
                if(Intrinsics.areEqual(this.dashCountry, other.dashCountry)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.dashCountry != null?this.dashCountry.hashCode():0;
    }

    public String toString() {
        return "DashCountryItem(dashCountry=" + this.dashCountry + ")";
    }
}
