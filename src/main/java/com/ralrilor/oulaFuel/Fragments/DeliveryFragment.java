/*
 * Bottom sheet that lists the user's delivery addresses and offers a button to add a new one. The
 * addresses and the selected id come from a view model scoped to the activity, so the sheet shows
 * data that another screen loaded. Its observers push later changes into the adapter. The address
 * listener supplied at creation goes to the adapter and to the address-details sheet opened by the
 * add button. If that listener is lost when the sheet is recreated, the fragment in the home
 * container is used instead, as long as it implements the listener interface.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.AddressesAdapter;
import com.ralrilor.oulaFuel.Models.DeliveryViewModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.DeliveryFragmentLayoutBinding;

import java.util.List;

public class DeliveryFragment extends BottomSheetDialogFragment {
    private DeliveryFragmentLayoutBinding binding;

    private DeliveryViewModel viewModel;
    private AddressesAdapter addressesAdapter;
    private AddressesAdapter.AddressAdapterHandlerListener listener;
    Integer selectedAddressId;
    List<AddressModel> modelList;


    /**
     * The listener is stored in a field, not in the arguments bundle, so it does not survive the
     * system recreating the sheet; onViewCreated handles that case.
     */
    public static DeliveryFragment newInstance(AddressesAdapter.AddressAdapterHandlerListener listener2) {
        DeliveryFragment fragment = new DeliveryFragment();
        fragment.listener = listener2;
        return fragment;
    }
    @Override
    public int getTheme() {
        // Applies the bottom-sheet dialog style to this sheet.
        return R.style.BottomSheetDialogStyle;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeliveryFragmentLayoutBinding.inflate(inflater, container, false);
        //Set Toolbar Text
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.delivery));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this sheet shares the address list and the selection with the
        // screen that opened it.
        viewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        // After the system recreates this sheet the listener passed to newInstance is gone; the
        // screen that opened it is back in the home container.
        if (listener == null && getParentFragmentManager().findFragmentById(R.id.home_container_layout) instanceof AddressesAdapter.AddressAdapterHandlerListener) {
            listener = (AddressesAdapter.AddressAdapterHandlerListener) getParentFragmentManager().findFragmentById(R.id.home_container_layout);
        }

        // The adapter must exist before the observers start, because each observer skips its
        // update while the adapter is null.
        initiateAddressRecycler();
        observeViewModel();
        setupButtonListeners();

    }

    private void observeViewModel() {
        // Bound to the view lifecycle, so updates stop when the sheet's view is destroyed.
        viewModel.getAddressList().observe(getViewLifecycleOwner(), newAddressList -> {
            if (addressesAdapter != null) {
                addressesAdapter.setAddressList(newAddressList);
            }
        });

        viewModel.getSelectedAddressId().observe(getViewLifecycleOwner(), newSelectedAddressId -> {
            if (addressesAdapter != null) {
                addressesAdapter.setSelectedAddressId(newSelectedAddressId);

            }
        });
    }

    private void setupButtonListeners() {
        binding.closeIcon.setOnClickListener(this::onCloseImgClicked);
        binding.addNewAddress.setOnClickListener(this::onAddNewAddressClicked);
    }

    private void onAddNewAddressClicked(View view) {
        // Dismisses this sheet first, then opens the details sheet on the activity's fragment
        // manager, passing the same listener and a flag that says it was opened from here.
        dismiss();
        AddressDetailsFragment addressDetailsFragment = new AddressDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDeliveryFragment", true);
        addressDetailsFragment.setArguments(bundle);
        addressDetailsFragment.setListener(listener);

        addressDetailsFragment.show(requireActivity().getSupportFragmentManager(),addressDetailsFragment.getTag());

    }


    private void onCloseImgClicked(View view) {
        dismiss();

    }

    private void initiateAddressRecycler() {
        // Seeds the adapter with the view model's current values, which are null if nothing has
        // been set yet; the observers replace them when values arrive.
        addressesAdapter = new AddressesAdapter(viewModel.getAddressList().getValue(),this,listener, viewModel.getSelectedAddressId().getValue(), false);
        binding.addressesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addressesRv.setAdapter(addressesAdapter);
    }


}
