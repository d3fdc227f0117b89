/*
 * Describes one line of a card order: the card type as both a numeric code and display text, the
 * denomination, the card count, an image URL, a per-line fee and a subtotal. Gson maps it to JSON
 * with capitalised keys for type, denomination, count and image, but a lowercase "fees" key. It
 * implements Parcelable so lines can pass between Android components, alone or inside
 * InitiateOrder's typed list. subtotal has a getter but no setter, so only the constructor or
 * unparcelling sets it.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CardOrderLineModel implements Parcelable {
    @SerializedName("CardType")
    private Integer cardType;

    /**
     * cardTypeString and subtotal have no SerializedName, so under Gson's default naming their
     * JSON keys are the field names themselves.
     */
    private String cardTypeString;

    @SerializedName("Denomination")
    private BigDecimal denomination;

    @SerializedName("CardCount")
    private Integer cardCount;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("fees")
    private BigDecimal cardFees;

    private BigDecimal subtotal;

    /**
     * Argument order differs from both the field order and the parcel order: subtotal comes before
     * cardFees, and imageUrl is last. Positional calls must follow this signature.
     */
    public CardOrderLineModel(Integer cardType, String cardTypeString, BigDecimal denomination, Integer cardCount, BigDecimal subtotal, BigDecimal cardFees, String imageUrl) {
        this.cardType = cardType;
        this.cardTypeString = cardTypeString;
        this.denomination = denomination;
        this.cardCount = cardCount;
        this.imageUrl = imageUrl;
        this.cardFees = cardFees;
        this.subtotal = subtotal;
    }

    /**
     * The parcel order is cardType, cardTypeString, cardCount, denomination, cardFees, imageUrl, subtotal.
     * This differs from the field order, and writeToParcel must keep the same sequence.
     */
    protected CardOrderLineModel(Parcel in) {
        // If cardType was null, writeToParcel wrote only the zero byte. readInt must then be
        // skipped, or the next string would be misread.
        if (in.readByte() == 0) {
            cardType = null;
        } else {
            cardType = in.readInt();
        }
        cardTypeString = in.readString();
        if (in.readByte() == 0) {
            cardCount = null;
        } else {
            cardCount = in.readInt();
        }
        // Each BigDecimal was written as its toString text. A denomination of 5.000 comes back as
        // 5.000 with scale 3, and a null string restores null.
        String dn = in.readString();
        denomination = dn != null ? new BigDecimal(dn) : null;
        String fees = in.readString();
        cardFees = fees != null ? new BigDecimal(fees) : null;
        imageUrl = in.readString();
        String st = in.readString();
        subtotal = st != null ? new BigDecimal(st) : null;
    }

    /**
     * Used by Android, and by InitiateOrder through createTypedArrayList, to rebuild lines from a
     * parcel.
     */
    public static final Creator<CardOrderLineModel> CREATOR = new Creator<CardOrderLineModel>() {
        @Override
        public CardOrderLineModel createFromParcel(Parcel in) {
            return new CardOrderLineModel(in);
        }

        @Override
        public CardOrderLineModel[] newArray(int size) {
            return new CardOrderLineModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the seven values in the sequence the Parcel constructor reads. A new field must
        // be added at the same position in both methods.
        if (cardType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cardType);
        }
        dest.writeString(cardTypeString);
        if (cardCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cardCount);
        }
        dest.writeString(denomination != null ? denomination.toString() : null);
        dest.writeString(cardFees != null ? cardFees.toString() : null);
        dest.writeString(imageUrl);
        dest.writeString(subtotal != null ? subtotal.toString() : null);
    }

    public Integer getCardCount() {
        return cardCount;
    }

    public BigDecimal getCardFees() {
        return cardFees;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCardTypeString() {
        return cardTypeString;
    }

    public BigDecimal getDenomination() {
        return denomination;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public void setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
    }

    public void setCardFees(BigDecimal cardFees) {
        this.cardFees = cardFees;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeString(String cardTypeString) {
        this.cardTypeString = cardTypeString;
    }

    public void setDenomination(BigDecimal denomination) {
        this.denomination = denomination;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
