package com.jalmezo.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.support.design.widget.Snackbar;
import android.view.View;

import c.d.b.h;
import c.m;

import com.jalmezo.R;
import com.jalmezo.events.AppBus;
import com.jalmezo.events.BusEvent;
import com.jalmezo.events.ErrorEvent;
import com.jalmezo.events.RefreshEvent;
import com.jalmezo.events.SelectionEvent;
import com.jalmezo.events.StateEvent;
import com.jalmezo.util.snackbar.SnackbarKt;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Handles location and storage permission requests and the location settings check, reporting
 * outcomes as bus events or snackbars. Request code 101 is location, 102 is storage, and 100 is
 * the settings resolution.
 */
public abstract class LocationPermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

  private Snackbar snackbar;

  private void postLocationPermissionEvent() {
    AppBus.post((BusEvent) new SelectionEvent());
  }

  /**
   * Maps 101 to 103 and 102 to 104 for the app settings dialog, so its result never reuses a
   * permission request code. Other codes pass through unchanged.
   */
  private int remapRequestCode(int requestCode) {
    int code;
    switch (requestCode) {
      case 101:
        code = 103;
        break;

      case 102:
        code = 104;
        break;

      default:
        code = requestCode;
    }
    return code;
  }

  private void postStorageReadyEvent() {
    AppBus.post((BusEvent) new StateEvent());
  }

  private void postPermissionGrantedEvent() {
    AppBus.post((BusEvent) new ErrorEvent());
  }

  /**
   * Posts a RefreshEvent, then shows the no-location snackbar.
   */
  private void postLocationEnabledEvent() {
    AppBus.post((BusEvent) new RefreshEvent());
    onCancel();
  }

  private void onLocationReady() {
    postLocationPermissionEvent();
  }

  /**
   * Static bridges let the anonymous listeners below reach the private methods.
   */
  public static final void callOnLocationReady(LocationPermissionActivity locationPermissionActivity) {
    locationPermissionActivity.onLocationReady();
  }

  private void requestLocationPermission() {
    // Code 101 must match the branches in onPermissionsGranted and onPermissionsDenied.
    EasyPermissions.requestPermissions((Activity) this, getString(R.string.location_rationale), 101, Manifest.permission.ACCESS_FINE_LOCATION);
  }

  public static final void callRequestLocationPermission(LocationPermissionActivity locationPermissionActivity) {
    locationPermissionActivity.requestLocationPermission();
  }

  private void onListUpdated() {
    // Asks for external storage write permission under code 102.
    EasyPermissions.requestPermissions((Activity) this, getString(R.string.sd_card_rationale), 102, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  public static final void callRequestStoragePermission(LocationPermissionActivity locationPermissionActivity) {
    locationPermissionActivity.onListUpdated();
  }

  private void onCancel() {
    // The snackbar action asks for location permission again. Each call replaces the stored
    // snackbar.
    snackbar = SnackbarKt.showSnackbar$default(this, R.string.no_location_permission,
        new c.d.a.a_2() {
          @Override
          public Object a() {
            callRequestLocationPermission(LocationPermissionActivity.this);
            return m.a;
          }
        }, getString(R.string.give_permission), null, 8, null);
    if (snackbar != null) {
      snackbar.d();
    }
  }

  private void showStorageSnackbar() {
    // The action asks for storage permission again under code 102.
    snackbar = SnackbarKt.showSnackbar$default(this, R.string.no_sd_card_permission,
        new c.d.a.a_2() {
          @Override
          public Object a() {
            LocationPermissionActivity locationPermissionActivity =
                LocationPermissionActivity.this;
            callRequestStoragePermission(locationPermissionActivity);
            return m.a;
          }
        }, getString(R.string.give_permission), null, 8, null);
    if (snackbar != null) {
      snackbar.d();
    }
  }

  private HashMap viewCache3;

  @Override
  public View findCachedView(final int id) {
    if (viewCache3 == null) {
      viewCache3 = new HashMap();
    }
    View view = (View) viewCache3.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache3.put(id, view);
    }
    return view;
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    switch (requestCode) {

      case 101:
        postPermissionGrantedEvent();
        break;

      case 102:
        postStorageReadyEvent();
        break;

      default:
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    h.b(perms, "perms");
    // The settings dialog appears only when a permission is permanently denied. The event or
    // snackbar below follows in either case.
    if (EasyPermissions.somePermissionPermanentlyDenied((Activity) this, perms)) {
      new AppSettingsDialog.Builder((Activity) this).a(remapRequestCode(requestCode)).build().a();
    }
    switch (requestCode) {
      case 101:
        postLocationEnabledEvent();
        break;

      case 102:
        showStorageSnackbar();
        break;

      default:
    }
  }

  public final void checkLocationPermission() {
    // If permission is already held, the ErrorEvent is posted at once. Otherwise the outcome
    // arrives later through onPermissionsGranted or onPermissionsDenied.
    boolean hasLocationPermission = EasyPermissions.hasPermissions((Context) this, Manifest.permission.ACCESS_FINE_LOCATION);
    if (hasLocationPermission) {
      postPermissionGrantedEvent();
    } else {
      requestLocationPermission();
    }
  }

  public final void checkLocationSettings() {
    LocationSettingsRequest.Builder task = new LocationSettingsRequest.Builder();
    LocationRequest locationRequest = new LocationRequest();
    locationRequest.b(1);
    locationRequest.a(100);
    task.addLocationRequest(locationRequest);
    Task<LocationSettingsResponse> result =
        LocationServices.getSettingsClient((Activity) this).checkLocationSettings(task.build());
    // Listeners are bound to this activity, so they are removed when it stops and never fire into
    // a stopped screen.
    result.addOnSuccessListener((Activity) this, new OnSuccessListener() {
      @Override
      public void onSuccess(Object o) {
        onLocationSettingsSuccess((LocationSettingsResponse) o);
      }

      public final void onLocationSettingsSuccess(LocationSettingsResponse response) {
        LocationPermissionActivity.callOnLocationReady(LocationPermissionActivity.this);
      }

    });
    result.addOnFailureListener((Activity) this, new OnFailureListener() {
      @Override
      public final void onFailure(Exception exception) {
        h.b(exception, "exception");
        // Only a resolvable RESOLUTION_REQUIRED failure opens the dialog, whose outcome comes back
        // to onActivityResult under code 100. Other failures post no event.
        if (exception instanceof ResolvableApiException) {
          if (((ResolvableApiException) exception).getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
              ((ResolvableApiException) exception)
                  .startResolutionForResult((Activity) LocationPermissionActivity.this, 100);
            } catch (IntentSender.SendIntentException sendEx) {
              // The resolution dialog could not be shown; nothing else to do.
            }
          }
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only code 100 with result -1 continues to onLocationReady. Every other result posts nothing.
    if (requestCode == 100 && resultCode == -1) {
      onLocationReady();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    h.b(permissions, "permissions");
    h.b(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // EasyPermissions dispatches the outcome to onPermissionsGranted or onPermissionsDenied on
    // this activity.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(c.d.b.e_2 marker) {
      this();
    }
  }

  public static final Companion companion = new Companion(null);
}
