/*
 * Holds the result of a recharge call as read by Gson from JSON, and lets it travel between
 * Android components as a Parcelable. No field has a setter. Gson fills them from the keys in
 * @SerializedName, or the Parcel constructor fills them, and getters read them back. writeToParcel
 * and the Parcel constructor form a pair that must keep the same field order.
 */
package com.ralrilor.oulaFuel.Models.RechargeModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeModelResponse implements Parcelable {

    @SerializedName("paymentTypeId")
    private int paymentTypeId;

    @SerializedName("rechargeresponse")
    private String rechargeResponse;


    @SerializedName("rechargeamount")
    private String rechargeAmount;

    @SerializedName("isweb")
    private boolean isWeb;

    @SerializedName("paymenturl")
    private String paymentUrl;

    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("channel")
    private String channel;

    @SerializedName("custName")
    private String custName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("orderDate")
    private String orderDate;

    @SerializedName("orderNo")
    private String orderNo;

    @SerializedName("rechargeStatus")
    private String rechargeStatus;

    @SerializedName("redemptionStatus")
    private String redemptionStatus;

    @SerializedName("voucherAmount")
    private String voucherAmount;

    @SerializedName("voucherIssuer")
    private String voucherIssuer;

    @SerializedName("voucherNo")
    private String voucherNo;


    /**
     * Reads fields in exactly the order writeToParcel writes them: paymentTypeId, then the two
     * recharge strings, then isWeb as a byte, then the remaining strings from paymentUrl to
     * voucherNo. Adding, removing or reordering a field on one side only shifts every later read
     * onto the wrong value.
     */
    protected RechargeModelResponse(Parcel in) {
        paymentTypeId = in.readInt();
        rechargeResponse = in.readString();
        rechargeAmount = in.readString();
        // A boolean travels as one byte. Any nonzero byte reads as true, and writeToParcel only
        // ever writes 1 or 0.
        isWeb = in.readByte() != 0;
        paymentUrl = in.readString();
        cardNo = in.readString();
        channel = in.readString();
        custName = in.readString();
        email = in.readString();
        mobile = in.readString();
        orderDate = in.readString();
        orderNo = in.readString();
        rechargeStatus = in.readString();
        redemptionStatus = in.readString();
        voucherAmount = in.readString();
        voucherIssuer = in.readString();
        voucherNo = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
     * newArray returns a typed array of the given size with null entries.
     */
    public static final Creator<RechargeModelResponse> CREATOR = new Creator<RechargeModelResponse>() {
        @Override
        public RechargeModelResponse createFromParcel(Parcel in) {
            return new RechargeModelResponse(in);
        }

        @Override
        public RechargeModelResponse[] newArray(int size) {
            return new RechargeModelResponse[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paymentTypeId);
        dest.writeString(rechargeResponse);
        dest.writeString(rechargeAmount);
        // Writes true as 1 and false as 0, matching the readByte check in the Parcel constructor.
        dest.writeByte((byte) (isWeb ? 1 : 0));
        dest.writeString(paymentUrl);
        dest.writeString(cardNo);
        dest.writeString(channel);
        dest.writeString(custName);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(orderDate);
        dest.writeString(orderNo);
        dest.writeString(rechargeStatus);
        dest.writeString(redemptionStatus);
        dest.writeString(voucherAmount);
        dest.writeString(voucherIssuer);
        dest.writeString(voucherNo);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }


    public String getCardNo() {
        return cardNo;
    }

    public String getChannel() {
        return channel;
    }

    public String getCustName() {
        return custName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    /**
     * Amounts are kept as text, and nothing here parses them into numbers.
     */
    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeResponse() {
        return rechargeResponse;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    public String getRedemptionStatus() {
        return redemptionStatus;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public String getVoucherIssuer() {
        return voucherIssuer;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    /**
     * Reads false when the isweb key is absent from the JSON, since the field is a primitive.
     */
    public boolean isWeb() {
        return isWeb;
    }
}
