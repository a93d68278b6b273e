// Stand-in for pub.devrel.easypermissions.helper.ActivityPermissionHelper (EasyPermissions 1.0.1 API), which no
// registry here serves for the support library: the helper for a plain Activity on API 23 and above.
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

class ActivityPermissionHelper extends PermissionHelper<Activity> {

    ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }

    @Override
    public void showRequestPermissionRationale(String rationaleMsg, int positiveButton, int negativeButton,
                                               int requestCode, String... perms) {
        // The rationale is a plain AlertDialog with no fragment behind it, so it does not come
        // back when the activity is recreated. EasyPermissions instead shows a
        // RationaleDialogFragment through the host's fragment manager.
        showRationaleDialog(this, getHost(), rationaleMsg, positiveButton, negativeButton, requestCode, perms);
    }

    /**
     * A framework dialog with the rationale: the positive button requests the permissions, the negative one
     * reports them denied to the host.
     */
    static void showRationaleDialog(final PermissionHelper helper, final Object callbacks, String rationaleMsg, int positiveButton,
                                    int negativeButton, final int requestCode, final String... perms) {
        new AlertDialog.Builder(helper.getContext())
                .setCancelable(false)
                .setMessage(rationaleMsg)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        helper.directRequestPermissions(requestCode, perms);
                    }
                })
                .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callbacks instanceof EasyPermissions.PermissionCallbacks) {
                            ((EasyPermissions.PermissionCallbacks) callbacks)
                                    .onPermissionsDenied(requestCode, new ArrayList<>(Arrays.asList(perms)));
                        }
                    }
                })
                .show();
    }
}
