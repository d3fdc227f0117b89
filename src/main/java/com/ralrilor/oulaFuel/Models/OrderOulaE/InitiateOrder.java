/*
 * Assembles the data for starting a card order: the card lines, a fulfilment type, the payment
 * amount and method, a card number, and two nullable integer references for customer address and
 * pickup branch. Gson maps all of these to JSON. It implements Parcelable so the whole pending
 * order, lines included, can pass between Android components. The lines travel inside as a typed
 * list in CardOrderLineModel's own parcel format.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class InitiateOrder implements Parcelable {

    @SerializedName("cardLines")
    private List<CardOrderLineModel> cardLines;

    @SerializedName("fulfilmentType")
    private Integer fulfilmentType;

    @SerializedName("paymentAmount")
    private BigDecimal paymentAmount;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("customerAddress")
    private Integer customerAddress;

    @SerializedName("pickupBranch")
    private Integer pickupBranch;

    /**
     * Stores the list reference as given rather than copying it, so later changes to the caller's
     * list show through getCardLines.
     */
    public InitiateOrder(List<CardOrderLineModel> cardLines, Integer fulfilmentType, BigDecimal paymentAmount, String paymentMethod, String cardNo, Integer customerAddress, Integer pickupBranch) {
        this.cardLines = cardLines;
        this.fulfilmentType = fulfilmentType;
        this.paymentAmount = paymentAmount;
        this.paymentMethod = paymentMethod;
        this.cardNo = cardNo;
        this.customerAddress = customerAddress;
        this.pickupBranch = pickupBranch;
    }

    protected InitiateOrder(Parcel in) {
        // createTypedArrayList rebuilds each line with CardOrderLineModel.CREATOR. writeTypedList
        // writes a length of -1 for a null list, which this call turns back into null rather than
        // an empty list.
        cardLines = in.createTypedArrayList(CardOrderLineModel.CREATOR);
        // Each nullable Integer here is preceded by a presence byte. With an address of 7 and no
        // branch, the parcel ends with 1, 7, 0.
        if (in.readByte() == 0) {
            fulfilmentType = null;
        } else {
            fulfilmentType = in.readInt();
        }
        String pa = in.readString();
        // The amount is parsed from its toString text, so 12.50 returns as 12.50 rather than 12.5,
        // and null stays null.
        paymentAmount = pa != null ? new BigDecimal(pa) : null;
        paymentMethod = in.readString();
        cardNo = in.readString();
        if (in.readByte() == 0) {
            customerAddress = null;
        } else {
            customerAddress = in.readInt();
        }
        if (in.readByte() == 0) {
            pickupBranch = null;
        } else {
            pickupBranch = in.readInt();
        }
    }

    /**
     * Android finds this field by name when unparcelling an InitiateOrder or an array of them.
     */
    public static final Creator<InitiateOrder> CREATOR = new Creator<InitiateOrder>() {
        @Override
        public InitiateOrder createFromParcel(Parcel in) {
            return new InitiateOrder(in);
        }

        @Override
        public InitiateOrder[] newArray(int size) {
            return new InitiateOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: lines, fulfilmentType, paymentAmount,
        // paymentMethod, cardNo, customerAddress, pickupBranch.
        dest.writeTypedList(cardLines);
        if (fulfilmentType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fulfilmentType);
        }
        dest.writeString(paymentAmount != null ? paymentAmount.toString() : null);
        dest.writeString(paymentMethod);
        dest.writeString(cardNo);
        if (customerAddress == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerAddress);
        }
        // pickupBranch is written last and read last. A new field appended after it in both
        // methods leaves the earlier positions unchanged.
        if (pickupBranch == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pickupBranch);
        }
    }

    public List<CardOrderLineModel> getCardLines() {
        return cardLines;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getCustomerAddress() {
        return customerAddress;
    }

    public Integer getFulfilmentType() {
        return fulfilmentType;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getPickupBranch() {
        return pickupBranch;
    }

    public void setCardLines(List<CardOrderLineModel> cardLines) {
        this.cardLines = cardLines;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCustomerAddress(Integer customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setFulfilmentType(Integer fulfilmentType) {
        this.fulfilmentType = fulfilmentType;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPickupBranch(Integer pickupBranch) {
        this.pickupBranch = pickupBranch;
    }
}
