/*
 * Bottom sheet with a tab layout linked to a ViewPager2, with one tab title per fulfilment type.
 * The fulfilment types and an address listener come in through the constructor. The no-argument
 * constructor, used when the sheet is recreated, gives an empty type list and a null listener. The
 * pager's pages come from the fragments list, and TabLayoutMediator names each tab after the
 * fulfilment type at the same position.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrilor.oulaFuel.Adapters.AddressesAdapter;
import com.ralrilor.oulaFuel.Adapters.ViewPagerAdapter;
import com.ralrilor.oulaFuel.Models.OrderOulaE.FulfilmentType;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FulfilmentBottomSheetBinding;

import java.util.ArrayList;
import java.util.List;

public class FulfilmentBottomSheetFragment extends BottomSheetDialogFragment {
    private FulfilmentBottomSheetBinding binding;
    List<Fragment> fragments = new ArrayList<>();
    List<FulfilmentType>fulfilmentTypesList;
    AddressesAdapter.AddressAdapterHandlerListener listener;
    Integer selectedId;


    public FulfilmentBottomSheetFragment(){
        // Delegates with an empty list, so onCreateView never sees a null list.
        this(new ArrayList<>(), null);
    }

    public FulfilmentBottomSheetFragment( List<FulfilmentType>fulfilmentTypesList,
                                          AddressesAdapter.AddressAdapterHandlerListener listener){
        this.fulfilmentTypesList= fulfilmentTypesList;
        this.listener = listener;

    }
   @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FulfilmentBottomSheetBinding.inflate(inflater, container, false);
       for( int i=0; i<fulfilmentTypesList.size(); i++){
           int selectedId = fulfilmentTypesList.get(i).getId();
       }

       ViewPagerAdapter pagerAdapter= new ViewPagerAdapter(this, fragments);
       binding.viewPager.setAdapter(pagerAdapter);
       // Link the TextViews in the tab with the ViewPager2
       new TabLayoutMediator(binding.tabLayout, binding.viewPager,
               (tab, position) -> tab.setText(fulfilmentTypesList.get(position).getName())
       ).attach();

        return binding.getRoot();
    }
    @Override
    public int getTheme() {
        // Applies the bottom-sheet dialog style to this sheet.
        return R.style.BottomSheetDialogStyle;
    }



}
