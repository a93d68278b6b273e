// Stand-in for pub.devrel.easypermissions.AppSettingsDialog (the 1.0.1 API), which no registry here serves for the
// support library: show() opens the app's system settings screen for a result.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    private final Activity activity;
    private final int requestCode;

    private AppSettingsDialog(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void show() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The library first shows a dialog; this opens settings directly.
        activity.startActivityForResult(intent, requestCode);
    }

    public static class Builder {

        private final Activity activity;
        /**
         * -1 means no result; the library's default code is positive.
         */
        private int requestCode = -1;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity, requestCode);
        }
    }
}
