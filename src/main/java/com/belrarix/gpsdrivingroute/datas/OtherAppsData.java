/*
 * Describes one entry in an app list: a name, a description, a cost as text, a URL, and an icon
 * held as an int. Values go in through the constructor or the setters and come back unchanged.
 */
package com.belrarix.gpsdrivingroute.datas;

public class OtherAppsData {
	
	private String appName;
	private String appDesc;
	private String appCost;
	private String appUrl;
	/**
	 * Unlike the other fields, this one is an int. It reads as 0 after the empty constructor.
	 */
	private int appIcon;
	
	//	Empty Constructor
	public OtherAppsData() {
		
	}


	//	Initialize Constructor
	public OtherAppsData(String appName, String appDesc, String appCost, String appUrl, int appIcon) {
	    this.appName     = appName;
	    this.appDesc     = appDesc;
	    this.appCost     = appCost;
	    this.appUrl      = appUrl ;
	    this.appIcon     = appIcon;
	}
	
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getAppCost() {
		return appCost;
	}
	public void setAppCost(String appCost) {
		this.appCost = appCost;
	}
	public String getAppUrl() {
		return appUrl;
	}
	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}
	public int getAppIcon() {
		return appIcon;
	}
	public void setAppIcon(int appIcon) {
		this.appIcon = appIcon;
	}
	public String getAppDesc() {
		return appDesc;
	}
	public void setAppDesc(String appDesc) {
		this.appDesc = appDesc;
	}
	
}
