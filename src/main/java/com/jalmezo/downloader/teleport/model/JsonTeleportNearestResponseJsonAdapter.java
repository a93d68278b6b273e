/*
 * Converts JSON to and from JsonTeleportNearestResponse by hand with Moshi's streaming API.
 * fromJson walks the top-level object, hands the "_embedded" value to a Map adapter and skips
 * every other key. It builds the object only after endObject, and only if that key appeared with a
 * non-null value. toJson writes the single "_embedded" key back. The options and the map adapter
 * are built once in the constructor and reused for every call.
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
import java.util.Map;

public final class JsonTeleportNearestResponseJsonAdapter extends JsonAdapter<JsonTeleportNearestResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<Map<String, Object>> mapOfStringAnyAdapter;

    public JsonTeleportNearestResponse fromJson(final JsonReader reader) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            Map<String, Object> embedded = null;

            reader.beginObject();

            while(reader.hasNext()) {
                // selectName returns the name's index in options, so 0 for "_embedded", or -1 for
                // any other name.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        // Both skips are needed: skipName consumes the unknown key and skipValue
                        // its whole value, nested objects included.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }

                    case 0: {
                        // A repeated "_embedded" key is parsed again, and the last value wins.
                        embedded = this.mapOfStringAnyAdapter.fromJson(reader);
                        if (embedded == null) {
                            throw new com.squareup.moshi.JsonDataException("Non-null value 'embedded' was null at " + reader.getPath());
                        }
                        break;
                    }
                }
            }

            reader.endObject();
            if (embedded == null) {
                throw new com.squareup.moshi.JsonDataException("Required property 'embedded' missing at " + reader.getPath());
            }
            return new JsonTeleportNearestResponse((Map<String, Object>) embedded);
        } catch (Throwable error) {
            // Checked exceptions pass through unwrapped, so callers see the original IOException
            // or JsonDataException.
            throw rethrowUnchecked(error);
        }
    }

    public void toJson(final JsonWriter writer, final JsonTeleportNearestResponse value) {
        try {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            if (value == null) {
                throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
            } else {
                writer.beginObject();
                writer.name("_embedded");
                this.mapOfStringAnyAdapter.toJson(writer, value.getEmbedded());
                writer.endObject();

                return;
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JsonTeleportNearestResponse)";
    }

    public JsonTeleportNearestResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("_embedded");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"_embedded\")");
        this.options = readerOptions;

        JsonAdapter embeddedAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), SetsKt.emptySet(), "embedded");
        Intrinsics.checkExpressionValueIsNotNull(embeddedAdapter, "moshi.adapter<Map<String\u2026s.emptySet(), \"embedded\")");
        this.mapOfStringAnyAdapter = embeddedAdapter;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
