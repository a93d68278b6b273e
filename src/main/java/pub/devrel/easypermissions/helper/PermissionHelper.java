/*
 * Decides how to ask one host, an Activity or a framework or support Fragment, for Android runtime
 * permissions. requestPermissions shows a rationale first when any permission needs one and
 * otherwise requests directly. The static newInstance methods pick the subclass from the host type
 * and the API level. Subclasses supply the system calls: the direct request, the per-permission
 * rationale test, the context and the rationale dialog. Both denial checks are derived from that
 * same rationale test.
 */
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public abstract class PermissionHelper<T> {

    private T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    /**
     * Asks the system for perms with no rationale; requestPermissions calls it when no permission
     * needs one.
     */
    public abstract void directRequestPermissions(int requestCode, String... perms);

    /**
     * The per-permission test that shouldShowRationale and permissionPermanentlyDenied both rest
     * on.
     */
    public abstract boolean shouldShowRequestPermissionRationale(String perm);

    /**
     * @return {@code true} if {@link #permissionPermanentlyDenied(String)} holds for any permission in the list.
     */
    public boolean somePermissionPermanentlyDenied(List<String> perms) {
        // Unlike shouldShowRationale, this tests permissionPermanentlyDenied, the negation of
        // shouldShowRequestPermissionRationale. An empty list
        // returns false.
        for (String perm : perms) {
            // Example: for perms [A, B] where the rationale test is true for A and false for B,
            // this returns true, because of B.
            if (permissionPermanentlyDenied(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return {@code true} if {@link #shouldShowRequestPermissionRationale(String)} holds for any of the given permissions.
     */
    public boolean shouldShowRationale(String... perms) {
        for (String perm : perms) {
            // Stops at the first permission that needs a rationale. With the same [A, B] it
            // returns true at A, so both this and somePermissionPermanentlyDenied can be true for
            // one list.
            if (shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    public abstract Context getContext();

    public abstract void showRequestPermissionRationale(String rationaleMsg, int positiveButton, int negativeButton,
                           int requestCode, String... perms);

    public void requestPermissions(String rationaleMsg, int positiveButton, int negativeButton,
                  int requestCode, String... perms) {
        // The rationale shows if shouldShowRequestPermissionRationale holds for even one
        // permission. An empty list skips it.
        if (shouldShowRationale(perms)) {
            showRequestPermissionRationale(rationaleMsg, positiveButton, negativeButton, requestCode, perms);
        } else {
            // Otherwise request the permissions directly
            directRequestPermissions(requestCode, perms);
        }
    }

    /**
     * @return the negation of {@link #shouldShowRequestPermissionRationale(String)}.
     */
    public boolean permissionPermanentlyDenied(String perm) {
        // Only the rationale test is consulted; whether the permission is currently granted is not
        // checked here.
        return !shouldShowRequestPermissionRationale(perm);
    }

    public static PermissionHelper newInstance(Activity act) {
        // Below API 23 (M), every host kind gets LowApiPermissionsHelper.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below M the host is still kept as the helper's host, just as in the branches above
            // M.
            return new LowApiPermissionsHelper(act);
        } else {
            // The more specific host type is tested first. Every other Activity on M and above
            // falls through to ActivityPermissionHelper.
            if (act instanceof AppCompatActivity) {
                // AppCompatActivity must be tested before the plain Activity case, because every
                // AppCompatActivity is also an Activity.
                return new AppCompatActivityPermissionHelper((AppCompatActivity) act);
            } else {
                return new ActivityPermissionHelper(act);
            }
        }
    }

    public static PermissionHelper newInstance(Fragment frag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LowApiPermissionsHelper(frag);
        } else {
            // Framework fragments have no further split: from M up they always get
            // FrameworkFragmentPermissionHelper.
            return new FrameworkFragmentPermissionHelper(frag);
        }
    }

    public static PermissionHelper newInstance(android.support.v4.app.Fragment frag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LowApiPermissionsHelper(frag);
        } else {
            // Support fragments follow the same rule, with SupportFragmentPermissionHelper from M
            // up.
            return new SupportFragmentPermissionHelper(frag);
        }
    }

    /**
     * Returns the host passed to the constructor; the field is never reassigned.
     */
    public T getHost() {
        return host;
    }
}
