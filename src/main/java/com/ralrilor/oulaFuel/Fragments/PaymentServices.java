/*
 * A container screen that hides the main toolbar and pages between the QR payment fragment and a
 * tap-and-pay fragment in a ViewPager2. A TabLayoutMediator links the pager to the tab layout and
 * gives each tab its title. Its onClick does nothing.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.ViewPagerAdapter;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentPaymentServicesBinding;

import java.util.ArrayList;
import java.util.List;

public class PaymentServices extends Fragment implements CustomClickListener {
    FragmentPaymentServicesBinding binding;
    private ViewPagerAdapter viewPagerAdapter;
    public PaymentServices() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPaymentServicesBinding.inflate(inflater, container, false);
        // Hides the whole toolbar layout; the QR page's own onCreateView then changes items inside
        // that layout.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarLayout.setVisibility(View.GONE);

        // The order of this list sets the page positions: the QR code page is 0 and tap-and-pay is
        // 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PayViaQrCodeFragment());
        fragments.add(new TabAndPayFragment());

// Initialize the adapter with fragments
        viewPagerAdapter = new ViewPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);

// Attach TabLayout to ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Customize each tab's text
            switch (position) {
                // The case numbers must match the fragment order above, or the titles would label
                // the wrong pages.
                case 0:
                    tab.setText(getResources().getString(R.string.qr_code));
                    tab.setContentDescription("First Tab");
                    break;
                case 1:
                    tab.setText(getResources().getString(R.string.tab_and_pay));
                    tab.setContentDescription("Second Tab");
                    break;
            }
        }).attach();

        return binding.getRoot();
    }

    /**
     * Required by CustomClickListener; this screen handles no item clicks.
     */
    @Override
    public void onClick(View view, int pos, int viewId) {

    }
}
