/*
 * An options type that carries no settings and has one shared INSTANCE. Any two NoOptions compare
 * equal and share one fixed hash code, so the framework treats them all as the same options.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions {
	public static final app.auth.NoOptions INSTANCE = new app.auth.NoOptions();

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof app.auth.NoOptions) {
			java.util.Objects.requireNonNull((app.auth.NoOptions) obj);
			// Each test compares null with null, which always holds, so the false branch is never
			// taken.
			if (!Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		// Hashes a fixed array, so every instance gets the same code, which keeps it consistent
		// with equals.
		return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
	}
}
