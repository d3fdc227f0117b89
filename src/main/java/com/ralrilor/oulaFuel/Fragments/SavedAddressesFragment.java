/*
 * Shows the user's saved addresses in a list and lets them delete one or open the add-address
 * screen. When the view is created, it listens for a fragment result under "requestKey" that
 * carries an address list. If none arrives within 100 ms, it fetches the list from the server
 * instead. Both paths end in initiateAddressRecycler, which builds a new adapter from
 * addressModelList; delete responses also shrink that shared list. Network calls run on the IO
 * scheduler and report back on the main thread, and they are held in one CompositeSubscription
 * that is cleared when the view is destroyed.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.AddressesAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.SavedAddressesLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SavedAddressesFragment extends Fragment implements AddressesAdapter.AddressAdapterHandlerListener{
    /**
     * Lazily created by the first getInstance call and returned unchanged on every later call.
     */
    private static SavedAddressesFragment savedAddressesFragment;
    private SavedAddressesLayoutBinding binding;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    HelperClass helperClass = new HelperClass();
    private AddressesAdapter addressesAdapter;
    ViewHelper viewHelper = new ViewHelper();
    /**
     * The list currently on screen. It is replaced by a fragment result or by server data, loses
     * an entry after a successful delete, and is handed to the add-address screen.
     */
    private List<AddressModel> addressModelList = new ArrayList<>();

    /**
     * Never assigned in this class, so the adapter always receives its default null.
     */
    Integer selectedAddressId;
    /**
     * Remembered between the delete request and its response, because the response handler gets
     * only the server reply and must know which row to drop.
     */
    int deletedSelectedPosition;

    public SavedAddressesFragment() {}

    public static SavedAddressesFragment getInstance() {
        if (savedAddressesFragment == null) {
            savedAddressesFragment = new SavedAddressesFragment();
        }
        return savedAddressesFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SavedAddressesLayoutBinding.inflate(inflater, container, false);
        // Retitles the toolbar that MainActivity shares across screens, so each fragment sets its
        // own title here.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.saved_addresses));
        setupButtonListeners();
        return binding.getRoot();    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A one-element array lets both lambdas change the flag, since a captured local variable
        // must be effectively final.
        final boolean[] responseReceived = {false}; // Flag to track if the result has been received

        // With this fragment as lifecycle owner, the result is delivered only while the fragment
        // is at least started. A result arriving after the fallback fetch still replaces the list
        // and rebuilds the adapter.
        getParentFragmentManager().setFragmentResultListener("requestKey", this, (requestKey, result) -> {
            responseReceived[0] = true; // Mark as response received
            addressModelList = result.getParcelableArrayList("addressModelList");
            initiateAddressRecycler(addressModelList);
        });

        // Delay the call to getAddressesList by 100 ms
        view.postDelayed(() -> {
            // If the result came within the 100 ms window, the server request is skipped entirely.
            if (!responseReceived[0]) { // Call only if no result was received
                getAddressesList();
            }
        }, 100); // 100 ms delay
    }


    private void setupButtonListeners() {
        binding.addNewAddress.setOnClickListener(this::onAddNewAddressClicked);
    }

    private void onAddNewAddressClicked(View view) {
        Bundle bundle = new Bundle();

        // Tells the next screen it was opened from the saved-addresses list.
        bundle.putBoolean("isFromSavedAddress", true);

        bundle.putParcelableArrayList("addressModelList", (ArrayList<? extends Parcelable>) addressModelList);

        viewHelper.replaceFragment(R.id.home_container_layout, new AddressDetailsFragment(),
                requireActivity().getSupportFragmentManager(), true, bundle);
    }


    private void initiateAddressRecycler(List<AddressModel> addressModals){
        // A fresh adapter is built on every refresh rather than notifying the old one, so each
        // call fully redraws the list.
        addressesAdapter = new AddressesAdapter(addressModals, this, this, selectedAddressId, true);
        binding.addressesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addressesRv.setAdapter(addressesAdapter);
    }

    @Override
    public void onAddressSelected(AddressModel addressModel) {
    }

    @Override
    public void onEditAddress(AddressModel addressModel, int position) {

    }

    @Override
    public void onDeleteAddress(int addressId, int position) {
        deletedSelectedPosition = position;
        deleteAddress(addressId);
    }

    private void deleteAddress(int addressId){
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);

        HeaderRequest headerRequest = new HeaderRequest(Integer.valueOf(addressId));

        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .deleteAddress(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDeleteAddressResponse, this::handleError));
    }

    private void handleDeleteAddressResponse(HeaderResponse headerResponse){
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);

        // Code 1 means success and 240 triggers the message-then-logout dialog. Codes 0, -1, -2
        // and any other value only show the server remark.
        switch (headerResponse.getResponseCode()){
            case 0:
            case -1:
            case -2:
            default:
                helperClass.showMessageDialog(headerResponse.getResponseRemark(), requireActivity());
                break;

            case 1:
                // Removes by index. For example, deleting position 2 of a five-item list leaves
                // four items, and the adapter is then rebuilt from them.
                addressModelList.remove(deletedSelectedPosition);
                initiateAddressRecycler(addressModelList);
                helperClass.showMessageDialog(headerResponse.getResponseRemark(), requireActivity());
                break;

            case 240:
                String message = headerResponse.getResponseRemark();
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;
        }
    }

    @Override
    public void onNewAddressAdded(AddressModel addressModel) {
        
    }

    private void getAddressesList(){
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);

        HeaderRequest request = new HeaderRequest();

        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getAddresses(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddressesResponse, this::handleError));
    }


    private  void handleAddressesResponse(HeaderResponse<List<AddressModel>> response){
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);

        // Same code handling as the delete response, except that success replaces the list and
        // shows no dialog.
        switch (response.getResponseCode()){
            case 0:
            case -1:
            case -2:
            default:
                helperClass.showMessageDialog(response.getResponseRemark(), requireActivity());
                break;

            case 1:
                // Server data replaces the list wholesale instead of being merged with it.
                addressModelList = response.getData();
                initiateAddressRecycler(addressModelList);
                break;

            case 240:
                String message = response.getResponseRemark();
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;
        }
    }

    private void handleError(Throwable throwable){
        // String.valueOf logs a throwable without a message as "null".
        Log.d("Error", String.valueOf(throwable.getMessage()));
        // Hides the spinner so it does not stay on screen after a failed request.
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        helperClass.showMessageDialog(getString(R.string.unexpected_error), requireActivity());
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending calls, so their handlers no longer touch the released
        // binding. Unlike unsubscribe(), it leaves the composite usable when the view is created
        // again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
