// Stand-in for a support library's log and message helper, under its shrunk name.
package e.a.a.a;

import android.util.Log;
import android.view.View;

import e.h.a.c.d.n.r;

public class a {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    /** Shows the string resource on the view. */
    public static void a(int message, View view) {
        r.a(view, view.getContext().getString(message));
    }
}
