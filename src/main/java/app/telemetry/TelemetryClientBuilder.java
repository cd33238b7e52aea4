/*
 * Tells the Api defined in TelemetryClient how to build its connection. buildClient casts the
 * generic options to TelemetryOptions and constructs a TelemetryServiceClient from the given
 * context, looper, config and listeners.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import app.api.ConnectionFailedListener;
import app.api.ConnectionListener;
import app.client.ClientConfig;
import app.client.TelemetryOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Api.ApiOptions apiOptions, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException if options of another type are passed.
        TelemetryOptions telemetryOptions = (TelemetryOptions) apiOptions;
        return new TelemetryServiceClient(context, looper, clientConfig, telemetryOptions, connectionListener, connectionFailedListener);
    }
}
