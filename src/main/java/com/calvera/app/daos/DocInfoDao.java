/*
 * Builds one document from an XML pull stream: root attributes, base and document identifiers,
 * zones, editions, the contents tree, balloon, entry points, access info and the esse, title and
 * header texts. Each zone's HTML is parsed and, when a DocZoneWriter is supplied, written out
 * under the base, document number and zone key; only the zone descriptors stay in memory.
 * Accessors answer questions over the parsed lists: neighbouring zones, the zone holding a
 * paragraph, and the date, status and label of the edition whose number equals this document's.
 * The esse text stays raw until preprocess is called.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import com.calvera.app.html.ZonePreprocessor;
import com.calvera.app.storage.DocZoneWriter;

import data.access.api.docs.UpdateAdapter;
import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**Документ*/
public class DocInfoDao extends AbstractDao implements Serializable {
	private static final long serialVersionUID = 3366669192743764977L;

	private String _base;
    private String _baseURL;
	private String _docNumber;
	private String _refParNum;
	private String _esse;
	private String _title;
    private String _header;
    private String _dst;
    private DocItemDao.DocTypeInList _dtil;
    private String _docNumberDiff;
    /**
     * When non-empty, _led replaces _docNumber as the number shown, see getDisplayNumber.
     */
    private String _led;

    private String _state;
	@Deprecated
    private String _baseNumber;
    private String _divTitle;
	private String _divCode;
	private String _baseTitle;
	private List<EditionItemDao> _editions;
    private List<ContentsItemDao> _contents;
	private List<DocZoneDao> _zones;
    /**
     * Pending preprocessing for _esse only: it is set to 3 when esse text is read and back to 0
     * once preprocess has run.
     */
    private int _pendingPreprocessFlags;
    /**
     * Read from the root element's dud attribute and handed to every zone content parse.
     */
    private long _dud;
    private BalloonDao _balloon;
    private EntryPointsDao _entryPoints;
    private DiffDao _diff;

    private DocAccessInfoDao _accessInfo;


	/**
	 * Parses without a writer, so zone HTML is read and then dropped rather than stored.
	 */
	public DocInfoDao(XmlPathReader pathReader)
	throws XmlPullParserException, IOException {
		this(pathReader, null);
	}

	public EditionItemDao getEdition(int position) {
		return _editions.get(position);
	}

    public List<EditionItemDao> getEditions() {
        return _editions;
    }
    
    public int getEditionCount() {
    	return _editions.size();
    }
    
    public EntryPointsDao getEntryPoints() {
    	return _entryPoints;
    }

	public String getEsse() {
		return _esse;
	}
	
	public String getHeader() {
		return _header;
	}
	
	/**
	 * Returns null when the document has no zones.
	 */
	public DocZoneDao getLastZone() {
		DocZoneDao zone = null;
		if (_zones.size() > 0) {
			zone = _zones.get(_zones.size() - 1);
		}
		return zone;
	}

    public long getDud() {
        return _dud;
    }

    public int getPendingPreprocessFlags() {
        return _pendingPreprocessFlags;
    }

	/**
	 * Finds the zone by equals and returns null for the first zone and for a zone not in the list,
	 * since indexOf then gives 0 or -1.
	 */
	public DocZoneDao getPreviousZone(DocZoneDao zone) {
		int i = _zones.indexOf(zone);
		if (i > 0) {
			return _zones.get(i - 1);
		} else {
			return null;
		}
	}
	
	public String getRefParNum() {
		return _refParNum;
	}
	
	public String getState() {
		return _state;
	}
	
	public String getTitle() {
		return _title;
	}

	public DocZoneDao getZone(int position) {
		return _zones.get(position);
	}

    /**@param position номер абзаца*/
	public DocZoneDao findZone(int position) {
		// Returns the first zone in document order whose contains accepts the paragraph number, or
		// null when none does.
		DocZoneDao result = null;
		for (DocZoneDao p: _zones) {
			if (p.contains(position)) {
				result = p;
				break;
			}
		}
		return result;
	}

    public int getZoneCount() {
        return _zones.size();
    }
    
    public boolean hasEditions() {
    	return _editions != null && _editions.size() > 0;
    }
    
    public boolean hasEntryPoints() {
    	return _entryPoints != null && _entryPoints.getFragmentCount() > 0;
    }
    
    public boolean hasEsse() {
    	return !TextUtils.isEmpty(_esse);
    }
    
    /**
     * True when there is no led or it equals the document number. With led 12a and number 100, the
     * shown number is 12a and this returns false.
     */
    public boolean isDocNumberDisplayed() {
    	return TextUtils.equals(getDisplayNumber(), _docNumber);
    }
	
	/**
	 * Both this and isLastZone compare by equals and are false on an empty zone list.
	 */
	public boolean isFirstZone(DocZoneDao zone) {
		return (_zones.size() > 0 && _zones.get(0).equals(zone));
	}
	
	public boolean isLastZone(DocZoneDao zone) {
		return (_zones.size() > 0 && _zones.get(_zones.size() - 1).equals(zone));
	}
	
	public void setBaseURL(String baseURL) {
        _baseURL = baseURL;
    }
	
	public void setDst(String dst) {
		_dst = dst;
	}
	
	public void setRefParNum(String refParNum) {
		_refParNum = refParNum;
	}

    public String getDisplayNumber() {
        return (!TextUtils.isEmpty(_led))? _led : _docNumber;
    }

	public String getDst() {
		return _dst;
	}

    public DocItemDao.DocTypeInList getDocTypeInList() {
        return _dtil;
    }

    public String getDocNumberDiff() {
        return _docNumberDiff;
    }

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DocInfoDao other = (DocInfoDao) obj;
		if (_base == null) {
			if (other._base != null)
				return false;
		} else if (!_base.equals(other._base))
			return false;
		// A null _docNumber makes two distinct instances unequal even when both numbers are null.
		if (_docNumber == null
				|| !_docNumber.equals(other._docNumber))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the base hash with the numeric value of the document number, which must parse
		// as an int or this throws NumberFormatException. With a null base and number 42: 31*1+0 =
		// 31, then 31*31+42 = 1003.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((_base == null) ? 0 : _base.hashCode());
		result = prime * result + Integer.parseInt(_docNumber);
		return result;
	}

	@Override
    protected boolean isValid() {
        //doc field _baseURL is ignored
        if (TextUtils.isEmpty(_base) || TextUtils.isEmpty(_docNumber)) {
            return false;
        }
        // A document with no zones is valid only when its access info does not grant full access;
        // with no docAccessInfo element, that depends on DocAccessInfoDao.ALWAYS.
        if (!(_zones != null && _zones.size() > 0) && getAccessInfo().isFullAccess()) {
            return false;
        }
        return true;
    }

    /**
     * Runs the balloon's text preprocessing if it has pending flags, then preprocesses the esse
     * with both flags (3) and clears them, so a second call does nothing. If no esse text was
     * read, the flags stay 0 and _esse is left as is.
     */
    public void preprocess() {
        if (_balloon != null && _balloon.getPendingPreprocessFlags() != 0) {
            _balloon.preprocessTexts();
        }

        if (_pendingPreprocessFlags != 0) {
            _pendingPreprocessFlags = 3;
            _esse = ZonePreprocessor.preprocess(_esse, 3);
            _pendingPreprocessFlags = 0;
        }
    }

    public DocAccessInfoDao getAccessInfo() {
        // ALWAYS stands in when the XML had no docAccessInfo element.
        return (_accessInfo != null)? _accessInfo : DocAccessInfoDao.ALWAYS;
    }

    public BalloonDao getBalloon() { return _balloon; }

    public String getBase() {
        return needsBaseMapping() ? UpdateAdapter.mapBase(_base) : _base;
    }

    /**
     * Documents stored by an older version may still carry a base under its old name.
     */
    private boolean needsBaseMapping() {
        return isOutdated();
    }

    public String getBaseURL() {
        return _baseURL;
    }

    public List<ContentsItemDao> getContents() {
        return _contents;
    }

    public ContentsItemDao getContent(int position) {
        return _contents.get(position);
    }

    public int getContentCount() {
        return _contents.size();
    }
    
    /**
     * Finds the edition whose number equals this document's and returns its edition date, or null
     * when none matches. getEditionExtra and getEditionType use the same search; getEditionType
     * returns 4 when nothing matches.
     */
    public String getEditionName() {
        String name = null;
        for (int i = 0, n = getEditionCount(); i < n; i++) {
            EditionItemDao editDao = getEdition(i);
            if (TextUtils.equals(editDao.getNd(), _docNumber)) {
                name = editDao.getEditionDate();
                break;
            }
        }
        return name;
    }
    
    public String getEditionExtra() {
        String extra = null;
        for (int i = 0, n = getEditionCount(); i < n; i++) {
            EditionItemDao editDao = getEdition(i);
            if (TextUtils.equals(editDao.getNd(), _docNumber)) {
                extra = editDao.getRedDate();
                break;
            }
        }
        return extra;
    }
    
    public int getEditionType() {
        int ret = 4;
        for (int i = 0, n = getEditionCount(); i < n; i++) {
            EditionItemDao editDao = getEdition(i);
            if (TextUtils.equals(editDao.getNd(), _docNumber)) {
                ret = editDao.getStatusCode();
                break;
            }
        }
        return ret;
    }

	/**
	 * Returns "-1" with no editions or no matching edition. Otherwise it returns the edition's
	 * type, or, when that is null, the name mapped from its status code.
	 */
	public String getEditionLabel() {
		String result = "-1";
		if (hasEditions()) {
			for (EditionItemDao edition : _editions) {
				if (edition.getNd().equals(_docNumber)) {
					result = edition.getType();
					if (result == null) {
						result = EditionItemDao.codeToTypeName(edition.getStatusCode());
					}
					break;
				}
			}
		}
		return result;
	}

    public String getDivCode() {
        return _divCode;
    }

    public String getDocNumber() {
        return _docNumber;
    }

    public DocInfoDao(XmlPathReader pathReader, DocZoneWriter contentWriter)
	    throws XmlPullParserException, IOException {
	    // The parser must be on the document's root start tag, whose dud, led and state attributes
	    // are read first.
	    XmlPullParser parser = pathReader.getParser();

	    int i;
	    for (i = 0; i < parser.getAttributeCount(); ++i) {
            final String attrName = parser.getAttributeName(i);
		    if ("dud".equals(attrName)) {
			    // Long.valueOf throws NumberFormatException on a non-numeric dud.
			    _dud = Long.valueOf(parser.getAttributeValue(i));
            } else if ("led".equals(attrName)) {
                _led = parser.getAttributeValue(i);
            } else if ("state".equals(attrName)) {
                _state = parser.getAttributeValue(i);
            }
	    }

	    // All three lists are created here, so the count and get methods find non-null lists after
	    // construction.
	    _editions = new ArrayList<EditionItemDao>();
	    _zones = new ArrayList<DocZoneDao>();
        _contents = new ArrayList<ContentsItemDao>();

	    // Starts from the next event, so the root start tag is not pushed onto the path reader.
	    // The loop then runs to the end of the document rather than to a matching end tag.
	    int eventType = parser.next();
	    while (eventType != XmlPullParser.END_DOCUMENT) {
		    switch (eventType) {
			    case XmlPullParser.START_TAG:
                    pathReader.startTag();
                    String tagName = parser.getName();
                    if ("baseinfo".equals(tagName)) {
                        for (i = 0; i < parser.getAttributeCount(); ++i) {
                            final String attrName = parser.getAttributeName(i);
                            if ("name".equals(attrName)) {
                                _base = parser.getAttributeValue(i);
                            } else if ("divTitle".equals(attrName)) {
                                _divTitle = parser.getAttributeValue(i);
                            } else if ("volume".equals(attrName)) {
                                _divCode = parser.getAttributeValue(i);
                            } else if ("baseTitle".equals(attrName)) {
                                _baseTitle = parser.getAttributeValue(i);
                            }
                        }
                    } else if ("docinfo".equals(tagName)) {
                        for (i = 0; i < parser.getAttributeCount(); ++i) {
                            final String attrName = parser.getAttributeName(i);
                            if ("number".equals(attrName)) {
                                _docNumber = parser.getAttributeValue(i);
                            } else if ("refParNum".equals(attrName)) {
                                _refParNum = parser.getAttributeValue(i);
                            } else if ("dst".equals(attrName)) {
                                _dst = parser.getAttributeValue(i);
                            } else if ("dtil".equals(attrName)) {
                                // valueOf needs the attribute to equal a constant name exactly and
                                // throws IllegalArgumentException otherwise.
                                _dtil = DocItemDao.DocTypeInList.valueOf(parser.getAttributeValue(i));
                            } else if ("diff".equals(attrName)) {
                                _docNumberDiff = parser.getAttributeValue(i);
                            }
                        }
                    } else if ("zone".equals(tagName) && pathReader.getPath().endsWith("zones/zone")) {
                        // Parsing with flags 0 applies no preprocessing, and the returned content
                        // carries 3 as pending flags. Only the DocZoneDao is kept in _zones; the
                        // HTML goes to the writer or is dropped.
                        final DocZoneDao zone = new DocZoneDao(pathReader);
                        _zones.add(zone);
                        final DocZoneContentDao zoneContent = DocZoneContentDao.parse(pathReader,
                                _dud, 0);
                        // Empty zones and parses without a writer skip the write. The content is
                        // stored under _base, _docNumber and the zone key, so baseinfo and docinfo
                        // must come before the zones, and validate() is run before each write.
                        if (!TextUtils.isEmpty(zoneContent.getHtmlContent()) && contentWriter != null) {
                            validate();
                            contentWriter.writeZoneContent(_base, _docNumber, zone.getKey(), zoneContent);
                        }
				    } else if ("item".equals(tagName) &&
                            pathReader.getPath().endsWith("editions/item")) {
					    _editions.add(new EditionItemDao(pathReader));
                    } else if ("treeItem".equals(tagName) && pathReader.getPath().contains("contents")) {
                        _contents.add(new ContentsItemDao(pathReader));
                    } else if ("iline".equals(tagName)) {
                        _balloon = new BalloonDao(pathReader);
                    } else if ("epbar".equals(tagName)) {
                        _entryPoints = new EntryPointsDao(pathReader);
                    } else if ("docAccessInfo".equals(tagName)) {
                        _accessInfo = new DocAccessInfoDao(pathReader);
                    } else if ("diff".equals(tagName)) {
                        _diff = new DiffDao(pathReader);
                    }
				    break;
                case XmlPullParser.TEXT:
                    if (pathReader.getPath().endsWith("esse")) {
                        _esse = parser.getText();
                        // Marks the esse as needing preprocessing; it stays raw until preprocess()
                        // is called.
                        _pendingPreprocessFlags = 3;
                    } else if (pathReader.getPath().endsWith("title")) {
                        _title = parser.getText();
                    } else if (pathReader.getPath().endsWith("header")) {
                        _header = parser.getText();
                    }
                    break;
			    case XmlPullParser.END_TAG:
                    pathReader.endTag();
                    break;
		    }
		    eventType = parser.next();
	    }
        // Runs validate() once the whole stream is read, when zones and access info are known.
        validate();
    }
}
