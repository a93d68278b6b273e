package com.jalmezo.category2;

import java.io.Serializable;

/**
 * Immutable pair of ints. It is Serializable because DashPlace, itself Serializable, holds a list of
 * these as its tags.
 */
public final class IntPair implements Serializable {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }
}
