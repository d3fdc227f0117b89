package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Request of auth/TransferCard: the tag identifier and what kind of identifier it is.
 */
public class TransferCardInput {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("identifierType")
    private String identifierType;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIdentifierType(String identifierType) {
        this.identifierType = identifierType;
    }
}
