/*
 * Gathers address details into an object Gson can serialise under the listed keys. Unlike
 * AddressModel, it has no flatNo, fees or areaName. Only id has a getter and setter; the other
 * values are set once by the constructor.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CustomerAddressPostModel {

    @SerializedName("longitude")
    private BigDecimal longitude;

    @SerializedName("latitude")
    private BigDecimal latitude;

    @SerializedName("addressName")
    private String  addressName;

    @SerializedName("fullName")
    private String  fullName;

    @SerializedName("mobileNo")
    private String mobileNo;

    /**
     * id has no SerializedName and is not a constructor argument, so it stays null until setId is
     * called. Under Gson's default settings, a null id is left out of the JSON.
     */
    private Integer id;

    @SerializedName("area")
    private Integer area;

    @SerializedName("blockNo")
    private String blockNo;

    @SerializedName("street")
    private String street;

    @SerializedName("building")
    private String building;

    @SerializedName("floorNo")
    private String floorNo;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    /**
     * Takes every stored value except id, in an order that differs from AddressModel's
     * constructor, so arguments must be matched by position here.
     */
    public CustomerAddressPostModel(BigDecimal longitude, BigDecimal latitude, String addressName, String fullName, String mobileNo, Integer area, String blockNo, String street, String building, String floorNo, String additionalInfo) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.addressName = addressName;
        this.fullName = fullName;
        this.mobileNo = mobileNo;
        this.area = area;
        this.blockNo = blockNo;
        this.street = street;
        this.building = building;
        this.floorNo = floorNo;
        this.additionalInfo = additionalInfo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
