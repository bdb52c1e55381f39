// Stand-in for the networking library's request error, under its shrunk name: a Volley error with its response.
package e.a.b;

import com.android.volley.ServerError;
import com.android.volley.VolleyError;

public class u extends Exception {
    /** The server's response, or null when none came. */
    public final l_2 b;

    public u(Throwable cause, l_2 response) {
        super(cause);
        this.b = response;
    }

    /** The error that Volley gave, as the app's listeners read it. */
    public static u of(VolleyError error) {
        l_2 response = error.networkResponse == null ? null
                : new l_2(error.networkResponse.data, error.networkResponse.headers);
        return error instanceof ServerError ? new s(error, response) : new u(error, response);
    }
}
