package com.ralrilor.oulaFuel.Models.DigitalProducts;

import java.io.Serializable;

/**
 * One title/value row of the order summary and result screens. Built on the device, never sent.
 */
public class SummaryOrderModel implements Serializable {

    private final String title;
    private final String value;

    public SummaryOrderModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
