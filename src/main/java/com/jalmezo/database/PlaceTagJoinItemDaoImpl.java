package com.jalmezo.database;

import android.arch.b.b.c_2;
import android.arch.b.b.f;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class PlaceTagJoinItemDaoImpl implements PlaceTagJoinItemDao {
    private final f database;

    private final c_2 insertionAdapter;

    public PlaceTagJoinItemDaoImpl(f database) {
        this.database = database;
        this.insertionAdapter = new c_2<PlaceTagJoinItem>(database) {
            @Override
            public String a() {
                // OR IGNORE skips a row that breaks a constraint instead of aborting the
                // statement.
                return "INSERT OR IGNORE INTO `PlaceTagJoinItem`(`tagId`,`placeId`) VALUES (?,?)";
            }

            @Override
            public void a(android.arch.b.a.f stmt, PlaceTagJoinItem value) {
                // Bind positions are 1-based and follow the column list in the SQL: tagId first,
                // then placeId.
                stmt.a(1, value.getTagId());
                stmt.a(2, value.getPlaceId());
            }
        };
    }

    @Override
    public long[] insert(List<PlaceTagJoinItem> items) {
        // h() is reached only when the insert returns normally. g() runs in finally on every path,
        // including when a(items) throws.
        this.database.f();
        try {
            long[] result = insertionAdapter.a(items);
            this.database.h();
            return result;
        } finally {
            this.database.g();
        }
    }
}
