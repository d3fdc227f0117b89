/*
 * Shows the services menu and turns each tile tap into a fragment swap inside
 * home_container_layout. Every tile except recharge first checks the stored customer id, and an id
 * of 0 sends the user to SignIn instead of the requested screen. While the view is built, the
 * shared toolbar in MainActivity is shown, its title is set and its menu image is hidden.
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
import com.ralrilor.oulaFuel.databinding.OulaServicesBinding;

public class OulaServices extends Fragment {
    OulaServicesBinding binding;
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();

    /**
     * Returns a fragment with an empty arguments Bundle.
     */
    public static OulaServices newInstance(String param1, String param2) {
        OulaServices fragment = new OulaServices();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OulaServicesBinding.inflate(inflater, container, false);
        // The toolbar is owned by MainActivity and may have been hidden by another screen, so it
        // is made visible again each time this view is built.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarLayout.setVisibility(View.VISIBLE);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.oula_services));
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        setupButtonListeners();
        return binding.getRoot();
    }
    private void setupButtonListeners() {
        binding.rechargeCard.setOnClickListener(this::rechargeCard);
        binding.transferBalance.setOnClickListener(this::transferBalance);
        binding.OulaVoucherCardViewId.setOnClickListener(this::OulaVoucherCardViewId);
        binding.transactions.setOnClickListener(this::clickOnTransactions);
        binding.orderHistory.setOnClickListener(this::clickOnOrderHistory);
        binding.myCardsViewId.setOnClickListener(this::onMyCardsClicked);
        binding.tapPayCL.setOnClickListener(this::onTapAndPayClicked);
    }
    /**
     * Recharge opens without a customer-id check. The toolbar title is changed before the swap so
     * the next screen starts with it.
     */
    void rechargeCard(View v) {
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.recharge_oula_card));
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        viewHelper.replaceFragment(R.id.home_container_layout, new RechargeOptionsFragment(), requireActivity().getSupportFragmentManager(), true);
    }
    void transferBalance(View v) {
        // A customer id of 0 is treated as not signed in.
        if (helperClass.getCustId(requireActivity()) == 0) {
            navigateToLoginFragment();
        } else viewHelper.replaceFragment(R.id.home_container_layout, new TransferBalance(), requireActivity().getSupportFragmentManager(), true);
    }
    void onTapAndPayClicked(View v) {
        if (helperClass.getCustId(requireActivity()) == 0) {
            navigateToLoginFragment();
        } else viewHelper.replaceFragment(R.id.home_container_layout, new TabAndPayFragment(), requireActivity().getSupportFragmentManager(), true);
    }
    void OulaVoucherCardViewId(View v) {
        if (helperClass.getCustId(requireActivity()) == 0) {
            navigateToLoginFragment();
        } else viewHelper.replaceFragment(R.id.home_container_layout, new OulaVoucher(), requireActivity().getSupportFragmentManager(), true);
    }
    void clickOnTransactions(View v) {
        if (helperClass.getCustId(requireActivity()) == 0) {
            navigateToLoginFragment();
        } else {
            Bundle args = new Bundle();
            // The "from" argument tells the opened screen where it was launched from; order
            // history below passes the same value.
            args.putString("from", "transactions");
            viewHelper.replaceFragment(R.id.home_container_layout, new Transactions(), requireActivity().getSupportFragmentManager(), true, args);
        }
    }
    void clickOnOrderHistory(View v) {
        if (helperClass.getCustId(requireActivity()) == 0) {
            navigateToLoginFragment();
        } else {
            Bundle args = new Bundle();
            args.putString("from", "transactions");
            viewHelper.replaceFragment(R.id.home_container_layout, new OrderHistoryFragment(), requireActivity().getSupportFragmentManager(), true, args);
        }
    }
    /**
     * Uses the ViewHelper overload that also takes two strings, and passes false where the other
     * swaps in this class pass true.
     */
    private void navigateToLoginFragment() {
        viewHelper.replaceFragment(
                R.id.home_container_layout,
                new SignIn(),
                requireActivity().getSupportFragmentManager(),
                false, "mainActivity",
                "idForReplaceFragment"
        );
    }
    /**
     * The My Cards title is set only after the sign-in check passes, so a signed-out user never
     * sees it above the SignIn screen.
     */
    public void onMyCardsClicked(View view) {
        if (helperClass.getCustId(requireActivity()) == 0) {
            navigateToLoginFragment();
        } else {
            MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.my_cards));
            viewHelper.replaceFragment(R.id.home_container_layout, CustomerCards.newInstance(false), requireActivity().getSupportFragmentManager(), true);
        }
    }
}
