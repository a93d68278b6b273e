/*
 * Builds the tag index as a zero-argument Kotlin function that CategoryTagRegistry passes to lazy.
 * It concatenates every category's tags in enum order, pairs each with its getFirst() value, and
 * collects the pairs into a map. With duplicate keys the later pair would win.
 */
package com.jalmezo.category2;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class TagIndexBuilder extends Lambda implements Function0 {

    // Flattens the tags of all categories into a map keyed by tag id
    public final Map<Integer, IntPair> buildTagIndex() {
        Collection allTags = new ArrayList();
        BusinessCategory[] categories = BusinessCategory.values();
        int count = categories.length;

        for(int index = 0; index < count; ++index) {
            BusinessCategory category = categories[index];
            CollectionsKt.addAll(allTags, category.getTags());
        }

        // allTags is a Collection, so collectionSizeOrDefault returns its real size (54 with the
        // current lists) and the default of 10 goes unused.
        Collection tagEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTags, 10));
        Iterator iterator = allTags.iterator();

        while(iterator.hasNext()) {
            IntPair tag = (IntPair) iterator.next();
            tagEntries.add(TuplesKt.to(tag.getFirst(), tag));
        }

        // Kotlin's toMap keeps insertion order, so iterating the index follows enum order and then
        // list order.
        return MapsKt.toMap(tagEntries);
    }

    TagIndexBuilder() {
        super(0);
    }

    @Override
    public Object invoke() {
        return this.buildTagIndex();
    }

    /**
     * A single shared instance serves as the lazy initializer; it holds no state, so reuse is
     * harmless.
     */
    public static final TagIndexBuilder INSTANCE;

    static {
        INSTANCE = new TagIndexBuilder();
    }

}
