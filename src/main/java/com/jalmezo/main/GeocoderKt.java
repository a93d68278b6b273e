/*
 * Reverse-geocodes a point to a locality name with Android's Geocoder, asking for at most one
 * address and logging the outcome through AppLog with lambda-built messages. It returns the first
 * address's locality. It returns null when the list is null or empty, when the first address is
 * null, or when the lookup throws IOException.
 */
package com.jalmezo.main;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.jalmezo.log.AppLog;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeocoderKt {
    public static final String getLocalityName(Context context, LatLng latLng) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        String noLocality = null;
        try {
            // getFromLocation is synchronous and throws IOException when the lookup fails. A
            // maxResults of 1 keeps the list to a single address.
            List addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            // Only the first address is used. A null list (no geocoder service) or an empty one
            // falls through to the not-found log.
            if (addresses != null && addresses.size() > 0) {
                // The message is wrapped in a Function0 so AppLog receives a lambda rather than a
                // prebuilt string.
                final class LocalityFoundMessage extends Lambda implements Function0 {
                    public final String getMessage() {
                        StringBuilder builder = (new StringBuilder()).append("Found location: ");
                        Address firstAddress = (Address) addresses.get(0);
                        return builder.append(firstAddress != null ? firstAddress.getLocality() : null).toString();
                    }

                    @Override
                    public Object invoke() {
                        return getMessage();
                    }

                    LocalityFoundMessage() {
                        super(0);
                    }
                }

                AppLog.logDebug(new LocalityFoundMessage());
                Address address = (Address) addresses.get(0);
                // A null first address returns null, just like not found, but it skips the
                // not-found error log.
                return address != null ? address.getLocality() : noLocality;

            }

            final class NotFoundMessage extends Lambda implements Function0 {
                public final String getMessage() {
                    return "Couldn't find name of location for: " + latLng.latitude + ":" + latLng.longitude;
                }

                @Override
                public Object invoke() {
                    return getMessage();
                }

                NotFoundMessage() {
                    super(0);
                }
            }

            // Mask 1 marks the first argument (the throwable) as defaulted, so only the message
            // lambda is supplied.
            AppLog.logError$default(null, new NotFoundMessage(), 1, null);
        } catch (IOException e) {
            // The failure is logged with the exception and the shared fixed message, and then
            // control falls through to return null.
            AppLog.logError(e, NameNotFoundMessage.INSTANCE);
        }

        return null;
    }
}
