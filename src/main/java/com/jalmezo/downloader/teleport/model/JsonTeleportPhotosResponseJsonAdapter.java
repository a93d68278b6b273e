/*
 * Converts JSON to and from JsonTeleportPhotosResponse by hand with Moshi's streaming API.
 * fromJson reads the top-level object, parses the "photos" array through a List-of-Map adapter and
 * skips every other key. It builds the object only after endObject, and only when that key held a
 * non-null value. toJson writes just the "photos" key. The options and the list adapter are built
 * once in the constructor and shared by all calls.
 */
package com.jalmezo.downloader.teleport.model;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class JsonTeleportPhotosResponseJsonAdapter extends JsonAdapter<JsonTeleportPhotosResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<List<Map<String, Object>>> listOfMapOfStringAnyAdapter;

    public JsonTeleportPhotosResponse fromJson(final JsonReader reader) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            List photos = null;
            reader.beginObject();

            while(reader.hasNext()) {
                // Index 0 is "photos", the only name in options, and -1 marks any other name.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }

                    case 0: {
                        // Case 0 is the last case, so control leaves the switch without a break. A
                        // repeated "photos" key is parsed again, and the last value wins.
                        photos = (List)this.listOfMapOfStringAnyAdapter.fromJson(reader);
                        if (photos == null) {
                            throw new com.squareup.moshi.JsonDataException("Non-null value 'photos' was null at " + reader.getPath());
                        }
                    }
                }
            }

            reader.endObject();
            if (photos == null) {
                // Reached when the object had no "photos" key at all, e.g. {}.
                throw new com.squareup.moshi.JsonDataException("Required property 'photos' missing at " + reader.getPath());
            }
            return new JsonTeleportPhotosResponse((List<? extends Map<String, ? extends Object>>)photos);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    public void toJson(final JsonWriter writer, final JsonTeleportPhotosResponse value) {
        try {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            if (value == null) {
                // A null top-level value is refused; wrapping the adapter with nullSafe() writes
                // JSON null instead.
                throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
            } else {
                writer.beginObject();
                writer.name("photos");
                this.listOfMapOfStringAnyAdapter.toJson(writer, value.getPhotos());
                writer.endObject();

                return;
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JsonTeleportPhotosResponse)";
    }

    public JsonTeleportPhotosResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("photos");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"photos\")");

        this.options = readerOptions;

        // Each array element is read as a Map from String to Object, so an element that is neither
        // a JSON object nor null fails the whole parse.
        JsonAdapter photosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class, String.class, Object.class)), SetsKt.emptySet(), "photos");
        Intrinsics.checkExpressionValueIsNotNull(photosAdapter, "moshi.adapter<List<Map<S\u2026ons.emptySet(), \"photos\")");

        this.listOfMapOfStringAnyAdapter = photosAdapter;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
