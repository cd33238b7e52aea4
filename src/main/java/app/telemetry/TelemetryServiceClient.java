/*
 * Describes the Play services telemetry connection that the base ServiceClient opens. It supplies
 * the start action and service descriptor used for binding, the feature list, a minimum version,
 * and the extras sent with the service request. Once the service is bound, createServiceInterface
 * wraps the returned binder in a TelemetryServiceProxy. The options given at construction decide
 * whether an api name goes into the request extras.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.api.ConnectionFailedListener;
import app.api.ConnectionListener;
import app.base.Features;
import app.client.ClientConfig;
import app.client.ServiceClient;
import app.client.TelemetryOptions;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions settings;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions settings, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener) {
        // The base constructor receives a fixed constant with the config and listeners, so every
        // instance is set up the same way.
        super(context, looper, 270, clientConfig, connectionListener, connectionFailedListener);
        this.settings = settings;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // queryLocalInterface returns a local implementation when the binder lives in this
            // process. That implementation is reused if it is already a proxy; otherwise a new
            // proxy wraps the binder for cross-process calls.
            proxy = localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
        }
        return proxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.API_FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions options = this.settings;
        Bundle bundle = new Bundle();
        String str = options.apiName;
        // The api key is added only when apiName is set, so options without a name send an empty
        // bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
