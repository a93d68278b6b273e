// Stand-in for pub.devrel.easypermissions.RationaleDialogFragmentCompat (the 1.0.1 API), which no registry here
// serves for the support library: a dialog with the rationale whose positive button requests the permissions
// from its host (the parent fragment, else the activity) and whose negative button reports them denied.
package pub.devrel.easypermissions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class RationaleDialogFragmentCompat extends AppCompatDialogFragment {

    public static RationaleDialogFragmentCompat newInstance(int positiveButton, int negativeButton,
                                                            String rationaleMsg, int requestCode,
                                                            String[] permissions) {
        Bundle args = new Bundle();
        args.putInt("positiveButton", positiveButton);
        args.putInt("negativeButton", negativeButton);
        args.putString("rationaleMsg", rationaleMsg);
        args.putInt("requestCode", requestCode);
        args.putStringArray("permissions", permissions);
        RationaleDialogFragmentCompat fragment = new RationaleDialogFragmentCompat();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        final Bundle args = getArguments();
        final int requestCode = args.getInt("requestCode");
        final String[] permissions = args.getStringArray("permissions");
        return new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(args.getString("rationaleMsg"))
                .setPositiveButton(args.getInt("positiveButton"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Fragment parent = getParentFragment();
                        if (parent != null) {
                            parent.requestPermissions(permissions, requestCode);
                        } else {
                            ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
                        }
                    }
                })
                .setNegativeButton(args.getInt("negativeButton"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The host is chosen when the button is tapped. When a parent fragment
                        // exists but does not implement PermissionCallbacks, nobody hears of the
                        // denial. The library's dialog instead picks its callbacks in onAttach and
                        // falls back to the activity in that case.
                        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
                        if (host instanceof EasyPermissions.PermissionCallbacks) {
                            ((EasyPermissions.PermissionCallbacks) host)
                                    .onPermissionsDenied(requestCode, new ArrayList<>(Arrays.asList(permissions)));
                        }
                    }
                })
                .create();
    }
}
