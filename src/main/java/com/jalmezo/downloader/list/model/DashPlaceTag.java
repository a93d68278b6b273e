/*
 * Holds a tag's numeric term id and name from JSON, with value equality over both; only the id has
 * a getter.
 */
package com.jalmezo.downloader.list.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

public final class DashPlaceTag {
    /**
     * This is a primitive int, so a missing "term_id" leaves 0.
     */
    @Json(name = "term_id")
    private int termId;
    @Json(name = "name")
    private String name;

    public final int getTermId() {
        return termId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof DashPlaceTag) {
                final DashPlaceTag rhs = (DashPlaceTag) other;

                return this.termId == rhs.termId && Intrinsics.areEqual((Object) this.name, (Object) rhs.name);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Here the id is multiplied and the name added: term id 5 with a null name gives 155.
        int result = this.termId * 31;
        result = result + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JsonDashPlaceTag(termId=" + this.termId + ", name=" + this.name + ")";
    }
}
