/*
 * Chooses a drawable resource for an adapter row from its position.
 */
package com.si.lib.popup;

public interface BackgroundProvider
{
	int getBackgroundResource(PopupAdapter<?> adapter, int position);
}
