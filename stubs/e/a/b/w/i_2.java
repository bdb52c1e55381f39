// Stand-in for the networking library's string request, under its shrunk name: a Volley StringRequest that posts e().
package e.a.b.w;

import com.android.volley.toolbox.StringRequest;

import e.a.b.p.a;
import e.a.b.p.b_2;

import java.util.Map;

public class i_2 extends StringRequest {
    public i_2(int method, String url, b_2 listener, a errorListener) {
        super(method, url, listener, errorListener);
    }

    /** The form fields that the request posts; null posts none. */
    public Map<String, String> e() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return e();
    }
}
