// Stand-in for the networking library's response listener, under its shrunk name: handed on to Volley's Listener.
package e.a.b.p;

import com.android.volley.Response;

public interface b_2 extends Response.Listener<String> {
    void a(Object response);

    default void onResponse(String response) {
        a(response);
    }
}
