package pub.devrel.easypermissions.a;

import android.support.v4.app.m;

public abstract class d_2<T> extends g<T> {

    public d_2(T host) {
        super(host);
    }

    public abstract m a();

    /**
     * Shows the rationale dialog through the manager returned by {@link #a()}.
     */
    @Override
    public void a(String rationaleMsg, int positiveButton, int negativeButton, int themeId, String... perms) {
        // Arguments are reordered because h.a takes the button ids before the message; the
        // fragment tag is fixed.
        pub.devrel.easypermissions.h.a(
                positiveButton, negativeButton, rationaleMsg, themeId, perms)
                .a(a(), "RationaleDialogFragmentCompat");
    }
}
