/*
 * Describes one banner: its id, priority, event threshold, target pages, the name of its first
 * message and its list of messages. getMessage finds a message by name. The two image checks tell
 * a caller whether any message has an image URL and whether every such message already holds its
 * bitmap.
 */
package com.calvera.app.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Модель данных по 1 баннеру
 */

public class BannerModel implements Serializable {

	private static final long serialVersionUID = 978051723415523500L;

	/**
	 * Read from the JSON key eventThreshold; a missing key leaves 0.
	 */
	@Expose
	@SerializedName("eventThreshold")
	private int _eventTreshold;

	@Expose
	@SerializedName("firstMessage")
	private String _firstMessage;

	@Expose
	@SerializedName("id")
	private String _id;

	@Expose
	@SerializedName("messages")
	private ArrayList<BannerMessageModel> _messages;

	@Expose
	@SerializedName("priority")
	private int _priority;

	@Expose
	@SerializedName("targetPages")
	private ArrayList<String> _targetPages;

	//Геттеры

	public int getEventTreshold() {
		return _eventTreshold;
	}

	public String getFirstMessage() {
		return _firstMessage;
	}

	public String getId() {
		return _id;
	}

	/**
	 * Linear search that returns the first message whose name equals messageName. It returns null
	 * when the list is absent, the name is null or empty, or nothing matches.
	 */
	public BannerMessageModel getMessage(String messageName) {
		BannerMessageModel message = null;

		if ((_messages != null) && !TextUtils.isEmpty(messageName)) {
			for (BannerMessageModel bmm : _messages) {
				if (messageName.equals(bmm.getName())) {
					message = bmm;
					break;
				}
			}
		}
		return message;
	}

	public ArrayList<BannerMessageModel> getMessages() {
		return _messages;
	}

	public int getPriority() {
		return _priority;
	}

	public ArrayList<String> getTargetPages() {
		return _targetPages;
	}

	/**
	 * проверка - есть ли у данного баннера картинки в его сообщениях
	 */
	public boolean isBannerHaveImages() {
		boolean imgsExist = false;

		// True as soon as one message has a non-empty image URL; false when there are no messages.
		if (_messages != null) {
			for (BannerMessageModel bmm : _messages) {
				if (!TextUtils.isEmpty(bmm.getImgUrl())) {
					imgsExist = true;
					break;
				}
			}
		}
		return imgsExist;
	}

	/**
	 * проверка - загрузились ли картинки для баннера
	 */
	public boolean isBannerImagesAllDownloaded() {
		// Starts true, so a banner with no messages or no image URLs counts as fully downloaded.
		// Messages with URLs a and b where only a has a bitmap give false.
		boolean imgsDownloaded = true;

		if (_messages != null) {
			for (BannerMessageModel bmm : _messages) {
				if (!TextUtils.isEmpty(bmm.getImgUrl())) {
					if (bmm.getImg() == null) {
						imgsDownloaded = false;
						break;
					}
				}
			}
		}

		return imgsDownloaded;
	}

}
