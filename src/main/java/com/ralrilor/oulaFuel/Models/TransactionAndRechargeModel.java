package com.ralrilor.oulaFuel.Models;

/**
 * One label/value row of the recharge receipt dialog. Built on the device, never sent.
 */
public class TransactionAndRechargeModel {

    private final String keyName;
    private final String keyValue;

    public TransactionAndRechargeModel(String keyName, String keyValue) {
        this.keyName = keyName;
        this.keyValue = keyValue;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }
}
