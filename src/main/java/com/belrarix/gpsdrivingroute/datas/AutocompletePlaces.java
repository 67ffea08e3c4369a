/*
 * Holds one autocomplete result: string identifiers, layer, source, name, confidence, country and
 * region details, a label, an SKCoordinate, a long timestamp and an int status code. There are
 * three ways to build one. The empty constructor leaves every reference null. The int constructor
 * sets only the status code. The full constructor sets every field except the status code, which
 * then keeps its initializer value of 0. Confidence is kept as a string, so numeric comparisons
 * need parsing first.
 */
package com.belrarix.gpsdrivingroute.datas;

import com.zentatec.ngx.SKCoordinate;

public class AutocompletePlaces {
	
	String _id;
	String _gid;
	String _layer;
	String _source;
	String _name;
	String _confidence;
	String _country;
	String _country_gid;
	String _country_a;
	String _region_gid;
	String _region;
	String _label;
	SKCoordinate _coordinate;
	long _timestamp;
	/**
	 * The explicit 0 is the same as Java's default for an int. Only the int constructor or
	 * set_status_code gives it another value.
	 */
	int _status_code = 0;

	public AutocompletePlaces(){
		
	}
	/**
	 * Only the status code is set. Every string and the coordinate stay null, and _timestamp stays
	 * 0.
	 */
	public AutocompletePlaces(int status_code){
		this._status_code = status_code;
	}
	
	public AutocompletePlaces(String _id, String _gid, String _layer,
			String _source, String _name, String _confidence, String _country,
			String _country_gid, String _country_a, String _region,
			String _region_gid, String _label, SKCoordinate _coordinate,
			long _timestamp) {
		this._id = _id;
		this._gid = _gid;
		this._layer = _layer;
		this._source = _source;
		this._name = _name;
		this._confidence = _confidence;
		this._country = _country;
		this._country_gid = _country_gid;
		this._country_a = _country_a;
		this._region = _region;
		this._region_gid = _region_gid;
		this._label = _label;
		// Only the coordinate reference is stored, not a copy of it.
		this._coordinate = _coordinate;
		this._timestamp = _timestamp;
	}
	
	public String get_id() {
		return _id;
	}
	public void set_id(String _id) {
		this._id = _id;
	}
	public String get_gid() {
		return _gid;
	}
	public void set_gid(String _gid) {
		this._gid = _gid;
	}
	public String get_layer() {
		return _layer;
	}
	public void set_layer(String _layer) {
		this._layer = _layer;
	}
	public String get_source() {
		return _source;
	}
	public void set_source(String _source) {
		this._source = _source;
	}
	public String get_name() {
		return _name;
	}
	public void set_name(String _name) {
		this._name = _name;
	}
	public String get_confidence() {
		return _confidence;
	}
	public void set_confidence(String _confidence) {
		this._confidence = _confidence;
	}
	public String get_country() {
		return _country;
	}
	public void set_country(String _country) {
		this._country = _country;
	}
	public String get_country_gid() {
		return _country_gid;
	}
	public void set_country_gid(String _country_gid) {
		this._country_gid = _country_gid;
	}
	public String get_country_a() {
		return _country_a;
	}
	public void set_country_a(String _country_a) {
		this._country_a = _country_a;
	}
	public String get_region() {
		return _region;
	}
	public void set_region(String _region) {
		this._region = _region;
	}
	public String get_region_gid() {
		return _region_gid;
	}
	public void set_region_gid(String _region_gid) {
		this._region_gid = _region_gid;
	}
	public String get_label() {
		return _label;
	}
	public void set_label(String _label) {
		this._label = _label;
	}
	public SKCoordinate get_coordinate() {
		return _coordinate;
	}
	public void set_coordinate(SKCoordinate _coordinate) {
		this._coordinate = _coordinate;
	}
	public long get_timestamp() {
		return _timestamp;
	}
	public void set_timestamp(long _timestamp) {
		this._timestamp = _timestamp;
	}
	public int get_status_code() {
		return _status_code;
	}
	public void set_status_code(int _status_code) {
		this._status_code = _status_code;
	}

}
