// Stand-in for the networking library's retry policy, under its shrunk name: handed on to Volley as its RetryPolicy.
package e.a.b;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public interface r extends RetryPolicy {
    /** The timeout in milliseconds. */
    int a();

    /** The retry count. */
    int b();

    /** Called before a retry; the request is not retried once this throws. */
    void a(u error) throws u;

    default int getCurrentTimeout() {
        return a();
    }

    default int getCurrentRetryCount() {
        return b();
    }

    default void retry(VolleyError error) throws VolleyError {
        try {
            a(u.of(error));
        } catch (u e) {
            throw error;
        }
    }
}
