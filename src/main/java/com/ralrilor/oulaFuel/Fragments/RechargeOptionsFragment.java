/*
 * Shows a two-choice recharge screen in the main activity's container, hiding the toolbar menu
 * icon and setting the toolbar title. The "my cards" choice sends a user whose stored customer id
 * is 0 to the sign-in screen, and otherwise opens the recharge screen with a bundle of flags. The
 * "other cards" choice opens the card recharge form with no sign-in check. Every navigation goes
 * through ViewHelper.replaceFragment into home_container_layout.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.RechargeOptionsBinding;

public class RechargeOptionsFragment extends Fragment {
    RechargeOptionsBinding binding;
    private final ViewHelper viewHelper=new ViewHelper();
    private final HelperClass helperClass=new HelperClass();

    public RechargeOptionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding=RechargeOptionsBinding.inflate(inflater, container, false);
        //Toolbar Text View
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.recharge));
        // Must run after inflate, because the listeners are attached to views held by the binding.
        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.myCardsLayout.setOnClickListener(this::onClickMyCards);

        binding.otherCardsLayout.setOnClickListener(this::onClickOtherCards);
    }

    //The User have to Sign in to be Navigate to Your Oula Card Page
    void onClickMyCards(View view){

        // A stored customer id of 0 counts as signed out. The sign-in screen is swapped in with
        // false as the boolean argument, while both other navigations here pass true.
        if(helperClass.getCustId(requireActivity()) == 0){
            viewHelper.replaceFragment(R.id.home_container_layout,new SignIn(),requireActivity().getSupportFragmentManager(),false,"mainActivity","idForReplaceFragment");
        }else{
            Bundle bundle=new Bundle();
            bundle.clear();
            // These three entries are the only data handed to the recharge screen: an
            // isForRecharge marker, an empty card number and isFormETag set to true.
            bundle.putString("isForRecharge","isForRecharge");
            bundle.putString("oulaCardNumber","");
            bundle.putBoolean("isFormETag",true);
            viewHelper.replaceFragment(R.id.home_container_layout,new Recharge(),requireActivity().getSupportFragmentManager(),true,bundle);
        }
    }

    void onClickOtherCards(View view){
        // Any user, signed in or not, reaches the card recharge form directly.
        viewHelper.replaceFragment(R.id.home_container_layout,new RechargeOulaCard(),requireActivity().getSupportFragmentManager(),true);
    }
}
