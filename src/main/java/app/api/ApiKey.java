package app.api;

import java.util.Arrays;

/**
 * Key made of an api, its options and a tag; equal when all three are equal.
 */
public final class ApiKey<O extends com.google.android.gms.common.api.Api.ApiOptions> {


    public final com.google.android.gms.common.api.Api<O> api;
    public final O options;
    public final String tag;
    public final int hashCode;

    public ApiKey(com.google.android.gms.common.api.Api api, String tag) {
        this.api = api;
        // Options are always NO_OPTIONS, whatever the caller wants, so keys differ only by api and
        // tag.
        this.options = (O) com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS;
        this.tag = tag;
        // The hash is computed once. It stays valid because every field it reads is final.
        this.hashCode = Arrays.hashCode(new Object[]{api, options, tag});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> other = (ApiKey<?>) obj;
        // Compares the same three fields the hash was built from, keeping equals and hashCode
        // consistent.
        return com.google.android.gms.common.internal.Objects.equal(api, other.api)
                && com.google.android.gms.common.internal.Objects.equal(options, other.options)
                && com.google.android.gms.common.internal.Objects.equal(tag, other.tag);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
