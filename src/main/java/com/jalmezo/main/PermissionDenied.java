/*
 * Singleton LocationResult posted when fine-location permission is not granted.
 */
package com.jalmezo.main;

public final class PermissionDenied extends LocationResult {
	public static final PermissionDenied INSTANCE = new PermissionDenied();

	private PermissionDenied() {
		super(null);
	}
}
