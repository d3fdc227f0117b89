/*
 * Pairs an area id with its display name; having no explicit constructor or setters, it is filled
 * by Gson through reflection.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

public class DeliveryAreas {
    @SerializedName("id")
    private Integer id;

    @SerializedName("area")
    private String  area;

    public String getArea() {
        return area;
    }

    public Integer getId() {
        return id;
    }
}
