/*
 * Message lambda for geocoding failures whose invoke returns fixed text. A single instance is
 * created in the static initializer and reused through INSTANCE.
 */
package com.jalmezo.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameNotFoundMessage extends Lambda implements Function0 {
    public final String getMessage() {
        return "Could not find name of location";
    }

    @Override
    public Object invoke() {
        return getMessage();
    }

    public static final NameNotFoundMessage INSTANCE;

    NameNotFoundMessage() {
        super(0);
    }

    static {
        NameNotFoundMessage message = new NameNotFoundMessage();
        INSTANCE = message;
    }
}
