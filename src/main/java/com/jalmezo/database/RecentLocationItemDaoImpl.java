package com.jalmezo.database;

import android.arch.b.b.c_2;
import android.arch.b.b.f;
import android.arch.b.b.i;
import android.arch.b.b.j;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class RecentLocationItemDaoImpl implements RecentLocationItemDao {
    private final f database;

    private final c_2 __insertionAdapter;

    private final j __deleteAdapter;

    public RecentLocationItemDaoImpl(f database) {
        this.database = database;
        this.__insertionAdapter = new c_2<RecentLocationItem>(database) {
            @Override
            public String a() {
                // Five placeholders, bound in the column order listed here. OR IGNORE skips rows
                // that hit a constraint.
                return "INSERT OR IGNORE INTO `RecentLocationItem`(`locationId`,`primaryText`,`secondaryText`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void a(android.arch.b.a.f stmt, RecentLocationItem value) {
                // Null and non-null strings go to different stmt.a overloads, so each text column
                // takes this two-way branch at its own position.
                if (value.getLocationId() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getLocationId());
                }
                if (value.getPrimaryText() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getPrimaryText());
                }
                if (value.getSecondaryText() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getSecondaryText());
                }
                // Latitude and longitude are primitives and are bound directly, with no null
                // branch.
                stmt.a(4, value.getLatitude());
                stmt.a(5, value.getLongitude());
            }
        };
        this.__deleteAdapter = new j(database) {
            @Override
            public String a() {
                return "DELETE FROM RecentLocationItem";
            }
        };
    }

    @Override
    public long insert(RecentLocationItem recentLocationItem) {
        // h() is reached only when the insert returns normally. g() runs in finally even if
        // a(recentLocationItem) throws.
        this.database.f();
        try {
            long _result = __insertionAdapter.a(recentLocationItem);
            this.database.h();
            return _result;
        } finally {
            this.database.g();
        }
    }

    @Override
    public List<RecentLocationItem> getAll() {
        // The 0 matches the number of ? placeholders in this query. TeleportItemDaoImpl passes 1
        // for its single placeholder.
        final i _sql = i.a("SELECT * FROM RecentLocationItem", 0);
        final Cursor _cursor = this.database.a(_sql);
        try {
            // Columns are looked up by name once, before the loop. getColumnIndexOrThrow throws if
            // a column is absent, so a renamed column fails here instead of reading the wrong
            // data.
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
            final int _cursorIndexOfPrimaryText = _cursor.getColumnIndexOrThrow("primaryText");
            final int _cursorIndexOfSecondaryText = _cursor.getColumnIndexOrThrow("secondaryText");
            final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            // Presized from the row count. An empty table gives an empty list, never null.
            final List<RecentLocationItem> _result = new ArrayList<RecentLocationItem>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentLocationItem _item;
                final String _tmpLocationId;
                _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                final String _tmpPrimaryText;
                _tmpPrimaryText = _cursor.getString(_cursorIndexOfPrimaryText);
                final String _tmpSecondaryText;
                _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item = new RecentLocationItem(_tmpLocationId, _tmpPrimaryText, _tmpSecondaryText,
                        _tmpLatitude, _tmpLongitude);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and _sql.b() is called even when reading a row throws.
            _cursor.close();
            _sql.b();
        }
    }
}
