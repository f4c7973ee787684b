/*
 * Search card description parsed from XML. Each field element becomes a StringField, DateField or
 * TextField, chosen by its type attribute, and is stored under its pseudo name; the card element's
 * div attribute is kept as well. Mode, title, filters and references are set afterwards through
 * setters. isValid requires at least one field and a non-empty div, so validate rejects a card
 * lacking either.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import com.calvera.app.daos.searchcard.DateField;
import com.calvera.app.daos.searchcard.Field;
import com.calvera.app.daos.searchcard.StringField;
import com.calvera.app.daos.searchcard.TextField;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CardDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = 99285526852794992L;

    // general
    private String _div;
    private String _mb;
    private String _volume;
    /**
     * Keyed by getPseudo: a later field with the same pseudo replaces the earlier one. HashMap
     * order is unspecified, so getFields and getFieldNames come back in no fixed order.
     */
    private HashMap<String, Field> _fields = new HashMap<String, Field>();
    private boolean _allEditions = true;
    /**
     * Stays "searchcard" unless setMode changes it.
     */
    private String _mode = "searchcard";
    private String _title;
    private String _typeFilter;
    private String _refBase;
    private String _refDoc;
    private String _numberFilter;
    private String _passedByFilter;

    /**
     * Runs until END_DOCUMENT instead of stopping at the card's end tag. nextToken also reports
     * comments and other tokens, which fall through the switch untouched.
     */
    public CardDao(XmlPathReader reader) throws XmlPullParserException, IOException {
        XmlPullParser xpp = reader.getParser();

        int event = xpp.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    reader.startTag();
                    String tag = xpp.getName();

                    // The Field constructors receive the reader while it is still on the field's
                    // start tag, after startTag has recorded it.
                    if ("field".equals(tag)) {
                        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
                            String attrname = xpp.getAttributeName(i);
                            // Only the types string, date and text create a field; any other type
                            // is skipped silently.
                            if ("type".equals(attrname)) {
                                String value = xpp.getAttributeValue(i);

                                Field f = null;

                                if ("string".equals(value)) {
                                    f = new StringField(reader);
                                } else if ("date".equals(value)) {
                                    f = new DateField(reader);
                                } else if ("text".equals(value)) {
                                    f = new TextField(reader);
                                }

                                if (f != null) {
                                    _fields.put(f.getPseudo(), f);
                                }
                            }
                        }
                    } else if ("card".equals(tag)) {
                        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
                            String attrname = xpp.getAttributeName(i);
                            if ("div".equals(attrname)) {
                                _div = xpp.getAttributeValue(i);
                            }
                        }
                    }

                    break;
                case XmlPullParser.END_TAG:
                    reader.endTag();
                    break;
            }

            event = xpp.nextToken();
        }
    }

    /**
     * div stays null here, so isValid is false until setDiv gives a non-empty value.
     */
    public CardDao(Field field) {
        _fields.put(field.getPseudo(), field);
    }

    public void setDiv(String _div) {
        this._div = _div;
    }

    public void setMode(String _mode) {
        this._mode = _mode;
    }

    public void setTitle(String title) {
        this._title = title;
    }

    public void setNumberFilter(String _numberFilter) {
        this._numberFilter = _numberFilter;
    }

    public void setPassedByFilter(String _passedByFilter) {
        this._passedByFilter = _passedByFilter;
    }

    public void setRefBase(String _refBase) {
        this._refBase = _refBase;
    }

    public void setRefDoc(String _refDoc) {
        this._refDoc = _refDoc;
    }

    public void setTypeFilter(String _typeFilter) {
        this._typeFilter = _typeFilter;
    }

    /**
     * Example: a parsed card with two fields but no div attribute gives false, and validate throws
     * DaoInvalidException.
     */
    @Override
    protected boolean isValid() {
        return !_fields.isEmpty() && !TextUtils.isEmpty(_div);
    }

    public String getDiv() {
        return _div;
    }

    public Field getField(String name) {
        return _fields.get(name);
    }

    /**
     * Returns a new list each call, so changing it does not alter the card, though the Field
     * objects themselves are shared.
     */
    public List<Field> getFields() {
        return new ArrayList<Field>(_fields.values());
    }

    public String getMb() {
        return _mb;
    }

    public String getMode() {
        return _mode;
    }

    public List<String> getFieldNames() {
        return new ArrayList<String>(_fields.keySet());
    }

    public String getNumberFilter() {
        return _numberFilter;
    }

    public String getPassedByFilter() {
        return _passedByFilter;
    }

    public String getRefBase() {
        return _refBase;
    }

    public String getRefDoc() {
        return _refDoc;
    }

    public String getTypeFilter() {
        return _typeFilter;
    }

    public String getVolume() {
        return _volume;
    }

    public boolean isAllEditions() {
        return _allEditions;
    }

}
