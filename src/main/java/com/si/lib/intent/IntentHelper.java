/*
 * Builds implicit intents to dial a number, compose an email through a chooser and view a web
 * page. Each is started from the given context with the new-task flag, so a context that is not an
 * activity can launch it. Any exception, such as no app handling the intent, is caught and passed
 * to Log2.errorThrowable rather than thrown.
 */
package com.si.lib.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.si.lib.log.Log2;

public class IntentHelper
{
	public static final String TAG = IntentHelper.class.getSimpleName();

	public static void dial(Context context, String phone)
	{
		try
		{
			Uri number = Uri.fromParts("tel", phone, "");
			Intent dialIntent = new Intent(Intent.ACTION_DIAL, number);
			dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(dialIntent);
		}
		catch(Exception e)
		{
			Log2.errorThrowable(TAG, e);
		}
	}

	public static void sendEmail(Context context, String email, String subject, String chooserMsg)
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto", email, null));
			intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(Intent.createChooser(intent, chooserMsg));
		}
		catch(Exception e)
		{
			Log2.errorThrowable(TAG, e);
		}
	}

	public static void openUrl(Context context, String url)
	{
		try
		{
			if(!url.startsWith("http"))
			{
				url = "http://" + url;
			}
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		catch(Exception e)
		{
			Log2.errorThrowable(TAG, e);
		}
	}
}
