/*
 * Singleton LocationResult posted when no last location is available.
 */
package com.jalmezo.main;

public final class LocationUnavailable extends LocationResult {
	public static final LocationUnavailable INSTANCE = new LocationUnavailable();

	private LocationUnavailable() {
		super(null);
	}
}
