/*
 * Screen-scoped holder for a list of pickup branches and the id of the chosen one, both exposed to
 * observers as read-only LiveData.
 */
package com.ralrilor.oulaFuel.Models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrilor.oulaFuel.Models.OrderOulaE.BranchesModel;

import java.util.ArrayList;
import java.util.List;

public class PickupViewModel extends ViewModel {

    private final MutableLiveData<List<BranchesModel>> branchesList = new MutableLiveData<>(new ArrayList<>());
    /**
     * -1 stands for no branch chosen, both at the start and whenever null is passed in.
     */
    private final MutableLiveData<Integer> selectedBranchId = new MutableLiveData<>(-1);

    public void setBranchesList(List<BranchesModel> branches) {
        // Null becomes an empty list, so observers never receive null, and setValue must run on
        // the main thread.
        branchesList.setValue(branches != null ? branches : new ArrayList<>());
    }

    public void setSelectedBranchId(Integer branchId) {
        selectedBranchId.setValue(branchId != null ? branchId : -1);
    }

    public LiveData<List<BranchesModel>> getBranchesList() {
        return branchesList;
    }

    public LiveData<Integer> getSelectedBranchId() {
        return selectedBranchId;
    }
}
