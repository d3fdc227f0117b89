/*
 * Item pairing a name with an int icon value, mapped to the keys name and icon, and changeable
 * through setters.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class HomeItemObject {
    @SerializedName("name")
    private String itemName;

    /**
     * An int, so a JSON reply without icon leaves it at zero.
     */
    @SerializedName("icon")
    private int itemIcon;

    public HomeItemObject(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
