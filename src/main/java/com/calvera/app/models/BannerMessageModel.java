/*
 * Holds one banner message read from JSON: its name, title, subtitle, image URL and three button
 * models, plus a bitmap supplied through setImg. BannerModel looks messages up by name and checks
 * their image URL and bitmap through these getters.
 */
package com.calvera.app.models;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Модель данных по сообщению баннера + дополнительные поля
 */

public class BannerMessageModel implements Serializable {

	private static final long serialVersionUID = 960778623136956897L;

	/**
	 * Any button key may be absent, in which case its getter returns null.
	 */
	@Expose
	@SerializedName("cancelButton")
	private BannerButtonModel _cancelButton;

	@Expose
	@SerializedName("imgButton")
	private BannerButtonModel _imgButton;

	@Expose
	@SerializedName("imgURL")
	private String _imgUrl;

	@Expose
	@SerializedName("name")
	private String _name;

	@Expose
	@SerializedName("okButton")
	private BannerButtonModel _okButton;

	@Expose
	@SerializedName("subtitle")
	private String _subtitle;

	@Expose
	@SerializedName("title")
	private String _title;


	//поле для скачанной из _imgUrl картинки баннера
	private transient Bitmap _img = null;

	//Геттеры сеттеры

	public BannerButtonModel getCancelButton() {
		return _cancelButton;
	}

	/**
	 * Returns null until setImg is called. Because the field is transient, Java serialization and
	 * Gson skip it, so a deserialized copy starts without a bitmap.
	 */
	public Bitmap getImg() {
		return _img;
	}

	public BannerButtonModel getImgButton() {
		return _imgButton;
	}

	public String getImgUrl() {
		return _imgUrl;
	}

	public String getName() {
		return _name;
	}

	public BannerButtonModel getOkButton() {
		return _okButton;
	}

	public String getSubtitle() {
		return _subtitle;
	}

	public String getTitle() {
		return _title;
	}

	public void setImg(Bitmap img) {
		this._img = img;
	}

}
