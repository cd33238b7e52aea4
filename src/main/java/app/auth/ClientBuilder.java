/*
 * Acts as the factory the Google Play services Api framework calls to get a SignInClientImpl,
 * given a context, looper, client settings, NoOptions and the connection and failure listeners.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

/**
 * Builder for SignInClientImpl instances configured by NoOptions.
 */
public final class ClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, NoOptions> {
    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings config, NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        NoOptions clientOptions = (NoOptions) options;
        throw null;
    }
}
