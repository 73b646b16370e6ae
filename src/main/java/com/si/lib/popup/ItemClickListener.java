/*
 * Receives the popup and the enabled item the user tapped.
 */
package com.si.lib.popup;

public interface ItemClickListener
{
	void onItemSelected(PopupDialog popup, PopupItem item);

}
