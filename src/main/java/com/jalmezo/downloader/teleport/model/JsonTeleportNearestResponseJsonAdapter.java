package com.jalmezo.downloader.teleport.model;

import c.a.ab;
import c.d.b.h;

import com.d.a.f;
import com.d.a.i;
import com.d.a.k;
import com.d.a.p;
import com.d.a.s;
import com.d.a.u;

import java.util.Map;

/**
 * Reads and writes JsonTeleportNearestResponse with a single property, "_embedded", as a map of
 * string to object.
 */
public final class JsonTeleportNearestResponseJsonAdapter extends f {
    private final k.a_2 options;
    private final f<Map<String, Object>> mapOfStringAnyAdapter;

    public JsonTeleportNearestResponse fromJson(final k reader) throws i {
        try {
            h.b(reader, "reader");
            // Stays null until case 0 runs; a repeated "_embedded" name overwrites the earlier
            // value.
            Map<String, Object> embedded = null;

            reader.e();

            while(reader.g()) {
                switch (reader.a(this.options)) {
                    // Result -1 stores nothing; the loop goes on with the next name.
                    case -1: {
                        reader.i();
                        reader.p();
                        break;
                    }

                    case 0: {
                        embedded = this.mapOfStringAnyAdapter.b(reader);
                        // A null from the map adapter fails here at once, whereas a missing
                        // property fails only after the loop.
                        if (embedded == null) {
                            throw new com.d.a.h("Non-null value 'embedded' was null at " + reader.q());
                        }
                        break;
                    }
                }
            }

            reader.f();
            if (embedded == null) {
                throw new com.d.a.h("Required property 'embedded' missing at " + reader.q());
            }
            return new JsonTeleportNearestResponse((Map<String, Object>) embedded);
        } catch (Throwable error) {
            // rethrowUnchecked never returns; the leading throw only satisfies the compiler, and
            // the original throwable reaches the caller unchanged.
            throw rethrowUnchecked(error);
        }
    }

    public void toJson(final p writer, final JsonTeleportNearestResponse value) {
        try {
            h.b(writer, "writer");
            if (value == null) {
                throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
            } else {
                writer.c();
                writer.a("_embedded");
                this.mapOfStringAnyAdapter.a(writer, value.getEmbedded());
                writer.d();

                return;
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public void a(final p writer, final Object value) {
        // A value of any other type fails at this cast before toJson runs.
        toJson(writer, (JsonTeleportNearestResponse) value);
    }

    @Override
    public Object b(final k reader) throws i {
        return fromJson(reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JsonTeleportNearestResponse)";
    }

    public JsonTeleportNearestResponseJsonAdapter(final s moshi) {
        super();
        h.b(moshi, "moshi");
        // fromJson's case 0 stands for this sole name.
        k.a_2 readerOptions = k.a_2.a("_embedded");
        h.a(readerOptions, "JsonReader.Options.of(\"_embedded\")");
        this.options = readerOptions;

        f embeddedAdapter = moshi.a(u.a(Map.class, String.class, Object.class), ab.a(), "embedded");
        h.a(embeddedAdapter, "moshi.adapter<Map<String\u2026s.emptySet(), \"embedded\")");
        this.mapOfStringAnyAdapter = embeddedAdapter;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
