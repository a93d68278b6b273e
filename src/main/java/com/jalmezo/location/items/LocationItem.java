/*
 * Abstract subtype of ListItem with no members of its own; the header and footer rows extend it.
 */
package com.jalmezo.location.items;

import com.jalmezo.util.view.ListItem;

public abstract class LocationItem extends ListItem {
}
