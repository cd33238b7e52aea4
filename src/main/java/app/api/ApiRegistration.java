package app.api;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.zai;

/**
 * Ties a service to a slot number and a client. The constructor stores type as slot.
 */
public final class ApiRegistration {

  public final zai service;
  public final int slot;
  public final GoogleApi<?> client;

  public ApiRegistration(zai service, int type, GoogleApi<?> client) {
    this.service = service;
    this.slot = type;
    this.client = client;
  }


}
