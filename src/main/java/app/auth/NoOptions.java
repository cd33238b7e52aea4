package app.auth;

import com.google.android.gms.common.api.a_2;

import common.ObjectUtils;

import java.util.Arrays;
import java.util.Objects;

public final class NoOptions implements a_2.c {
	public static final NoOptions INSTANCE = new NoOptions();

	/**
	 * All five comparisons are between nulls and always succeed, so any two NoOptions are equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof NoOptions) {
			Objects.requireNonNull((NoOptions) obj);
			if (!ObjectUtils.equal(null, null) || !ObjectUtils.equal(null, null) || !ObjectUtils.equal(null, null) || !ObjectUtils.equal(null, null) || !ObjectUtils.equal(null, null)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		// The hash is a constant, which keeps it consistent with equals.
		return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
	}
}
