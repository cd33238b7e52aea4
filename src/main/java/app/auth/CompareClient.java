package app.auth;

import com.google.android.gms.common.api.Api;

/**
 * Adds callback attachment and connection to Api.Client.
 */
public interface CompareClient extends Api.Client {
    void attach(com.google.android.gms.signin.internal.zae callbacks);

    void connect();
}
