/*
 * Lets the user top up a chosen card with a chosen payment method, and shows that card's balance
 * and draw chances. onCreateView wires two dropdown lists, one for payment types and one for
 * cards, and starts the payment-type and card-list requests. Their responses fill paymentList and
 * cardList and set the selection state (paymentPosition/paymentTypeId and
 * cardPosition/oulaCardNumber/srl) that recharge and the confirmation dialog read later. A
 * confirmed recharge either opens the returned payment URL in a web view or shows a result dialog
 * and then re-fetches the balance. All requests go into one CompositeSubscription, which is
 * cleared when the view is destroyed.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DrawChancesAdapter;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.Adapters.PaymentTypeAdapter;
import com.ralrilor.oulaFuel.DialogFragments.BottomSheetDialogDrawChances;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.TransactionAndRechargeDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DrawRecordModel;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargeModelRequest;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargeModelResponse;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargePaymentTypeResponse;
import com.ralrilor.oulaFuel.Models.UserBalanceModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentRechargeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The two-argument onClick handles taps on payment-type rows and the three-argument onClick
 * handles taps on card rows, since each one hides its own list and updates its own selection.
 */
public class Recharge extends Fragment implements CustomClickOnAdapter, CustomClickListener {
    FragmentRechargeBinding binding;
    /**
     * Number of the selected card, sent with balance and recharge requests; set by handleCardList
     * and by a card-row tap.
     */
    private String oulaCardNumber;
    /**
     * getCurrentBalance refreshes the balance only while this is false.
     */
    private boolean isForRechargeOulaCard = false;
    private PaymentTypeAdapter paymentTypeAdapter;
    private Animation rotateClockWise;
    private Animation rotateAntiClockWise;
    private ServiceInterface serviceInterface;
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    /**
     * Stays -1 until a payment row is chosen or an app link supplies an issuer id; recharge checks
     * it through validation.validateId before building a request.
     */
    private int paymentTypeId = -1;
    /**
     * Index into both cardList and pinCodeDropDownList, which are kept parallel; it is -1 until
     * the card list response arrives.
     */
    private int cardPosition = -1;
    private DialogButtonInterface dialogButtonInterface;
    private TextHelper textHelper = new TextHelper();
    private Validation validation = new Validation();
    /**
     * Display rows for the card dropdown, rebuilt by helperClass from cardList, so row i describes
     * card i.
     */
    List<DropDownModel> pinCodeDropDownList = new ArrayList<>();
    private DropDownAdapter dropDownAdapter;
    List<CustCardDetailsResponse> cardList = new ArrayList<>();
    /**
     * One dialog instance that every successful non-web recharge reuses.
     */
    private TransactionAndRechargeDialog transactionAndRechargeDialog = new TransactionAndRechargeDialog();
    /**
     * Local copy of the payment types, indexed by paymentPosition for method type, placeholder and
     * name lookups.
     */
    private List<RechargePaymentTypeResponse> paymentList = new ArrayList<>();
    String message;
    String voucherNo;
    private DrawChancesAdapter drawChancesAdapter;
    /**
     * Serial of the selected card, shown only in the recharge confirmation text.
     */
    String srl;
    /**
     * Defaults to 0, so recharge reads the first payment type until another row is selected.
     */
    int paymentPosition;
    private int issuer;
    /**
     * Holds every network subscription so that onDestroyView can cancel them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRechargeBinding.inflate(inflater, container, false);
        // VoucherNo and issuer are app-link values stored in shared preferences; setAppLinkValues
        // only applies them when both are present.
        voucherNo = helperClass.getStringFromShared(requireContext(), "VoucherNo");
        issuer = helperClass.getIntFromShared(requireContext(), "issuer");
        serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        loadAnim();
        // Changes the host activity's toolbar title, so MainActivity's singleton must exist before
        // this fragment is shown.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.recharge));
        binding.currentBalanceLayoutId.rechargeBtnHome.setVisibility(View.VISIBLE);
        binding.currentBalanceLayoutId.rechargeBtnHome.setText(R.string.DrawChances);
        binding.currentBalanceLayoutId.ivWallet.setVisibility(View.GONE);
        setPaymentRecycler();
        setCardInfo();
        // Both requests deliver on the main thread after onCreateView returns, so setAppLinkValues
        // below has already set paymentTypeId when handlePaymentType searches for it.
        getPaymentType();
        getCardList();
        setAppLinkValues();
        setupButtonListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes pending requests without disposing the composite, so late responses
        // cannot touch the released binding and a recreated view can add new subscriptions.
        subscriptions.clear();
        super.onDestroyView();
    }

    private void setupButtonListeners() {
        // The balance header's button is relabelled to draw chances in onCreateView, so here it
        // opens the draw records instead of recharging.
        binding.currentBalanceLayoutId.rechargeBtnHome.setOnClickListener(this::ShowDrawsChances);
        binding.rechargeBtnRechargeFragment.setOnClickListener(this::recharge);
        binding.paymentTypeDropDown.setOnClickListener(this::hideOrShowRecycler);
        binding.cardInfoDropDown.setOnClickListener(this::onViewClicked);
    }

    private void setCardInfo() {
        dropDownAdapter = new DropDownAdapter(getContext());
        binding.cardInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dropDownAdapter.setCustomClickListener(this);
        binding.cardInfoRecycler.setAdapter(dropDownAdapter);
        // View id 1 tags clicks from this card list; handleUserBalanceResponse passes the same 1
        // when it reselects a card.
        dropDownAdapter.setViewId(1);

    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    // Prefills the voucher and payment type passed in through an app link, then consumes them
    private void setAppLinkValues() {
        // Needs the global link flag, a stored voucher and a positive issuer. For example, issuer
        // 3 sets paymentTypeId to 3, and handlePaymentType then preselects the payment type whose
        // id is 3.
        if (Constants.appLinkHasValue && voucherNo != null && issuer > 0) {
            binding.amountEditTextRecharge.setText(helperClass.getStringFromShared(getContext(), "VoucherNo"));
            paymentTypeId = helperClass.getIntFromShared(getContext(), "issuer");
            // Removing both keys and resetting the flag makes the prefill happen once, so a later
            // visit starts empty.
            helperClass.removeValueFromShared(getContext(), "VoucherNo");
            helperClass.removeValueFromShared(getContext(), "issuer");
            Log.d("tag", "getDataFromBundle: id" + paymentTypeId);
            Constants.appLinkHasValue = false;
        }
    }

    private void getCurrentBalance() {
        // Called only after a successful non-web recharge, to show the card's new balance.
        if (!isForRechargeOulaCard) {
            viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
            HeaderRequest headerRequest = new HeaderRequest(oulaCardNumber);
            subscriptions.add(serviceInterface.getCardBalance(headerRequest).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::handleUserBalanceResponse, this::handleError));
        }
    }

    /**
     * On code 1 it updates the label, the cached card entry and its dropdown row, then replays a
     * card tap to refresh the displayed text and srl. Other codes only hide the progress.
     */
    private void handleUserBalanceResponse(HeaderResponse<UserBalanceModelResponse> userBalanceModelResponseHeaderResponse) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

        if (userBalanceModelResponseHeaderResponse.getResponseCode() == 1) {
            binding.currentBalanceLayoutId.balanceTextView.setText(userBalanceModelResponseHeaderResponse.getData().getUserBalance());
            cardList.get(cardPosition).setCardBalance(userBalanceModelResponseHeaderResponse.getData().getUserBalance());
            // Rebuilds the dropdown row at cardPosition so its text carries the new balance.
            helperClass.updateCardDetailsAtPos(cardList, pinCodeDropDownList, cardPosition, requireContext());
            dropDownAdapter.setList(pinCodeDropDownList);
            // Reuses the card-row click path with view id 1 instead of duplicating the display
            // update.
            onClick(getView(), cardPosition, 1);
        }
    }

    private void setPaymentRecycler() {
        paymentTypeAdapter = new PaymentTypeAdapter(getContext());
        binding.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.paymentRecycler.setAdapter(paymentTypeAdapter);
        paymentTypeAdapter.setCustomClickOnAdapter(this);
    }

    void ShowDrawsChances(View v) {

        getDrawChances();

    }

    private void getDrawChances() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(serviceInterface.getDrawRecords(headerRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleDrawRecords, this::handleError));
    }

    /**
     * Code 1 opens a bottom sheet listing the records; 240 shows the remark and logs the user out;
     * any other code shows the remark in a non-cancellable dialog.
     */
    private void handleDrawRecords(HeaderResponse<List<DrawRecordModel>> listHeaderResponse) {
        if (listHeaderResponse.getResponseCode() == 1) {
            BottomSheetDialogFragment bottomSheetFragment = new BottomSheetDialogDrawChances(listHeaderResponse.getData());
            bottomSheetFragment.show(requireActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
        } else if (listHeaderResponse.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(),
                    listHeaderResponse.getResponseRemark());
        } else {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putString("messageText", listHeaderResponse.getResponseRemark());
            messageDialogFragment.setArguments(bundle);
            messageDialogFragment.show(requireActivity().getSupportFragmentManager(), "");
        }

        // Progress is hidden on every branch, and handleError covers failed requests.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void getPaymentType() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(serviceInterface.getPaymentType(headerRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handlePaymentType, this::handleError));
    }

    /**
     * Replaces the adapter's list and the local copy with the new types. If an app-link id is
     * pending, the first type with that id is selected, which sets paymentPosition to its index.
     */
    private void handlePaymentType(HeaderResponse<List<RechargePaymentTypeResponse>> listHeaderResponse) {
        if (listHeaderResponse.getResponseCode() == 1) {
            paymentTypeAdapter.setPaymentList(listHeaderResponse.getData());
            paymentList.clear();
            paymentList.addAll(listHeaderResponse.getData());
            if (paymentTypeId > 0) {
                for (int i = 0; i < listHeaderResponse.getData().size(); i++) {
                    if (paymentTypeId == listHeaderResponse.getData().get(i).getId()) {
                        setPayment(i);
                        break;
                    }
                }
            }
        } else if (listHeaderResponse.getResponseCode() == 240) {
            // Code 240 logs the user out, with the message in the language chosen by
            // whichLanguage.
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper
                    .whichLanguage(listHeaderResponse.getResponseMessageAr(), listHeaderResponse.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(textHelper
                    .whichLanguage(listHeaderResponse.getResponseMessageAr(), listHeaderResponse.getResponseMessageEn()), getContext());
        }

        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    /**
     * Only hides the progress and logs. String.valueOf turns a null message into the text "null",
     * so logging never fails.
     */
    private void handleError(Throwable error) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.e("handleError: ", String.valueOf(error.getMessage()));
    }

    /**
     * Nothing is sent until the user confirms. Cancelling only hides the progress; confirming
     * attaches the current card and sends the recharge request.
     */
    private void confirmRechargeMessage(String message, RechargeModelRequest rechargeModelRequest) {
        Bundle bundle;
        CustomPositiveNegativeDialog dialogSelector;

        if (message != null) {
            dialogSelector = new CustomPositiveNegativeDialog();
            bundle = new Bundle();
            bundle.putString("Message", message);
            dialogSelector.setArguments(bundle);
            dialogSelector.show(requireActivity().getSupportFragmentManager(), "");
            dialogSelector.setDialogButtonInterface(dialogButtonInterface = new DialogButtonInterface() {
                @Override
                public void clickOnNegativeBan() {
                    dialogSelector.dismiss();
                    viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
                }

                @Override
                public void clickOnPositiveBtn() {
                    dialogSelector.dismiss();
                    viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
                    // The card number is read when the user confirms, so a card changed while the
                    // dialog was open is the one recharged.
                    rechargeModelRequest.setOulaCard(oulaCardNumber);
                    HeaderRequest headerRequest = new HeaderRequest(rechargeModelRequest);
                    subscriptions.add(serviceInterface.rechargeBalance(headerRequest)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    rechargeModelResponseHeaderResponse -> handleRecharge(rechargeModelResponseHeaderResponse)
                                    , error -> handleError(error)));
                }
            });
        }
    }

    /**
     * Guard order: no payment types loaded, then no method chosen, then an amount the chosen
     * method type rejects. Each guard returns before the button is disabled.
     */
    void recharge(View v) {
        RechargeModelRequest rechargeModelRequest;
        if (paymentList.isEmpty()) {
            return;
        }

        if (!validation.validateId(paymentTypeId, R.string.select_payment_method, getContext())) {
            return;
        }

        if (!validation.validateAmountEditTextBasedOnPaymentMethod(binding.amountEditTextRecharge,
                paymentList.get(paymentPosition).getMethodType(), requireContext())) {
            return;
        }

        // Disabling the button before the dialog stops repeated taps from stacking several
        // confirmation dialogs.
        binding.rechargeBtnRechargeFragment.setEnabled(false);

        // The amount or voucher is sent as raw text. Redemption methods accept text input, so this
        // field is not always numeric.
        rechargeModelRequest = new RechargeModelRequest(paymentTypeId, binding.amountEditTextRecharge.getText().toString());

        // The confirmation lists the placeholder label with the entered value, then the card
        // number, the serial and the method name, each on its own line.
        message = getString(R.string.confirm_recharge) + "\n" +
                textHelper.whichLanguage(paymentList.get(paymentPosition).getPlaceHolderAr(),
                        paymentList.get(paymentPosition).getPlaceHolderEn()) + ": " +
                binding.amountEditTextRecharge.getText().toString() + "\n" + getString(R.string.card) + ": " +
                oulaCardNumber + "\n" + getString(R.string.serial_number) + ": " + srl + "\n" +
                getString(R.string.payment_method) + ": " + binding.paymentTypeTextView.getText().toString();
        confirmRechargeMessage(message, rechargeModelRequest);

        // Re-enable the button after a short delay to prevent double submissions
        new Handler().postDelayed(() -> {
            binding.rechargeBtnRechargeFragment.setEnabled(true);
        }, 2000);
    }

    /**
     * On code 1 the response chooses the path: isWeb opens WebViewFragment with the payment URL
     * under the "Url" key; otherwise the result dialog is shown, the input is cleared and the
     * balance is re-fetched. Code 240 logs the user out, and any other code shows the server
     * message.
     */
    private void handleRecharge(HeaderResponse<RechargeModelResponse> rechargeModelResponseHeaderResponse) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        if (rechargeModelResponseHeaderResponse.getResponseCode() == 1) {
            if (rechargeModelResponseHeaderResponse.getData().isWeb()) {
                viewHelper.replaceFragment(R.id.home_container_layout, new WebViewFragment(), requireActivity().getSupportFragmentManager(),
                        true, rechargeModelResponseHeaderResponse.getData().getPaymentUrl(), "Url");
                Log.d("Constraints", "handleRecharge() called with: rechargeModelResponseHeaderResponse = [" + rechargeModelResponseHeaderResponse + "]");
            } else {
                showDialog(rechargeModelResponseHeaderResponse);
                binding.amountEditTextRecharge.getText().clear();
                getCurrentBalance();
            }
        } else if (rechargeModelResponseHeaderResponse.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(),
                    textHelper.whichLanguage(rechargeModelResponseHeaderResponse.getResponseMessageAr()
                            , rechargeModelResponseHeaderResponse.getResponseMessageEn()));
        } else {
            showMessageDialog(rechargeModelResponseHeaderResponse);
        }

    }

    private void showMessageDialog(HeaderResponse<RechargeModelResponse> rechargeModelResponseHeaderResponse) {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setCancelable(false);
        Bundle bundle = new Bundle();
        // The message uses whichever of the Arabic and English texts whichLanguage picks.
        bundle.putString("messageText", textHelper.whichLanguage(rechargeModelResponseHeaderResponse.getResponseMessageAr(),
                rechargeModelResponseHeaderResponse.getResponseMessageEn()));
        messageDialogFragment.setArguments(bundle);
        messageDialogFragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void showDialog(HeaderResponse<RechargeModelResponse> rechargeModelResponseHeaderResponse) {
        Bundle bundle = new Bundle();
        // The result dialog reads the response data from the "rechargeModel" parcelable argument.
        bundle.putParcelable("rechargeModel", rechargeModelResponseHeaderResponse.getData());
        transactionAndRechargeDialog.setArguments(bundle);
        transactionAndRechargeDialog.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void hideOrShowRecycler(RecyclerView recyclerView, ImageView imageView) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            if (Constants.appLanguage.equals("ar")) {
                imageView.startAnimation(rotateAntiClockWise);
                imageView.setRotation(180);
            } else {
                imageView.startAnimation(rotateClockWise);
                imageView.setRotation(0);
            }
            recyclerView.setVisibility(View.GONE);
        } else if (recyclerView.getVisibility() == View.GONE) {
            if (Constants.appLanguage.equals("ar")) {
                imageView.startAnimation(rotateClockWise);

            } else {
                imageView.startAnimation(rotateAntiClockWise);
            }
            imageView.setRotation(90);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the payment list and tells the adapter whether it is expanded. The arrow rests at 0
     * degrees when collapsed and 180 when expanded.
     */
    void hideOrShowRecycler(View view) {

        if (binding.paymentRecycler.getVisibility() == View.VISIBLE) {

            paymentTypeAdapter.setExpanded(false);

            binding.paymentRecycler.setVisibility(View.GONE);
            binding.arrowImageViewRecharge.startAnimation(rotateClockWise);
            binding.arrowImageViewRecharge.setRotation(0);
        } else {

            paymentTypeAdapter.setExpanded(true);

            binding.paymentRecycler.setVisibility(View.VISIBLE);
            binding.arrowImageViewRecharge.startAnimation(rotateAntiClockWise);

            binding.arrowImageViewRecharge.setRotation(180);

        }
    }

    @Override
    public void onClick(View view, int position) {
        // Sets paymentPosition here as well as in setPayment, then clears the input, because the
        // new method may need a different input type and format.
        paymentPosition = position;
        binding.paymentRecycler.setVisibility(View.GONE);
        setPayment(position);
        binding.amountEditTextRecharge.getText().clear();
        binding.imageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Applies a payment type by index: it stores the index and id, persists the index under
     * Constants.imagePosition, and shows the type's logo, name, placeholder and description.
     */
    private void setPayment(int position) {
        paymentPosition = position;
        paymentTypeId = paymentList.get(position).getId();
        helperClass.setIntToShared(requireActivity(), Constants.imagePosition, position);
        viewHelper.setImageFromUrl(paymentList.get(position).getLogoUrl(), binding.paymentTypeImageView);
        binding.paymentTypeTextView.setText(textHelper.whichLanguage(paymentList.get(position).getNameAr(),
                paymentList.get(position).getNameEn()));
        binding.amountEditTextRecharge.setHint(textHelper.whichLanguage(paymentList.get(position).getPlaceHolderAr(),
                paymentList.get(position).getPlaceHolderEn()));
        // Redemption methods take free text such as a voucher code; every other method takes a
        // signed decimal number.
        if (paymentList.get(paymentPosition).getMethodType().equals("Redemption")) {
            binding.amountEditTextRecharge.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            binding.amountEditTextRecharge.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
        }
        binding.adminFeesTextView.setText(textHelper.checkStringIfNull(textHelper
                .whichLanguage(paymentList.get(position).getDescAr(), paymentList.get(position).getDescEn())));
        // Resets the arrow to collapsed, since selection also hides the list.
        binding.arrowImageViewRecharge.startAnimation(rotateClockWise);
        binding.arrowImageViewRecharge.setRotation(0);

    }

    /**
     * Toggles the card list the same way the payment toggle does, with the same 0 and 180 degree
     * arrow states.
     */
    public void onViewClicked(View v) {
        if (binding.cardInfoRecycler.getVisibility() == View.VISIBLE) {
            binding.cardInfoRecycler.setVisibility(View.GONE);
            binding.arrowImageCardInfo.startAnimation(rotateClockWise);
            binding.arrowImageCardInfo.setRotation(0);
        } else {
            binding.cardInfoRecycler.setVisibility(View.VISIBLE);

            binding.arrowImageCardInfo.startAnimation(rotateAntiClockWise);

            binding.arrowImageCardInfo.setRotation(180);

        }
    }

    private void getCardList() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest();
        // Builds its own service instance from ApiClient instead of using the serviceInterface
        // field; the result is handled the same way.
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getGetAllCards(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardList, this::handleError));

    }

    /**
     * On success it rebuilds the dropdown rows and replaces cardList with the response list. A
     * non-empty "oulaCardNumber" argument picks the card; otherwise helperClass picks one from the
     * current oulaCardNumber, and the number is then read from that row.
     */
    private void handleCardList(HeaderResponse<List<CustCardDetailsResponse>> custCardDetailsResponseHeaderResponse) {
        if (custCardDetailsResponseHeaderResponse.getResponseCode() == 1) {

            helperClass.clearListFromBegging(pinCodeDropDownList);
            cardList = custCardDetailsResponseHeaderResponse.getData();
            // requireArguments throws if the fragment was created without an arguments bundle, so
            // callers must always pass one.
            Bundle args = requireArguments();
            String argument = args.getString("oulaCardNumber");
            if (argument == null || argument.isEmpty()) {
                cardPosition = helperClass.setCardList(cardList, pinCodeDropDownList, oulaCardNumber, requireActivity());
                oulaCardNumber = cardList.get(cardPosition).getCardNo();
            } else {
                oulaCardNumber = argument;
                cardPosition = helperClass.setCardList(cardList, pinCodeDropDownList, argument, requireActivity());
            }
            dropDownAdapter.setList(pinCodeDropDownList);
            // Balance, srl and the header text all come from the same cardPosition that
            // helperClass returned.
            binding.currentBalanceLayoutId.balanceTextView.setText(custCardDetailsResponseHeaderResponse.getData().get(cardPosition).getCardBalance());
            srl = custCardDetailsResponseHeaderResponse.getData().get(cardPosition).getCardSrl();
            setCardInfoTextView(pinCodeDropDownList.get(cardPosition).getSpannableString());

        } else if (custCardDetailsResponseHeaderResponse.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(),
                    textHelper.whichLanguage(custCardDetailsResponseHeaderResponse.getResponseMessageAr(),
                            custCardDetailsResponseHeaderResponse.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(custCardDetailsResponseHeaderResponse
                    .getResponseMessageAr(), custCardDetailsResponseHeaderResponse
                    .getResponseMessageEn()), getContext());
        }
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    /**
     * Returns the logo URL of the first payment whose id matches. For example, ids [2, 5] with
     * target 5 give the second item's URL, and target 7 gives null.
     */
    public String findPaymentByIdUsingStreams(List<RechargePaymentTypeResponse> paymentList, int targetId) {
        return paymentList.stream()
                .filter(payment -> payment.getId() == targetId)
                .findFirst()
                .map(RechargePaymentTypeResponse::getLogoUrl)
                .orElse(null); // Returns null if no matching payment is found
    }

    private void setCardInfoTextView(SpannableString s) {
        binding.cardInfoTextView.setText(s);
    }

    /**
     * Card-row tap: it hides the list and copies the row's display text, balance, serial and
     * number into the selection state that recharge and the confirmation message read.
     */
    @Override
    public void onClick(View view, int position, int viewId) {
        binding.cardInfoRecycler.setVisibility(View.GONE);
        cardPosition = position;

        // The text comes from the adapter's list, which holds the same rows as
        // pinCodeDropDownList, so it matches cardList at the same index.
        setCardInfoTextView(dropDownAdapter.getList().get(position).getSpannableString());
        binding.currentBalanceLayoutId.balanceTextView.setText(cardList.get(position).getCardBalance());
        srl = cardList.get(position).getCardSrl();
        binding.arrowImageCardInfo.startAnimation(rotateClockWise);
        binding.arrowImageCardInfo.setRotation(0);
        oulaCardNumber = cardList.get(position).getCardNo();
    }
}
