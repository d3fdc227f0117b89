/*
 * Bottom sheet for a map marker that shows a header, a horizontal row of category images, and
 * buttons for directions and sharing. Everything comes from the arguments lat, long, categoryList
 * and header, which are read once in onCreateView. The location stored there is what both buttons
 * use.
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
import com.ralrilor.oulaFuel.Adapters.CustomCategoryDialogMarker;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.databinding.FragmentCustomMarkerDialogBinding;

import java.util.ArrayList;
import java.util.List;

import org.xms.g.maps.model.LatLng;

public class CustomMarkerDialog extends BottomSheetDialogFragment {
    FragmentCustomMarkerDialogBinding binding;
    /**
     * Set only when arguments are present; without them it stays null.
     */
    private LatLng locationLatLong;
    private List<CategoryModelResponse> categoryList;
    private CustomCategoryDialogMarker customCategoryDialogMarker;
    private ViewHelper viewHelper;

    public CustomMarkerDialog() {
        categoryList = new ArrayList<>();
        viewHelper = new ViewHelper();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCustomMarkerDialogBinding.inflate(inflater, container, false);
        // Created before getDataFromBundle, which attaches it to the recycler and gives it the
        // list.
        customCategoryDialogMarker = new CustomCategoryDialogMarker(getContext());
        getDataFromBundle();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.getBtnMarkerInfoWindow.setOnClickListener(this::get);

        binding.shareBtnMarkerInfoWindow.setOnClickListener(this::share);
    }

    private void getDataFromBundle() {
        if (getArguments() != null) {
            // A missing lat or long key reads as 0.0, because that is Bundle.getDouble's default.
            locationLatLong = new LatLng(getArguments().getDouble("lat"), getArguments().getDouble("long"));
            // Replaces the empty list set in the constructor. getParcelableArrayList returns null
            // if the key is absent.
            categoryList = getArguments().getParcelableArrayList("categoryList");
            binding.markerInfoHeaderTextView.setText(getArguments().getString("header"));
            binding.markerCustomImageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.markerCustomImageRecycler.setAdapter(customCategoryDialogMarker);
            customCategoryDialogMarker.setCategoriesList(categoryList);

        }
    }

    void get(View view) {
        // The coordinates are passed as strings made with String.valueOf.
        viewHelper.directionToLocationUsingGoogleMap(String.valueOf(locationLatLong.getLatitude()), String.valueOf(locationLatLong.getLongitude()), getContext());
    }

    void share(View view) {
        // Shares the header text and, on the next line, a map search link whose query is
        // "latitude,longitude". For example, 24.5 and 54.3 give query=24.5,54.3.
        String linkToShare = binding.markerInfoHeaderTextView.getText() + "\n" +
                "https://www.google.com/maps/search/?api=1&query=" + locationLatLong.getLatitude() + "," + locationLatLong.getLongitude();
        viewHelper.shareLink(linkToShare, getContext());
    }
}
