/*
 * Holds one popup row's id, its icon resource, a string or resource title and an enabled flag. It
 * also keeps a weak reference to the adapter it was added to.
 */
package com.si.lib.popup;

import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;

public class PopupItem
{

	private int id;
	private int titleRes;
	private int iconRes;
	private String title;
	private boolean enabled = true;

	private WeakReference<BaseAdapter> adapterRef;

	public PopupItem(int id, int titleRes, int iconRes)
	{
		this.id = id;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
	}



	/**
	 * A string title leaves titleRes at 0, and the adapter shows the string whenever it is
	 * non-empty.
	 */
	public PopupItem(int id, String title, int iconRes)
	{
		this(id, 0, iconRes);
		this.title = title;
	}

	public int getId()
	{
		return id;
	}

	void attachAdapter(BaseAdapter adapter)
	{
		adapterRef = new WeakReference<>(adapter);
	}

	public String getTitle()
	{
		return title;
	}

	public int getTitleRes()
	{
		return titleRes;
	}

	public int getIconRes()
	{
		return iconRes;
	}

	public boolean isEnabled()
	{
		return enabled;
	}
}
