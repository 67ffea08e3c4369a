/*
 * A stateless marker used as Play services API options. Every ClassKey equals every other, and its
 * hash comes only from the class object, so the shared INSTANCE is enough.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Api.ApiOptions;

import java.util.Arrays;

public final class ClassKey implements ApiOptions {

	public static final ClassKey INSTANCE = new ClassKey();

	public final boolean equals(Object obj) {
		return obj instanceof ClassKey;
	}

	public final int hashCode() {
		return Arrays.hashCode(new Object[]{ClassKey.class});
	}
}
