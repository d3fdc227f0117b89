/*
 * Holds one saved customer address (contact name and number, map coordinates, area with its fee,
 * and building details) as Gson reads and writes it under the listed JSON keys. It also implements
 * Parcelable so an instance can travel in an Android Bundle or Intent. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Each nullable Integer goes
 * after a presence byte, and each BigDecimal travels as its string form. The public constructor,
 * getters and setters only copy values, and no field is validated.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AddressModel implements Parcelable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("longitude")
    private BigDecimal longitude;

    @SerializedName("latitude")
    private BigDecimal latitude;

    @SerializedName("addressName")
    private String addressName;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("area")
    private Integer area;

    @SerializedName("fees")
    private BigDecimal fees;

    @SerializedName("areaName")
    private String areaName;

    @SerializedName("blockNo")
    private String blockNo;

    @SerializedName("building")
    private String building;

    @SerializedName("street")
    private String street;

    @SerializedName("floorNo")
    private String floorNo;

    @SerializedName("flatNo")
    private String flatNo;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    /**
     * Takes longitude and latitude before id, unlike the field order, so positional callers must
     * follow this signature. Any argument may be null, and the Parcelable code carries nulls
     * through unchanged.
     */
    public AddressModel(BigDecimal longitude, BigDecimal latitude, Integer id, String addressName, String fullName, String mobileNo,
                        Integer area, BigDecimal fees, String areaName, String blockNo, String building, String street,
                        String floorNo, String flatNo, String additionalInfo) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.id = id;
        this.addressName = addressName;
        this.fullName = fullName;
        this.mobileNo = mobileNo;
        this.area = area;
        this.fees = fees;
        this.areaName = areaName;
        this.blockNo = blockNo;
        this.building = building;
        this.street = street;
        this.floorNo = floorNo;
        this.flatNo = flatNo;
        this.additionalInfo = additionalInfo;
    }

    /**
     * Rebuilds an instance in exactly the sequence writeToParcel used: id, longitude, latitude,
     * addressName, fullName, mobileNo, area, fees, then the text fields from areaName to
     * additionalInfo. Reading one value out of turn would shift every later read onto the wrong
     * field.
     */
    protected AddressModel(Parcel in) {
        // A zero marker means id was null and no int follows; any other byte means the next int is
        // the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        String lng = in.readString();
        // BigDecimal crosses the parcel as text so its scale survives. For example, 29.3750 is
        // written as "29.3750" and parsed back with scale 4, and a null string restores null.
        longitude = lng != null ? new BigDecimal(lng) : null;
        String lat = in.readString();
        latitude = lat != null ? new BigDecimal(lat) : null;
        addressName = in.readString();
        fullName = in.readString();
        mobileNo = in.readString();
        if (in.readByte() == 0) {
            area = null;
        } else {
            area = in.readInt();
        }
        String fs = in.readString();
        fees = fs != null ? new BigDecimal(fs) : null;
        areaName = in.readString();
        blockNo = in.readString();
        building = in.readString();
        street = in.readString();
        floorNo = in.readString();
        flatNo = in.readString();
        additionalInfo = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel AddressModel,
     * including arrays of it through newArray.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors; only bytes, ints and strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Integers cannot go through writeInt. A byte 0 marks null, and a byte 1 is followed
        // by the value, matching the marker the constructor reads first.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // toString may use exponent form, such as 1E+3, which new BigDecimal in the Parcel
        // constructor parses back to an equal value with the same scale.
        dest.writeString(longitude != null ? longitude.toString() : null);
        dest.writeString(latitude != null ? latitude.toString() : null);
        dest.writeString(addressName);
        dest.writeString(fullName);
        dest.writeString(mobileNo);
        // area uses the same null marker as id, placed after mobileNo so the reader meets it at
        // the same position.
        if (area == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(area);
        }
        dest.writeString(fees != null ? fees.toString() : null);
        dest.writeString(areaName);
        dest.writeString(blockNo);
        dest.writeString(building);
        dest.writeString(street);
        dest.writeString(floorNo);
        dest.writeString(flatNo);
        dest.writeString(additionalInfo);
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAddressName() {
        return addressName;
    }

    public Integer getArea() {
        return area;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBlockNo() {
        return blockNo;
    }

    public String getBuilding() {
        return building;
    }

    public BigDecimal getFees() {
        return fees;
    }

    public String getFlatNo() {
        return flatNo;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getId() {
        return id;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getStreet() {
        return street;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setFees(BigDecimal fees) {
        this.fees = fees;
    }

    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
