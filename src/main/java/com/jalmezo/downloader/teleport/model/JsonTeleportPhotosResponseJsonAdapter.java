package com.jalmezo.downloader.teleport.model;

import c.a.ab;
import c.d.b.h;

import com.d.a.f;
import com.d.a.i;
import com.d.a.k;
import com.d.a.p;
import com.d.a.s;
import com.d.a.u;

import java.util.List;
import java.util.Map;

/**
 * Reads and writes JsonTeleportPhotosResponse with a single property, "photos", a list of
 * string-keyed maps.
 */
public final class JsonTeleportPhotosResponseJsonAdapter extends f {
    private final k.a_2 options;
    private final f<List<Map<String, Object>>> listOfMapOfStringAnyAdapter;

    public JsonTeleportPhotosResponse fromJson(final k reader) throws i {
        try {
            h.b(reader, "reader");
            // Stays null until case 0 runs; a repeated "photos" name overwrites the earlier list.
            List photos = null;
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
                        photos = (List)this.listOfMapOfStringAnyAdapter.b(reader);
                        // A null from the list adapter fails here at once, whereas a missing
                        // property fails only after the loop.
                        if (photos == null) {
                            throw new com.d.a.h("Non-null value 'photos' was null at " + reader.q());
                        }
                    }
                }
            }

            reader.f();
            if (photos == null) {
                throw new com.d.a.h("Required property 'photos' missing at " + reader.q());
            }
            return new JsonTeleportPhotosResponse((List<? extends Map<String, ? extends Object>>)photos);
        } catch (Throwable error) {
            // rethrowUnchecked never returns; the leading throw only satisfies the compiler, and
            // the original throwable reaches the caller unchanged.
            throw rethrowUnchecked(error);
        }
    }

    public void toJson(final p writer, final JsonTeleportPhotosResponse value) {
        try {
            h.b(writer, "writer");
            if (value == null) {
                throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
            } else {
                writer.c();
                writer.a("photos");
                this.listOfMapOfStringAnyAdapter.a(writer, value.getPhotos());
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
        toJson(writer, (JsonTeleportPhotosResponse) value);
    }

    @Override
    public Object b(final k reader) throws i {
        return fromJson(reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JsonTeleportPhotosResponse)";
    }

    public JsonTeleportPhotosResponseJsonAdapter(final s moshi) {
        super();
        h.b(moshi, "moshi");
        // fromJson's case 0 stands for this sole name.
        k.a_2 readerOptions = k.a_2.a("photos");
        h.a(readerOptions, "JsonReader.Options.of(\"photos\")");

        this.options = readerOptions;

        f photosAdapter = moshi.a(u.a(List.class, u.a(Map.class, String.class, Object.class)), ab.a(), "photos");
        h.a(photosAdapter, "moshi.adapter<List<Map<S\u2026ons.emptySet(), \"photos\")");

        this.listOfMapOfStringAnyAdapter = photosAdapter;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
