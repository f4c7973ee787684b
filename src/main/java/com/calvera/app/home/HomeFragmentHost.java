/*
 * Callbacks the home activity gives its list fragments. The fragments shown cast their activity to
 * this type, register themselves with a tag through registerListFragment once their adapter
 * exists, and report touches through onFragmentTouched; the other methods carry edits, moves and
 * removals of favorite documents and bookmarks.
 */
package com.calvera.app.home;

import androidx.fragment.app.Fragment;

import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.widget.BannerHost;

public interface HomeFragmentHost {
    boolean onBookmarkLongClicked(FavDocItemDao doc, FavBookmarkDao bookmark, int position);

    void onBookmarkRenameRequested(FavDocItemDao doc, FavBookmarkDao bookmark);

    void onBookmarkRemoved(FavDocItemDao doc, FavBookmarkDao bookmark);

    void onBookmarkRenamed(FavDocItemDao doc, FavBookmarkDao bookmark, String newTitle);

    void onDocMoved(FavDocItemDao doc, int fromPosition, int toPosition);

    void onDocRenamed(FavDocItemDao doc, String newTitle);

    void onDocRemoved(FavDocItemDao doc);

    void onDocDeleteRequested(FavDocItemDao doc, int titleLines);

    void onDocRenameRequested(FavDocItemDao doc);

    void onFragmentTouched(Fragment fragment);

    void onSectionChanged(int position);

    void registerListFragment(String tag, BannerHost fragment);
}
