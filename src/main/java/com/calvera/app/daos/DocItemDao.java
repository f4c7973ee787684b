/*
 * Holds one document entry of a list. The XML constructor reads its base, document number, name
 * and rubric from an item element, while summary, header, edition and list type come through the
 * second constructor or setters. The XML constructor starts on the item's start tag and returns on
 * the first end tag with the same name, leaving the parser there for the enclosing reader.
 * Identity for equals and hashCode is the pair of getBase and getDocNum, so the NBU-to-LAW
 * fallback in getBase also applies to comparisons.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import com.calvera.app.R;
import com.calvera.app.core.AppConfig;
import com.calvera.app.core.CalveRaApp;
import app.doclist.ListItem;
import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DocItemDao extends AbstractDao implements Serializable, ListItem {
	private static final long serialVersionUID = -6139775501469464001L;

    /**
     * DocInfoDao parses its dtil attribute into these constants with valueOf, so the XML value
     * must match a constant name exactly.
     */
    public enum DocTypeInList {
        none, error, d, v1, v2, n1, n2, not_used
    }

	private String _base;
	private String _docNum;
    /**
     * When set, this is shown instead of _docNum by getDisplayDocNum, but it plays no part in
     * equals or hashCode.
     */
    private String _docNumOffline;
	private String _name;
	private String _rubr;
    private String _summary;
    private String _header;
    private DocTypeInList _dtil;
	
	private String _edition;
	
	public DocItemDao(XmlPathReader pathReader) throws XmlPullParserException, IOException {
		super();

        final XmlPullParser parser = pathReader.getParser();

		int eventType = parser.getEventType();
		// The opening tag's name is kept so that parsing stops at the first end tag of that name.
		String tag = parser.getName();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                        pathReader.startTag();
                        break;
                case XmlPullParser.TEXT:
                    // Text at the root path is ignored. Deeper text fills a field by path suffix,
                    // and a later match overwrites an earlier one.
                    if (!pathReader.isAtRoot()) {
                        if (pathReader.getPath().endsWith("name")) {
                            _name = parser.getText();
                        } else if (pathReader.getPath().endsWith("rubr")) {
                            _rubr = parser.getText();
                        } else if (pathReader.getPath().endsWith("base")) {
                            _base = parser.getText();
                        } else if (pathReader.getPath().endsWith("docNum")) {
                            _docNum = parser.getText();
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    pathReader.endTag();
                    if (parser.getName().equals(tag))
                        return;
                    break;
            }
            eventType = parser.next();
        }

	}

	@Override
	public int getViewType() {
        // Returns a drawable resource id, the same for every item.
        return R.drawable.lawbooks_0002_android;
	}

	@Override
	public String getKey() {
		return getName();
	}

	@Override
	public String getTitle() {
		return _summary;
	}

	@Override
	public boolean isSection() {
		return false;
	}

	public String getSubtitle() {
		return null;
	}

	public String getDescription(){
		return null;
	}

    /**
     * Uses instanceof rather than a class check, so a subclass instance can equal a DocItemDao
     * with the same base and number. The comparison goes through getBase, so an item stored as NBU
     * can equal a LAW item while the fallback is active.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof DocItemDao))
            return false;

        DocItemDao other = (DocItemDao) obj;
        if (getBase() == null) {
            if (other.getBase() != null)
                return false;
        } else if (!getBase().equals(other.getBase()))
            return false;
        if (getDocNum() == null) {
            if (other.getDocNum() != null)
                return false;
        } else if (!getDocNum().equals(other.getDocNum()))
            return false;
        return true;
    }

    /**
     * Built from the same getters as equals. Because getBase depends on current settings, an
     * item's hash can change when those settings change, which matters for items held in hashed
     * collections.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getBase() == null) ? 0 : getBase().hashCode());
        result = prime * result + ((getDocNum() == null) ? 0 : getDocNum().hashCode());
        return result;
    }

	/**
	 * Sets summary and edition, which the XML constructor does not read; _rubr and _dtil stay
	 * null.
	 */
	public DocItemDao(String name, String base, String docNum, String summary, String edition){
		super();
		_name = name;
		_base = base;
		_docNum = docNum;
		_summary = summary;
        _edition = edition;
	}

	public String getBase() {
        // without NBU support and the matching setting, the NBU rubric falls back to LAW
        if (!AppConfig.hasNbu() &&
                TextUtils.isEmpty(CalveRaApp.getInstance().getSettings().getExtraBases()) &&
                "NBU".equals(_base)) {
            // _base keeps "NBU", so the item reads as NBU again once the settings allow it.
            return "LAW";
        }
		return _base;
	}

	public void setBase(String base) {
		this._base = base;
	}

	public String getDocNum() {
        return _docNum;
    }

    public String getDisplayDocNum() {
        return (_docNumOffline != null)? _docNumOffline : _docNum;
    }

	public void setDocNum(String docNum) {
		this._docNum = docNum;
	}
	
	public DocTypeInList getDocTypeInList() {
        return _dtil;
    }
	
	public String getEdition() {
		return _edition;
	}

    public String getHeader() {
        return _header;
    }

	// алиас метода {@link #getEdition()}
	public String getEditionValue() {
		return getEdition();
	}

    public void setDocNumOffline(String docNum) {
        _docNumOffline = docNum;
    }

    public void setDocTypeInList(DocTypeInList dtil) {
        _dtil = dtil;
    }

    public void setEdition(String edition) {
        _edition = edition;
    }

    public void setHeader(String header) {
        _header = header;
    }

	public String getName() {
		return _name;
	}
	
	public String getRubr(){
		return _rubr;
	}

    public void setName(String name) {
        _name = name;
    }

    public void setSummary(String summary) {
        _summary = summary;
    }

    // Fields of the storage formats before version 940, which OfflineStorage.upgradeStorage
    // carries over.
    private String _text;
    private String _formattedText;
    private String _typeName;
    private String _post;
    private String _postId;
    private String _description;

    public String getText() {
        return _text != null ? _text : _name;
    }

    public void setFormattedText(String formattedText) {
        _formattedText = formattedText;
    }

    public String getTypeName() {
        return _typeName;
    }

    public void setTypeName(String typeName) {
        _typeName = typeName;
    }

    public String getPost() {
        return _post;
    }

    public void setPostId(String postId) {
        _postId = postId;
    }

    public void setDescription(String description) {
        _description = description;
    }

    /**
     * Marks an item carried over from an older format as current.
     */
    public void refresh() {
        setCurrentVersion();
    }

}
