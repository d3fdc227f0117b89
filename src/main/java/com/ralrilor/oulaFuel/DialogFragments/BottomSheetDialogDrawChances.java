/*
 * Bottom sheet that lists the draw records passed to its constructor, through a DrawChancesAdapter
 * in a vertical RecyclerView. The list is kept as given and handed to the adapter once the view
 * exists. The sheet takes its look from a fixed bottom-sheet style returned by getTheme.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.Adapters.DrawChancesAdapter;
import com.ralrilor.oulaFuel.Models.DrawRecordModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentBottomSheetDialogFrgamentBinding;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetDialogDrawChances extends BottomSheetDialogFragment {
    FragmentBottomSheetDialogFrgamentBinding binding;
    /**
     * Supplied by the constructor. With the no-argument constructor it is empty, so the sheet
     * shows no rows.
     */
    List<DrawRecordModel> drawRecordModels;
    DrawChancesAdapter drawChancesAdapter;

    /**
     * Used by the system when the fragment is recreated; the list starts empty.
     */
    public BottomSheetDialogDrawChances() {
        this(new ArrayList<>());
    }

    public BottomSheetDialogDrawChances(List<DrawRecordModel> drawRecordModels) {
        this.drawRecordModels = drawRecordModels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBottomSheetDialogFrgamentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built and fed each time the view is created, so the rows show the list
        // this fragment holds at that moment.
        drawChancesAdapter = new DrawChancesAdapter(requireActivity());
        binding.drawsRecyclerRv.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.drawsRecyclerRv.setAdapter(drawChancesAdapter);
        drawChancesAdapter.setDrawRecordModelResponses(drawRecordModels);


    }

    @Override
    public int getTheme() {
        // Sets the theme of the dialog that hosts the sheet.
        return R.style.BottomSheetDialogStyle;
    }
}
