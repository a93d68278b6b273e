package pub.devrel.easypermissions.a;

import android.support.v4.app.FragmentManager;

public abstract class d_2<T> extends g<T> {

    public d_2(T host) {
        super(host);
    }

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
