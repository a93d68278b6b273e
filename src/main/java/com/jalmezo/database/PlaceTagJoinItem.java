/*
 * Links one tag id to one place id as an immutable pair; equality and hashing use both ints, and
 * toString prints them.
 */
package com.jalmezo.database;

@SuppressWarnings("unused")
public final class PlaceTagJoinItem {
    private final int tagId;
    private final int placeId;

    public PlaceTagJoinItem(
            int tagId,
            int placeId) {
        this.tagId = tagId;
        this.placeId = placeId;
    }

    public final int getTagId() {
        return tagId;
    }

    public final int getPlaceId() {
        return placeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaceTagJoinItem) {
                PlaceTagJoinItem castedObj = (PlaceTagJoinItem) obj;
                return (
                        (this.tagId == castedObj.tagId) &&
                                (this.placeId == castedObj.placeId));
            } else
                return false;
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // tagId times 31 plus placeId, so (1, 2) hashes to 33 while (2, 1) hashes to 63, keeping
        // swapped pairs apart; overflow wraps.
        int result = (this.tagId * 31) + this.placeId;
        return result;
    }

    @Override
    public String toString() {
        return "PlaceTagJoinItem(tagId="
                + this.tagId
                + ", placeId="
                + this.placeId
                + ")";
    }
}
