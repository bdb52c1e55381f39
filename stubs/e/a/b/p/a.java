// Stand-in for the networking library's error listener, under its shrunk name: handed on to Volley's ErrorListener.
package e.a.b.p;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import e.a.b.u;

public interface a extends Response.ErrorListener {
    void a(u error);

    default void onErrorResponse(VolleyError error) {
        a(u.of(error));
    }
}
