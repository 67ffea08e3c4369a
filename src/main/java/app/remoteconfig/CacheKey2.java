/*
 * Value key built from an Api, its ApiOptions and a tag string. The hash is computed once, in the
 * constructor, from all three. equals compares the same three fields with Objects.equal, so
 * instances can act as hash map keys as long as the three values keep their own hashes.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class CacheKey2 {
    public final Api source;
    public final ApiOptions target;
    public final String tag;
    public final int hash;

    public CacheKey2(Api source, ApiOptions target, String tag) {
        this.source = source;
        this.target = target;
        this.tag = tag;
        // Computed once, since the fields are final. Arrays.hashCode counts a null element as 0,
        // so a null tag or options still hashes.
        this.hash = Arrays.hashCode(new Object[]{source, target, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof CacheKey2)) {
            return false;
        } else {
            CacheKey2 other = (CacheKey2) obj;
            if (!Objects.equal(this.source, other.source)) {
                return false;
            } else if (!Objects.equal(this.target, other.target)) {
                return false;
            } else {
                return Objects.equal(this.tag, other.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
