/*
 * Describes a card type that can be ordered (id, name, fee, display note and image URL), mapped to
 * JSON by Gson and editable through setters.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OrderCardType {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    /**
     * fees is a BigDecimal, whose equals treats 0.5 and 0.500 as different, so comparing fees by
     * value needs compareTo.
     */
    @SerializedName("fees")
    private BigDecimal fees;

    @SerializedName("displayNote")
    private String displayNote;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Stores all five values as given, including nulls. Instances Gson builds from JSON do not
     * pass through this constructor.
     */
    public OrderCardType(Integer id, String name, BigDecimal fees, String displayNote, String imageUrl) {
        this.id = id;
        this.name = name;
        this.fees = fees;
        this.displayNote = displayNote;
        this.imageUrl = imageUrl;
    }

    public String getDisplayNote() {
        return displayNote;
    }

    public BigDecimal getFees() {
        return fees;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setDisplayNote(String displayNote) {
        this.displayNote = displayNote;
    }

    public void setFees(BigDecimal fees) {
        this.fees = fees;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
