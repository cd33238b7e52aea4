package app.api;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zai;

/**
 * Adds a per-client availability check and list of required features to zai.
 * numRequestTypes passes straight to super.
 */
public abstract class FeatureCheck extends zai {

  public FeatureCheck(int numRequestTypes) {
    super(numRequestTypes);
  }

  public abstract boolean isAvailable(zabq<?> client);

  public abstract Feature[] getRequiredFeatures(zabq<?> clientEventManager);
}
