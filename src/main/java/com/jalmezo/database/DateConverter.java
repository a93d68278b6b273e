package com.jalmezo.database;

import java.util.Date;

// Converts between Date and epoch milliseconds for storage.
public final class DateConverter {
    /**
     * Null passes through in both directions, so nullable columns stay null rather than becoming
     * epoch zero.
     */
    public final Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp.longValue());
    }
    
    public final Long toTimestamp(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}
