/*
 * Singleton loading row reached through INSTANCE; its id is the hash of the class's simple name.
 */
package com.jalmezo.main.list.item;

public final class LoadingItem extends ListItem {
    public static final LoadingItem INSTANCE = new LoadingItem();

    private LoadingItem() {
    }

    @Override
    public long getItemId() {
        return (long)this.getClass().getSimpleName().hashCode();
    }
}
