/*
 * Footer row whose id is the hash of its simple class name, so every footer instance shares one
 * id.
 */
package com.jalmezo.location.items.kinds;

import com.jalmezo.location.items.LocationItem;

public final class FooterItem extends LocationItem {
    @Override
    public long getItemId() {
        return this.getClass().getSimpleName().hashCode();
    }
}
