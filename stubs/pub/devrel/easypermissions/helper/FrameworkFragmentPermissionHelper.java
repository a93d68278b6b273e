// Stand-in for pub.devrel.easypermissions.helper.FrameworkFragmentPermissionHelper (EasyPermissions 1.0.1 API),
// which no registry here serves for the support library: the helper for a framework Fragment on API 23 and above.
package pub.devrel.easypermissions.helper;

import android.app.Fragment;
import android.content.Context;

class FrameworkFragmentPermissionHelper extends PermissionHelper<Fragment> {

    FrameworkFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        return getHost().getActivity();
    }

    @Override
    public void showRequestPermissionRationale(String rationaleMsg, int positiveButton, int negativeButton,
                                               int requestCode, String... perms) {
        // This reuses the plain AlertDialog on the fragment's activity. EasyPermissions instead
        // adds a RationaleDialogFragment to the fragment's child fragment manager.
        ActivityPermissionHelper.showRationaleDialog(this, getHost(), rationaleMsg, positiveButton, negativeButton,
                requestCode, perms);
    }
}
