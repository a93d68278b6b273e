/*
 * Holds the filter passed along with every place load: an optional near-me radius, an open-now
 * flag, an optional price range and a list of refinement tag ids. Only the radius has a setter, so
 * the other three fields keep their constructor values. The companion builds the default filter
 * with no radius, no price range, open-now off and no tags. equals and hashCode compare all four
 * fields.
 */
package com.jalmezo.category;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.category.backdrop.CategoryBackdropView;

import java.util.List;

/**
 * фильтр политики для запросов. что мы должны исключить
 */
public final class CategoryPlaceFilter {
    public static final Companion Companion = new Companion(null);
    /**
     * Null means no radius is set; the default filter leaves it null, and equals and hashCode
     * treat null as a value of its own.
     */
    private Double nearMeRadius;
    private boolean openNowOnly;
    private CategoryBackdropView.PriceRange priceRange;
    /**
     * Cannot be null when constructed because the constructor checks it; the default filter passes
     * an empty list.
     */
    private List<Integer> refineTagIds;

    public /* constructor */ CategoryPlaceFilter(Double nearMeRadius, boolean openNowOnly, CategoryBackdropView.PriceRange priceRange, List<Integer> tagIds) {
        Intrinsics.checkParameterIsNotNull(tagIds, "refineTagIds");
        this.nearMeRadius = nearMeRadius;
        this.openNowOnly = openNowOnly;
        this.priceRange = priceRange;
        this.refineTagIds = tagIds;
    }

    public final Double getNearMeRadius() {
        return this.nearMeRadius;
    }

    public final void setNearMeRadius(Double nearMeRadius) {
        this.nearMeRadius = nearMeRadius;
    }

    public final boolean isOpenNowOnly() {
        return this.openNowOnly;
    }

    public final CategoryBackdropView.PriceRange getPriceRange() {
        return this.priceRange;
    }

    public final List<Integer> getRefineTagIds() {
        return this.refineTagIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryPlaceFilter)) {
            return false;
        }
        CategoryPlaceFilter other = (CategoryPlaceFilter) o;
        return Intrinsics.areEqual(this.nearMeRadius, other.nearMeRadius)
                && this.openNowOnly == other.openNowOnly
                && Intrinsics.areEqual(this.priceRange, other.priceRange)
                && Intrinsics.areEqual(this.refineTagIds, other.refineTagIds);
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31. For example, no radius, open-now
        // on and no price range give ((0 + 1) * 31 + 0) * 31 = 961 before the tag list's hash is
        // added.
        int result = (this.nearMeRadius != null ? this.nearMeRadius.hashCode() : 0) * 31;
        int openNow = this.openNowOnly ? 1 : 0;
        result = (result + openNow) * 31;
        result = (result + (this.priceRange != null ? this.priceRange.hashCode() : 0)) * 31;
        return result + (this.refineTagIds != null ? this.refineTagIds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryPlaceFilter(nearMeRadius=" + this.nearMeRadius + ", openNowOnly=" + this.openNowOnly
                + ", priceRange=" + this.priceRange + ", refineTagIds=" + this.refineTagIds + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new instance on every call, so changing the radius on one default filter does
         * not affect another.
         */
        public final CategoryPlaceFilter createDefault() {
            return new CategoryPlaceFilter(null, false, null, CollectionsKt.<Integer>emptyList());
        }
    }
}
