/*
 * Sends client telemetry to Google Play services through the GoogleApi machinery. The static API
 * pairs a TelemetryClientBuilder with a new client key, and the constructor binds each client to
 * that API with default settings. sendTelemetry wraps the data in a remote call that requires the
 * telemetry feature, posts it with a runner to the API manager's handler, and returns the task
 * tied to that call's result source.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

import app.api.ApiCall;
import app.api.ApiCallRunner;
import app.api.ApiManager;
import app.api.ApiRegistration;
import app.api.BuiltApiCall;
import app.base.Features;
import app.calls.CallDispatcher;
import app.client.TelemetryOptions;
import app.tasks.ResultTask;
import app.tasks.ResultTaskSource;

public final class TelemetryClient extends GoogleApi<TelemetryOptions> {
    public static final Api<TelemetryOptions> API;

    static {
        // API is built once when the class loads, so every TelemetryClient shares the same key and
        // builder.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder();
        API = new Api<>(telemetryClientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final ResultTask sendTelemetry(TelemetryData telemetryData) {
        ApiCall.Builder builder = new ApiCall.Builder<>();
        Feature[] features = {Features.TELEMETRY_FEATURE};
        builder.remoteCall = new CallDispatcher(5, telemetryData);
        BuiltApiCall apiCall = new BuiltApiCall(builder, features, false);
        ResultTaskSource taskSource = new ResultTaskSource<>();
        ApiManager apiManager = this.apiManager;
        Handler handler = apiManager.handler;
        ApiCallRunner callRunner = new ApiCallRunner<>(apiCall, taskSource, exceptionMapper);
        // message 4 registers the call with the API manager
        handler.sendMessage(handler.obtainMessage(4, new ApiRegistration(callRunner, apiManager.callCounter.get(), this)));
        // The call runs asynchronously: this returns at once with the task from the source given
        // to the runner, not with a result.
        return taskSource.task;
    }
}
