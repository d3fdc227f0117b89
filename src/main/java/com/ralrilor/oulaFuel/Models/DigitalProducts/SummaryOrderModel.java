package com.ralrilor.oulaFuel.Models.DigitalProducts;

/**
 * One title/value row of the order summary and result screens. Built on the device, never sent.
 */
public class SummaryOrderModel {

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
