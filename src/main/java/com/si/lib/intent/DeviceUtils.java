package com.si.lib.intent;

import android.content.Context;

/**
 * Device facts.
 */
public class DeviceUtils
{
	/**
	 * A tablet-size screen is at least 600dp wide in its smallest direction.
	 */
	public static boolean isTablet(Context context)
	{
		// The smallest width ignores orientation, so rotating the device does not change the
		// answer.
		return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}
}
