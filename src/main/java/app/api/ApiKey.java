package app.api;

import java.util.Arrays;

/**
 * Key made of an api, its options and a tag; equal when all three are equal.
 */
public final class ApiKey<O extends com.google.android.gms.common.api.a_2.c> {


    public final com.google.android.gms.common.api.a_2<O> api;
    public final O options;
    public final String tag;
    public final int hashCode;

    public ApiKey(com.google.android.gms.common.api.a_2 api, String tag) {
        this.api = api;
        // Options are always k4.i_2.b, whatever the caller wants, so keys differ only by api and
        // tag.
        this.options = (O) k4.i_2.b;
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
        return k4.f_2.a(api, other.api)
                && k4.f_2.a(options, other.options)
                && k4.f_2.a(tag, other.tag);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
