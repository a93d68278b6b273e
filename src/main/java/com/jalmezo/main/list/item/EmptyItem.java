/*
 * Content-free list row; every instance shares one id, the hash of its class's simple name.
 */
package com.jalmezo.main.list.item;

public final class EmptyItem extends ListItem {
    @Override
    public long getItemId() {
        return (long)this.getClass().getSimpleName().hashCode();
    }
}
