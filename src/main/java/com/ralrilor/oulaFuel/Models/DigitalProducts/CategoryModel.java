/*
 * Gson-mapped holder for one category read from JSON: an image URL, Arabic and English names, and
 * the list of ServiceModel entries it groups. It has getters only, so Gson fills the fields
 * reflectively.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryModel{

	@SerializedName("categoryImageUrl")
	private String categoryImageUrl;

	@SerializedName("categoryNameAr")
	private String categoryNameAr;

	@SerializedName("categoryNameEn")
	private String categoryNameEn;

	/**
	 * This field has no annotation, so Gson reads the key named services under its default naming.
	 * The list stays null if the key is absent.
	 */
	private List<ServiceModel> services;

	public String getCategoryImageUrl(){
		return categoryImageUrl;
	}

	public String getCategoryNameAr(){
		return categoryNameAr;
	}

	public String getCategoryNameEn(){
		return categoryNameEn;
	}

	public List<ServiceModel> getServices(){
		return services;
	}
}
