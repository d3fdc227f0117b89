/*
 * Shows a recharge receipt as a full-width, transparent, title-less dialog whose RecyclerView
 * lists twelve labelled rows built from a RechargeModelResponse parcelable passed under
 * "rechargeModel". onCreateView sets up the window, fills the list through rechargeOulaCard and
 * configModelToList, and finds the click callback; onStart then widens the window. The confirm
 * button calls the CustomClickOnToolBarImage callback, dismisses and clears the rows, and does
 * nothing while no callback is known. The callback comes from setCustomClickOnToolBarImage or,
 * failing that, from the hosting activity if it implements the interface.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Adapters.TransactionAndRechargeDialogAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnToolBarImage;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargeModelResponse;
import com.ralrilor.oulaFuel.Models.TransactionAndRechargeModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentTransactionAndRechargeDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class TransactionAndRechargeDialog extends DialogFragment {
    FragmentTransactionAndRechargeDialogBinding binding;
    private CustomClickOnToolBarImage customClickOnToolBarImage;
    private TransactionAndRechargeDialogAdapter transactionAndRechargeDialogAdapter;
    private HelperClass helperClass = new HelperClass();

    private List<TransactionAndRechargeModel> rechargeModelList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransactionAndRechargeDialogBinding.inflate(inflater, container, false);
        // The window is set up before the view is returned so that requestFeature comes before the
        // dialog sets its content, as the platform requires.
        if (getDialog() != null && getDialog().getWindow() != null) {

            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        rechargeOulaCard();
        // A dialog the system recreates attaches before MainActivity hands over its callback, so
        // it takes the activity itself.
        if (customClickOnToolBarImage == null && getActivity() instanceof CustomClickOnToolBarImage) {
            customClickOnToolBarImage = (CustomClickOnToolBarImage) getActivity();
        }
        binding.confirmBtnTransactionDialog.setOnClickListener(view -> setClickOnBtn());
        return binding.getRoot();
    }

    private void rechargeOulaCard() {
        // Text direction follows the stored app language: "en" gives left-to-right and any other
        // value right-to-left, so "ar" gives RTL. getAppLanguage must return non-null for the
        // equals call.
        if (helperClass.getAppLanguage(getContext()).equals("en")) {
            binding.transactionRechargeRecyclerViewRv.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            binding.transactionRechargeRecyclerViewRv.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        // A vertical, non-reversed LinearLayoutManager stacks the rows top to bottom in list
        // order.
        binding.transactionRechargeRecyclerViewRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The adapter is created each time the view is, so a recreated dialog gets a fresh one
        // before configModelToList hands it the rows.
        transactionAndRechargeDialogAdapter = new TransactionAndRechargeDialogAdapter(getContext());

        binding.transactionRechargeRecyclerViewRv.setAdapter(transactionAndRechargeDialogAdapter);
        if (getArguments() != null) {

            // The arguments keep the model, so a dialog recreated after the screen turns shows it
            // again.
            RechargeModelResponse rechargeModelResponse = getArguments().getParcelable("rechargeModel");
            // A missing "rechargeModel" key yields null here, and configModelToList reads from it
            // directly, so callers must put the parcelable.
            configModelToList(rechargeModelResponse);
        } else {
            // With no arguments there is nothing to show, so the dialog dismisses itself right
            // after the empty adapter is attached.
            dismiss();
        }
    }

    /**
     * Rows appear in the order added here, twelve in all, from order number first to recharge
     * status last. The list is a field, so the rows of a receipt closed with back are cleared
     * here before the next one is added.
     */
    private void configModelToList(RechargeModelResponse rechargeModelResponse) {
        rechargeModelList.clear();
        // add order number
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.order_number), rechargeModelResponse.getOrderNo()));
        // add card number
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.card_number_text), rechargeModelResponse.getCardNo()));
        // add customername
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.customer_name), rechargeModelResponse.getCustName()));
        // add customer Mobile
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.mobile), rechargeModelResponse.getMobile()));
        // add customer eMail
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.email_recharge_dialog), rechargeModelResponse.getEmail()));
        // add order date
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.date), rechargeModelResponse.getOrderDate()));
        // add channel
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.source), rechargeModelResponse.getChannel()));
        // add voucher issuer
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.voucher_issuer), rechargeModelResponse.getVoucherIssuer()));
        // add voucher number
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.voucher_number), rechargeModelResponse.getVoucherNo()));
        // add voucher amount
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.voucher_amount), rechargeModelResponse.getVoucherAmount()));
        // add voucher redemption status
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.voucher_redeption_state), rechargeModelResponse.getRedemptionStatus()));
        // add recharge status
        rechargeModelList.add(new TransactionAndRechargeModel(getString(R.string.oula_recharge_statue), rechargeModelResponse.getRechargeStatus()));
        // pass the list to the adapter
        transactionAndRechargeDialogAdapter.setTransactionAndRechargeModels(rechargeModelList);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The size is set in onStart because a layout set earlier can be overwritten when the
        // dialog is shown. MATCH_PARENT width with WRAP_CONTENT height lets the receipt span the
        // screen and grow with its rows.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The callback runs before dismiss and clear, so it runs while the dialog is still attached.
     * Without a callback the press changes nothing and the dialog stays up.
     */
    void setClickOnBtn() {
        if (customClickOnToolBarImage != null) {
            customClickOnToolBarImage.onClick();
            dismiss();
            rechargeModelList.clear();
        }

    }

    /**
     * Must be called before the view is created to take effect over the fallback, since
     * onCreateView only takes the activity when this is still null.
     */
    public void setCustomClickOnToolBarImage(CustomClickOnToolBarImage customClickOnToolBarImage) {
        this.customClickOnToolBarImage = customClickOnToolBarImage;
    }
}
