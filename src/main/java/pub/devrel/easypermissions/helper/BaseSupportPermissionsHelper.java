/*
 * A PermissionHelper for hosts that have a support FragmentManager. Subclasses supply the manager,
 * and the rationale is shown as a RationaleDialogFragmentCompat inside it. Requesting permissions
 * and testing for a rationale stay with the subclasses.
 */
package pub.devrel.easypermissions.helper;

import android.support.v4.app.FragmentManager;

public abstract class BaseSupportPermissionsHelper<T> extends PermissionHelper<T> {

    public BaseSupportPermissionsHelper(T host) {
        super(host);
    }

    /**
     * Called each time a rationale is shown; show commits a fragment transaction, which fails if
     * the manager's state has already been saved.
     */
    public abstract FragmentManager getSupportFragmentManager();

    /**
     * Shows the rationale dialog through the manager returned by {@link #getSupportFragmentManager()}.
     */
    @Override
    public void showRequestPermissionRationale(String rationaleMsg, int positiveButton, int negativeButton, int requestCode, String... perms) {
        // Arguments are reordered because newInstance takes the button ids before the message; the
        // fragment tag is fixed.
        pub.devrel.easypermissions.RationaleDialogFragmentCompat.newInstance(
                positiveButton, negativeButton, rationaleMsg, requestCode, perms)
                .show(getSupportFragmentManager(), "RationaleDialogFragmentCompat");
    }
}
