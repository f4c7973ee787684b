/*
 * Top-level banner payload: the list of banners and a restTime value, both read from JSON.
 */
package com.calvera.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * модель данных - содержимое массива данных баннера
 */

public class BannersInfoModel implements Serializable {

	@Expose
	@SerializedName("banners")
	private ArrayList<BannerModel> _banners;

	@Expose
	@SerializedName("restTime")
	private int _restTime;

	private static final long serialVersionUID = -2491138750207576297L;

	public ArrayList<BannerModel> getBanners() {
		return _banners;
	}

	public ArrayList<String> getBannersId() {
		// Builds a new list on each call, with one id per banner in list order, null ids included;
		// it is empty when there are no banners.
		ArrayList<String> bannersId = new ArrayList<>();

		if (_banners != null) {
			for (BannerModel bm : _banners) {
				bannersId.add(bm.getId());
			}
		}

		return bannersId;
	}

	public int getRestTime() {
		return _restTime;
	}

}
