package app.api;

/**
 * Ties a service to a slot number and a client. The constructor takes an ApiCall and keeps it as
 * an ApiService, and stores type as slot.
 */
public final class ApiRegistration {

  public final ApiService service;
  public final int slot;
  public final com.google.android.gms.common.api.b_2<?> client;

  public ApiRegistration(ApiCall service, int type, com.google.android.gms.common.api.b_2<?> client) {
    this.service = service;
    this.slot = type;
    this.client = client;
  }


}
