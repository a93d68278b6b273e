/*
 * Abstract base for this package's rows; adds nothing to the shared util ListItem.
 */
package com.jalmezo.main.list.item;

public abstract class ListItem extends com.jalmezo.util.view.ListItem {
}
