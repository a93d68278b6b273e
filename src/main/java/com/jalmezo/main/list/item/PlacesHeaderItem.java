/*
 * Header row identified solely by a string resource id: equality compares that id, and hashCode
 * and getItemId derive from it.
 */
package com.jalmezo.main.list.item;

import android.support.annotation.StringRes;

import org.jetbrains.annotations.Nullable;

public final class PlacesHeaderItem extends ListItem {
    @StringRes private final int textResId;

    @Override
    public long getItemId() {
        return (long) this.hashCode();
    }

    public final int getTextResId() {
        return this.textResId;
    }

    public PlacesHeaderItem(@StringRes int textResId) {
        super();
        this.textResId = textResId;
    }

    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof PlacesHeaderItem) {
                PlacesHeaderItem other = (PlacesHeaderItem)o;
                if(this.textResId == other.textResId) {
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
        // Integer.hashCode returns the value itself, so the hash and row id equal textResId; for
        // example textResId 42 gives id 42.
        return Integer.valueOf(this.textResId).hashCode();
    }

    public String toString() {
        return "PlacesHeaderItem(textResId=" + this.textResId + ")";
    }
}
