/*
 * Shows the order lines, total and request prepared on an earlier screen, lets the user pick one
 * of their cards to pay with, and submits the digital order. When the view is built, it binds the
 * summary rows, loads the card list into a drop-down, and wires the pay and card-header buttons. A
 * tap on a card row comes back through onClick and records its position in selectedId. btnPay
 * later uses that position to put the card number into orderRequest before sending it. Both
 * network calls run on the io scheduler and report on the main thread, and they share one
 * CompositeSubscription that is cleared with the view.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.Adapters.SummaryAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonConfirmInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DigitalProducts.CreateOrderRequest;
import com.ralrilor.oulaFuel.Models.DigitalProducts.OrderResponse;
import com.ralrilor.oulaFuel.Models.DigitalProducts.SummaryOrderModel;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentConfirmCreateDigitalServiceOrderBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderSummaryFragment extends Fragment implements CustomClickListener {

    FragmentConfirmCreateDigitalServiceOrderBinding binding;

    /**
     * Holds the card-list and order calls so onDestroyView can cancel any still pending together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private DialogButtonConfirmInterface dialogButtonInterface;
    private DropDownAdapter dropDownCardsAdapter;
    private Animation rotateAntiClockWise;
    private Animation rotateClockWise;
    /**
     * Rows shown in the card drop-down, rebuilt from cardList each time the cards load.
     */
    private final List<DropDownModel> cardDropdownListModel = new ArrayList<>();
    /**
     * Card records as returned by the server; the drop-down position stored in selectedId is used
     * directly as an index here.
     */
    List<CustCardDetailsResponse> cardList = new ArrayList<>();
    ViewHelper viewHelper = new ViewHelper();
    Validation validation = new Validation();
    private TextHelper textHelper = new TextHelper();
    private HelperClass helperClass = new HelperClass();
    /**
     * -1 means no card has been picked yet; btnPay refuses to continue until onClick sets a real
     * position.
     */
    private int selectedId = -1;
    CreateOrderRequest orderRequest = new CreateOrderRequest();
    ArrayList<SummaryOrderModel> summaryOrderModelArrayList;
    private Activity activity;
    /**
     * Order total passed in by the caller, compared with the chosen card's balance before paying.
     */
    BigDecimal totalOrder = new BigDecimal(0);

    public OrderSummaryFragment() {
    }

    /**
     * Everything the screen needs arrives through this constructor. The rows, request and total
     * are also put in the arguments Bundle, which a screen the system recreates reads instead.
     * The request object is kept by reference, so the card number set later is written into the
     * caller's object.
     */
    public OrderSummaryFragment(ArrayList<SummaryOrderModel> summaryOrderModelArrayList, CreateOrderRequest request, BigDecimal totalOrder, Activity activity, ViewHelper viewHelper) {
        this.summaryOrderModelArrayList = summaryOrderModelArrayList;
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.orderRequest = request;
        this.totalOrder = totalOrder;
        Bundle args = new Bundle();
        args.putSerializable("summaryOrderModelArrayList", summaryOrderModelArrayList);
        args.putSerializable("orderRequest", request);
        args.putSerializable("totalOrder", totalOrder);
        setArguments(args);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null activity means the system rebuilt this fragment through the no-argument
        // constructor, so the three values are read back from the arguments Bundle; viewHelper
        // keeps its default instance in that case.
        if (activity == null) {
            activity = requireActivity();
            summaryOrderModelArrayList = (ArrayList<SummaryOrderModel>) requireArguments().getSerializable("summaryOrderModelArrayList");
            orderRequest = (CreateOrderRequest) requireArguments().getSerializable("orderRequest");
            totalOrder = (BigDecimal) requireArguments().getSerializable("totalOrder");
        }
        binding = com.ralrilor.oulaFuel.databinding.FragmentConfirmCreateDigitalServiceOrderBinding.inflate(inflater, container, false);
        // The toolbar belongs to MainActivity, so the title is set through its static instance.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.order_summary));
        // Animations are loaded before anything else so they exist before any drop-down toggle or
        // card pick can use them.
        loadAnim();
        setSummary();
        // The adapter must exist before getAllCards, because handleCardList pushes the loaded rows
        // into it.
        dropDownCardsAdapter = createDropDownAdapter(binding.recyclerCards);
        getAllCards();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.btnPay.setOnClickListener(this::btnPay);
        binding.cardInfoDropDownCards.setOnClickListener(this::onClickCardView);
    }

    /**
     * An order is sent only when a card is selected and validateBalanceWithEnteredAmount returns
     * false for that card's balance against totalOrder.
     */
    void btnPay(View v) {
        if (selectedId == -1) {
            helperClass.showMessageDialog(getString(R.string.Please_select_card), getContext());
        } else if (!validation.validateBalanceWithEnteredAmount(cardList.get(selectedId).getCardBalanceAmt(), totalOrder, getContext())) {
            CreateDigitalOrderRequest();
        }
    }

    /**
     * Toggles the card list: when it is open, the list is hidden and the arrow goes back to 0
     * degrees; otherwise the list is shown and the arrow turns to 180. setRotation keeps the arrow
     * in place once the animation ends.
     */
    void onClickCardView(View v) {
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
        DropDownAdapter dropDownAdapter = new DropDownAdapter(getContext());
        recyclerView.setAdapter(dropDownAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // View id 1 tags clicks from this adapter, so onClick can tell them apart from other
        // lists.
        dropDownAdapter.setViewId(1);
        dropDownAdapter.setCustomClickListener(this);
        return dropDownAdapter;
    }

    private void setSummary() {
        SummaryAdapter summaryAdapter = new SummaryAdapter(summaryOrderModelArrayList, MainActivity.getInstance(), viewHelper);
        binding.summaryRecyclerView.setAdapter(summaryAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.summaryRecyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Closes the drop-down the same way onClickCardView does and shows the chosen card's formatted
     * label in the header.
     */
    private void setSelectedCard(int position, ImageView arrowDown, RecyclerView recyclerView, TextView tvDropDownCard) {
        arrowDown.startAnimation(rotateClockWise);
        arrowDown.setRotation(0);
        recyclerView.setVisibility(View.GONE);
        tvDropDownCard.setText(cardDropdownListModel.get(position).getSpannableString());
    }

    @Override
    public void onClick(View view, int position, int viewId) {
        // Only clicks tagged with view id 1 (the card list) change the selection.
        if (viewId == 1) {
            setSelectedCard(position, binding.arrowImageCards, binding.recyclerCards, binding.tvCardName);
            selectedId = position;
        }
    }

    private void CreateDigitalOrderRequest() {

        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        // The card number is written into the shared request object, which is also the caller's
        // instance.
        orderRequest.setCardNo(cardList.get(selectedId).getCardNo());

        HeaderRequest orderRequests = new HeaderRequest(orderRequest);

        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(service.CreateDigitalOrderRequest(orderRequests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleOrderResponse, this::handleError));
    }

    private void handleOrderResponse(HeaderResponse<OrderResponse> response) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        String responseMessage = textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn());

        // Response code 240 shows the message and sends the user to SignIn, skipping the order
        // data.
        if (response.getResponseCode() == 240) {
            helperClass.ShowMessageAndRedirectTo(responseMessage, new SignIn(), requireActivity(), viewHelper);
            return;
        }

        // An order id that is present and not "0" counts as a created order and opens the result
        // screen; anything else shows the message and returns Home.
        if (response.getData().getOrderId() != null && !response.getData().getOrderId().equals("0")) {
            ArrayList<SummaryOrderModel> summaryOrderData = setResult(response.getData());
            if (summaryOrderData.size() > 0) {
                viewHelper.replaceFragment(R.id.home_container_layout, new CreateOrderResult(summaryOrderData, responseMessage, activity, viewHelper), ((AppCompatActivity) activity).getSupportFragmentManager(), true);
            }
        } else {//navigate to home page
            helperClass.ShowMessageAndRedirectTo(responseMessage, new Home(), requireActivity(), viewHelper);
        }
    }

    /**
     * Turns the order reply into label/value rows for the result screen, giving nine rows, or ten
     * when an error message is present. That extra row sits just before the order status.
     */
    private ArrayList<SummaryOrderModel> setResult(OrderResponse data) {
        ArrayList<SummaryOrderModel> summaryOrderData = new ArrayList<>();
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.order_number), data.getOrderId()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.order_date), data.getOrderDate()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.payment_method), data.getPaymentMethod()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.track_id), data.getTrackId()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.payment_id), data.getPaymentId()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.reference_no), data.getReferenceNo()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.order_amount), data.getOrderAmount()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.payment_status), data.getPaymentStatus()));
        if (!TextUtils.isEmpty(data.getErrorMessage()))
            summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.error_message), data.getErrorMessage()));
        summaryOrderData.add(new SummaryOrderModel(getResources().getString(R.string.order_status), data.getOrderStatus()));
        return summaryOrderData;
    }

    private void getAllCards() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest requestModel = new HeaderRequest();

        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(service.getGetAllCards(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardList, this::handleError));

    }

    private void handleCardList(HeaderResponse<List<CustCardDetailsResponse>> response) {

        // Code 1 replaces the drop-down contents with the new cards; any other code only shows the
        // server message in the user's language.
        if (response.getResponseCode() == 1) {
            helperClass.clearListFromBegging(cardDropdownListModel);
            cardList = response.getData();
            helperClass.setCardList(cardList, cardDropdownListModel, getContext());
            dropDownCardsAdapter.setList(cardDropdownListModel);
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), getContext());
        }

        // The spinner is hidden on both branches, matching the showProgress in getAllCards.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    /**
     * Failed calls only hide the spinner and log the message; String.valueOf keeps a null message
     * from breaking the log call.
     */
    private void handleError(Throwable throwable) {

        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes pending calls so their handlers never touch a destroyed binding, yet
        // leaves the composite usable if the view is created again from the back stack.
        subscriptions.clear();
        super.onDestroyView();
    }
}
