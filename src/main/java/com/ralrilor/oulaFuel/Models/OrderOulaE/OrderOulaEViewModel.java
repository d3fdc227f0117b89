/*
 * Holds the state of a card order flow in one ViewModel, so it outlives configuration changes and
 * can be shared by the screens that observe it. Each piece of state sits in its own
 * MutableLiveData. Setters push a value with setValue, which notifies active observers and must
 * run on the main thread. Getters hand out the MutableLiveData itself, so callers can observe it
 * or write to it directly without the setters. Only balance and quantity start with a value; every
 * other holder reads null until set.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.List;

public class OrderOulaEViewModel extends ViewModel {

   private MutableLiveData<Integer> balance= new MutableLiveData<>();
   private MutableLiveData<Integer> quantity= new MutableLiveData<>();
   private MutableLiveData<CardOrderConfigDetails> cardOrderConfigDetails= new MutableLiveData<>();
   private MutableLiveData<List<CardOrderLineModel>> selectedOrders= new MutableLiveData<>();
   private MutableLiveData<String> selectFulfilmentType= new MutableLiveData<>();
   private MutableLiveData<AddressModel> selectedAddress= new MutableLiveData<>();
   private MutableLiveData<BranchesModel> selectedBranch= new MutableLiveData<>();
   /**
    * Amounts are held as BigDecimal and only stored, never computed here, so whatever the caller
    * passes is what observers see.
    */
   private MutableLiveData<BigDecimal> totalAmount= new MutableLiveData<>();
   private MutableLiveData<BigDecimal> deliveryFee= new MutableLiveData<>();
   private MutableLiveData<String> selectedFulfilmentTypeCode= new MutableLiveData<>();


    /**
     * Seeds balance with 5 and quantity with 1 so observers of these two get a value at once.
     * setValue runs during construction, so the ViewModel must be created on the main thread.
     */
    public OrderOulaEViewModel() {
        balance.setValue(5);
        quantity.setValue(1);
    }




    public void setQuantity(Integer quantity) {
        this.quantity.setValue(quantity);
    }

    public void setBalance(Integer balance) {
        this.balance.setValue(balance);
    }

    public void setCardOrderConfigDetails(CardOrderConfigDetails cardOrderConfigDetails) {
        this.cardOrderConfigDetails.setValue(cardOrderConfigDetails);
    }

    /**
     * Stores the list reference as given. Changing that list's contents later notifies no one,
     * since only setValue triggers observers.
     */
    public void setSelectedOrders(List<CardOrderLineModel> selectedOrders) {
        this.selectedOrders.setValue(selectedOrders);
    }

    /**
     * The fulfilment type and the fulfilment type code are kept apart, and nothing here keeps them
     * in step, so callers set each one.
     */
    public void setSelectFulfilmentType(String selectFulfilmentType) {
        this.selectFulfilmentType.setValue(selectFulfilmentType);
    }

    public void setSelectedAddress(AddressModel selectedAddress) {
        this.selectedAddress.setValue(selectedAddress);
    }

    public void setSelectedBranch(BranchesModel selectedBranch) {
        this.selectedBranch.setValue(selectedBranch);
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount.setValue(totalAmount);
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee.setValue(deliveryFee);
    }

    public void setSelectedFulfilmentTypeCode(String selectedFulfilmentTypeCode) {
        this.selectedFulfilmentTypeCode.setValue(selectedFulfilmentTypeCode);
    }

    public MutableLiveData<Integer> getBalance() {
        return balance;
    }

    public MutableLiveData<CardOrderConfigDetails> getCardOrderConfigDetails() {
        return cardOrderConfigDetails;
    }

    public MutableLiveData<BigDecimal> getDeliveryFee() {
        return deliveryFee;
    }

    public MutableLiveData<Integer> getQuantity() {
        return quantity;
    }

    public MutableLiveData<String> getSelectFulfilmentType() {
        return selectFulfilmentType;
    }

    public MutableLiveData<AddressModel> getSelectedAddress() {
        return selectedAddress;
    }

    public MutableLiveData<BranchesModel> getSelectedBranch() {
        return selectedBranch;
    }

    public MutableLiveData<String> getSelectedFulfilmentTypeCode() {
        return selectedFulfilmentTypeCode;
    }

    public MutableLiveData<List<CardOrderLineModel>> getSelectedOrders() {
        return selectedOrders;
    }

    public MutableLiveData<BigDecimal> getTotalAmount() {
        return totalAmount;
    }
}
