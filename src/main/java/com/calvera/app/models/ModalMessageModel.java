/*
 * Holds two version strings plus critical and recommended header and message texts, all read from
 * JSON. The version getters parse on each call, and the text getters pick the critical or
 * recommended variant.
 */
package com.calvera.app.models;

import com.calvera.app.util.Version;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModalMessageModel {
    /**
     * serialize = false lets a Gson that honours Expose read these fields but never write them.
     */
    @SerializedName("latestSupported")
    @Expose(serialize = false)
    private String _latestSupported;

    @SerializedName("recent")
    @Expose(serialize = false)
    private String _recent;

    @SerializedName("recommendedHeader")
    @Expose(serialize = false)
    private String _recommendedHeader;

    @SerializedName("recommended")
    @Expose(serialize = false)
    private String _recommended;

    @SerializedName("criticalHeader")
    @Expose(serialize = false)
    private String _criticalHeader;

    @SerializedName("critical")
    @Expose(serialize = false)
    private String _critical;

    /**
     * Parses on every call, so a malformed value is reported each time as Version.ParseException.
     */
    public Version getLatestSupported() throws Version.ParseException {
        return Version.parse(_latestSupported);
    }

    public Version getRecent() throws Version.ParseException {
        return Version.parse(_recent);
    }

    /**
     * fatal true selects the critical header and false the recommended one; getMessage pairs its
     * texts the same way.
     */
    public String getTitle(boolean fatal) {
        return fatal ? _criticalHeader : _recommendedHeader;
    }

    public String getMessage(boolean fatal) {
        return fatal ? _critical : _recommended;
    }
}
