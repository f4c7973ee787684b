/*
 * Holds one banner button as read from JSON by Gson: an action string, a flag for marking the
 * banner shown, a next-message string and a label text.
 */
package com.calvera.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Модель данных по кнопке баннера
 */

public class BannerButtonModel implements Serializable {

	private static final long serialVersionUID = -6104889652323222709L;

	@Expose
	@SerializedName("action")
	private String _action;

	@Expose
	@SerializedName("markBannerShown")
	private boolean _markBannerShown;

	@Expose
	@SerializedName("nextMessage")
	private String _nextMessage;

	@Expose
	@SerializedName("text")
	private String _text;

	//Геттеры

	public String getAction() {
		return _action;
	}
	/**
	 * Boxes the primitive field, so the result is never null; a missing JSON key leaves it false.
	 */
	public Boolean getMarkBannerShown() {
		return _markBannerShown;
	}
	public String getNextMessage() {
		return _nextMessage;
	}
	public String getText() {
		return _text;
	}

}
