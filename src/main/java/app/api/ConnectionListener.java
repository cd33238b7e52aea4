/*
 * Callbacks for when a connection is made and when it is suspended with a cause code.
 */
package app.api;

public interface ConnectionListener {

    void onSuspended(int cause);

    void onConnected();
}
