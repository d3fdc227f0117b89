/*
 * Runs the home screen inside MainActivity. On view creation it shows the activity's toolbar and
 * bottom navigation, starts an asynchronous promotion request, fills a two-column grid of four
 * action tiles, and shows any pending profile-update message. Tile clicks swap fragments into
 * home_container_layout through ViewHelper.replaceFragment; for three of the four tiles, a
 * customer id of 0 sends the user to SignIn instead. The promotion request is held in a
 * CompositeSubscription that is cleared in onDestroyView. A key listener on the root view turns
 * the back key into a confirm dialog that can close the whole task.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.HomeAdapter;
import com.ralrilor.oulaFuel.Adapters.HomePromotionAdapter;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.CustomUpdateProfileDialogFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.HomeItemObject;
import com.ralrilor.oulaFuel.Models.PromotionsModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Home extends Fragment implements CustomClickListener {


    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    private TextHelper textHelper = new TextHelper();
    private Permissions permissions = new Permissions();

    /**
     * Set on each onCreateView and never reset by this class, so getInstance returns the most
     * recently created Home, or null before the first one.
     */
    private static Home homeInstance;

    private Animation rotateClockWise; // rotate animation
    private Animation rotateAntiClockWise; // rotate animation

    FragmentHomeBinding binding;
    List<PromotionsModelResponse> models;
    private HomePromotionAdapter promotionAdapter;
    /**
     * clear() is used rather than unsubscribe(), so this same final container still accepts the
     * request that getPromotionList adds when the view is created again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private DialogButtonInterface dialogButtonInterface;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        loadAnim();
        homeInstance = this;
        // Other screens hide parts of this chrome (setQRcodeFragment and
        // setDigitalProductsFragment hide bottomNavigation for signed-out users), so coming back
        // home makes them visible again.
        MainActivity.getInstance().clearGeneralNotification();
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarLayout.setVisibility(View.VISIBLE);
        MainActivity.getInstance().getBinding().drawer.main.bottomNavigationLayout.bottomNavigation.setVisibility(View.VISIBLE);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.VISIBLE);
        MainActivity.getInstance().getBinding().drawer.main.bottomNavigationLayout.btnBack.setVisibility(View.VISIBLE);
        MainActivity.getInstance().getBinding().drawer.main.bottomNavigationLayout.getRoot().setVisibility(View.VISIBLE);

        // The binding must exist before this call, because the progress layout and slider it
        // touches belong to it; the result arrives later on the main thread.
        getPromotionList();


        setHomeItems();

        checkProfileUpdateMsg();
        checkUserIsLoggedInOrNot();

        // The root must be focusable in touch mode and focused, or onKeyListener never receives
        // the back key.
        requestFocusOnView(binding.getRoot());
        helperClass.hideKeyboard(requireActivity());

        return binding.getRoot();

    }

    /**
     * Only signed-in users (customer id not 0) with a non-empty stored message see it, and the
     * value is removed right after showing, so a later onCreateView does not show it again.
     */
    private void checkProfileUpdateMsg() {
        if (helperClass.getCustId(requireActivity()) != 0) {
            if (!helperClass.getStringFromShared(requireActivity(), Constants.profileUpdateMsgShared).isEmpty()) {
                showProfileUpdateDialogMessage(helperClass.getStringFromShared(requireActivity(), Constants.profileUpdateMsgShared));
                helperClass.removeValueFromShared(requireActivity(), Constants.profileUpdateMsgShared);
            }
        }
    }

    /**
     * Non-cancelable, so the dialog can only be closed through its own controls; the text travels
     * under the "message" argument key.
     */
    private void showProfileUpdateDialogMessage(String stringFromShared) {
        CustomUpdateProfileDialogFragment customUpdateProfileDialogFragment = new CustomUpdateProfileDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", stringFromShared);
        customUpdateProfileDialogFragment.setCancelable(false);
        customUpdateProfileDialogFragment.setArguments(bundle);
        customUpdateProfileDialogFragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void requestFocusOnView(View rootView) {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(onKeyListener);
    }

    /**
     * Acting only on ACTION_UP opens one dialog per press instead of one for the down event and
     * one for the up event. Returning true consumes the back key so default back handling does not
     * also run, while every other key returns false and passes on.
     */
    private View.OnKeyListener onKeyListener = (view, keyCode, keyEvent) -> {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && keyEvent.getAction() == KeyEvent.ACTION_UP) {

            this.popBackStack();
            return true;
        }

        return false;
    };


    /**
     * The order of this list fixes the adapter positions used by the switch: 0 e_tag, 1 qr_code, 2
     * oula_services, 3 digital_products. Reordering items means updating the cases too. With a
     * span count of 2, the four tiles form two rows.
     */
    private void setHomeItems() {

        ArrayList<HomeItemObject> homeItemObjects = new ArrayList<>();
        homeItemObjects.add(new HomeItemObject(getString(R.string.e_tag), R.drawable.oula_e));
        homeItemObjects.add(new HomeItemObject(getString(R.string.qr_code), R.drawable.qr_code_scan));
        homeItemObjects.add(new HomeItemObject(getString(R.string.oula_services), R.drawable.transaction_home));
        homeItemObjects.add(new HomeItemObject(getString(R.string.digital_products), R.drawable.digital_products));

        HomeAdapter homeAdapter = new HomeAdapter(homeItemObjects, MainActivity.getInstance(), viewHelper);

        binding.rvHomeActions.setAdapter(homeAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.rvHomeActions.setLayoutManager(gridLayoutManager);

        homeAdapter.setCustomClickOnAdapter((view, position) -> {

            switch (position) {
                case 0:
                    navigateToOulaE();
                    break;
                case 1:
                    setQRcodeFragment();
                    break;
                case 2:
                    setPaymentMethodsFragment();
                    break;
                case 3:
                    setDigitalProductsFragment();
                    break;
            }

        });


    }

    /**
     * A customer id of 0 counts as signed out: SignIn is shown with false where the signed-in
     * branch passes true, and bottom navigation is hidden until Home shows it again.
     */
    private void setDigitalProductsFragment() {
        if (helperClass.getCustId(requireActivity()) == 0) {
            viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), requireActivity().getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
            MainActivity.getInstance().getBinding().drawer.main.bottomNavigationLayout.bottomNavigation.setVisibility(View.GONE);

        } else {
            viewHelper.replaceFragment(R.id.home_container_layout, new DigitalProductsFragment(), requireActivity().getSupportFragmentManager(), true);
        }

    }

    private void setPaymentMethodsFragment() {
        viewHelper.replaceFragment(R.id.home_container_layout, new OulaServices(), requireActivity().getSupportFragmentManager(), true);
    }


    /**
     * Same guard as the digital products route, except the signed-in branch passes "FromQrCode"
     * with the same key string the SignIn calls use.
     */
    private void setQRcodeFragment() {
        if (helperClass.getCustId(requireActivity()) == 0) {
            MainActivity.getInstance().getBinding().drawer.main.bottomNavigationLayout.bottomNavigation.setVisibility(View.GONE);
            viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), requireActivity().getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
        } else {
            viewHelper.replaceFragment(R.id.home_container_layout, new PayViaQrCodeFragment(), requireActivity().getSupportFragmentManager(), true, "FromQrCode", "idForReplaceFragment");
        }
    }

    /**
     * Unlike the other two guarded routes, the signed-out branch here leaves bottom navigation
     * visible.
     */
    private void navigateToOulaE() {
        if (helperClass.getCustId(requireActivity()) == 0) {
            viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), requireActivity().getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
        } else {
            viewHelper.replaceFragment(R.id.home_container_layout, CustomerCards.newInstance(true), requireActivity().getSupportFragmentManager(), true);
        }
    }

    /**
     * Reached only from onRequestPermissionsResult.
     */
    private void setClickOnNearMe() {
        viewHelper.replaceFragment(R.id.home_container_layout, new NearMe(), requireActivity().getSupportFragmentManager(), true);
    }

    /**
     * NearMe opens for the fine-location request code whatever grantResults contains; other
     * request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissionNames, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        if (requestCode == Constants.accessFineLocationRequestCoded) {
            setClickOnNearMe();
        }
    }

    /**
     * The title is always set to home; signed-out users also get the menu image and toolbar forced
     * visible and the drawer setup from setOpenDrawerLayout.
     */
    private void checkUserIsLoggedInOrNot() {
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.home));

        if (helperClass.getCustId(requireActivity()) == 0) {
            MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.VISIBLE);
            MainActivity.getInstance().getBinding().drawer.main.include.toolBarLayout.setVisibility(View.VISIBLE);
            MainActivity.getInstance().setOpenDrawerLayout();
        }
    }

    /**
     * Progress is shown before subscribing. The call runs on the io scheduler and results come
     * back on the main thread because both handlers touch views; each handler hides the progress
     * again.
     */
    private void getPromotionList() {
        viewHelper.showProgress(requireActivity(), binding.progressLayoutId.progressLayout);
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).getPromotionList(new HeaderRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleGetPromotionsList, this::handleError));
    }

    /**
     * The slider becomes visible whatever the response code, but a new adapter is set only when
     * the code is 1. Any other code leaves the slider with whatever adapter it already had.
     */
    private void handleGetPromotionsList(HeaderResponse<List<PromotionsModelResponse>> headerResponse) {
        viewHelper.hideProgress(requireActivity(), binding.progressLayoutId.progressLayout);
        binding.sliderLayout.setVisibility(View.VISIBLE);
        if (headerResponse.getResponseCode() == 1) {
            models = new ArrayList<>();
            models = headerResponse.getData();
            // The cast needs getData to return an ArrayList at runtime.
            promotionAdapter = new HomePromotionAdapter((ArrayList<PromotionsModelResponse>) models);
            binding.imageSlider.setAdapter(promotionAdapter);
        }
    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    /**
     * String.valueOf keeps a null message loggable as "null". The slider is not made visible on
     * this path, so it stays in its layout state.
     */
    private void handleError(Throwable e) {
        Log.e("handleError: ", String.valueOf(e.getMessage()));
        viewHelper.hideProgress(MainActivity.getInstance(), binding.progressLayoutId.progressLayout);
    }

    /**
     * Clearing before super drops a pending promotion request, so its handlers cannot touch the
     * binding after the view is gone.
     */
    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view, int position, int value) {
        Toast.makeText(getContext(), position, Toast.LENGTH_SHORT).show();

    }


    /**
     * Despite the name, nothing is popped; every back press from the root view ends up opening the
     * confirm dialog.
     */
    private void popBackStack() {
        initDialogOfBackPressed();
    }

    /**
     * The listener is stored in dialogButtonInterface and handed to the dialog. The negative
     * button only dismisses the dialog. The positive button stores "isDestroyed" as true through
     * the application context, then finishAffinity finishes this activity and those below it in
     * the task.
     */
    private void initDialogOfBackPressed() {

        CustomPositiveNegativeDialog dialogFragment = new CustomPositiveNegativeDialog();

        Bundle bundle = new Bundle();
        bundle.putString("Message", getString(R.string.close_message));
        dialogFragment.setArguments(bundle);

        dialogFragment.show(requireActivity().getSupportFragmentManager(), "");
        dialogFragment.setDialogButtonInterface(dialogButtonInterface = new DialogButtonInterface() {
            @Override
            public void clickOnNegativeBan() {
                dialogFragment.dismiss();
            }

            @Override
            public void clickOnPositiveBtn() {
                helperClass.addBooleanToShared(requireActivity().getApplicationContext(), "isDestroyed", true);
                requireActivity().finishAffinity();
            }
        });
    }


    /**
     * May return a Home whose view has already been destroyed, since homeInstance is never cleared
     * here.
     */
    public static Home getInstance() {
        return homeInstance;
    }


}
