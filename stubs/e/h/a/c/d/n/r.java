// Stand-in for a support library's message helper, under its shrunk name.
package e.h.a.c.d.n;

import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class r {
    /** Shows the text as a toast. */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text on the view, as a line added to it. */
    public static void a(View view, String text) {
        TextView message = new TextView(view.getContext());
        message.setText(text);
        ((ViewGroup) view).addView(message);
    }
}
