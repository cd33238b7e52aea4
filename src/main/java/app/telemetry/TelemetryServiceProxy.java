package app.telemetry;

import android.os.IBinder;

import app.base.BinderProxy;

public final class TelemetryServiceProxy extends BinderProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        // This descriptor must equal the one TelemetryServiceClient queries and returns from
        // getServiceDescriptor.
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
