package com.jalmezo.category2;

import c.a.g;
import c.a.w;
import c.d.b.i;
import c.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the tag-id map behind CategoryTagRegistry.getTagsById. INSTANCE is the builder passed to
 * the registry's tagsById holder.
 */
final class TagIndexBuilder extends i implements c.d.a.a_2 {

    // Flattens the tags of all categories into a map keyed by tag id
    public final Map<Integer, IntPair> buildTagIndex() {
        Collection allTags = (Collection)(new ArrayList());
        BusinessCategory[] categories = BusinessCategory.values();
        int count = categories.length;

        // Walks the categories in declaration order, from ALL to TRAVEL_AND_TRANSPORT.
        for(int index = 0; index < count; ++index) {
            BusinessCategory category = categories[index];
            g.a(allTags, (Iterable)category.getTags());
        }

        List flattenedTagList = (List)((List)allTags);
        Iterable tagIterable = (Iterable)flattenedTagList;
        Collection tagEntries = (Collection)(new ArrayList(g.a(tagIterable, 10)));
        Iterator iterator = tagIterable.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            IntPair tag = (IntPair)item;
            // Keyed by the pair's first value. For example, the pair (993, precious_metals) is
            // stored under key 993.
            Object entry = i_2.a(tag.getFirst(), tag);
            tagEntries.add(entry);
        }

        return w.a((Iterable)((List)tagEntries));
    }

    TagIndexBuilder() {
        super(0);
    }

    /**
     * Builds a fresh map on every call, so any reuse comes from the holder in CategoryTagRegistry.
     */
    @Override
    public Object a() {
        return this.buildTagIndex();
    }

    public static final TagIndexBuilder INSTANCE;

    static {
        TagIndexBuilder builder = new TagIndexBuilder();
        INSTANCE = builder;
    }

}
