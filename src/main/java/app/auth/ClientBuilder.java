package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c;

import client.ApiClient;
import common.ClientConfig;

/**
 * Builder for ApiClient instances configured by ClientOptions.
 */
public final class ClientBuilder extends a_2.a_3<ApiClient, ClientOptions> {
    @Override
    public final a_2.e_2 a(Context context, Looper looper, ClientConfig config, a_2.c options, c.a_2 connectionCallbacks, c.b_2 failedListener) {
        // Options of any other type fail here with ClassCastException.
        ClientOptions clientOptions = (ClientOptions) options;
        throw null;
    }
}
