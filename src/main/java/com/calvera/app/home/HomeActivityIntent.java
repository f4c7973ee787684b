/*
 * Builds an Intent to the home activity that carries the page to show in the "page" extra, and
 * reads that extra back with DEFAULT as the fallback. CLEAR_TOP brings an existing home instance
 * in the task forward and finishes the activities above it.
 */
package com.calvera.app.home;

import android.content.Context;
import android.content.Intent;

public class HomeActivityIntent extends Intent
{
  public HomeActivityIntent(Context packageContext, HomePage.Type page)
  {
    super(packageContext, CalveRaHomeActivity.class);
    setPage(page);
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  public void setPage(HomePage.Type page)
  { putExtra("page", page); }

  static public HomePage.Type getPageType(Intent i)
  { return (i.hasExtra("page")) ? (HomePage.Type) i.getSerializableExtra("page") : HomePage.DEFAULT; }

  static public boolean hasPage(Intent i)
  { return i.hasExtra("page"); }
}
