/*
 * A favourite document entry that extends DocItemDao with an edition type, edition beginning text,
 * the raw document name and a list of FavBookmarkDao. Bookmarks are kept in ascending order of the
 * paragraph number AccuratePosition derives from each _par key. An optional default bookmark sits
 * at the front. The entry also holds a storage id that can be set once and a freely settable
 * storage position.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import com.calvera.app.doc.viewer.AccuratePosition;
import com.calvera.app.html.ItemDivSpanned;
import com.calvera.app.html.HtmlSpanParser;
import com.calvera.app.util.TextFormatter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class FavDocItemDao extends DocItemDao {
    private static final long serialVersionUID = 632543756799103133L;

    private String _edBeginning;
    private String _edType;
    private ArrayList<FavBookmarkDao> _bookmarks = new ArrayList<>();
    private String _originalDocName;

    private long roomKeyId;
    private int roomPosition;

    public void addBookmarkSorted(FavBookmarkDao favBookmarkDao) {
        // Inserts before the first bookmark whose paragraph number is strictly greater. Ties
        // therefore go after existing equal entries, and an ordered list stays ordered. For
        // example, numbers [2, 5, 5, 9] plus a new 5 give [2, 5, 5, new 5, 9].
        AccuratePosition favAccurate = new AccuratePosition(favBookmarkDao.getKey2());
        for (int i=0;i<_bookmarks.size();i++) {
            AccuratePosition ap = new AccuratePosition(_bookmarks.get(i).getKey2());
            if (ap.getParNum2() > favAccurate.getParNum2()) {
                _bookmarks.add(i, favBookmarkDao);
                return;
            }
        }
        _bookmarks.add(favBookmarkDao);
    }

    public void addEmptyBookmark() {
        // Puts the default position at index 0, which is what startsWithDefaultBookmark checks
        // for.
        _bookmarks.add(0, new FavBookmarkDao("", "0", 0, "p0"));
    }

    public ArrayList<FavBookmarkDao> getBookmarks() {
        // When the field is null a new empty list is returned, so anything added to it is not
        // stored.
        return _bookmarks != null ? _bookmarks : new ArrayList();
    }

    @Override
    public String getDescription() {
        return _edType;
    }

    /**
     * Returns the original document name processed with the quote character,
     * or an empty string if it is not set.
     */
    public String getQuotedOriginalDocName() {
        return !TextUtils.isEmpty(_originalDocName) ? TextFormatter.extractBetween(_originalDocName, "\"") : "";
    }

    public String getOriginalDocName() {
        return _originalDocName;
    }

    public long getRoomKeyId() {
        return roomKeyId;
    }

    public int getRoomPosition() {
        return roomPosition;
    }

    @Override
    public String getSubtitle() {
        return _edBeginning;
    }

    public boolean isUnsupportedEdition() {
        // Only "v1", "v", "d1" and "n" are supported; any other type, null included, makes
        // getEdition return null.
        return !("v1".equals(_edType) || "v".equals(_edType) || "d1".equals(_edType) || "n".equals(_edType));
    }

    public boolean startsWithDefaultBookmark() {
        return _bookmarks != null && _bookmarks.size() > 0 && _bookmarks.get(0) != null && _bookmarks.get(0).isDefaultPosition();
    }

    public String bookmarksToJson() {
        JSONArray result = new JSONArray();
        for (FavBookmarkDao bookmark : getBookmarks()) {
            try {
                result.put(bookmark.toJson());
            } catch (JSONException skipped) {
                String message = "Skipped " + bookmark;
            }
        }

        return result.toString();
    }

    public boolean removeBookmark(FavBookmarkDao bookmark) {
        // ArrayList.remove uses FavBookmarkDao.equals, which compares only _par. This removes the
        // first bookmark with the same paragraph key, even if its name differs.
        return _bookmarks.remove(bookmark);
    }

    public FavDocItemDao(String name, String docNum, String edition, String formattedSubtitle, String edBeginning, String edType, String origName, DocTypeInList docType) {
        super(null, docNum, edition, name, formattedSubtitle);
        setDocNameFromHtml(origName);
        _edType = edType;
        _edBeginning = edBeginning;
        setHeader(origName);
        setDocTypeInList(docType);
    }

    /**
     *
     * @param originalDocName raw doc name without any formatting
     */
    public void setOriginalDocName(String originalDocName) {
        _originalDocName = originalDocName;
    }

    public void setRoomKeyId(long roomKeyId) {
        if (this.roomKeyId != 0) throw new IllegalStateException("Non null roomKeyId can not be rewritten!");
        this.roomKeyId = roomKeyId;
    }

    public void setRoomPosition(int roomPosition) {
        this.roomPosition = roomPosition;
    }

    public boolean setDocNameFromHtml(String docNameCaption) {
        // If the HTML has a NAME div, its text wrapped by HtmlSpanParser.wrapTitle becomes the
        // original name and the method returns true. Otherwise the caption is stored unchanged and
        // the method returns false, which includes the case where create yields null.
        HtmlSpanParser docNamePanel = HtmlSpanParser.create(docNameCaption);
        if (docNamePanel != null && docNamePanel.hasDiv(ItemDivSpanned.DIV.NAME)) {
            String docName = docNamePanel.findFirstDiv(ItemDivSpanned.DIV.NAME).toString();
            setOriginalDocName(HtmlSpanParser.wrapTitle(docName));
            return true;
        } else {
            setOriginalDocName(docNameCaption);
            return false;
        }
    }

    public void setEdition(String subtitle, String description, String edition) {
        _edType = description;
        _edBeginning = subtitle;
        setEdition(edition);
    }

    @Override
    public String getKey() {
        // Prefers the display name. When that is null or empty, the key falls back to the quoted
        // original name, which is "" if that is unset too.
        String docName = getName();
        if (!TextUtils.isEmpty(docName)) {
            return docName;
        }
        return getQuotedOriginalDocName();
    }

    @Override
    public String getEdition() {
        return isUnsupportedEdition() ? null : super.getEdition();
    }
}
