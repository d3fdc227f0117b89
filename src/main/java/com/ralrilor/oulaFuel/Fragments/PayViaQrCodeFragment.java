/*
 * Lets the user pick a card, enter an amount and request a payment token, then shows that token in
 * a QR dialog and lists the user's existing tokens. When the view is created it adjusts the
 * toolbar, loads the arrow animations and wires the card dropdown. It then starts two independent
 * requests, one for the card list and one for the card tokens, whose results arrive on the main
 * thread in handlers that fill the dropdown and the token list. Choosing a card in onClick sets
 * selectedCardNo and displayName, which the generate, recharge and QR dialog paths read. Every
 * request is added to one CompositeSubscription, which is cleared in onDestroyView.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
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

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.Adapters.TokensDetailsAdapter;
import com.ralrilor.oulaFuel.DialogFragments.CustomChangeOulaCardMessageDialog;
import com.ralrilor.oulaFuel.DialogFragments.PayViaQrCodeDialogFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonConfirmInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CardTokensResponse;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.GenerateTokenInput;
import com.ralrilor.oulaFuel.Models.GenerateTokenResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentPayViaQrCodeBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PayViaQrCodeFragment extends Fragment implements CustomClickListener {

    FragmentPayViaQrCodeBinding binding;

    /**
     * Holds every request subscription so that onDestroyView can unsubscribe them all at once, and
     * handlers do not run against a view that no longer exists.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Token number from the last successful generate response. It stays null until then, and while
     * it is null displayQRDialog does nothing.
     */
    private String generatedCode;
    private DialogButtonConfirmInterface dialogButtonInterface;
    private DropDownAdapter dropDownAdapterCards;
    private Animation rotateClockWise;
    private Animation rotateAntiClockWise;
    private List<CardTokensResponse> tokensDetailsList;
    private TokensDetailsAdapter tokensDetailsAdapter;
    private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    List<CustCardDetailsResponse> cardList = new ArrayList<>();
    List<DropDownModel> cardDropdownListModel = new ArrayList<>();
    /**
     * Position reported by the dropdown adapter, used directly as an index into cardList. A value
     * of -1 means no card is chosen yet; onClickTab and onClickRecharge both check for it.
     */
    private int selectedCardNo = -1;
    private String displayName;
    private TextHelper textHelper = new TextHelper();
    private Validation validationHelper = new Validation();


    public PayViaQrCodeFragment() {
        // Required empty public constructor
    }


    public static PayViaQrCodeFragment newInstance(String param1, String param2) {
        PayViaQrCodeFragment fragment = new PayViaQrCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayViaQrCodeBinding.inflate(inflater, container, false);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.qr_code));
        // Order matters here: the animations and the dropdown adapter must exist before any click
        // handler or handleCardList uses them. The token adapter is created after getCardTokens is
        // called, but observeOn(mainThread) delivers the response after this method returns, so
        // the adapter exists by then.
        loadAnim();
        setCardInfo();
        getCardList();
        getCardTokens();
        initTokensDetailsAdapterWithRecycler();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.cardInfoDropDown.setOnClickListener(this::onViewClicked);
        binding.btnGenerateCode.setOnClickListener(this::onClickTab);
        binding.rechargeBtn.setOnClickListener(this::onClickRecharge);
    }

    /**
     * Opens the Recharge screen in the home container. It passes the chosen card's number, or an
     * empty string when no card is chosen, the list is empty or the number is null.
     */
    private void onClickRecharge(View view) {

        Bundle bundle = new Bundle();
        bundle.clear();
        bundle.putString("isForRecharge", "isForRecharge");
        if (selectedCardNo >= 0 && !cardList.isEmpty() && cardList.get(selectedCardNo).getCardNo() != null) {
            bundle.putString("oulaCardNumber", cardList.get(selectedCardNo).getCardNo());
        } else {
            bundle.putString("oulaCardNumber", "");
        }
        bundle.putBoolean("isFormETag", true);
        viewHelper.replaceFragment(R.id.home_container_layout, new Recharge(), requireActivity().getSupportFragmentManager(), true, bundle);
    }

    private void initTokensDetailsAdapterWithRecycler() {
        // Stays null until a token response with at least one entry arrives.
        tokensDetailsList = null;
        tokensDetailsAdapter = new TokensDetailsAdapter(getContext(), getActivity());
        binding.tokensDetailsRecycler.setNestedScrollingEnabled(true);
        binding.tokensDetailsRecycler.setAdapter(tokensDetailsAdapter);
    }

    private void setCardInfo() {
        dropDownAdapterCards = new DropDownAdapter(getContext());
        binding.cardInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dropDownAdapterCards.setCustomClickListener(this);
        binding.cardInfoRecycler.setAdapter(dropDownAdapterCards);
        // Tags the adapter with view id 1, the id that onClick handles by closing the list and
        // showing the chosen card.
        dropDownAdapterCards.setViewId(1);
    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    /**
     * Toggles the card list. The arrow rests at 0 degrees when the list is closed and at 180 when
     * it is open.
     */
    public void onViewClicked(View view) {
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



    /**
     * The amount is checked only after a card is chosen. A token is requested only when the text
     * passes the decimal check and the balance check returns false.
     */
    void onClickTab(View view) {

        if (selectedCardNo == -1) {
            showTransferBalanceMessage(getString(R.string.select_card));
        }else if (validationHelper.validateEditTextForDecimal(binding.etAmount)) {
          // The amount text is parsed again here, so the decimal validation above must succeed
          // first or the BigDecimal constructor would throw.
          if (!validation.validateBalanceWithEnteredAmount(cardList.get(selectedCardNo).getCardBalanceAmt(), new BigDecimal(binding.etAmount.getText().toString()), getContext())) {
                generateToken();
            }
        }
    }


    /**
     * Shows the progress layout and sends the amount and the chosen card's number. The result goes
     * to handleResponse, or to handleError on failure, both on the main thread.
     */
    private void generateToken() {

        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        GenerateTokenInput model = new GenerateTokenInput();
        String etAmount = binding.etAmount.getText().toString();
        model.setAmount(new BigDecimal(etAmount));

        model.setCardNo(cardList.get(selectedCardNo).getCardNo());
        HeaderRequest<GenerateTokenInput> headerRequest = new HeaderRequest<>(model);
        ServiceInterface retrofitInterface = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(retrofitInterface.generateCardToken(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResponse, this::handleError));

    }

    /**
     * Response code 1 means success; 240 leads to a dialog that logs the user out; any other code
     * shows the server message in the current language.
     */
    private void handleResponse(HeaderResponse<GenerateTokenResponse> response) {

        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

        if (response.getResponseCode() == 1) {
            // The dialog gets displayQRDialog as its button callback before generatedCode is
            // assigned two lines below. The QR dialog therefore sees the new code only if that
            // callback runs after this method returns.
            showTransferBalanceMessage(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
            binding.etAmount.setText("");
            generatedCode = response.getData().getTokenNo();
        } else if (response.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), getContext());
        }
    }

    private void dismissDialog() {
        Log.d("FirebaseMessaging", "dismissDialog: ");
    }


    /**
     * Sends an empty header request. This runs when the view is created and again each time a QR
     * dialog is shown, so a newly generated token appears in the list.
     */
    private void getCardTokens() {

        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);

        HeaderRequest<String> headerRequest = new HeaderRequest<>();

        ServiceInterface retrofitInterface = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(retrofitInterface.fetchCardTokens(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCardTokensResponse, this::handleError));
    }

    /**
     * The progress layout is hidden first, whatever the outcome. Null or empty data leaves the
     * token section and its previous contents unchanged. Codes other than 1 and 240 are ignored
     * silently.
     */
    private void handleCardTokensResponse(HeaderResponse<List<CardTokensResponse>> response) {

        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

        if (response.getResponseCode() == 1) {
            if (response.getData() != null) {
                if (response.getData().size() > 0) {
                    binding.layoutTokensDetails.setVisibility(View.VISIBLE);
                    tokensDetailsList = response.getData();
                    tokensDetailsAdapter.setTokensDetailsModelResponses(tokensDetailsList);
                }
            }
        } else if (response.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
        }

    }

    /**
     * A null message shows nothing. Every dialog shown here gets displayQRDialog as its callback,
     * including the plain "select card" prompt; that callback has no effect while no code has been
     * generated.
     */
    private void showTransferBalanceMessage(String message) {
        if (message != null) {
            CustomChangeOulaCardMessageDialog customChangeOulaCardMessageDialog = new CustomChangeOulaCardMessageDialog(message);
            customChangeOulaCardMessageDialog.show(getFragmentManager(), "");
            dialogButtonInterface = this::displayQRDialog;
            customChangeOulaCardMessageDialog.setDialogButtonInterface(dialogButtonInterface);
        }
    }

    /**
     * Passes the code, the chosen card's display name and a "from" marker of "fragment" to the QR
     * dialog, then refreshes the token list.
     */
    void displayQRDialog() {
        if (generatedCode != null) {
            PayViaQrCodeDialogFragment payViaQrCodeDialogFragment = new PayViaQrCodeDialogFragment();

            Bundle args = new Bundle();
            args.putString("code", generatedCode);
            args.putString("display_name", displayName);
            args.putString("from", "fragment");
            payViaQrCodeDialogFragment.setArguments(args);
            payViaQrCodeDialogFragment.show(requireActivity().getSupportFragmentManager(), "");
            getCardTokens();

        }
    }

    private void getCardList() {

        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest<String> headerRequest = new HeaderRequest<>();
        ServiceInterface retrofitInterface = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(retrofitInterface.getGetAllCards(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCardList, this::handleError));
    }

    /**
     * On success, clears the dropdown models, replaces cardList with the response data and
     * rebuilds the models from it. Unlike the other handlers, this one hides the progress layout
     * last, after all branches.
     */
    private void handleCardList(HeaderResponse<List<CustCardDetailsResponse>> response) {

        if (response.getResponseCode() == 1) {
            helperClass.clearListFromBegging(cardDropdownListModel);
            cardList = response.getData();
            helperClass.setCardList(cardList, cardDropdownListModel, getContext());
            dropDownAdapterCards.setList(cardDropdownListModel);

        } else if (response.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), getContext());
        }
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void setCardInfoTextView(SpannableString item) {
        binding.cardInfoTextView.setText(item);
    }

    /**
     * Only hides the progress layout and logs the error; the user sees no message. String.valueOf
     * turns a null message into the text "null".
     */
    private void handleError(Throwable throwable) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    /**
     * The closing rotation is mirrored for Arabic: 180 degrees there, 0 otherwise. Opening always
     * ends at 90 degrees. A view that is INVISIBLE is left untouched.
     */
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
     * The selection and display name are stored for any id before the id is checked, so an id 2
     * toggle also changes the chosen card.
     */
    @Override
    public void onClick(View view, int pos, int id) {
        selectedCardNo = pos;

        displayName = cardList.get(pos).getDisplayName();

        if (id == 1) {
            binding.cardInfoRecycler.setVisibility(View.GONE);
            setCardInfoTextView(((DropDownModel) dropDownAdapterCards.getList().get(pos)).getSpannableString());
            binding.arrowImageCardInfo.startAnimation(rotateClockWise);
            binding.arrowImageCardInfo.setRotation(0);
        } else if (id == 2) {
            hideOrShowRecycler(binding.cardInfoRecycler, binding.arrowImageCardInfo);
        }

    }

    @Override
    public void onDestroyView() {
        // Unsubscribes pending requests before the view is torn down, so their handlers never
        // touch a stale binding.
        subscriptions.clear();
        super.onDestroyView();
    }
}
