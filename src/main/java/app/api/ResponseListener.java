/*
 * Outcome of one request: the reply body as text, or the error.
 */
package app.api;

public interface ResponseListener {
    void onResponse(String response);

    void onError(e.a.b.u error);
}
