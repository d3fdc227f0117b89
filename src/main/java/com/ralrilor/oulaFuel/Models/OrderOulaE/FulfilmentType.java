/*
 * Describes one fulfilment option (id, name, type code and a note to display) as Gson reads it
 * from JSON. With no constructor or setters, its values change only through deserialisation.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

public class FulfilmentType {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("typeCode")
    private String typeCode;

    @SerializedName("displayNote")
    private String displayNote;

    public String getDisplayNote() {
        return displayNote;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
