/*
 * Shows the customer's cards or, when created with the "isOulaE" flag, their eTag cards, and lets
 * the user pick one, rename it, cancel it, refresh its balance or move on to recharge,
 * transactions, add or order screens. Each server call is an Rx subscription run on the io
 * scheduler, answered on the main thread and held in one CompositeSubscription that is cleared
 * when the view goes away. Every list response replaces custCardsList and rebuilds the dropdown
 * rows in cardDropdownModel. cardPosition indexes both lists for the selected card, and the static
 * cardNumber holds that card's number for balance refresh, recharge and transactions. The list is
 * fetched in onCreateView before the adapter is built, but responses arrive on the main thread
 * only after onCreateView returns, so the adapter exists by then.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.app.ProgressDialog;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeWithTextDialog;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonConfirmInterface;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterfaceFroRename;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.UpdateCardDisplayNameInput;
import com.ralrilor.oulaFuel.Models.UserBalanceModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentCustomerCardsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements CustomClickListener so that DropDownAdapter can report a tapped row back through
 * onClick with its position and view id.
 */
public class CustomerCards extends Fragment implements CustomClickListener {

    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private TextHelper textHelper = new TextHelper();

    /**
     * Static, so it is shared by every instance and keeps its value after this fragment is
     * rebuilt; setDropDownItem uses it to find the previously chosen card again, and an empty
     * string marks that no card exists.
     */
    private static String cardNumber;
    String from;
    /**
     * Index of the selected card, used for both custCardsList and cardDropdownModel; it must stay
     * below the list size before edit, cancel or balance handlers call get on it.
     */
    int cardPosition= 0;

    private DropDownAdapter dropDownAdapter;
    /**
     * Rows shown by the dropdown adapter; setDropDownItem only appends, so callers clear it before
     * a rebuild or the rows would be duplicated.
     */
    private List<DropDownModel> cardDropdownModel = new ArrayList<>();
    private Animation rotateClockWise;
    private Animation rotateAntiClockWise;
    String  newCardName;
    CustomPositiveNegativeDialog positiveNegativeDialog;
    CustomPositiveNegativeWithTextDialog editCardNameDialog;
    /**
     * Replaced by the server's list on each successful load, then edited in place after a rename,
     * cancel or balance refresh.
     */
    private  List<CustCardDetailsResponse> custCardsList = new ArrayList<>();
    FragmentCustomerCardsBinding binding;
    /**
     * Cleared in onDestroyView, which unsubscribes pending calls so their handlers never touch a
     * binding whose view is gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    public NfcAdapter nfcAdapter;
    /**
     * Chooses between the eTag mode and the plain card mode; it is read again in onClickAddNew to
     * pick the screen that opens.
     */
    private boolean isOulae;

    /**
     * Set in onCreateView so getInstance can return the fragment whose view was built last; it is
     * null before any view has been created.
     */
    private static CustomerCards customerCards;
    private ProgressDialog progressDialog;

    private DialogButtonConfirmInterface dialogButtonInterface;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =    FragmentCustomerCardsBinding.inflate(inflater, container, false);

        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);

        MainActivity.getInstance().clearGeneralNotification();
        // Without arguments setupTheScreen is skipped, so no list is fetched and the toolbar title
        // is left unchanged.
        if(getArguments() != null) {
            isOulae = getArguments().getBoolean("isOulaE");
            setupTheScreen(isOulae);
        }

        nfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());

        initCardRecyclerView();
        loadAnim();
        initProgressDialog();
        // Published only after the list, animations and dialog are set up, so callers reaching the
        // fragment through getInstance see a prepared view.
        customerCards = this;
        setupButtonListeners();
        return binding.getRoot();
    }

    /**
     * The boolean goes through the arguments Bundle under "isOulaE", the key onCreateView reads,
     * so it survives the fragment being recreated by the system.
     */
    public static CustomerCards newInstance(boolean isOulaE) {
        CustomerCards customerCard = new CustomerCards();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isOulaE", isOulaE);
        customerCard.setArguments(arguments);
        return customerCard;
    }



    private void setupButtonListeners() {
        this.binding.rechargeBtn.setOnClickListener(this::recharge);

        this.binding.ivEditCardName.setOnClickListener(this::onClickEditCardName);

        binding.deleteCardLayout.setOnClickListener(this::onClickCancelCard);

        binding.addNew.setOnClickListener(this::onClickAddNew);


        binding.orderOulae.setOnClickListener(this::onClickOrderOulaE);

        binding.balanceLayoutId.refreshTextView.setOnClickListener(view -> refreshBalance());


        // Toggles the card list open or closed and turns the arrow with the clockwise or
        // anticlockwise animation loaded in loadAnim.
        binding.cardNumberDropDown.setOnClickListener(view -> viewHelper.configRecyclerView(binding.arrowImageCardInfo,binding.cardNumberRecycler,rotateClockWise,rotateAntiClockWise));

        // Passes the selected card's number from the static cardNumber field, which may be null if
        // no card has been selected yet.
        binding.transactionsCardView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "home");
            bundle.putString("oulaCardNumber", cardNumber);
            viewHelper.replaceFragment(R.id.home_container_layout, new Transactions(),
                    requireActivity().getSupportFragmentManager(), true, bundle);
        });

    }

    /**
     * eTag mode loads eTag cards and asks whether ordering is possible, which decides whether the
     * order button shows; card mode loads plain cards, hides the order button for good and swaps
     * the logo and add-button text and icon.
     */
    private void setupTheScreen(boolean isOulae){
        if (isOulae) {
            MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.my_oulae));
            getETagCard();
            OrderNewAvailability();
        } else {
            MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.my_cards));
            getCards();
            binding.orderOulae.setVisibility(View.GONE);
            binding.logoHomeImageView.setImageResource(R.drawable.mycards);
            binding.tvAdd.setText(R.string.add_card);
            binding.imAdd.setImageResource(R.mipmap.add_card);
        }
    }

    /**
     * Shows the full-screen progress layout, which handleAvailability hides on a reply and
     * handleError hides on failure.
     */
    private void OrderNewAvailability() {
        binding.progressLayoutId.progressLayout.setVisibility(View.VISIBLE);

        HeaderRequest request = new HeaderRequest();
       subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).isAvailable(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAvailability, this::handleError));
    }

    private void handleAvailability(HeaderResponse<Boolean> availabilityResponse) {
        binding.progressLayoutId.progressLayout.setVisibility(View.GONE);

        // Response code 1 means success throughout this class; any other code here simply hides
        // the order button.
        if (availabilityResponse.getResponseCode() == 1) {
            binding.orderOulae.setVisibility(View.VISIBLE);
        } else binding.orderOulae.setVisibility(View.GONE);
    }

    private void getCards() {
        binding.progressLayoutId.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest request = new HeaderRequest();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).getCards(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCards, this::handleError));
    }

    /**
     * Code 1 rebuilds the list, code 240 shows the server message and logs the user out, and any
     * other code shows the message alone; whichLanguage picks the Arabic or English text.
     */
    private void handleCards(HeaderResponse<List<CustCardDetailsResponse>> customerCardResponse) {
        binding.progressLayoutId.progressLayout.setVisibility(View.GONE);

        if (customerCardResponse.getResponseCode() == 1) {
            // Cleared first because setDropDownItem appends, so a reload would otherwise keep the
            // old rows after the new ones.
            clearDropDownList();
            custCardsList = customerCardResponse.getData();
            setCardsDropdownList(customerCardResponse.getData());
        } else if (customerCardResponse.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(
                    requireActivity().getSupportFragmentManager(),
                    textHelper.whichLanguage(customerCardResponse.getResponseMessageAr(),
                            customerCardResponse.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(customerCardResponse.getResponseMessageAr(), customerCardResponse.getResponseMessageEn()), getContext());
        }

    }


    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setTitle(R.string.loading);
    }

    /**
     * View id 2 is set on the adapter so that onClick can tell a tap on this card list apart and
     * only then call setSelectedCard.
     */
    private void initCardRecyclerView() {
        dropDownAdapter = new DropDownAdapter(getContext());
        binding.cardNumberRecycler.setAdapter(dropDownAdapter);
        dropDownAdapter.setViewId(2);
        binding.cardNumberRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dropDownAdapter.setCustomClickListener(this);
    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    // Show Cancel card popup
    private void confirmCancelCard(String message, String warning) {
        // A null message shows nothing. The positive button dismisses the dialog before the cancel
        // request starts, and the negative button only dismisses it.
        if (message != null){
            positiveNegativeDialog = new CustomPositiveNegativeDialog();
            Bundle arguments = new Bundle();
            arguments.putString("Message", message);
            arguments.putString("Warning", warning);
            positiveNegativeDialog.setArguments(arguments);
            positiveNegativeDialog.show(requireActivity().getSupportFragmentManager(), "");
            DialogButtonInterface dialogButtonInterfaceBan = new DialogButtonInterface() {
                @Override
                public void clickOnNegativeBan() {
                    positiveNegativeDialog.dismiss();
                }

                @Override
                public void clickOnPositiveBtn() {
                    positiveNegativeDialog.dismiss();
                    cancelCard();
                }
            };
            // Set after show, which is fine because the dialog only uses the interface when a
            // button is tapped.
            positiveNegativeDialog.setDialogButtonInterface(dialogButtonInterfaceBan);
        }
    }

    private void cancelCard() {
        viewHelper.showProgress(getActivity(),binding.progressLayoutId.progressLayout);
        // Sends the number of the card at cardPosition; onClickCancelCard has already checked that
        // the list is not empty and that this card may be cancelled.
        HeaderRequest request = new HeaderRequest(custCardsList.get(cardPosition).getCardNo());
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).cancelCard(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCancelCard,this::handleCancelCardError));
    }

    private void handleCancelCard(HeaderResponse cancelCardResponse) {
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
        if(cancelCardResponse.getResponseCode() == 1){
            // The list is changed only after the user closes the success message, so the removed
            // card stays on screen until then.
            helperClass.showMessageDialog(textHelper.whichLanguage(cancelCardResponse.getResponseMessageAr(),cancelCardResponse.getResponseMessageEn()), getContext(), ()->{
                clearDropDownList();
                // The card is removed locally instead of reloaded, and the selection falls back to
                // index 0. Example: cancelling index 2 of 3 cards leaves 2 cards and selects the
                // first; if none are left, setCardsDropdownList clears the fields.
                custCardsList.remove(cardPosition);
                cardPosition = 0;
                setCardsDropdownList(custCardsList);
            });
        }

        else helperClass.showMessageDialog(textHelper.whichLanguage(cancelCardResponse.getResponseMessageAr(),cancelCardResponse.getResponseMessageEn()), getContext());
    }

    /**
     * A failed request shows a generic error and hides the progress layout; the list is left as it
     * was.
     */
    private void handleCancelCardError(Throwable error) {
        Log.d("Error", String.valueOf(error.getMessage()));
        helperClass.showMessageDialog(getString(R.string.unexpected_error), getContext());
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
    }

    // Show Edit Card name pop up
    private void confirmSettingCardName(String message) {
        // A null message shows nothing. The dialog gets the card's current display name so the
        // user can edit it; setCardName stores the trimmed text, and the positive button sends it
        // only when a name has been stored.
        if (message != null) {
            editCardNameDialog= new CustomPositiveNegativeWithTextDialog();
            Bundle bundle = new Bundle();
            bundle.putString("Message", message);
            bundle.putString("CurrentDisplayName", custCardsList.get(cardPosition).getDisplayName());
            editCardNameDialog.setArguments(bundle);
            editCardNameDialog.show(requireActivity().getSupportFragmentManager(), "");
            DialogButtonInterfaceFroRename dialogButtonInterfaceBan = new DialogButtonInterfaceFroRename() {
                @Override
                public void clickOnNegativeBan() {
                    editCardNameDialog.dismiss();
                }

                @Override
                public void setCardName(String name) {
                    // Trimming means a name of "  Car  " is sent as "Car".
                    newCardName = name.trim();
                }

                @Override
                public void clickOnPositiveBtn() {
                    if (newCardName != null) {
                        updateCardDisplayName();
                    }
                }
            };
            editCardNameDialog.setDialogButtonInterface(dialogButtonInterfaceBan);
        }
    }

    private void updateCardDisplayName() {
       viewHelper.showProgress(getActivity(),binding.progressLayoutId.progressLayout);
        // Hidden rather than dismissed, so that a rejected update can show the same dialog again
        // with the text still in it; requireNonNull throws if the fragment has no Dialog.
        Objects.requireNonNull(editCardNameDialog.getDialog()).hide();
        UpdateCardDisplayNameInput updateCardDisplayNameInput = new UpdateCardDisplayNameInput();
        updateCardDisplayNameInput.setCardNo(custCardsList.get(cardPosition).getCardNo());
        updateCardDisplayNameInput.setDisplayName(newCardName);
        HeaderRequest request = new HeaderRequest(updateCardDisplayNameInput);
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).updateCardDisplayName(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateDisplayCardNameResponse,this::handleUpdateDisplayCardNameError));
    }

    private void handleUpdateDisplayCardNameResponse(HeaderResponse updateCardDisplayNameResponse) {
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
        if (updateCardDisplayNameResponse.getResponseCode() == 1) {
            helperClass.showMessageDialog(textHelper.whichLanguage(updateCardDisplayNameResponse.getResponseMessageAr(),
                    updateCardDisplayNameResponse.getResponseMessageEn()), getContext(), () -> {
                // On success the hidden dialog is finally dismissed and the new name is written
                // into the local list before the rows are rebuilt, so no reload is needed.
                editCardNameDialog.dismiss();
                clearDropDownList();
                custCardsList.get(cardPosition).setDisplayName(newCardName);
                setCardsDropdownList(custCardsList);
            });
        } else {
            // A non-success code brings the hidden dialog back, so the user can fix the name and
            // try again.
            Objects.requireNonNull(editCardNameDialog.getDialog()).show();
            helperClass.showMessageDialog(textHelper.whichLanguage(updateCardDisplayNameResponse.getResponseMessageAr(), updateCardDisplayNameResponse.getResponseMessageEn()), getContext());
        }
    }

    private void handleUpdateDisplayCardNameError(Throwable error) {
        Log.d("Error", String.valueOf(error.getMessage()));
        helperClass.showMessageDialog(getString(R.string.unexpected_error), getContext());
        // After a network error the dialog is dismissed rather than shown again, unlike the
        // non-success response path.
        editCardNameDialog.dismiss();
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
    }

    /**
     * Records the tapped position and reveals the edit and delete controls for every view id, but
     * loads the card details only for view id 2; handleUserBalanceResponse also calls this to
     * redraw the current card.
     */
    @Override
    public void onClick(View view, int position, int viewID) {
        cardPosition = position;
        binding.ivEditCardName.setVisibility(View.VISIBLE);
        binding.deleteCardLayout.setVisibility(View.VISIBLE);
        if (viewID == 2)
            setSelectedCard(position);
    }

    public void setSelectedCard(int i) {
        // An index past the end falls back to the first card for this display; cardPosition itself
        // is not changed here.
        if(i>(custCardsList.size()-1)){
            i=0;
        }
        // Checked after the clamp, so an empty list returns before any get call could throw.
        if (custCardsList.isEmpty()) return;
         cardNumber = custCardsList.get(i).getCardNo();
        // Turns the arrow back and closes the list, so picking a card also collapses the dropdown.
        binding.arrowImageCardInfo.startAnimation(rotateClockWise);
        binding.arrowImageCardInfo.setRotation(0f);
        binding.cardNumberRecycler.setVisibility(View.GONE);

        binding.cardInfoTextView.setText(custCardsList.get(i).getCardNo());
        binding.cardNumber.setText(custCardsList.get(i).getCardNo());
        binding.cardName.setText(custCardsList.get(i).getDisplayName());
        binding.cardSerial.setText(custCardsList.get(i).getCardSrl());
        binding.balanceLayoutId.balanceText.setText(custCardsList.get(i).getCardBalance());

    }

    private void refreshBalance() {
        // Refreshes only when a card number is known.
        recursiveTillCardNumberSelected();
    }


    private void doRefreshBalance() {

        binding.balanceLayoutId.balanceProgressBar.setVisibility(View.VISIBLE);
        binding.balanceLayoutId.balanceText.setText("");
        // The request uses the static cardNumber of the shown card, while the reply is stored at
        // cardPosition.
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).getCardBalance(new HeaderRequest(cardNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleUserBalanceResponse, this::handleError));
    }

    private void recursiveTillCardNumberSelected() {
        // Skips the refresh when no card was ever selected (null) or the list came back empty,
        // which setCardsDropdownList marks with an empty string.
        if(CustomerCards.cardNumber!=null){
            if(!CustomerCards.cardNumber.equals("")){
                doRefreshBalance();
            }
        }
    }

    private void handleUserBalanceResponse(HeaderResponse<UserBalanceModelResponse> balanceResponse) {
        if (balanceResponse.getResponseCode()==1) {
            // The new balance is stored in the list, copied into the dropdown row at the same
            // index through updateCardDetailsAtPos, and redrawn by calling onClick with view id 2.
            custCardsList.get(cardPosition).setCardBalance(balanceResponse.getData().getUserBalance());
            helperClass.updateCardDetailsAtPos(custCardsList, cardDropdownModel,cardPosition,requireContext());
            dropDownAdapter.setList(cardDropdownModel);
            onClick(getView(), cardPosition, 2);
            binding.balanceLayoutId.balanceProgressBar.setVisibility(View.GONE);
            binding.balanceLayoutId.balanceText.setText(balanceResponse.getData().getUserBalance());
        }

        else viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
    }


    /**
     * Shared failure handler for availability, card list and balance calls; it logs the message
     * and hides the progress layout without telling the user.
     */
    private void handleError(Throwable error) {
        Log.e("handleError: ", String.valueOf(error.getMessage()));
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
    }

    // Get etagCards data
    private void  getETagCard() {
        // Same flow as getCards but against the eTag endpoint, with its own handlers.
        binding.progressLayoutId.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest request = new HeaderRequest();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).getETagCards(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleETagCards,this::handleETagCardsError));
    }
    /**
     * Same rules as handleCards: code 1 rebuilds the list, 240 shows the message and logs out,
     * anything else shows the message.
     */
    private void handleETagCards(HeaderResponse<List<CustCardDetailsResponse>> eTagCardsResponse){
            binding.progressLayoutId.progressLayout.setVisibility(View.GONE);
            if (eTagCardsResponse.getResponseCode()==1) {
                clearDropDownList();
                custCardsList = eTagCardsResponse.getData();
                setCardsDropdownList(eTagCardsResponse.getData());
            } else if (eTagCardsResponse.getResponseCode()==240) {
                viewHelper.showMessageDialogAndLogOut(
                        requireActivity().getSupportFragmentManager(),
                        textHelper.whichLanguage(eTagCardsResponse.getResponseMessageAr(),
                                eTagCardsResponse.getResponseMessageEn()));
            } else {
                helperClass.showMessageDialog(textHelper.whichLanguage(eTagCardsResponse.getResponseMessageAr(), eTagCardsResponse.getResponseMessageEn()), getContext());
            }
    }

    /**
     * An empty list hides edit and delete, blanks every field and sets cardNumber to "" so balance
     * refresh is skipped; a non-empty list builds one row per card and then selects cardPosition.
     */
    private void setCardsDropdownList(List<CustCardDetailsResponse> cardsDataList) {
        if (cardsDataList.isEmpty()) {
            binding.ivEditCardName.setVisibility(View.GONE);
            binding.deleteCardLayout.setVisibility(View.GONE);
            binding.cardInfoTextView.setText("");
            binding.cardName.setText("");
            binding.cardSerial.setText("");
            binding.cardNumber.setText("");
            binding.balanceLayoutId.balanceText.setText("");
            cardNumber = "";
        } else {
            for (int i = 0; i < cardsDataList.size(); i++) {
                setDropDownItem(cardsDataList, i);
            }
            // Runs after the loop, so the card at cardPosition is the one left on screen even when
            // setDropDownItem matched a different card by number. Example: with cardPosition 0 and
            // the stored number at index 2, index 2 is shown briefly, then index 0.
            setSelectedCard(cardPosition);
            dropDownAdapter.setList(cardDropdownModel);
        }
    }

    /**
     * Rows are built only while the fragment is attached, because getString needs a context; a
     * detached fragment adds no rows at all.
     */
    private void setDropDownItem(List<CustCardDetailsResponse> response, int i) {
        if (isAdded() && getContext() != null) {
            SpannableString displayName = helperClass.spannableString(getString(R.string.card), response.get(i).getDisplayName(), getString(R.string.serial_number), response.get(i).getCardSrl(), getString(R.string.balance), response.get(i).getCardBalance());
            cardDropdownModel.add(new DropDownModel(i, displayName));

            // Re-selects the card whose number matches the last selected cardNumber, which also
            // sets cardNumber again.
            if (response.get(i).getCardNo().equals(cardNumber))
                setSelectedCard(i);
        }
    }

    /**
     * Empties the row list so setDropDownItem can build it again from the start.
     */
    private void clearDropDownList() {
        if (!cardDropdownModel.isEmpty())
            cardDropdownModel.clear();
    }


    /**
     * Hides the progress layout and logs the error; the user sees no message, and the list stays
     * as it was.
     */
    private void handleETagCardsError(Throwable error) {
        binding.progressLayoutId.progressLayout.setVisibility(View.GONE);
        Log.d("Error", String.valueOf(error.getMessage()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // Listeners on click

    // Recharge Card
    void recharge(View v) {
        // Sends the static cardNumber with fixed "isForRecharge" and "isFormETag" values, whatever
        // the current mode, and records "Recharge" in from.
        Bundle bundle = new Bundle();
        bundle.clear();
        bundle.putString("isForRecharge","isForRecharge");
        from="Recharge";
        bundle.putString("oulaCardNumber", cardNumber);
        bundle.putBoolean("isFormETag", true);
        viewHelper.replaceFragment(R.id.home_container_layout, new Recharge(),
                requireActivity().getSupportFragmentManager(), true, bundle);
    }

    // Edit Card Name
    void onClickEditCardName(View v) {
        // Builds the dialog text from the card number and serial at cardPosition; an empty list
        // shows no dialog.
        if(!custCardsList.isEmpty())
            confirmSettingCardName(getString(R.string.card) + "\n" +custCardsList.get(cardPosition).getCardNo()+"\n"+getString(R.string.serial_number)+" "+custCardsList.get(cardPosition).getCardSrl());
    }

    // Delete card
    void onClickCancelCard(View v) {
        // Asks for confirmation only if the card at cardPosition may be cancelled; an empty list
        // or a card that cannot be cancelled shows the card_delete_message text instead.
        if(!custCardsList.isEmpty()&& custCardsList.get(cardPosition).getCanCancel())
            confirmCancelCard(getString(R.string.delete_card_message)+"\n"+getString(R.string.serial_number)+" "+custCardsList.get(cardPosition).getCardSrl(),getString(R.string.delete_card_warring));
        else helperClass.showMessageDialog(getString(R.string.card_delete_message),requireActivity());
    }

    // Add new
    void onClickAddNew(View v) {
        // In eTag mode the toolbar title changes before the NFC check, and a device with no NFC
        // adapter gets a message instead of the AddNewOulaE screen; card mode goes straight to
        // RegisterNewCard.
        if (isOulae) {
            MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.new_oulae));
            if (NfcAdapter.getDefaultAdapter(getActivity()) == null)
                helperClass.showMessageDialog(getString(R.string.device_not_support_nfc), getContext());
            else {
                viewHelper.replaceFragment(R.id.home_container_layout, new AddNewOulaE(), requireActivity().getSupportFragmentManager(), true);
            }
        }
        else {
            viewHelper.replaceFragment(R.id.home_container_layout, new RegisterNewCard(), requireActivity().getSupportFragmentManager(), true);
        }
    }


    // Order oulaE
    void onClickOrderOulaE(View v) {
        // Opens the order screen; this button shows only in eTag mode when handleAvailability got
        // code 1.
        viewHelper.replaceFragment(R.id.home_container_layout, new OrderOulaEFragment(), requireActivity().getSupportFragmentManager(), true);
    }

    //Get customerCards instance
    public static CustomerCards getInstance() {
        // Returns the instance stored in onCreateView.
        return customerCards;
    }

    /**
     * Clears before the super call, so no pending reply reaches the binding once the view is
     * destroyed; clear keeps the container usable if a new view is created.
     */
    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }
}
