package pub.devrel.easypermissions.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class g<T> {

    private T a;

    public g(T host) {
        this.a = host;
    }

    public abstract void a(int requestCode, String... perms);

    public abstract boolean a(String perm);

    /**
     * @return {@code true} if {@link #b(String)} holds for any permission in the list.
     */
    public boolean a(List<String> perms) {
        // Unlike the varargs overload, this tests b, the negation of a(String). An empty list
        // returns false.
        for (String perm : perms) {
            if (b(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return {@code true} if {@link #a(String)} holds for any of the given permissions.
     */
    public boolean a(String... perms) {
        for (String perm : perms) {
            if (a(perm)) {
                return true;
            }
        }
        return false;
    }

    public abstract Context b();

    public abstract void a(String rationaleMsg, int positiveButton, int negativeButton,
                           int themeId, String... perms);

    public void b(String rationaleMsg, int positiveButton, int negativeButton,
                  int themeId, String... perms) {
        // The varargs overload is used, so the rationale shows if a(String) holds for even one
        // permission. An empty list skips it.
        if (a(perms)) {
            a(rationaleMsg, positiveButton, negativeButton, themeId, perms);
        } else {
            // Otherwise request the permissions directly
            a(themeId, perms);
        }
    }

    /**
     * @return the negation of {@link #a(String)}.
     */
    public boolean b(String perm) {
        return !a(perm);
    }

    public static g a(Activity act) {
        // Below API 23 (M), every host kind gets f.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new f(act);
        } else {
            // The more specific host type is tested first. Every other Activity on M and above
            // falls through to a_2.
            if (act instanceof android.support.v7.app.d_2) {
                return new b_2((android.support.v7.app.d_2) act);
            } else {
                return new a_2(act);
            }
        }
    }

    public static g a(Fragment frag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new f(frag);
        } else {
            return new e_2(frag);
        }
    }

    public static g a(android.support.v4.app.h frag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new f(frag);
        } else {
            return new h(frag);
        }
    }

    /**
     * Returns the host passed to the constructor; the field is never reassigned.
     */
    public T c() {
        return a;
    }
}
