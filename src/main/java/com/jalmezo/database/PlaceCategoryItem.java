/*
 * Holds one immutable category row, an id and a title resource id, with equality and hashing over
 * both values so two items with the same pair compare equal.
 */
package com.jalmezo.database;

public final class PlaceCategoryItem {
    private final int id;
    
    public final int getId() {
        return this.id;
    }
    
    private final int titleResId;
    
    public final int getTitleResId() {
        return this.titleResId;
    }
    
    public PlaceCategoryItem(int id, int titleResId) {
        super();
        this.id = id;
        this.titleResId = titleResId;
    }
    
    @Override
    public java.lang.String toString() {
        return "PlaceCategoryItem(id=" + this.id + ", titleResId=" + this.titleResId + ")";
    }
    
    @Override
    public int hashCode() {
        // Combines both fields, e.g. id 2 and titleResId 7 give 2*31+7 = 69; equal items always
        // produce equal hashes.
        return this.id * 31 + this.titleResId;
    }
    
    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same reference skips the field checks and falls through to true; other objects must
        // be PlaceCategoryItem instances with both fields equal.
        if (this != other) {
            result = false;
            if (!(other instanceof PlaceCategoryItem)) {
                return result;
            }

            PlaceCategoryItem item = (PlaceCategoryItem)other;
            if (this.id != item.id || this.titleResId != item.titleResId) {
                return result;
            }
        }

        result = true;
        return result;
    }
}
