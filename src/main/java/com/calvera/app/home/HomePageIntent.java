/*
 * Intent that opens the home activity on a chosen page and clears the activities above it. It also
 * provides static readers for the page, shortcut-page and shortcut-action extras of an incoming
 * intent.
 */
package com.calvera.app.home;

import android.content.Context;
import android.content.Intent;

public class HomePageIntent extends Intent
{
	public HomePageIntent(Context ctx, HomePageType page)
	{
		super(ctx, CalveRaHomeActivity.class);
		setPageType(page);
		addFlags(FLAG_ACTIVITY_CLEAR_TOP);
	}

	public void setPageType(HomePageType page)
	{
		putExtra("page", page);
	}

	public static HomePageType getPageType(Intent intent)
	{
		// A serialized page extra takes precedence over a shortcut name. A shortcut name that
		// fails to parse, or the absence of both extras, gives the default home page.
		if (intent.hasExtra("page"))
		{
			return (HomePageType) intent.getSerializableExtra("page");
		}

		if (intent.hasExtra("page_shortcut"))
		{
			try
			{
				return HomePageUtilsKt.parsePageType(intent.getStringExtra("page_shortcut"));
			}
			catch (IllegalArgumentException e)
			{
				// Unknown shortcut page name: use the default home page.
			}
		}

		return HomePageDrawerItemsKt.getDefaultHomePage();
	}

	public static boolean isFastSearchRequested(Intent intent)
	{
		return intent.hasExtra("action_shortcut")
				&& "FAST_SEARCH".equals(intent.getStringExtra("action_shortcut"));
	}

	public static boolean hasPageExtra(Intent intent)
	{
		return intent.hasExtra("page") || intent.hasExtra("page_shortcut");
	}

}
