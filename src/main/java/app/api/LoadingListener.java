/*
 * Show and hide calls that BaseRequest.send makes around one request.
 */
package app.api;

public interface LoadingListener {
    void show();

    void hide();
}
