/*
 * Bottom sheet that lists pickup branches and marks the selected one. The branch list and selected
 * id live in a PickupViewModel scoped to the activity, so the sheet reads and follows the same
 * state as the screen that opened it. LiveData observers push each change into the
 * BranchesAdapter, and branch taps go to a BranchHandlerListener. That listener comes from
 * newInstance or, after the sheet is recreated, from the fragment in the home container.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.Adapters.BranchesAdapter;
import com.ralrilor.oulaFuel.Models.OrderOulaE.BranchesModel;
import com.ralrilor.oulaFuel.Models.PickupViewModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.PickupFragmentLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class PickUpFragment extends BottomSheetDialogFragment {
    private PickupFragmentLayoutBinding binding;
    private BranchesAdapter.BranchHandlerListener listener;
    private BranchesAdapter branchesAdapter;
    private PickupViewModel viewModel;
    Integer selectedBranchId;
    List<BranchesModel>branchesModelList = new ArrayList<>();

    /**
     * The listener is kept only in a field, not in the arguments bundle, so it is lost when the
     * system recreates the sheet; onViewCreated looks it up again in that case.
     */
    public static PickUpFragment newInstance(BranchesAdapter.BranchHandlerListener listener) {
        PickUpFragment fragment = new PickUpFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PickupFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity() as the owner returns the same ViewModel instance that other fragments
        // of this activity get.
        viewModel = new ViewModelProvider(requireActivity()).get(PickupViewModel.class);
        // After the system recreates this sheet the listener passed to newInstance is gone; the
        // screen that opened it is back in the home container.
        if (listener == null && getParentFragmentManager().findFragmentById(R.id.home_container_layout) instanceof BranchesAdapter.BranchHandlerListener) {
            listener = (BranchesAdapter.BranchHandlerListener) getParentFragmentManager().findFragmentById(R.id.home_container_layout);
        }
        // The adapter is built before the observers are registered, so the first LiveData emission
        // finds it non-null; it starts from the current values, which may be null if the ViewModel
        // has not been given any yet.
        initiateBranchesRecycler();
        observeViewModel();
        setupButtonListeners();

    }

    private void observeViewModel() {
        // Observers are tied to the view lifecycle, so updates stop when the sheet's view is
        // destroyed and are not registered twice on recreation.
        viewModel.getBranchesList().observe(getViewLifecycleOwner(), branchesList -> {
            if (branchesAdapter != null) {
                branchesAdapter.setBranchesList(branchesList);
            }
        });

        viewModel.getSelectedBranchId().observe(getViewLifecycleOwner(), branchId -> {
            if (branchesAdapter != null) {
                branchesAdapter.setSelectedBranchId(branchId);
            }
        });
    }

    @Override
    public int getTheme() {
        // Supplies the dialog theme that BottomSheetDialogFragment uses for this sheet.
        return R.style.BottomSheetDialogStyle;
    }

    private void setupButtonListeners() {
        binding.closeIcon.setOnClickListener(this::onCloseImgClicked);
    }

    private void onCloseImgClicked(View view) {
        dismiss();
    }

    private void initiateBranchesRecycler() {
        branchesAdapter = new BranchesAdapter(
                viewModel.getBranchesList().getValue(),
                requireActivity(),
                listener,
                viewModel.getSelectedBranchId().getValue()
        );

        binding.pickupRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.pickupRv.setAdapter(branchesAdapter);
    }
}
