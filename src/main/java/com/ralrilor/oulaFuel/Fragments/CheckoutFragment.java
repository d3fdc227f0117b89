/*
 * Runs the checkout screen. It reads the payment methods, order total and pending order from the
 * fragment arguments, lists the methods, and fetches the customer's cards for a drop-down that is
 * shown only when the selected method's type code is "oula". Choosing a method sets the fee and
 * recomputes the payable amount as total plus fee. Tapping a card records its list position,
 * number and balance. The pay button checks these choices, copies the card number, method code and
 * amount into the InitiateOrder, and posts it; on success a WebViewFragment opens with the
 * returned URL, and both requests share one CompositeSubscription that is cleared with the view.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.ralrilor.oulaFuel.Adapters.PaymentMethodsAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OrderOulaE.InitiateOrder;
import com.ralrilor.oulaFuel.Models.OrderOulaE.InitiateOrderResponseModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.PaymentMethod;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.CheckoutFragmentBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CheckoutFragment extends Fragment implements CustomClickListener  , PaymentMethodsAdapter.OnPaymentMethodSelected{
    private CheckoutFragmentBinding binding;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private InitiateOrder initiateOrder;
    private DropDownAdapter dropDownCardsAdapter;
    private BigDecimal paymentFees;
    /**
     * Null when the fragment has no arguments; otherwise it is the list handed to the payment
     * methods adapter in onViewCreated.
     */
    List<PaymentMethod> paymentMethods;
    /**
     * Type code compared with PaymentMethod.getTypeCode() to decide whether a card must be picked
     * and its balance checked.
     */
    public static final String OULA = "oula";
    /**
     * onClick uses one adapter position to read both this list and cardList, so the two must stay
     * in the same order.
     */
    private final List<DropDownModel> cardDropdownListModel = new ArrayList<>();
    List<CustCardDetailsResponse> cardList = new ArrayList<>();
    private Animation rotateClockWise;
    private Animation rotateAntiClockWise;
    /**
     * Position of the chosen card in cardList, not a server id, and -1 until a card is tapped.
     */
    private int selectedCardId;
    private String selectedCardNumber;
    private BigDecimal selectedCardAmount = BigDecimal.valueOf(0);
    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    private TextHelper textHelper = new TextHelper();
    private Validation validation = new Validation();
    /**
     * Stays -1 until OnPaymentMethodSelected runs, which is what the pay button's first check
     * tests.
     */
    private int selectedPaymentMethodId;
    private String selectedPaymentMethodTypeCode;
    /**
     * Total plus the current fee, kept by updatePaymentAmount and sent as the order's payment
     * amount.
     */
    BigDecimal paymentAmount = BigDecimal.valueOf(0);
    BigDecimal totalAmount;


    public CheckoutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CheckoutFragmentBinding.inflate(inflater, container, false);

        // The toolbar belongs to MainActivity's binding, so its title and menu icon are changed
        // through the activity's static instance.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.checkout));
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        MainActivity.getInstance().clearGeneralNotification();
        // Selection markers and the fee are reset each time the view is created, so a recreated
        // view starts with nothing chosen.
        selectedCardId = -1;
        selectedPaymentMethodId = -1;
        paymentFees = BigDecimal.valueOf(0);
        // Must run before onViewCreated, which needs paymentMethods and totalAmount.
        getDataFromBundle();
        loadAnim();
        // The adapter has to exist before getAllCards, because handleCardList fills it.
        dropDownCardsAdapter = createDropDownAdapter(binding.recyclerCards);
        getAllCards();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void getDataFromBundle() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            paymentMethods = bundle.getParcelableArrayList("PaymentMethodsList");
            totalAmount = (BigDecimal) bundle.getSerializable("TotalAmount");
            initiateOrder = (InitiateOrder) bundle.getParcelable("initiateOrder");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateAddressRecycler(paymentMethods);
        // Locale.ENGLISH keeps Western digits and a dot separator, and three decimals turn 12.5
        // into "12.500".
        binding.includeTotalAmountLayout.totalAmountTxt.setText(String.format(Locale.ENGLISH, "%.3f", totalAmount));
        // The fee is still zero here, so the payable amount starts equal to the total.
        updatePaymentAmount(paymentFees);

    }

    private void setupButtonListeners() {
        binding.cardInfoDropDownCards.setOnClickListener(this::onClickCardView);
        binding.btnPay.setOnClickListener(this::onClickPayBtn);
    }

    void onClickPayBtn(View view) {
        // Disabled at once and re-enabled two seconds later on every path, including after a
        // submit, so repeated taps are throttled without waiting for the server's reply.
        binding.btnPay.setEnabled(false);
        if (!validation.validateId(selectedPaymentMethodId, R.string.payment_method_message, getContext())) {
            enableButtonWithDelay();
            return;
        } else if (binding.cardInfoDropDownCards.getVisibility() != View.VISIBLE || validation.validateId(selectedCardId, R.string.select_card, getContext())) {
            // The balance is compared with the total without fees: a total of 10.500 against a
            // balance of 8.000 gives compareTo 1 and shows the insufficient balance dialog, while
            // equal amounts pass.
            if (selectedCardId >= 0 && selectedPaymentMethodTypeCode.equals(OULA) && totalAmount.compareTo(selectedCardAmount) > 0) {
                helperClass.showMessageDialog(getString(R.string.insufficient_balance), view.getContext());
                enableButtonWithDelay();
                return;
            }
        } else {
            enableButtonWithDelay();
            return;
        }
        // The card number is set only for card payments; for other methods initiateOrder keeps
        // whatever card number it already held.
        if(binding.cardInfoDropDownCards.getVisibility() == View.VISIBLE)
            initiateOrder.setCardNo(selectedCardNumber);
        initiateOrder.setPaymentMethod(selectedPaymentMethodTypeCode);
        initiateOrder.setPaymentAmount(paymentAmount);
        submitOrderRequest(initiateOrder);
        enableButtonWithDelay();
    }

    private void enableButtonWithDelay() {
        new Handler().postDelayed(() -> binding.btnPay.setEnabled(true), 2000);
    }

    private void submitOrderRequest(InitiateOrder initiateOrder) {
        // The spinner stays until handleInitiateOrder or handleError hides it.
        viewHelper.showProgress(getActivity(), binding.includedProgressLayout.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest(initiateOrder);
        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can update views.
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .InitiateOrder(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleInitiateOrder, this::handleError));
    }

    private void handleInitiateOrder(HeaderResponse<InitiateOrderResponseModel> headerResponse) {
        // Code 1 means success, and the returned web URL is passed to viewHelper.replaceFragment
        // under the name "Url" together with a new WebViewFragment for home_container_layout.
        if (headerResponse.getResponseCode() == 1) {
            viewHelper.replaceFragment(R.id.home_container_layout,
                    new WebViewFragment(), requireActivity().getSupportFragmentManager(), true, headerResponse.getData().getWebUrl(), "Url");
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(headerResponse.getResponseMessageAr(),
                    headerResponse.getResponseMessageEn()), getContext());
        }
        // Runs after both branches, so the spinner is cleared whatever the response code.
        viewHelper.hideProgress(getActivity(), binding.includedProgressLayout.progressLayout);
    }

    /**
     * After the animation the arrow is left at 180 degrees while the list is open and at 0 while
     * it is closed, so its angle matches the list state.
     */
    void onClickCardView(View view) {
        if (binding.recyclerCards.getVisibility() == View.VISIBLE) {
            binding.recyclerCards.setVisibility(View.GONE);
            binding.arrowImageCards.startAnimation(rotateClockWise);
            binding.arrowImageCards.setRotation(0);
        } else {
            binding.recyclerCards.setVisibility(View.VISIBLE);
            binding.arrowImageCards.startAnimation(rotateAntiClockWise);
            binding.arrowImageCards.setRotation(180);
        }
    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    private DropDownAdapter createDropDownAdapter(RecyclerView recyclerView) {
        DropDownAdapter adapter = new DropDownAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Id 1 marks clicks from this adapter, and onClick acts only on that id.
        adapter.setViewId(1);
        adapter.setCustomClickListener(this);
        return adapter;
    }

    private void setSelectedCard(int position, ImageView arrowImage, RecyclerView recyclerView, TextView optionText) {
        arrowImage.startAnimation(rotateClockWise);
        arrowImage.setRotation(0);
        recyclerView.setVisibility(View.GONE);
        optionText.setText(cardDropdownListModel.get(position).getSpannableString());
    }

    @Override
    public void onClick(View view, int position, int viewId) {
        if (viewId == 1) {
            setSelectedCard(position, binding.arrowImageCards, binding.recyclerCards, binding.tvCardName);
            selectedCardId = position;
            selectedCardNumber = cardList.get(position).getCardNo();
            selectedCardAmount = cardList.get(position).getCardBalanceAmt();
        }
    }

    private void getAllCards() {
        viewHelper.showProgress(getActivity(), binding.includedProgressLayout.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getGetAllCards(headerRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardList, this::handleError));
    }

    private void handleCardList(HeaderResponse<List<CustCardDetailsResponse>> headerResponse) {
        // Hidden before the code check, so a failed response also clears the spinner.
        viewHelper.hideProgress(getActivity(), binding.includedProgressLayout.progressLayout);
        if(headerResponse.getResponseCode() == 1){
            helperClass.clearListFromBegging(cardDropdownListModel);
            // Replaced wholesale, so the positions used by onClick refer to the latest response.
            cardList = headerResponse.getData();
            helperClass.setCardList(cardList, cardDropdownListModel, getContext());
            dropDownCardsAdapter.setList(cardDropdownListModel);
        }else{
            helperClass.showMessageDialog(textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()), getContext());
        }
    }

    /**
     * Shared failure path for both requests; it hides the spinner and logs, and shows no message.
     */
    private void handleError(Throwable throwable) {
        viewHelper.hideProgress(getActivity(), binding.includedProgressLayout.progressLayout);
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    private void initiateAddressRecycler(List<PaymentMethod> paymentMethodList) {
        PaymentMethodsAdapter paymentMethodsAdapter = new PaymentMethodsAdapter(paymentMethodList, requireActivity(), this);
        binding.paymentMethodsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.paymentMethodsRv.setAdapter(paymentMethodsAdapter);
    }

    @Override
    public void OnPaymentMethodSelected(PaymentMethod paymentMethod) {
        selectedPaymentMethodId = paymentMethod.getId();
        selectedPaymentMethodTypeCode = paymentMethod.getTypeCode();
        // With a fee of 0.250 on a 10.500 total, the fee row appears and the payable amount
        // becomes 10.750. A zero fee hides the row with INVISIBLE, which keeps its space, and
        // resets the amount to the total.
        if(paymentMethod.getPaymentMethodFees().compareTo(BigDecimal.ZERO) != 0){
            paymentFees = paymentMethod.getPaymentMethodFees();
            binding.includePaymentFeesLayout.getRoot().setVisibility(View.VISIBLE);
            binding.includePaymentFeesLayout.feesValue.setText(String.format(Locale.ENGLISH, "%.3f", paymentFees));
            updatePaymentAmount(paymentFees);
        }else{
            paymentFees = new BigDecimal(0);
            binding.includePaymentFeesLayout.getRoot().setVisibility(View.INVISIBLE);
            updatePaymentAmount(paymentFees);
        }

        // Only "oula" shows the card drop-down. Other methods hide it and collapse its list, but
        // an earlier card choice stays in the fields and is skipped at pay time because the
        // drop-down is not visible.
        if (paymentMethod.getTypeCode().equals(OULA)) {
            binding.cardInfoDropDownCards.setVisibility(View.VISIBLE);
        } else {
            binding.cardInfoDropDownCards.setVisibility(View.INVISIBLE);
            binding.recyclerCards.setVisibility(View.GONE);
        }
    }

    private void updatePaymentAmount(BigDecimal fees){
        // Always built from totalAmount, so switching methods never adds fees on top of one
        // another.
        paymentAmount = totalAmount.add(fees);
        binding.includePaymentAmount.paymentAmountValue.setText(String.format(Locale.ENGLISH, "%.3f", paymentAmount));
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending requests so their handlers do not run against a destroyed
        // view, and it leaves the composite usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
