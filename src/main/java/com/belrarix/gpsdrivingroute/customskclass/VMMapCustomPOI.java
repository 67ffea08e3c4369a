/*
 * Extends the map library's custom point-of-interest class with a name, an average rating, a count
 * of users who rated, and a store id. No constructor is declared, so the superclass's no-argument
 * constructor runs.
 */
package com.belrarix.gpsdrivingroute.customskclass;

import com.zentatec.ngx.map.SKMapCustomPOI;

public class VMMapCustomPOI extends SKMapCustomPOI {

	/**
	 * These fields are package-private, so code in the same package can bypass the accessors.
	 */
	String _name;
	float _ratingsAvg;
	int _ratedUsers;
	String _storeUniqueId;

	public String getPOIName() {
		return _name;
	}

	public void setPOIName(String name) {
		this._name = name;
	}

	public float getRatingsAvg() {
		return _ratingsAvg;
	}

	public void setRatingsAvg(float ratings) {
		this._ratingsAvg = ratings;
	}

	public int getRatedUsersCount() {
		return _ratedUsers;
	}

	public void setRatedUsersCount(int ratedUsersCount) {
		this._ratedUsers = ratedUsersCount;
	}

	public String getStoreUniqueId() {
		return _storeUniqueId;
	}

	public void setStoreUniqueId(String _storeUniqueId) {
		this._storeUniqueId = _storeUniqueId;
	}
}
