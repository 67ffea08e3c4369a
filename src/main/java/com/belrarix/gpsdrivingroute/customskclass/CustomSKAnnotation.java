/*
 * Holds extra data on a map annotation: a display name, a type number, saved-location details with
 * a coordinate, an update time and the route point it belongs to. The annotation id goes to the
 * library superclass when the object is built. Every other field is set afterwards through its
 * setter and read back through its getter. Until a setter runs, the ints and the long read as 0,
 * the flag as false, and the name, coordinate and route point as null.
 */
package com.belrarix.gpsdrivingroute.customskclass;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKAnnotation;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;

public class CustomSKAnnotation extends SKAnnotation
{

	private String _name;
	private int _typeId;
	private boolean _isSavedLocation;
	private int _savedLocationId;
	/**
	 * Read and written through getSavedLocationCoordinate and setSavedLocationCoordinate, so those
	 * accessor names drop the word "Original" used here.
	 */
	private SKCoordinate _savedLocationOriginalCoordinate;
	private long _updateTime;
	private RoutePointData routePointDetails;

	/**
	 * Only the id is passed up to the superclass, which owns it; this class stores no copy of its
	 * own.
	 */
	public CustomSKAnnotation(int uniqueAnnotationId) {
		super(uniqueAnnotationId);
	}
	
	public String getAnnotationName() {
		return _name;
	}
	
	public void setAnnotationName(String annotationName) {
		this._name = annotationName;
	}

	public int getAnnotationTypeId() {
		return _typeId;
	}

	public void setAnnotationTypeId(int annotationTypeId) {
		this._typeId = annotationTypeId;
	}

	public boolean isSavedLocation() {
		return _isSavedLocation;
	}

	public void setSavedLocation(boolean _isSavedLocation) {
		this._isSavedLocation = _isSavedLocation;
	}

	public int getSavedLocationID() {
		return _savedLocationId;
	}

	public void setSavedLocationID(int _savedLocationId) {
		this._savedLocationId = _savedLocationId;
	}

	public SKCoordinate getSavedLocationCoordinate() {
		return _savedLocationOriginalCoordinate;
	}

	public void setSavedLocationCoordinate(
			SKCoordinate _savedLocationOriginalCoordinate) {
		this._savedLocationOriginalCoordinate = _savedLocationOriginalCoordinate;
	}

	public long getLastUpdateTime() {
		return _updateTime;
	}

	public void setLastUpdateTime(long _time) {
		this._updateTime = _time;
	}

	public RoutePointData getRoutePointDetails() {
		return routePointDetails;
	}

	public void setRoutePointDetails(RoutePointData routePointDetails) {
		// The same RoutePointData object is kept, not a copy, so later changes made through either
		// reference show in both places.
		this.routePointDetails = routePointDetails;
	}
	
	
}
