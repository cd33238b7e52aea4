package app.auth;

import com.google.android.gms.common.api.a_2;

import client.ClientCallbacks;

/**
 * Adds callback attachment and connection to a_2.e_2.
 */
public interface CompareClient extends a_2.e_2 {
    void attach(ClientCallbacks callbacks);

    void connect();
}
