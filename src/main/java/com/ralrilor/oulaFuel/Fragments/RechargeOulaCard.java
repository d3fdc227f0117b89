/*
 * Builds a form for recharging a card. It loads payment methods and card prefixes from the server,
 * lets the user pick one of each from drop-down lists, validates the inputs and sends the recharge
 * request after a confirmation dialog. Both loads start in onCreateView and run on an IO thread,
 * with results handled on the main thread; all subscriptions share one CompositeSubscription that
 * onDestroyView clears. The chosen method and prefix live in paymentTypeId, paymentPosition and
 * pinCode, which recharge reads. A successful response either opens a web payment page or shows a
 * result dialog.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.text.InputType;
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

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.Adapters.PaymentTypeAdapter;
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
import com.ralrilor.oulaFuel.Interfaces.DropDownInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargeModelRequest;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargeModelResponse;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargePaymentTypeResponse;
import com.ralrilor.oulaFuel.Models.cardPrefix.CardPrefixResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentRechargeOulaCardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RechargeOulaCard extends Fragment implements CustomClickOnAdapter, DropDownInterface, CustomClickListener {

    FragmentRechargeOulaCardBinding binding;

    /**
     * Holds the network calls made here, so onDestroyView can cancel any that are still running.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private HelperClass helperClass = new HelperClass();

    private ViewHelper viewHelper = new ViewHelper();

    /**
     * Stays -1 until a method is chosen or prefilled. The validateId check in recharge tests it,
     * and a positive value makes handlePaymentType preselect the method with that id.
     */
    private int paymentTypeId = -1;

    private int cardPosition = -1;

    private TextHelper textHelper = new TextHelper();

    private Validation validation = new Validation();

    List<DropDownModel> pinCodeDropDownList =new ArrayList<>();
    List<CustCardDetailsResponse> cardList = new ArrayList<>();

    private ServiceInterface serviceInterface;

    private DialogButtonInterface dialogButtonInterface;
    private PaymentTypeAdapter paymentTypeAdapter;



    /**
     * Prefix put in front of the typed card number. It is 0 until the prefix list loads, then it
     * holds the first entry's name parsed as an int.
     */
    private int pinCode;

    /**
     * Loaded once in loadAnim and shared by the payment arrow and the prefix arrow.
     */
    private Animation rotateAntiClockWise, rotateClockWise;
    /**
     * One dialog instance is reused, and each successful non-web recharge replaces its arguments
     * before showing it.
     */
    private TransactionAndRechargeDialog transactionAndRechargeDialog = new TransactionAndRechargeDialog();

    /**
     * Copy of the last loaded payment methods, in the same order the adapter got them, so
     * paymentPosition indexes both.
     */
    private List<RechargePaymentTypeResponse> paymentList=new ArrayList<>();


    private int issuer;
    private String oulaCardNumber;

    private DropDownAdapter pinCodeDropDownAdapter;

    /**
     * Index of the chosen method in paymentList. It is 0 before any choice, and recharge,
     * setPayment and the confirmation text all read through it.
     */
    int paymentPosition;
    String voucherNo,srl,message;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRechargeOulaCardBinding.inflate(inflater, container, false);

        // Read before setAppLinkValues, which needs both values to decide whether to prefill.
        voucherNo = helperClass.getStringFromShared(requireContext(),"VoucherNo");
        issuer = helperClass.getIntFromShared(requireContext(),"issuer");
        serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        // Must come before setPayment or either toggle animates an arrow; otherwise they would
        // start null animations.
        loadAnim();

        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.recharge_oula_card));

        // The adapter has to exist before getPaymentType's response arrives, because
        // handlePaymentType passes the list straight to it.
        setPaymentRecycler();

        getPaymentType();

        getPinDropDown();

        // Sets paymentTypeId before the payment response arrives, so handlePaymentType can find
        // and preselect the matching method.
        setAppLinkValues();

        // Runs after getPinDropDown starts. The prefix response is posted to the main thread and
        // handled only after onCreateView returns, so the adapter is already in place.
        initPinCodeRecyclerWithAdapter();

        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.rechargeBtnRechargeFragment.setOnClickListener(this::recharge);

        binding.paymentTypeDropDown.setOnClickListener(this::hideOrShowRecycler);

        binding.pinCodeLayout.setOnClickListener(this::onViewClicked);
    }

    //Set Pin Code DropDown Adapter
    private void initPinCodeRecyclerWithAdapter() {
        pinCodeDropDownAdapter = new DropDownAdapter(getContext());
        binding.pinCodeRecycler.setAdapter(pinCodeDropDownAdapter);
        pinCodeDropDownAdapter.setViewId(2);
        // As a CustomClickListener, this fragment receives the item clicks from the prefix list.
        pinCodeDropDownAdapter.setCustomClickListener(this);
    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    private void setAppLinkValues() {
        // Prefills only when the app-link flag is set, a voucher string was stored and the stored
        // issuer is positive. Removing both stored values and resetting the flag makes the prefill
        // happen once.
        if (Constants.appLinkHasValue &&  voucherNo != null && issuer > 0){
            binding.amountEditTextRecharge.setText(helperClass.getStringFromShared(getContext(),"VoucherNo"));
            // The stored issuer doubles as the payment method id; handlePaymentType later selects
            // the method whose id matches it.
            paymentTypeId = helperClass.getIntFromShared(getContext(),"issuer");

            helperClass.removeValueFromShared(getContext(),"VoucherNo");
            helperClass.removeValueFromShared(getContext(),"issuer");

            Log.d("tag", "getDataFromBundle: id" + paymentTypeId);
            Constants.appLinkHasValue = false;
        }
    }

    //Set and show Payment Types
    private void setPaymentRecycler() {
        paymentTypeAdapter = new PaymentTypeAdapter(getContext());
        binding.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.paymentRecycler.setAdapter(paymentTypeAdapter);
        // Payment item taps come back through onClick(View, int).
        paymentTypeAdapter.setCustomClickOnAdapter(this);
    }

    //Get Payment Types
    private void getPaymentType() {
        // getPinDropDown shows the same progress layout, so whichever of the two responses
        // finishes first hides it.
        viewHelper.showProgress(getActivity(),binding.progressLayoutId.progressLayout);
        HeaderRequest paymentTypeModel = new HeaderRequest();
        // subscribeOn puts the request on the IO scheduler, and observeOn delivers the result on
        // the main thread, where the views can be touched.
        subscriptions.add(serviceInterface.getPaymentType(paymentTypeModel).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handlePaymentType,this::handleError));
    }

    private void handlePaymentType(HeaderResponse<List<RechargePaymentTypeResponse>> listHeaderResponse){
        // Response code 1 means success; any other code shows the server message in the current
        // language.
        if (listHeaderResponse.getResponseCode() == 1){
            paymentTypeAdapter.setPaymentList(listHeaderResponse.getData());
            paymentList.clear();
            paymentList.addAll(listHeaderResponse.getData());
            // Only a positive id from the app-link prefill triggers a preselection. For example, a
            // stored issuer of 3 selects the first method whose id is 3, and if no id matches,
            // nothing is selected.
            if (paymentTypeId > 0){
                for (int i = 0; i < listHeaderResponse.getData().size(); i++) {
                    if (paymentTypeId == listHeaderResponse.getData().get(i).getId()){
                        setPayment(i);
                        break;
                    }
                }
            }
        }else{
            helperClass.showMessageDialog(textHelper.whichLanguage(listHeaderResponse.getResponseMessageAr(),listHeaderResponse.getResponseMessageEn()),getContext());
        }
        // Runs for both success and failure codes, so the spinner never stays up after a response.
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);

    }

    /**
     * Network failures only hide the progress and log the message; the user sees no dialog.
     */
    private void handleError(Throwable throwable) {
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    //Confirm Recharge Procedure
    private void confirmRechargeMessage(String message,RechargeModelRequest requestModel) {
        // A null message shows nothing and sends no request.
        if (message != null) {
            CustomPositiveNegativeDialog dialogFragment = new CustomPositiveNegativeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("Message", message);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(requireActivity().getSupportFragmentManager(), "");

            dialogFragment.setDialogButtonInterface(dialogButtonInterface = new DialogButtonInterface() {
                @Override
                public void clickOnPositiveBtn() {
                    dialogFragment.dismiss();
                    // The request goes out only after the user confirms. Its progress is hidden by
                    // handleRecharge on a response or by handleError on a failure.
                    viewHelper.showProgress(getActivity(),binding.progressLayoutId.progressLayout);
                    HeaderRequest<RechargeModelRequest> modelResponse=new HeaderRequest<>(requestModel);
                    subscriptions.add(serviceInterface.rechargeOulaCard(modelResponse).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(rechargeModelResponseHeaderResponse -> {
                                        handleRecharge(rechargeModelResponseHeaderResponse);
                                    }
                                    , throwable -> {
                                        handleError(throwable);
                                    }));
                }

                @Override
                public void clickOnNegativeBan() {
                    // Declining closes the dialog without sending anything.
                    dialogFragment.dismiss();
                    viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
                }
            });
        }
    }

    void recharge(View view){
        // The checks run in order and stop at the first failure. The payment method is checked
        // first because the amount check reads paymentList at paymentPosition, and that rule
        // depends on the method type.
        if (validation.validateId(paymentTypeId,R.string.select_payment_method,getContext())
                && validation.validateAmountEditTextBasedOnPaymentMethod(binding.amountEditTextRecharge,paymentList.get(paymentPosition).getMethodType(),requireContext())
                && validation.validateId(pinCode,R.string.select_pin_code,getContext())
                && validation.validateOulaCardFromSideMenu(binding.oulaCardEditTextRecharge,true)
                && validation.validateRequiredEditText(binding.customerNameEditTextRecharge)
                && validation.validateEmail(binding.emailEditTextRecharge)
                && validation.validateCivilIdLength(binding.civilIdEditTextRecharge)
                && validation.validateMobileNumber(binding.mobileEditTextRecharge)){
            // The card number sent is the prefix joined to the typed digits. For example, pinCode
            // 123 and a typed 45678 give "12345678".
            RechargeModelRequest requestModel = new RechargeModelRequest(paymentTypeId
                    ,binding.amountEditTextRecharge.getText().toString()
                    ,pinCode + binding.oulaCardEditTextRecharge.getText().toString()
                    ,binding.civilIdEditTextRecharge.getText().toString(),binding.customerNameEditTextRecharge.getText().toString()
                    ,binding.emailEditTextRecharge.getText().toString(),binding.mobileEditTextRecharge.getText().toString());

             // The confirmation lists the amount under the chosen method's placeholder label, then
             // the full card number, then the method name shown in the form.
             message = getString(R.string.confirm_recharge)
                    +"\n"+ textHelper.whichLanguage(paymentList.get(paymentPosition).getPlaceHolderAr(),paymentList.get(paymentPosition).getPlaceHolderEn())+": "+ binding.amountEditTextRecharge.getText().toString()
                    + "\n" + getString(R.string.card_number_text) +": " + pinCode+binding.oulaCardEditTextRecharge.getText().toString()
                    +"\n" + getString(R.string.payment_method)+": " + binding.paymentTypeTextView.getText().toString();
            confirmRechargeMessage(message,requestModel);

        }

    }

    private void handleRecharge(HeaderResponse<RechargeModelResponse> rechargeModelResponseHeaderResponse) {
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
        // Code 1 is success: a web method opens WebViewFragment with the payment URL under the key
        // "Url", and any other method shows the result dialog and clears the amount. Code 240
        // shows the message and logs the user out. Every other code shows the message only.
        if (rechargeModelResponseHeaderResponse.getResponseCode() == 1){
            if (rechargeModelResponseHeaderResponse.getData().isWeb()){
                viewHelper.replaceFragment(R.id.home_container_layout,new WebViewFragment(),requireActivity().getSupportFragmentManager(),true,rechargeModelResponseHeaderResponse.getData().getPaymentUrl(),"Url");
                Log.d("Constraints", "handleRecharge() called with: rechargeModelResponseHeaderResponse = [" + rechargeModelResponseHeaderResponse + "]");
            }else{
                showDialog(rechargeModelResponseHeaderResponse);
                binding.amountEditTextRecharge.getText().clear();
            }
        }else if (rechargeModelResponseHeaderResponse.getResponseCode() == 240){
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(),textHelper.whichLanguage(rechargeModelResponseHeaderResponse.getResponseMessageAr(),rechargeModelResponseHeaderResponse.getResponseMessageEn()));
        }else{

            showMessageDialog(rechargeModelResponseHeaderResponse);

        }

    }

    private void showMessageDialog(HeaderResponse<RechargeModelResponse> rechargeModelResponseHeaderResponse) {
        MessageDialogFragment dialogFragment =new MessageDialogFragment();
        // Back presses and outside touches cannot dismiss this dialog.
        dialogFragment.setCancelable(false);
        //Transferred Data using Bundle
        Bundle bundle=new Bundle();
        bundle.putString("messageText",textHelper.whichLanguage(rechargeModelResponseHeaderResponse.getResponseMessageAr(),rechargeModelResponseHeaderResponse.getResponseMessageEn()));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(requireActivity().getSupportFragmentManager(),"");
    }

    private void showDialog(HeaderResponse<RechargeModelResponse> listHeaderResponse){
        Bundle bundle = new Bundle();
        // The result dialog receives the whole response data as a Parcelable under rechargeModel.
        bundle.putParcelable("rechargeModel",listHeaderResponse.getData());
        transactionAndRechargeDialog.setArguments(bundle);
        // The dialog is shown only while a fragment manager is attached.
        if (getFragmentManager()!= null ){
            transactionAndRechargeDialog.show(requireActivity().getSupportFragmentManager(),"");
        }
    }


    //Show And Hide Normal RecyclerView
    private void hideOrShowRecycler(RecyclerView recyclerView, ImageView imageView) {
        // Toggles the prefix list, mirroring the arrow for Arabic. Collapsed, the arrow rests at
        // 180 in Arabic and at 0 otherwise; expanded, it sits at 90 in both.
        if (recyclerView.getVisibility() == View.VISIBLE ){
            if ( Constants.appLanguage.equals("ar")){
                imageView.startAnimation(rotateAntiClockWise);
                imageView.setRotation(180);
            }else {
                imageView.startAnimation(rotateClockWise);
                imageView.setRotation(0);
            }
            recyclerView.setVisibility(View.GONE);
        }else if (recyclerView.getVisibility() == View.GONE){
            if ( Constants.appLanguage.equals("ar")){
                imageView.startAnimation(rotateClockWise);
            }else {
                imageView.startAnimation(rotateAntiClockWise);
            }
            imageView.setRotation(90);

            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    //Show And Hide Payment Type RecyclerView
    void hideOrShowRecycler(View view) {
        // The adapter is told whether the list is open. The arrow turns to 180 when the list opens
        // and back to 0 when it closes.
        if (binding.paymentRecycler.getVisibility() == View.VISIBLE){
            paymentTypeAdapter.setExpanded(false);
            binding.paymentRecycler.setVisibility(View.GONE);
            binding.arrowImageViewRecharge.startAnimation(rotateClockWise);
            binding.arrowImageViewRecharge.setRotation(0);

        }else {
            paymentTypeAdapter.setExpanded(true);
            binding.paymentRecycler.setVisibility(View.VISIBLE);
            binding.arrowImageViewRecharge.startAnimation(rotateAntiClockWise);
            binding.arrowImageViewRecharge.setRotation(180);

        }
    }

    @Override
    public void onClick(View view, int position) {
        this.paymentPosition = position;
        binding.paymentRecycler.setVisibility(View.GONE);
        setPayment(position);
        binding.amountEditTextRecharge.getText().clear();
        binding.imageLayout.setVisibility(View.VISIBLE);
    }

    //Set Payment Type
    private void setPayment(int position) {
        // Used both for taps and for the app-link preselection. The chosen position is also saved
        // in shared preferences under Constants.imagePosition.
        this.paymentPosition = position;
        paymentTypeId = paymentList.get(position).getId();
        helperClass.setIntToShared(requireActivity(), Constants.imagePosition,position);
        viewHelper.setImageFromUrl(paymentList.get(position).getLogoUrl(),binding.paymentTypeImageView);
        binding.paymentTypeTextView.setText(textHelper.whichLanguage(paymentList.get(position).getNameAr(),paymentList.get(position).getNameEn()));
        binding.amountEditTextRecharge.setHint(textHelper.whichLanguage(paymentList.get(position).getPlaceHolderAr(),paymentList.get(position).getPlaceHolderEn()));
        // Methods of type Redemption accept any text; all others get a signed decimal number
        // keyboard.
        if (paymentList.get(paymentPosition).getMethodType().equals("Redemption")){
            binding.amountEditTextRecharge.setInputType(InputType.TYPE_CLASS_TEXT);
        }else{
            binding.amountEditTextRecharge.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        binding.adminFeesTextView.setText(textHelper.checkStringIfNull(textHelper.whichLanguage(paymentList.get(position).getDescAr(),paymentList.get(position).getDescEn())));
        // Returns the payment arrow to its closed position after a choice.
        binding.arrowImageViewRecharge.startAnimation(rotateClockWise);
        binding.arrowImageViewRecharge.setRotation(0);

    }

    public void onViewClicked(View view) {
        // The prefix list opens only after prefixes have loaded.
        if (pinCodeDropDownList.size() > 0){
            hideOrShowRecycler(binding.pinCodeRecycler,binding.pinCodeArrowImage);
        }
    }

    public void getPinDropDown(){
        viewHelper.showProgress(getActivity(),binding.progressLayoutId.progressLayout);
        HeaderRequest pinModelRequest = new HeaderRequest();
        subscriptions.add(serviceInterface.getCardPrefix(pinModelRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardPrefixResponse,this::handleError));
    }

    private void handleCardPrefixResponse(HeaderResponse<List<CardPrefixResponse>> listHeaderResponse) {
        if (listHeaderResponse.getResponseCode() == 1){
            // Clearing before refilling stops a reload from duplicating entries.
            if(!pinCodeDropDownList.isEmpty()){
                pinCodeDropDownList.clear();
            }
            // The first entry becomes the default prefix. This needs a non-empty list whose
            // localized name is numeric, or parseInt throws.
            pinCode=Integer.parseInt(textHelper.whichLanguage(listHeaderResponse.getData().get(0).getNameAr(),listHeaderResponse.getData().get(0).getNameEn()));
            binding.pinCodeTextView.setText(String.valueOf(pinCode));
            for (CardPrefixResponse item:listHeaderResponse.getData())
                pinCodeDropDownList.add(new DropDownModel(item.getId(),textHelper.whichLanguage(item.getNameAr(),item.getNameEn())));
            pinCodeDropDownAdapter.setList(pinCodeDropDownList);
        }
        // The progress is hidden for any response code; a failure code adds no message.
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
    }


    @Override
    public void onSelectDropDown(String who, DropDownModel model) {
        // The source is matched against the localized "select pin code" string, so only that
        // drop-down updates the prefix.
        if(who.equals(getString(R.string.select_pin_code))){
            binding.pinCodeTextView.setText(model.getName());
            pinCode=Integer.parseInt(model.getName());
        }
    }


    @Override
    public void onClick(View view, int position, int stopped) {
        // The position indexes pinCodeDropDownList, which is in the same order as the adapter's
        // list. After setting the prefix, the list is collapsed again.
        pinCode=Integer.parseInt(pinCodeDropDownList.get(position).getName());
        binding.pinCodeTextView.setText(String.valueOf(pinCode));
        hideOrShowRecycler(binding.pinCodeRecycler,binding.pinCodeArrowImage);
    }

    @Override
    public void onDestroyView() {
        // clear() cancels pending calls so their callbacks cannot touch a destroyed binding, and
        // it leaves the composite usable for the next view created.
        subscriptions.clear();
        super.onDestroyView();
    }
}
