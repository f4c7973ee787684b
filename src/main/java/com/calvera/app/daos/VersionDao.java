/*
 * Reads a version response from an XML pull stream, taking the version_online, cluster_state and
 * hostid attributes of each version start tag until END_DOCUMENT. A later version tag overwrites
 * values set by an earlier one.
 */
package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VersionDao extends AbstractDao implements Serializable {

    private String _versionOnline;
    private String _clusterState;
    private String _hostId;

    public VersionDao(XmlPathReader reader)
            throws XmlPullParserException, IOException {

        // Cluster state and host id default to empty strings, so their getters never return null
        // when the attributes are missing; version_online has no default and can stay null.
        _clusterState = "";
        _hostId = "";

        XmlPullParser parser = reader.getParser();
        // Processing begins at the current event, so a version tag the parser is already on is
        // read.
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    reader.startTag();
                    String tagName = parser.getName();
                    if ("version".equals(tagName)) {
                        for(int i=0; i<parser.getAttributeCount(); i++){
                            String attr = parser.getAttributeName(i);
                            if ("version_online".equals(attr)) {
                                _versionOnline = parser.getAttributeValue(i);
                            } else if ("cluster_state".equals(attr)){
                                _clusterState = parser.getAttributeValue(i);
                            } else if ("hostid".equals(attr)){
                                _hostId = parser.getAttributeValue(i);
                            }
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    reader.endTag();
                    break;
            }

            // nextToken also reports comments, whitespace and other token types; the switch
            // ignores them, so only start and end tags have an effect.
            event = parser.nextToken();
        }
    }

    public String getClusterState() {
        return _clusterState;
    }

    public String getHostId() {
        return _hostId;
    }

    public String getVersionOnline() {
        return _versionOnline;
    }

    @Override
    public String toString() {
        // Prints one labelled line per value; a missing version_online shows as null.
        return String.format("Version: %s\nCluster state: %s\nHost Id: %s", _versionOnline, _clusterState, _hostId);
    }
}
