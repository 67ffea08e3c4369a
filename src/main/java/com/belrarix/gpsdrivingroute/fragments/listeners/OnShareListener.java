/*
 * Callbacks for a share screen to report closing and to log events.
 */
package com.belrarix.gpsdrivingroute.fragments.listeners;

public interface OnShareListener {
	public void onShareClosed();
	public void onLogEvents(String category, String action, String label);
}
