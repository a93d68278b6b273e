package com.jalmezo.database;

import android.arch.b.b.c_2;
import android.arch.b.b.f;
import android.arch.b.b.i;
import android.database.Cursor;

@SuppressWarnings({"unchecked", "deprecation"})
public class TeleportItemDaoImpl implements TeleportItemDao {
    private final f database;

    private final c_2 insertionAdapter;

    public TeleportItemDaoImpl(f database) {
        this.database = database;
        this.insertionAdapter = new c_2<TeleportItem>(database) {
            @Override
            public String a() {
                // With OR IGNORE, inserting an item whose row conflicts leaves the stored row
                // unchanged.
                return "INSERT OR IGNORE INTO `TeleportItem`(`urbanAreaUrl`,`photoUrl`) VALUES (?,?)";
            }

            @Override
            public void a(android.arch.b.a.f stmt, TeleportItem value) {
                // Position 1 is urbanAreaUrl and position 2 is photoUrl, in the order of the SQL
                // column list. Each takes a separate overload when null.
                if (value.getUrbanAreaUrl() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getUrbanAreaUrl());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getPhotoUrl());
                }
            }
        };
    }

    @Override
    public long insert(TeleportItem teleportItem) {
        // h() is reached only when a(teleportItem) returns normally. g() runs in finally on every
        // path.
        this.database.f();
        try {
            long result = insertionAdapter.a(teleportItem);
            this.database.h();
            return result;
        } finally {
            this.database.g();
        }
    }

    @Override
    public TeleportItem findByUrbanAreaUrl(String urbanAreaUrl) {
        final i _sql = i.a("SELECT * FROM TeleportItem WHERE TeleportItem.urbanAreaUrl = ?", 1);
        // A null argument takes the one-argument _sql.a call instead of binding the string.
        if (urbanAreaUrl == null) {
            _sql.a(1);
        } else {
            _sql.a(1, urbanAreaUrl);
        }
        final Cursor _cursor = this.database.a(_sql);
        try {
            final int _cursorIndexOfUrbanAreaUrl = _cursor.getColumnIndexOrThrow("urbanAreaUrl");
            final int _cursorIndexOfPhotoUrl = _cursor.getColumnIndexOrThrow("photoUrl");
            final TeleportItem _result;
            // Only the first row is read. Further rows with the same URL are ignored, and no rows
            // gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpUrbanAreaUrl;
                _tmpUrbanAreaUrl = _cursor.getString(_cursorIndexOfUrbanAreaUrl);
                final String _tmpPhotoUrl;
                _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                _result = new TeleportItem(_tmpUrbanAreaUrl, _tmpPhotoUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and _sql.b() is called even if reading the row throws.
            _cursor.close();
            _sql.b();
        }
    }
}
