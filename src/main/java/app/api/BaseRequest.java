/*
 * Sends a GET to the address from buildUrl() on the app-wide Volley queue, shows the
 * LoadingListener around the call and hands the outcome to a ResponseListener.
 */
package app.api;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.yeha.android.App;

import e.a.b.u;

/**
 * A request to the learning API at the address that buildUrl() gives.
 */
public abstract class BaseRequest {
    /**
     * Called once for each send(), at the moment the StringRequest is built.
     */
    public abstract String buildUrl();

    /** Sends the request: loading shows before it and hides on the reply or the error. */
    public void send(final ResponseListener listener, final LoadingListener loading) {
        loading.show();
        App.getInstance().getRequestQueue().add(new StringRequest(Request.Method.GET, buildUrl(),
                response -> {
                    loading.hide();
                    listener.onResponse(response);
                },
                error -> {
                    loading.hide();
                    listener.onError(u.of(error));
                }));
    }
}
