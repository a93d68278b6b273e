// Stand-in for pub.devrel.easypermissions.helper.LowApiPermissionsHelper (EasyPermissions 1.0.1 API), which no
// registry here serves for the support library: below API 23 permissions are granted at install, so there is
// nothing to ask for and EasyPermissions.hasPermissions answers true before any request is made.
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.content.Context;

class LowApiPermissionsHelper extends PermissionHelper<Object> {

    LowApiPermissionsHelper(Object host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        throw new IllegalStateException("Permissions are not requested below API 23");
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return false;
    }

    @Override
    public Context getContext() {
        Object host = getHost();
        if (host instanceof Activity) {
            return (Context) host;
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        }
        return ((android.support.v4.app.Fragment) host).getActivity();
    }

    @Override
    public void showRequestPermissionRationale(String rationaleMsg, int positiveButton, int negativeButton,
                                               int requestCode, String... perms) {
        throw new IllegalStateException("Permissions are not requested below API 23");
    }
}
