/*
 * Holds one branch's id, name and working hours as read-only values.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

/**
 * Pickup branch of CardOrders/CardDeptBranches, filled only by Gson.
 */
public class BranchesModel {

    /**
     * The field is boxed, so an entry without an id reads as null rather than 0, and unboxing it
     * would throw.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("branchName")
    private String branchName;

    @SerializedName("workingTime")
    private String workingTime;

    public String getBranchName() {
        return branchName;
    }

    public Integer getId() {
        return id;
    }

    public String getWorkingTime() {
        return workingTime;
    }
}
