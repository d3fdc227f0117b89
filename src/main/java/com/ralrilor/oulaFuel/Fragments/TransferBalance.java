/*
 * Lets the user move an amount of money from one of their cards to another. onCreateView builds a
 * From and a To drop-down that share one list of card entries, then requests all cards.
 * handleCardList fills cardList and cardDropdownListModel in matching order, so a position picked
 * in either drop-down (selectedIdFrom, selectedIdTo) indexes both lists. The transfer button runs
 * transfer, which validates and asks for confirmation; the positive button calls transferBalance,
 * whose response updates the stored balances and re-selects both cards through onClick. Both
 * requests are held in one CompositeSubscription that onDestroyView clears.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.TransferBalanceInput;
import com.ralrilor.oulaFuel.Models.TransferBalanceResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentTransferBalanceBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TransferBalance
        extends Fragment
        implements CustomClickListener {

    /**
     * Static reference returned by getInstance. It is set in onCreateView and cleared in
     * onDestroyView only if it still points at this fragment, so destroying an older instance does
     * not clear a newer one.
     */
    private static TransferBalance transferBalance;
    FragmentTransferBalanceBinding binding;
    private DialogButtonInterface dialogButtonInterface;
    private String oulaCardNumber;
    private TextHelper textHelper = new TextHelper();
    private Validation validationHelper = new Validation();
    private DropDownAdapter dropDownAdapterFrom, dropDownAdapterTo;
    private Animation rotateClockWise, rotateAntiClockWise;
    private ServiceInterface serviceInterface;
    /**
     * Positions into both cardList and cardDropdownListModel. The value -1 means no card is picked
     * yet, and transfer checks for it before indexing either list.
     */
    private int selectedIdFrom = -1, selectedIdTo = -1;
    /**
     * Display entries for the drop-downs. The same list object is handed to both adapters and is
     * filled by helperClass.setCardList in the same order as cardList.
     */
    private List<DropDownModel> cardDropdownListModel = new ArrayList<>();
    private HelperClass helperClass = new HelperClass();
    /**
     * Replaced by the response list in handleCardList. After a successful transfer, the two
     * selected entries have their balances updated in place.
     */
    List<CustCardDetailsResponse> cardList = new ArrayList<>();
    private ViewHelper viewHelper = new ViewHelper();
    /**
     * Holds the card-list and transfer requests in flight. onDestroyView clears it so their
     * handlers do not run against a destroyed view.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTransferBalanceBinding.inflate(inflater,container, false);
        serviceInterface=ApiClient.getClient().create(ServiceInterface.class);
        // The view ids 1 and 2 come back as onClick's viewId, which is how a tap in either list is
        // routed to the From or the To side.
        dropDownAdapterFrom = createDropDownAdapter(1, binding.cardInfoRecyclerFrom);
        dropDownAdapterTo = createDropDownAdapter(2, binding.cardInfoRecyclerTo);

        loadAnim();
        // The root view takes focus and gets the back-key listener only when the fragment has
        // arguments.
        getDataFromBundle(binding.getRoot());
        transferBalance = this;
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.transfer_balance));

        // getAllCards shows the progress layout. handleCardList or handleError hides it.
        getAllCards();
        setupButtonListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
        if (transferBalance == this) {
            transferBalance = null;
        }
    }

    private void setupButtonListeners() {
        binding.btnTransferBalance.setOnClickListener(this::transfer);
        binding.cardInfoDropDownFrom.setOnClickListener(v -> onCardInfoDropDownFromClicked());
        binding.cardInfoDropDownTo.setOnClickListener(v -> onCardInfoDropDownToClicked());
    }

    /**
     * Builds a vertical list whose adapter reports taps back to this fragment, tagged with viewId.
     */
    private DropDownAdapter createDropDownAdapter(int viewId, RecyclerView recyclerView) {
        DropDownAdapter adapter = new DropDownAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setViewId(viewId);
        adapter.setCustomClickListener(this);
        return adapter;
    }
    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }
    private void getDataFromBundle(View view) {
        if (getArguments() != null) {
            oulaCardNumber = getArguments().getString("oulaCardNumber");
            requestFocusOnView(view);
        }
    }

    private void requestFocusOnView(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
    }

    /**
     * Acts only on ACTION_UP, so one press of back, which sends a down and an up event, pops the
     * stack once. Other keys return false and pass through.
     */
    private View.OnKeyListener onKeyListener = (view, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            popBackStack();
            return true;
        }
        return false;
    };

    private void popBackStack() {
        requireActivity().getSupportFragmentManager().popBackStackImmediate();

    }

    /**
     * Handles failure of the card-list request only. It hides the progress layout and logs the
     * message, with no dialog for the user.
     */
    private void handleError(Throwable throwable) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.e("handleError: ",String.valueOf(throwable.getMessage()));
    }
    /**
     * Checks run in this order: both cards are picked, the two cards differ, and the amount passes
     * validateEditTextForDecimal. The confirmation then appears only when
     * validateBalanceWithEnteredAmount returns false for the From card's balance. For example,
     * choosing position 0 on both sides stops at the different-cards dialog.
     */
    void transfer(View v){
        // The raw text is used only in the confirmation message. transferBalance reads and parses
        // the field again once the user confirms.
        String more=binding.amountEditText.getText().toString();
         if(selectedIdFrom==-1||selectedIdTo==-1){
            helperClass.showMessageDialog(getString(R.string.Please_select_cards),getContext());
        }else{
            if (selectedIdFrom==selectedIdTo){
                helperClass.showMessageDialog(getString(R.string.select_diff_cardNO),getContext());
            }else{
                if (validationHelper.validateEditTextForDecimal(binding.amountEditText)){
                    if(!validationHelper.validateBalanceWithEnteredAmount(
                            cardList.get(selectedIdFrom).getCardBalanceAmt(),
                            new BigDecimal(binding.amountEditText.getText().toString()),getContext())
                    ){
                        String fromCardName=cardList.get(selectedIdFrom).getDisplayName();
                        String fromSerialNumber=cardList.get(selectedIdFrom).getCardSrl();
                        String toCardName=cardList.get(selectedIdTo).getDisplayName();
                        String toSerialNumber=cardList.get(selectedIdTo).getCardSrl();
                        // The message lists the prompt, then the amount with its currency label,
                        // then the From card's name and serial number, then the To card's name and
                        // serial number, each on its own line.
                        confirmTransferMassage(getString(R.string.Please_confirm_transfer)+"\n"+
                                getString(R.string.amount)+" "+getString(R.string.KD)+" "+more+"\n"+
                                getString(R.string.from)+"\n"+fromCardName +"\n"+getString(R.string.serial_number)+": "+fromSerialNumber+"\n"+
                                getString(R.string.to)+"\n"+
                                toCardName+"\n"+getString(R.string.serial_number)+": "+toSerialNumber);
                    }

                }
            }

        }
    }

    /**
     * Passes the text to the dialog through its arguments under "Message". The negative button
     * only dismisses the dialog, and the positive button dismisses it and then sends the transfer
     * request.
     */
    private void confirmTransferMassage(String message) {
        if (message!=null) {
            CustomPositiveNegativeDialog dialogFragment = new CustomPositiveNegativeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("Message", message);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getFragmentManager(), "");
            dialogFragment.setDialogButtonInterface(dialogButtonInterface = new DialogButtonInterface() {
                @Override
                public void clickOnNegativeBan() {
                    dialogFragment.dismiss();
                }

                @Override
                public void clickOnPositiveBtn() {
                    dialogFragment.dismiss();
                    transferBalance();
                }
            });
        }
    }

    /**
     * Reads the amount from the edit text at the moment of confirmation, and takes the card
     * numbers from cardList at the selected positions. These are wrapped in a HeaderRequest; the
     * request runs on the io scheduler and its result is handled on the main thread.
     */
    private void transferBalance() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        TransferBalanceInput transferBalanceInput=new TransferBalanceInput();
        transferBalanceInput.setAmount(new BigDecimal(binding.amountEditText.getText().toString()));
        transferBalanceInput.setCardNoFrom(cardList.get(selectedIdFrom).getCardNo());
        transferBalanceInput.setCardNoTo(cardList.get(selectedIdTo).getCardNo());
        HeaderRequest headerRequest= new HeaderRequest(transferBalanceInput);
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .transferBalance(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTransferBalance, this::handleTransferBalanceError));
    }

    /**
     * A response code of 1 counts as success. In that case the balance text and the numeric amount
     * are written into cardList for both cards, and their drop-down entries are rebuilt. Both
     * adapters are then reset. Any other code only shows the server's message and leaves the
     * selections and the amount as they are.
     */
    private void handleTransferBalance(HeaderResponse<TransferBalanceResponse> response) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        if (response.getResponseCode()==1) {
            String fromBalance=response.getData().getCardBalanceFrom();
            String toBalance=response.getData().getCardBalanceTo();
            binding.currentBalanceFrom.setText(fromBalance);
            binding.currentBalanceTo.setText(toBalance);
            cardList.get(selectedIdFrom).setCardBalance(fromBalance);
            cardList.get(selectedIdTo).setCardBalance(toBalance);
            cardList.get(selectedIdFrom).setCardBalanceAmt(response.getData().getCardBalanceFromAmt());
            cardList.get(selectedIdTo).setCardBalanceAmt(response.getData().getCardBalanceToAmt());
            helperClass.updateCardDetailsAtPos(cardList,cardDropdownListModel,selectedIdFrom,requireContext());
            helperClass.updateCardDetailsAtPos(cardList,cardDropdownListModel,selectedIdTo,requireContext());
            dropDownAdapterFrom.setList(cardDropdownListModel);
            dropDownAdapterTo.setList(cardDropdownListModel);
            // Reusing onClick refreshes the shown card text and balances from the updated lists.
            // It also collapses both drop-downs and resets their arrows.
            onClick(getView(),selectedIdFrom,1);
            onClick(getView(),selectedIdTo,2);
            // whichLanguage picks between the Arabic and the English server message.
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(),response.getResponseMessageEn()),getContext());
            binding.amountEditText.setText("");
        } else{
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(),response.getResponseMessageEn()), getContext());
        }
    }

    /**
     * The exception message is only logged. The user sees the generic unexpected-error text
     * instead.
     */
    private void handleTransferBalanceError(Throwable throwable) {
        Log.d("Error",String.valueOf(throwable.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        helperClass.showMessageDialog(getString(R.string.unexpected_error), getContext());
    }
    /**
     * Toggles the From list. Opening it hides the To list, so at most one list is open at a time.
     * setRotation keeps the arrow at 180 while open and at 0 while closed after the animation
     * plays.
     */
    private void onCardInfoDropDownFromClicked() {
        if (binding.cardInfoRecyclerFrom.getVisibility() == View.VISIBLE) {
            binding.cardInfoRecyclerFrom.setVisibility(View.GONE);
            binding.arrowImageCardInfoFrom.startAnimation(rotateClockWise);
            binding.arrowImageCardInfoFrom.setRotation(0);
        } else {
            binding.cardInfoRecyclerFrom.setVisibility(View.VISIBLE);
            binding.cardInfoRecyclerTo.setVisibility(View.GONE);

            binding.arrowImageCardInfoFrom.startAnimation(rotateAntiClockWise);
            binding.arrowImageCardInfoFrom.setRotation(180);
        }
    }

    private void onCardInfoDropDownToClicked() {
        if (binding.cardInfoRecyclerTo.getVisibility() == View.VISIBLE) {
            binding.cardInfoRecyclerTo.setVisibility(View.GONE);
            binding.arrowImageCardInfoTo.startAnimation(rotateClockWise);
            binding.arrowImageCardInfoTo.setRotation(0);
        } else {
            binding.cardInfoRecyclerTo.setVisibility(View.VISIBLE);
            binding.cardInfoRecyclerFrom.setVisibility(View.GONE);
            binding.arrowImageCardInfoTo.startAnimation(rotateAntiClockWise);
            binding.arrowImageCardInfoTo.setRotation(180);
        }
    }
    /**
     * Sends an empty HeaderRequest.
     */
    private void getAllCards() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest headerRequest=new HeaderRequest();

        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getGetAllCards(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardList, this::handleError));
    }

    /**
     * Code 1 clears the entries, replaces cardList with the response data and rebuilds the entries
     * from it. Code 240 shows the message and logs the user out, and any other code shows the
     * message. Progress is hidden after every branch.
     */
    private void handleCardList(HeaderResponse<List<CustCardDetailsResponse>> response) {
        if (response.getResponseCode()==1) {
            helperClass.clearListFromBegging(cardDropdownListModel);
            cardList=response.getData();
            helperClass.setCardList(cardList,cardDropdownListModel,getContext());
            dropDownAdapterFrom.setList(cardDropdownListModel);
            dropDownAdapterTo.setList(cardDropdownListModel);
        } else if (response.getResponseCode()==240 ) {
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(),textHelper.whichLanguage(response.getResponseMessageAr(),response.getResponseMessageEn()));
        }
        else{
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(),response.getResponseMessageEn()),requireActivity());
        }
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    /**
     * Collapses the list and shows the entry's styled text together with the card's balance
     * string. It relies on position pointing at the same card in cardDropdownListModel and in
     * cardList.
     */
    private void setSelectedCard(int position, ImageView arrowImageCardInfo, RecyclerView recyclerText, TextView currentBalance, TextView cardInfoTextView) {
        arrowImageCardInfo.startAnimation(rotateClockWise);
        arrowImageCardInfo.setRotation(0);
        recyclerText.setVisibility(View.GONE);
        cardInfoTextView.setText(cardDropdownListModel.get(position).getSpannableString());
        currentBalance.setVisibility(View.VISIBLE);
        currentBalance.setText(cardList.get(position).getCardBalance());
    }
    /**
     * A viewId of 1 updates the From side and 2 updates the To side; any other id is ignored. It
     * is called by both adapters and again by handleTransferBalance.
     */
    @Override
    public void onClick(View view, int selectedId, int viewId) {
        if (viewId == 1) {
            setSelectedCard(selectedId, binding.arrowImageCardInfoFrom, binding.cardInfoRecyclerFrom, binding.currentBalanceFrom, binding.cardInfoTextViewFrom);
            selectedIdFrom = selectedId;
        } else if (viewId == 2) {
            setSelectedCard(selectedId, binding.arrowImageCardInfoTo, binding.cardInfoRecyclerTo, binding.currentBalanceTo, binding.cardInfoTextViewTo);
            selectedIdTo = selectedId;
        }
    }

    /**
     * Returns null before the first onCreateView and after this instance's view is destroyed.
     */
    public static TransferBalance getInstance() {
        return transferBalance;
    }

}
