/*
 * Screen where the user picks one of their cards from a dropdown, enters an amount and requests a
 * voucher drawn against that card, with the active vouchers listed below. Creating the view starts
 * two RxJava requests: the card list fills the dropdown adapter, and the active vouchers fill the
 * voucher recycler. Choosing a dropdown row arrives through the CustomClickListener callback,
 * which stores the row index in pos; generate and handleGenerateVoucher then index cardList with
 * it. After a voucher succeeds, the card balance is updated in place, the dropdown row is rebuilt
 * and the voucher list is fetched again. Every request subscription sits in one
 * CompositeSubscription, which is cleared in onDestroyView.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.Adapters.VouchersDetailsAdapter;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ActiveVouchersModelResponse;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.GenerateVoucherModelRequest;
import com.ralrilor.oulaFuel.Models.GenerateVoucherModelResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentOulaVoucherBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OulaVoucher extends Fragment implements CustomClickListener {
    /**
     * Assigned in onCreateView; every handler and listener reaches the views through it.
     */
    FragmentOulaVoucherBinding binding;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private DropDownAdapter dropDownAdapterCards;
    private Animation rotateClockWise, rotateAntiClockWise;
    private ServiceInterface serviceInterface;
    private List<ActiveVouchersModelResponse> voucherDetailsList;
    private VouchersDetailsAdapter vouchersDetailsAdapter;
    private Validation validation = new Validation();
    private TextHelper textHelper = new TextHelper();
    /**
     * Replaced by the "oulaCardNumber" bundle argument whenever arguments are present.
     */
    private String oulaCardNumber = Constants.oulaCardNum;
    /**
     * Index of the chosen card, shared by cardList and cardDropdownListModel; -1 means nothing has
     * been picked yet, which generate checks before anything else.
     */
    private int pos = -1;
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    /**
     * Filled from cardList by helperClass and read with the same pos as cardList, so both lists
     * must keep their positions aligned.
     */
    private List<DropDownModel> cardDropdownListModel = new ArrayList<>();
    List<CustCardDetailsResponse> cardList = new ArrayList<>();
    /**
     * Acts only on ACTION_UP, so one back press pops once; returning true consumes the key, while
     * the DOWN event and other keys return false and pass on.
     */
    private View.OnKeyListener onKeyListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                popBackStack();
                return true;
            }
        }
        return false;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dropdown adapter is built before getAllCards so handleCardList always has an adapter
        // to fill.
        binding = FragmentOulaVoucherBinding.inflate(inflater, container, false);
        serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        dropDownAdapterCards = createDropDownAdapter(1, binding.cardInfoRecyclerCards);
        loadAnim();
        getDataFromBundle(binding.getRoot());
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.oula_voucher));
        getAllCards();
        // observeOn(mainThread) delivers the reply in a later main-thread message, so the voucher
        // adapter created on the next line exists before handleAllVouchers runs.
        getAllVouchers();
        initVoucherDetailsAdapterWithRecycler();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.cardInfoDropDownCards.setOnClickListener(this::onViewClicked);
        binding.btnGenerate.setOnClickListener(this::generate);
    }

    /**
     * Toggles the card list. setRotation fixes the arrow's final angle (0 collapsed, 180
     * expanded), because a view Animation does not change the view's stored rotation.
     */
    public void onViewClicked(View view) {
        if (binding.cardInfoRecyclerCards.getVisibility() == View.VISIBLE) {
            binding.cardInfoRecyclerCards.setVisibility(View.GONE);
            binding.arrowImageCardInfoCards.startAnimation(rotateClockWise);
            binding.arrowImageCardInfoCards.setRotation(0);
        } else {
            binding.cardInfoRecyclerCards.setVisibility(View.VISIBLE);
            binding.arrowImageCardInfoCards.startAnimation(rotateAntiClockWise);
            binding.arrowImageCardInfoCards.setRotation(180);

        }
    }

    /**
     * A voucher is requested only when a card is chosen, the amount passes the decimal check, and
     * the balance check returns false; for example, with pos still -1 the user just gets the
     * select-card dialog.
     */
    void generate(View view) {
        if (pos == -1){
            helperClass.showMessageDialog(getString(R.string.Please_select_cards), getContext());
            return;
        }
        if (validation.validateEditTextForDecimal(binding.amountEditText)){
            if (!validation.validateBalanceWithEnteredAmount(cardList.get(pos).getCardBalanceAmt(), new BigDecimal(binding.amountEditText.getText().toString()), getContext())){
                generateVoucher();
            }
        }
    }

    private void initVoucherDetailsAdapterWithRecycler() {
        // Stays null until handleAllVouchers assigns a list.
        voucherDetailsList = null;
        vouchersDetailsAdapter = new VouchersDetailsAdapter(getContext(), getActivity());
        binding.voucherDetailsRecycler.setNestedScrollingEnabled(true);
        binding.voucherDetailsRecycler.setAdapter(vouchersDetailsAdapter);
    }

    private void getAllVouchers() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest header = new HeaderRequest();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getActiveVouchers(header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleAllVouchers, this::handleAllVouchersError));
    }

    /**
     * Code 1 is success, code 240 shows the server message and logs the user out, and any other
     * code shows the message in the current language. The adapter receives data only when the list
     * is non-null and non-empty; otherwise it keeps whatever it showed before.
     */
    private void handleAllVouchers(HeaderResponse<List<ActiveVouchersModelResponse>> activeVouchersResponse) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        voucherDetailsList = new ArrayList<>();
        if (activeVouchersResponse.getResponseCode() == 1){
            if (activeVouchersResponse.getData() != null && !activeVouchersResponse.getData().isEmpty()) {
                binding.activeVouchersText.setVisibility(View.VISIBLE);
                voucherDetailsList = activeVouchersResponse.getData();
                vouchersDetailsAdapter.setVoucherDetailsModelResponses(voucherDetailsList);
            }
        } else if (activeVouchersResponse.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper.whichLanguage(activeVouchersResponse.getResponseMessageAr(), activeVouchersResponse.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(activeVouchersResponse.getResponseMessageAr(), activeVouchersResponse.getResponseMessageEn()), getContext());
        }
    }

    /**
     * Only logs and hides the progress layout; no dialog is shown for a failed voucher request.
     */
    private void handleAllVouchersError(Throwable throwable) {
        Log.d("Error", String.valueOf(throwable.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void handleError(Throwable error) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.e("handleError: ", String.valueOf(error.getMessage()));
    }

    /**
     * This request and getAllVouchers share one progress layout, so whichever reply comes first
     * hides it while the other may still be running.
     */
    private void getAllCards() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getGetAllCards(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardList, this::handleError));
    }

    /**
     * On success the dropdown model is passed to clearListFromBegging before being rebuilt from
     * the new cardList, and cardList itself is replaced, so any earlier pos now refers to the new
     * list.
     */
    private void handleCardList(HeaderResponse<List<CustCardDetailsResponse>> custCardDetailsResponse) {
        if (custCardDetailsResponse.getResponseCode() == 1) {
            helperClass.clearListFromBegging(cardDropdownListModel);
            cardList = custCardDetailsResponse.getData();
            helperClass.setCardList(cardList, cardDropdownListModel, getContext());
            dropDownAdapterCards.setList(cardDropdownListModel);
        } else if (custCardDetailsResponse.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper.whichLanguage(custCardDetailsResponse.getResponseMessageAr(), custCardDetailsResponse.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(custCardDetailsResponse.getResponseMessageAr(), custCardDetailsResponse.getResponseMessageEn()), getContext());
        }
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }
  
    private void generateVoucher() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        // The amount is sent as a double, for example "12.50" becomes 12.5, although the balance
        // check in generate compared it as a BigDecimal.
        double amtOut = Double.parseDouble(binding.amountEditText.getText().toString());
        // With no cards loaded no request is made and the empty-card-list dialog is shown instead.
        if (cardList.size()>0){
            GenerateVoucherModelRequest generateVoucherModelRequest = new GenerateVoucherModelRequest(cardList.get(pos).getCardNo(), amtOut);
            HeaderRequest headerRequest = new HeaderRequest(generateVoucherModelRequest);
            subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                    .generateVoucher(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleGenerateVoucher, this::handleError));
        }else {
            helperClass.showMessageDialog(getString(R.string.empty_Card_List),getActivity());
        }

    }
    /**
     * On success the vouchers are reloaded, the returned source balance is written into cardList
     * at pos, that dropdown row is rebuilt, and onClick is replayed with the same pos to refresh
     * the label and balance views before the amount is cleared.
     */
    private void handleGenerateVoucher(HeaderResponse<GenerateVoucherModelResponse> generateVoucherResponseModelHeaderResponse) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        if (generateVoucherResponseModelHeaderResponse.getResponseCode() == 1) {
            getAllVouchers();
            cardList.get(pos).setCardBalance(generateVoucherResponseModelHeaderResponse.getData().getSourceCardBalance());
            cardList.get(pos).setCardBalanceAmt(generateVoucherResponseModelHeaderResponse.getData().getSourceCardBalanceAmt());
            helperClass.updateCardDetailsAtPos(cardList, cardDropdownListModel, pos, requireContext());
            dropDownAdapterCards.setList(cardDropdownListModel);
            onClick(getView(),pos, 1);
            // Overwrites the balance that onClick just set with the text balance from the
            // response.
            binding.currentBalance.setText(generateVoucherResponseModelHeaderResponse.getData().getSourceCardBalance());
            binding.amountEditText.getText().clear();
            helperClass.showMessageDialog(textHelper.whichLanguage(generateVoucherResponseModelHeaderResponse.getResponseMessageAr(), generateVoucherResponseModelHeaderResponse.getResponseMessageEn()), getActivity());
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(generateVoucherResponseModelHeaderResponse.getResponseMessageAr(), generateVoucherResponseModelHeaderResponse.getResponseMessageEn()), getActivity());
        }
    }
    
    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);

    }

    /**
     * The adapter reports row taps back to this fragment; onClick ignores viewId, so that value
     * matters only inside the adapter.
     */
    private DropDownAdapter createDropDownAdapter(int viewID, RecyclerView recycler) {
        DropDownAdapter dropDownAdapter = new DropDownAdapter(getContext());
        recycler.setAdapter(dropDownAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dropDownAdapter.setViewId(viewID);
        dropDownAdapter.setCustomClickListener(this);
        return dropDownAdapter;
    }

    private void getDataFromBundle(View view) {
        if (getArguments() != null) {
            oulaCardNumber = getArguments().getString("oulaCardNumber");
            // The back-key listener is installed only when the fragment was opened with arguments.
            requestFocusOnView(view);
        }
    }

    private void requestFocusOnView(View view) {
        // Without focusable-in-touch-mode the root view cannot hold focus, so onKeyListener would
        // not receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
    }

    private void popBackStack() {
        // getFragmentManager returns null when the fragment is not attached; popBackStackImmediate
        // pops at once instead of scheduling it.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Collapses the list, shows the chosen card's spannable label and makes its balance text
     * visible; pos must be valid in both lists.
     */
    private void setSelectedCard(int pos, ImageView arrowImageCardInfo, RecyclerView cardInfoRecycler, TextView cardBalance, TextView accountInfoDropDown) {
        arrowImageCardInfo.startAnimation(rotateClockWise);
        arrowImageCardInfo.setRotation(0);
        cardInfoRecycler.setVisibility(View.GONE);
        accountInfoDropDown.setText(cardDropdownListModel.get(pos).getSpannableString());
        cardBalance.setVisibility(View.VISIBLE);
        cardBalance.setText(cardList.get(pos).getCardBalance());
    }
    @Override
    public void onClick(View v, int pos, int viewId) {
        // The views are refreshed before pos is stored, so setSelectedCard works from the pos
        // argument rather than the field.
        setSelectedCard(pos, binding.arrowImageCardInfoCards, binding.cardInfoRecyclerCards, binding.currentBalance, binding.cardInfoTextViewCards);
        this.pos = pos;
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes pending requests so no handler touches the destroyed binding, and
        // unlike unsubscribe it leaves the composite usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
