/*
 * Gson-mapped record of one contribution (id, action, status, creation time) whose equality, hash
 * and text form all use those four fields.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;

public final class Contribution {

	@SerializedName("_id")
	private String contributionId;

	@SerializedName("action")
	private String action;

	@SerializedName("status")
	private String status;

	@SerializedName("created_at")
	private String createdAt;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Contribution)) {
			return false;
		}
		Contribution other = (Contribution) o;
		// Fields are compared in declaration order with ObjectEquality.g, returning false at the
		// first mismatch.
		if (!ObjectEquality.g(this.contributionId, other.contributionId)) {
			return false;
		}
		if (!ObjectEquality.g(this.action, other.action)) {
			return false;
		}
		if (!ObjectEquality.g(this.status, other.status)) {
			return false;
		}
		if (!ObjectEquality.g(this.createdAt, other.createdAt)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Chains the field hashes with multiplier 31 through CommonUtils.hashString;
		// contributionId and createdAt are dereferenced directly, so a null in either, as when
		// Gson finds no such key, throws NullPointerException.
		int partial = CommonUtils.hashString(CommonUtils.hashString(this.contributionId.hashCode() * 31, 31, this.action), 31, this.status);
		return this.createdAt.hashCode() + partial;
	}

	@Override
	public final String toString() {
		String str = this.contributionId;
		String str2 = this.action;
		String str3 = this.status;
		String str4 = this.createdAt;
		return StringBuilderUtils.k(StringBuilderUtils.m("Contribution(id=", str, ", action=", str2, ", status="), str3, ", createdAt=", str4, ")");
	}
}
