/*
 * Carries one payment method's id, name, type code, fee and image link. The Parcel constructor
 * must read the fields in the same order that writeToParcel writes them: id, name, type code, fee,
 * image URL. Otherwise values land in the wrong fields.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Payment method of CardOrders/GetConfig. Parcelable because CheckoutFragment receives the list in
 * its arguments; the fee travels as a string to keep its scale.
 */
public class PaymentMethod implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("typeCode")
    private String typeCode;

    @SerializedName("paymentMethodFees")
    private BigDecimal paymentMethodFees;

    @SerializedName("imageUrl")
    private String imageUrl;

    protected PaymentMethod(Parcel in) {
        id = in.readInt();
        name = in.readString();
        typeCode = in.readString();
        // A null fee is written as a null string and read back as null. Any other fee round-trips
        // through toString and new BigDecimal, so 0.500 comes back as 0.500, not 0.5.
        String fees = in.readString();
        paymentMethodFees = fees != null ? new BigDecimal(fees) : null;
        imageUrl = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a parcel through the protected
     * constructor.
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(typeCode);
        dest.writeString(paymentMethodFees != null ? paymentMethodFees.toString() : null);
        dest.writeString(imageUrl);
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPaymentMethodFees() {
        return paymentMethodFees;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
