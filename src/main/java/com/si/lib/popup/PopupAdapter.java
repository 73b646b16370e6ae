/*
 * Feeds a list of PopupItem rows into a ListView. Each row is inflated from custom_popup_item once
 * and then reused through a ViewHolder kept in the view's tag. Binding sets the row background
 * from a BackgroundProvider, then the icon, title and enabled state from the item, then the row
 * height. Each item gets a weak reference back to this adapter when the adapter is built, and
 * getItemId returns the item's own id.
 */
package com.si.lib.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.si.lib.Resources2;

import java.util.List;

public class PopupAdapter<T extends PopupItem> extends BaseAdapter
{

	protected Context context;
	private List<T> items;

	private BackgroundProvider backgroundProvider = new DefaultBackgroundProvider();



	/**
	 * A value of 0 or less makes rows wrap their content.
	 */
	private int itemHeight = 0;

	public PopupAdapter(Context context, List<T> items)
	{
		setup(context, items);
	}
	private void setup(Context context, List<T> items)
	{
		this.items = items;
		this.context = context;
		// The list is kept by reference, so items added to it later are not attached to this
		// adapter.
		for(PopupItem item : items)
		{
			item.attachAdapter(this);
		}
	}

	private void applyItemHeight(ViewHolder holder)
	{

		int height = itemHeight <= 0 ? AbsListView.LayoutParams.WRAP_CONTENT : itemHeight;
		AbsListView.LayoutParams params = (AbsListView.LayoutParams)holder.itemView.getLayoutParams();
		if(params == null)
		{
			params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);
		}
		else
		{
			params.height = height;
		}
		holder.itemView.setLayoutParams(params);
	}

	private void applyBackground(ViewHolder holder, int position)
	{
		holder.itemView.setBackgroundResource(backgroundProvider.getBackgroundResource(this, position));
	}
	private void bindItem(ViewHolder holder, int position)
	{
		T item = getPopupItem(position);
		holder.icon.setImageResource(item.getIconRes());
		// A non-empty string title wins over the title resource.
		holder.title.setText(TextUtils.isEmpty(item.getTitle()) ? context.getString(item.getTitleRes()) : item.getTitle());
		holder.itemView.setEnabled(item.isEnabled());
	}


	protected ViewHolder createViewHolder(View view, int position)
	{
		ViewHolder holder = new ViewHolder();
		holder.itemView = view;
		holder.icon = (ImageView)view.findViewById(Resources2.Ids.img_icon);
		holder.title = (TextView)view.findViewById(Resources2.Ids.txt_title);

		return holder;
	}

	public T getPopupItem(int position)
	{
		return items.get(position);
	}

	/**
	 * The background is chosen first, from the position alone, so a custom BackgroundProvider can
	 * depend on getCount and the position.
	 */
	protected void bindViewHolder(ViewHolder holder, int position)
	{

		applyBackground(holder, position);
		bindItem(holder, position);
		applyItemHeight(holder);
	}

	protected View createItemView(int position)
	{
		return View.inflate(context, Resources2.Layouts.custom_popup_item, null);
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return getPopupItem(position);
	}

	@Override
	public long getItemId(int position)
	{
		return getPopupItem(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		ViewHolder holder;
		// A null convertView means there is no recycled row, so a new one is inflated and its
		// holder is stored in the tag. A recycled row reuses its tagged holder and is fully
		// rebound.
		if(convertView == null)
		{
			convertView = createItemView(position);
			holder = createViewHolder(convertView, position);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		bindViewHolder(holder, position);
		return convertView;
	}


	public static class ViewHolder
	{
		public View itemView;
		public ImageView icon;
		public TextView title;

	}


	private static class DefaultBackgroundProvider implements BackgroundProvider
	{
		private int topItemBackground = Resources2.Drawables.popup_top_item;
		private int middleItemBackground = Resources2.Drawables.popup_middle_item;
		private int bottomItemBackground = Resources2.Drawables.popup_bottom_item;
		private int singleItemBackground = Resources2.Drawables.popup_single_item;

		@Override
		public int getBackgroundResource(PopupAdapter<?> adapter, int position)
		{

			// Example: with 3 rows, position 0 gets the top drawable, 1 the middle one and 2 the
			// bottom one. A lone row gets its own drawable because it is both first and last.
			if(adapter.getCount() == 1)
			{
				return singleItemBackground;
			}
			if(position == 0)
			{
				return topItemBackground;
			}
			else if(position == adapter.getCount() - 1)
			{
				return bottomItemBackground;
			}
			return middleItemBackground;
		}
	}
}
