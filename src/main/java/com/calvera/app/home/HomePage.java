/*
 * Lists the home screen pages, each tied to a fragment class and a title string, and converts
 * between page ordinals, names and analytics section titles. Out-of-range ordinals and unknown
 * names fall back to DEFAULT (CODEX). The chosen page is saved by name in the app settings, so
 * savePage and getCurrentPage round-trip through nameOf and ordinalOf.
 */
package com.calvera.app.home;

import android.content.Context;
import androidx.fragment.app.Fragment;

import com.calvera.app.R;
import com.calvera.app.core.CalveRaApp;
import com.calvera.stat.flurry.HomePageEvents;

@SuppressWarnings("MagicNumber")
public final class HomePage
{
  public static final Type DEFAULT;

  static
  {
    DEFAULT = Type.CODEX;
  }

  public enum Type
  {
      CODEX(HomeCodexFragment.class.getName(), R.string.drawer_lv_codexes)
    , REVIEW(HomeReviewFragment.class.getName(), R.string.drawer_lv_review)
    , INFO(HomeInfoFragment.class.getName(), R.string.drawer_lv_info)
    , FAVORITES(HomeFavoritesFragment.class.getName(), R.string.drawer_lv_favorite)
    , RECENT(HomeRecentFragment.class.getName(), R.string.drawer_lv_recent)
    ;

    private String _className;
    private int _resId;

    private Type(String className, int resId)
    { _className = className; _resId = resId; }

    public int getResId()
    { return _resId; }

    /**
     * Creates a new fragment by reflection from the stored class name on each call, so the class
     * needs a public no-argument constructor.
     */
    public Fragment createFragment(Context context)
    { return Fragment.instantiate(context, _className); }
  }

  public static Type fromOrdinal(int ordinal)
  {
    Type[] types = Type.values();
    // e.g. fromOrdinal(5) or fromOrdinal(-1) returns CODEX, since only 0 to 4 exist.
    return (ordinal >= 0 && ordinal < types.length) ? types[ordinal] : DEFAULT;
  }

  public static String nameOf(int ordinal)
  {
    Type[] types = Type.values();
    return (ordinal >= 0 && ordinal < types.length) ? types[ordinal].name() : DEFAULT.name();
  }

  public static int ordinalOf(String name)
  {
    int result;
    // valueOf throws IllegalArgumentException for a name that matches no constant, and that case
    // maps to DEFAULT's ordinal 0.
    try
    { result = Type.valueOf(name).ordinal(); }
    catch (IllegalArgumentException e)
    { result = DEFAULT.ordinal(); }

    return result;
  }

  public static HomePageEvents.MainSectionTitle getMainSectionTitle(int pageNumber)
  {
    HomePageEvents.MainSectionTitle sectionTitle = null;
    // Numbers follow Type's declaration order (CODEX=0 through RECENT=4); any other number leaves
    // the result null.
    switch(pageNumber)
    {
      case 0: sectionTitle = HomePageEvents.MainSectionTitle.CODEX; break;
      case 1: sectionTitle = HomePageEvents.MainSectionTitle.REVIEW; break;
      case 2: sectionTitle = HomePageEvents.MainSectionTitle.INFO; break;
      case 3: sectionTitle = HomePageEvents.MainSectionTitle.FAVORITE; break;
      case 4: sectionTitle = HomePageEvents.MainSectionTitle.HISTORY; break;
    }
    return sectionTitle;
  }

  public static int getCurrentPage()
  { return ordinalOf(getSavedPageName()); }

  public static String getSavedPageName()
  { return CalveRaApp.getInstance().getSettings().getHomePage(DEFAULT.name()); }

  /**
   * e.g. savePage(9) stores "CODEX", because nameOf falls back to DEFAULT.
   */
  public static void savePage(int num)
  { savePageName(nameOf(num)); }

  public static void savePageName(String pageName)
  { CalveRaApp.getInstance().getSettings().setHomePage(pageName); }
}
