/*
 * Overridable no-op hooks for a screen being shown or hidden.
 */
package com.si.lib.mvp;

public class ScreenEvents
{

	public void onShow()
	{

	}

	public void onHide()
	{

	}
}
