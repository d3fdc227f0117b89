/*
 * Lets the user pick one of their cards from a collapsible dropdown and request a payment token
 * for it, then passes the token to a non-cancelable dialog for NFC tap payment. When the view is
 * created, the card list is fetched through the service interface, turned into dropdown models and
 * given to the adapter, which reports row taps back through onClick. The tapped position is kept
 * in selectedCardNo and is later used as an index into cardList when the token request is built.
 * Both network calls run on the IO scheduler and deliver results on the main thread. Each shows a
 * progress overlay while pending, and both are held in one subscription set that is cleared when
 * the view is destroyed.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.nfc.NfcAdapter;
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
import com.ralrilor.oulaFuel.DialogFragments.TabAndPayDialogFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.GenerateTokenInput;
import com.ralrilor.oulaFuel.Models.GenerateTokenResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentTabAndPayBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TabAndPayFragment extends Fragment implements CustomClickListener {

    FragmentTabAndPayBinding binding;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private Animation rotateClockWise;
    private Animation rotateAntiClockWise;

    private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();

    /**
     * Cards from the last successful list call, replaced as a whole on each refresh and indexed by
     * selectedCardNo, so its order must match the dropdown rows built from it.
     */
    List<CustCardDetailsResponse> cardList = new ArrayList<>();
    /**
     * Display models for the dropdown, rebuilt from cardList by the helper on each successful load
     * and then handed to the adapter.
     */
    List<DropDownModel> cardDropdownListModel = new ArrayList<>();
    private DropDownAdapter dropDownAdapterCards;

    /**
     * Position of the chosen dropdown row; -1 means nothing has been chosen yet, and onClickTab
     * checks for it before any token request is built.
     */
    private int selectedCardNo = -1;
    private TextHelper textHelper = new TextHelper();

    /**
     * Null when the device has no NFC hardware; tapAndPay uses this to tell an unsupported device
     * apart from one where NFC is only switched off.
     */
    public NfcAdapter nfcAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTabAndPayBinding.inflate(inflater, container, false);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(R.string.tab_and_pay);

        // Animations and the adapter must exist before a row is tapped or the card list response
        // arrives, because onClick and handleCardList use them directly.
        loadAnim();
        setCardInfo();
        getCardList();

        nfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());

        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.btnTapPay.setOnClickListener(this::onClickTab);
        // The header toggles the dropdown open or closed, while row taps come back through the
        // adapter's listener instead.
        binding.cardInfoDropDown.setOnClickListener(this::onViewClicked);
    }

    private void setCardInfo() {

        dropDownAdapterCards = new DropDownAdapter(getContext());
        binding.cardInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dropDownAdapterCards.setCustomClickListener(this);
        binding.cardInfoRecycler.setAdapter(dropDownAdapterCards);
        // onClick treats viewId 1 as a card pick that collapses the list, and this adapter is
        // tagged with that id.
        dropDownAdapterCards.setViewId(1);
    }

    private void loadAnim() {

        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    /**
     * A visible list is hidden and its arrow set to 0 degrees; a hidden list is shown and its
     * arrow set to 180. setRotation after startAnimation fixes the resting angle, because a view
     * animation alone does not change the view's rotation property.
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

    void onClickTab(View view) {
        // Blocks payment until a card is chosen, so the -1 sentinel never reaches cardList.get,
        // where it would throw.
        if (selectedCardNo == -1) {
            helperClass.showMessageDialog(getString(R.string.select_card), requireContext());
        } else {
            tapAndPay();
        }
    }

    void tapAndPay() {

        if (nfcAdapter != null) { // means phone support nfc and card emulation
            if (!nfcAdapter.isEnabled()) {
                helperClass.showMessageDialog(getString(R.string.enable_your_nfc), getContext());
            } else {
                // Progress is shown only on the path that actually sends a request, so each show
                // is matched by the hide in handleTapAndPayResponse or handleError.
                viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);

                GenerateTokenInput generateTokenInput = new GenerateTokenInput();
                // The token is requested with a zero amount, and only the card number changes:
                // choosing the second row (position 1) sends cardList.get(1).getCardNo().
                generateTokenInput.setAmount(new BigDecimal(0));
                generateTokenInput.setCardNo(cardList.get(selectedCardNo).getCardNo());
                HeaderRequest<GenerateTokenInput> request = new HeaderRequest<>(generateTokenInput);
                // generate card token API
                subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).generateCardToken(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleTapAndPayResponse, this::handleError));
            }
        } else {
            helperClass.showMessageDialog(getString(R.string.device_not_support_nfc), getContext());
        }
    }

    private void handleTapAndPayResponse(HeaderResponse<GenerateTokenResponse> response) {

        // Hidden first so the overlay clears on every outcome, whether the server succeeds or
        // fails.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

        // Response code 1 means success; the token goes to the dialog under the key "token", and
        // the dialog is made non-cancelable so back presses or outside taps cannot dismiss it.
        if (response.getResponseCode() == 1) {

            // open dialog fragment
            TabAndPayDialogFragment tabAndPayDialogFragment = new TabAndPayDialogFragment();

            Bundle args = new Bundle();
            args.putString("token", response.getData().getTokenNo()); // send token as string
            tabAndPayDialogFragment.setArguments(args);
            tabAndPayDialogFragment.setCancelable(false);

            tabAndPayDialogFragment.show(requireActivity().getSupportFragmentManager(), "");
        } else {
            // Picks the Arabic or English server message through the text helper; a null result
            // shows no dialog at all.
            String res = textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn());
            if (res != null) {
                helperClass.showMessageDialog(res, requireContext());
            }
        }
    }

    private void getCardList() { // get card list

        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);

        // The card list call carries only the shared request header, with no payload.
        HeaderRequest request = new HeaderRequest();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).getGetAllCards(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardList, this::handleError));
    }

    private void handleCardList(HeaderResponse<List<CustCardDetailsResponse>> listHeaderResponse) {

        // There are three outcomes: code 1 rebuilds cardList, the dropdown models and the adapter
        // contents; code 240 shows the message and logs the user out; any other code shows the
        // message only.
        if (listHeaderResponse.getResponseCode() == 1) {
            helperClass.clearListFromBegging(cardDropdownListModel);
            cardList = listHeaderResponse.getData();

            helperClass.setCardList(cardList, cardDropdownListModel, getContext());
            dropDownAdapterCards.setList(cardDropdownListModel);

        } else if (listHeaderResponse.getResponseCode() == 240)
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper
                    .whichLanguage(listHeaderResponse.getResponseMessageAr(), listHeaderResponse.getResponseMessageEn()));
        else
            helperClass.showMessageDialog(textHelper.whichLanguage(listHeaderResponse.getResponseMessageAr(), listHeaderResponse.getResponseMessageEn())
                    , getContext());

        // Hidden after whichever branch ran, so the overlay closes for all three outcomes.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void setCardInfoTextView(SpannableString spannableString) {
        binding.cardInfoTextView.setText(spannableString);
    }

    /**
     * Stream errors only clear the overlay and write a log entry; the user sees no dialog.
     */
    private void handleError(Throwable throwable) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    /**
     * Toggles the list and its arrow according to the app language. When collapsing, the arrow
     * rests at 180 for Arabic and at 0 otherwise; when expanding, it rests at 90 in both
     * languages, with the spin direction mirrored for Arabic. A visibility other than VISIBLE or
     * GONE, such as INVISIBLE, leaves both views unchanged.
     */
    private void hideOrShowRecycler(RecyclerView recyclerView, ImageView arrowImage) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            if (Constants.appLanguage.equals("ar")) {
                arrowImage.startAnimation(rotateAntiClockWise);
                arrowImage.setRotation(180);
            } else {
                arrowImage.startAnimation(rotateClockWise);
                arrowImage.setRotation(0);
            }
            recyclerView.setVisibility(View.GONE);
        } else if (recyclerView.getVisibility() == View.GONE) {
            if (Constants.appLanguage.equals("ar")) {
                arrowImage.startAnimation(rotateClockWise);
            } else {
                arrowImage.startAnimation(rotateAntiClockWise);
            }
            arrowImage.setRotation(90);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View itemView, int position, int viewId) {
        // The position is stored before viewId is checked, so every adapter callback, including
        // the toggle case, updates the card that tapAndPay will use.
        selectedCardNo = position;

        if (viewId == 1) {
            binding.cardInfoRecycler.setVisibility(View.GONE);
            // The label is read from the adapter's current list, which holds the same models
            // pushed in handleCardList.
            setCardInfoTextView(((DropDownModel) dropDownAdapterCards.getList().get(position)).getSpannableString());
            binding.arrowImageCardInfo.startAnimation(rotateClockWise);
            binding.arrowImageCardInfo.setRotation(0);
        } else if (viewId == 2) {
            hideOrShowRecycler(binding.cardInfoRecycler, binding.arrowImageCardInfo);
        }
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending calls so their callbacks no longer touch the destroyed
        // binding, while leaving the set usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
