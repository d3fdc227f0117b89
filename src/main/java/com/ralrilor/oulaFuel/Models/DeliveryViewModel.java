/*
 * Screen-scoped holder for a list of delivery addresses and the id of the chosen one, both exposed
 * to observers as read-only LiveData.
 */
package com.ralrilor.oulaFuel.Models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class DeliveryViewModel extends ViewModel {

    private final MutableLiveData<List<AddressModel>> addressList = new MutableLiveData<>(new ArrayList<>());
    /**
     * -1 stands for no selection, both at the start and whenever null is passed in.
     */
    private final MutableLiveData<Integer> selectedAddressId = new MutableLiveData<>(-1);

    public void setAddressList(List<AddressModel> addresses) {
        // Null becomes an empty list, so observers never receive null, and setValue must run on
        // the main thread.
        addressList.setValue(addresses != null ? addresses : new ArrayList<>());
    }

    public void setSelectedAddressId(Integer addressId) {
        selectedAddressId.setValue(addressId != null ? addressId : -1);
    }

    public LiveData<List<AddressModel>> getAddressList() {
        return addressList;
    }

    public LiveData<Integer> getSelectedAddressId() {
        return selectedAddressId;
    }
}
