/*
 * A Play services API options key wrapping one string, which may be null. Two keys are equal when
 * FloatUtil.equalValues matches their strings. The hash is Arrays.hashCode over the single value,
 * so a null value hashes to 31.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Api.ApiOptions;
import java.util.Arrays;

public final class StringKey implements ApiOptions {

	/**
	 * Shared key that wraps no string.
	 */
	public static final StringKey NULL_KEY = new StringKey(null);

	public final String value;

	public StringKey(String value) {
		this.value = value;
	}

	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StringKey)) {
			return false;
		}
		return FloatUtil.equalValues(this.value, ((StringKey) obj).value);
	}

	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.value});
	}
}
