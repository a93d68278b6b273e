/*
 * Base screen that asks for the fine-location and external-storage permissions through
 * EasyPermissions, checks the device location settings and reports each outcome as an event on
 * AppBus. Request code 101 is location and 102 is storage. A grant posts ErrorEvent or StateEvent;
 * a location denial posts RefreshEvent and shows a snackbar offering to ask again, and a storage
 * denial shows its own snackbar. When the location settings already fit, or the resolution dialog
 * under code 100 returns RESULT_OK, a SelectionEvent is posted.
 */
package com.jalmezo.base;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.IntentSender;
import android.support.design.widget.Snackbar;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.App;
import com.jalmezo.R;
import com.jalmezo.events.AppBus;
import com.jalmezo.events.ErrorEvent;
import com.jalmezo.events.RefreshEvent;
import com.jalmezo.events.SelectionEvent;
import com.jalmezo.events.StateEvent;
import com.jalmezo.main.LocationResult;
import com.jalmezo.main.LocationValueResult;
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

public abstract class LocationPermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

  /**
   * Holds only the most recently shown snackbar; each new one replaces the reference.
   */
  private Snackbar snackbar;

  private void postLocationReadyEvent() {
    AppBus.post(new SelectionEvent());
  }

  /**
   * Maps permission request codes to the codes given to the settings dialog: 101 becomes 103, 102
   * becomes 104, and any other code passes through unchanged, so the dialog's codes stay distinct
   * from 101 and 102.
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
    AppBus.post(new StateEvent());
  }

  private void postPermissionGrantedEvent() {
    AppBus.post(new ErrorEvent());
  }

  private void postLocationDeniedEvent() {
    AppBus.post(new RefreshEvent());
    showLocationSnackbar();
  }

  private void onLocationReady() {
    postLocationReadyEvent();
  }

  /**
   * Static bridge that the location-settings success listener calls to reach the private
   * onLocationReady; it adds no behavior.
   */
  public static final void callOnLocationReady(LocationPermissionActivity locationPermissionActivity) {
    locationPermissionActivity.onLocationReady();
  }

  private void requestLocationPermission() {
    EasyPermissions.requestPermissions(this, getString(R.string.location_rationale), 101, Manifest.permission.ACCESS_FINE_LOCATION);
  }

  public static final void callRequestLocationPermission(LocationPermissionActivity locationPermissionActivity) {
    locationPermissionActivity.requestLocationPermission();
  }

  private void requestStoragePermission() {
    EasyPermissions.requestPermissions(this, getString(R.string.sd_card_rationale), 102, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  public static final void callRequestStoragePermission(LocationPermissionActivity locationPermissionActivity) {
    locationPermissionActivity.requestStoragePermission();
  }

  private void showLocationSnackbar() {
    // The snackbar's action runs the location permission request again, and show is called only
    // when the helper returned a snackbar.
    snackbar = SnackbarKt.showSnackbar$default(this, R.string.no_location_permission,
        new Function0() {
          @Override
          public Object invoke() {
            callRequestLocationPermission(LocationPermissionActivity.this);
            return Unit.INSTANCE;
          }
        }, getString(R.string.give_permission), null, 8, null);
    if (snackbar != null) {
      snackbar.show();
    }
  }

  private void showStorageSnackbar() {
    // Same as the location snackbar, except that the action requests the storage permission again.
    snackbar = SnackbarKt.showSnackbar$default(this, R.string.no_sd_card_permission,
        new Function0() {
          @Override
          public Object invoke() {
            callRequestStoragePermission(LocationPermissionActivity.this);
            return Unit.INSTANCE;
          }
        }, getString(R.string.give_permission), null, 8, null);
    if (snackbar != null) {
      snackbar.show();
    }
  }

  private HashMap viewCache;

  @Override
  public View findCachedView(final int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    // Only codes 101 and 102 post events; a grant under any other code does nothing.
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
    Intrinsics.checkParameterIsNotNull(perms, "perms");
    // When a permission was denied for good, the system prompt no longer appears, so the settings
    // dialog is opened with the remapped code; the denial handling below still runs either way.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this).setRequestCode(remapRequestCode(requestCode)).build().show();
    }
    switch (requestCode) {
      case 101:
        postLocationDeniedEvent();
        break;

      case 102:
        showStorageSnackbar();
        break;

      default:
    }
  }

  public final void checkLocationPermission() {
    // A permission already held takes the same path as a fresh grant and posts ErrorEvent without
    // any prompt.
    boolean hasLocationPermission = EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION);
    if (hasLocationPermission) {
      postPermissionGrantedEvent();
    } else {
      requestLocationPermission();
    }
  }

  /**
   * Asks for the location permission through checkLocationPermission, so a grant (or a permission
   * already held) posts the ErrorEvent.
   */
  public final void enableLocation() {
    checkLocationPermission();
  }

  /**
   * Runs on the ErrorEvent, once the location permission is granted: looks up the device's
   * location and reopens this screen at it, under the "location" extra. Without a location the
   * screen stays as it is.
   */
  public final void handleError() {
    final MutableLiveData<LocationResult> liveData = new MutableLiveData<>();
    liveData.observe(this, new Observer<LocationResult>() {
      @Override
      public void onChanged(LocationResult result) {
        // The observer removes itself on the first value, so only the first location result is
        // acted on.
        liveData.removeObserver(this);
        if (result instanceof LocationValueResult) {
          // Copying the current intent keeps its existing extras, and finishing before starting
          // replaces this screen instead of stacking a second copy.
          Intent intent = new Intent(getIntent());
          intent.putExtra("location", ((LocationValueResult) result).getLatLng());
          finish();
          startActivity(intent);
        }
      }
    });
    // The repository comes from the static component, so this needs App.onCreate to have run; the
    // result arrives later through the observer above.
    App.appComponent.locationPlacesRepository().loadCurrentLocation(liveData);
  }

  public final void checkLocationSettings() {
    LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder();
    LocationRequest locationRequest = new LocationRequest();
    // One update at priority 100 (high accuracy) describes what is needed; the settings client
    // only checks whether the device settings can meet it and requests no location.
    locationRequest.setNumUpdates(1);
    locationRequest.setPriority(100);
    settingsRequestBuilder.addLocationRequest(locationRequest);
    Task<LocationSettingsResponse> result =
        LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequestBuilder.build());
    // Both listeners are tied to this activity, so they are removed when it stops instead of
    // running against a stopped screen.
    result.addOnSuccessListener(this, new OnSuccessListener() {
      @Override
      public void onSuccess(Object o) {
        onLocationSettingsSuccess((LocationSettingsResponse) o);
      }

      public final void onLocationSettingsSuccess(LocationSettingsResponse response) {
        LocationPermissionActivity.callOnLocationReady(LocationPermissionActivity.this);
      }

    });
    result.addOnFailureListener(this, new OnFailureListener() {
      @Override
      public final void onFailure(Exception exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        if (exception instanceof ResolvableApiException) {
          // Only a resolvable RESOLUTION_REQUIRED failure opens the system dialog, whose answer
          // comes back to onActivityResult under code 100; any other failure posts no event.
          if (((ResolvableApiException) exception).getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
              ((ResolvableApiException) exception)
                  .startResolutionForResult(LocationPermissionActivity.this, 100);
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

    // Only code 100 with RESULT_OK continues to onLocationReady. Every other result posts nothing.
    if (requestCode == 100 && resultCode == RESULT_OK) {
      onLocationReady();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Forwards the raw result so that EasyPermissions can call onPermissionsGranted or
    // onPermissionsDenied on this activity.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion companion = new Companion(null);
}
