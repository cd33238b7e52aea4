package app.api;

import com.google.android.gms.common.Feature;

/**
 * Adds a per-client availability check and list of required features to ApiService.
 * numRequestTypes passes straight to super.
 */
public abstract class FeatureCheck extends ApiService {

  public FeatureCheck(int numRequestTypes) {
    super(numRequestTypes);
  }

  public abstract boolean isAvailable(ApiClient<?> client);

  public abstract Feature[] getRequiredFeatures(ApiClient<?> clientEventManager);
}
