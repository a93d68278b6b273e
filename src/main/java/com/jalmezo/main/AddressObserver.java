/*
 * Observer that stores each new address string in a holder it shares with the Loader, then reruns
 * the loader so the top photo row shows the name.
 */
package com.jalmezo.main;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Ref;

final class AddressObserver implements Observer {
    @Override
    public void onChanged(Object value) {
        onAddressChanged((String) value);
    }

    public final void onAddressChanged(String name) {

        // This must be set before load(), which reads addressName when it builds the top photo
        // row.
        addressName.element = name;
        loader.load();
        return;
    }

    final Loader loader;

    AddressObserver(Ref.ObjectRef addressName, Loader loader) {
        super();
        this.addressName = addressName;
        this.loader = loader;
    }

    final Ref.ObjectRef addressName;
}
