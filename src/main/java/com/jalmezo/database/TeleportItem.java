/*
 * Keeps an urban-area URL with its photo URL as an immutable pair, with value equality, a 31-based
 * hash and a readable toString.
 */
package com.jalmezo.database;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs an urban-area URL with a photo URL. Both go through checkParameterIsNotNull in the
 * constructor, and both take part in equality.
 */
@SuppressWarnings("unused")
public final class TeleportItem {
    private final String urbanAreaUrl;
    private final String photoUrl;

    public TeleportItem(String urbanAreaUrl, String photoUrl) {
        Intrinsics.checkParameterIsNotNull(urbanAreaUrl, "urbanAreaUrl");
        Intrinsics.checkParameterIsNotNull(photoUrl, "photoUrl");
        this.urbanAreaUrl = urbanAreaUrl;
        this.photoUrl = photoUrl;
    }

    public final String getUrbanAreaUrl() {
        return this.urbanAreaUrl;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TeleportItem) {
                TeleportItem castedObj = (TeleportItem) obj;
                // Compares urbanAreaUrl first and stops on a mismatch; since both fields are
                // non-null after construction, areEqual here reduces to String.equals.
                return (
                        (Intrinsics.areEqual((Object) this.urbanAreaUrl, (Object) castedObj.urbanAreaUrl)) &&
                                (Intrinsics.areEqual((Object) this.photoUrl, (Object) castedObj.photoUrl)));
            } else
                return false;
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // For an urbanAreaUrl hash h1 and a photoUrl hash h2 the result is h1 * 31 + h2, with int
        // overflow wrapping; the null branches cannot be taken once the constructor has run.
        int result = (this.urbanAreaUrl != null) ? this.urbanAreaUrl.hashCode() : 0;
        result = (result * 31) + ((this.photoUrl != null) ? this.photoUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints both URLs in field order inside TeleportItem(...).
        return "TeleportItem(urbanAreaUrl="
                + this.urbanAreaUrl
                + ", photoUrl="
                + this.photoUrl
                + ")";
    }
}
