package com.bribezo.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sets the view's height to the summed measured heights of its adapter items plus the gaps between
 * them, so the view is laid out at full content height.
 */
public class ListViewRelayout {
	/**
	 * 动态设置GridView高度
	 */
	public static void setGridViewHeightBasedOnChildren(GridView gridView,
			int columnCount) {
		ListAdapter listAdapter = gridView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}
		int totalHeight = 0;
		// This is the number of rows, a last partial row included, and only that many items are
		// measured: 10 items in 3 columns gives 4. A columnCount of 0 throws ArithmeticException.
		int count = (listAdapter.getCount() + columnCount - 1) / columnCount;
		for (int i = 0; i < count; i++) {
			View listItem = listAdapter.getView(i, null, gridView);
			// A spec of 0 means UNSPECIFIED with size 0, so each item reports its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = totalHeight + gridView.getVerticalSpacing()
				* (count - 1);
		gridView.setLayoutParams(params);
	}

	/**
	 * 动态设置listview高度
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// There is one divider between each pair of items: 5 items of 40px with 2px dividers give
		// 208px.
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}
}
