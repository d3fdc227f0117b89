/*
 * Shows the signed-in customer's profile details and lets them change their name and civil ID, or
 * open dialogs to change email and mobile. When the view is created, one request fills the fields,
 * and the save button sends a second request after the inputs pass validation. Both requests run
 * on the io scheduler and deliver results on the main thread. They are held in one
 * CompositeSubscription, which onDestroyView clears so no callback touches a destroyed binding.
 * Response code 1 means success, and 240 shows the server message and logs the user out. Results
 * from the email and mobile dialogs come back through onOtpSubmitted.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.VerifyOtpBottomSheetDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.PersonalInfoModelRequest;
import com.ralrilor.oulaFuel.Models.PersonalInfoModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentPersonalInfoBinding;

import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PersonalInfo extends Fragment implements VerifyOtpBottomSheetDialog.OnOtpSubmitListener {

    /**
     * Set in onCreateView and used by every handler, so handlers assume the view exists; the
     * subscriptions cleared in onDestroyView keep network callbacks from running after that.
     */
    FragmentPersonalInfoBinding binding;

    /**
     * Every request made here is added to this set so that it can be cancelled as a group when the
     * view goes away.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Animation rotateClockWise, rotateAntiClockWise;
    private Validation validation = new Validation();
    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    private TextHelper textHelper = new TextHelper();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false);
        loadAnim();
        // The toolbar belongs to MainActivity, so each time this view is created the title is set
        // and the shared menu icon is hidden.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.personal_info));
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        // The request is asynchronous: the fields stay empty behind the progress layout until
        // handleUserInfoResponse or handleError hides it.
        getUserInfo();
        intiView();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.saveBtn.setOnClickListener(this::onClickOnSave);
        binding.editEmail.setOnClickListener(this::onEditEmail);
        binding.editMobile.setOnClickListener(this::onEditMobile);
    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    private void intiView() {
        // The user id comes from shared preferences under the key "custNoShared" and is placed
        // into a formatted string resource.
        binding.userId.setText(getString(R.string.user_id_format, helperClass.getStringFromShared(requireActivity(), "custNoShared")));

    }


    /**
     * Shared by both requests as their error callback; it hides the progress layout so a failed
     * call does not leave the screen blocked. String.valueOf turns a null message into the text
     * "null" instead of throwing.
     */
    private void handleError(Throwable error) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.d("Error", String.valueOf(error.getMessage()));
    }

    private void getUserInfo() {
        // Progress is shown first and hidden in whichever callback, success or error, runs when
        // the call finishes.
        viewHelper.showProgress(requireActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest();
        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(service.getuserInfo(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserInfoResponse, this::handleError));
    }


    /**
     * Code 1 fills the fields and code 240 logs the user out; for any other code only the progress
     * layout is hidden and the fields keep their current text.
     */
    private void handleUserInfoResponse(HeaderResponse<PersonalInfoModelResponse> model) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        if (model.getResponseCode() == 1) {
            binding.nameEditTextEt.setText(textHelper.checkStringIfNull(model.getData().getFullName()));
            binding.emailTextView.setText(textHelper.checkStringIfNull(model.getData().getEmail()));
            binding.mobileTextView.setText(textHelper.checkStringIfNull(model.getData().getMobile()));
            binding.oulaCardEditTextPersonalInfo.setText(textHelper.checkStringIfNull(model.getData().getOulaCard()));
            binding.civilIdEditTextPersonalInfo.setText(textHelper.checkStringIfNull(model.getData().getCivilId()));
            // The card count is converted to a String because TextView.setText with an int would
            // treat it as a string resource id.
            binding.userCreditCardNum.setText(String.valueOf(model.getData().getCardCount()));

            // Unverified email / mobile are highlighted and offer verification
            if (!model.getData().isEmailVerified()) {
                binding.emailTextView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red));
                binding.editEmail.setText(R.string.verify);
                binding.editEmail.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red));
            }
            // The email and mobile checks are independent, so both rows can be shown in red with a
            // verify label at once; onOtpSubmitted reverses this styling.
            if (!model.getData().isMobileVerified()) {
                binding.mobileTextView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red));
                binding.editMobile.setText(R.string.verify);
                binding.editMobile.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red));
            }
        }
        else if(model.getResponseCode() == 240){
            // whichLanguage picks between the Arabic and English server messages, and that text is
            // shown in a dialog that also logs the user out.
            viewHelper.showMessageDialogAndLogOut(getFragmentManager(), textHelper.whichLanguage(model.getResponseMessageAr(),model.getResponseMessageEn()));
        }
    }

    void onClickOnSave(View view) {
        // && short-circuits, so the civil ID length is checked only when the name is not empty,
        // and nothing is sent unless both checks pass.
        if (validation.validateRequiredEditText(binding.nameEditTextEt)
                && validation.validateCivilIdLength(binding.civilIdEditTextPersonalInfo)) {
            sendToApi();
        }
    }

    private void sendToApi() {
        viewHelper.showProgress(requireActivity(), binding.progressLayoutId.progressLayout);
        // The name and civil ID are read from the fields when save is clicked and wrapped in a
        // HeaderRequest for the update call.
        PersonalInfoModelRequest request = new PersonalInfoModelRequest(
                binding.nameEditTextEt.getText().toString()
                , binding.civilIdEditTextPersonalInfo.getText().toString());
        HeaderRequest headerRequest = new HeaderRequest(request);

        Observable<HeaderResponse<Void>> callLoadUpdateUserApi;

        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        callLoadUpdateUserApi = service.updateInfo(headerRequest);

        subscriptions.add(callLoadUpdateUserApi
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateUser, this::handleError));
    }

    /**
     * On code 1 the server remark is shown and the name in the field is saved to shared
     * preferences under userNameShared; code 240 logs out; every other code shows the remark.
     */
    private void handleUpdateUser(HeaderResponse<Void> model) {
        viewHelper.hideProgress(requireActivity(), binding.progressLayoutId.progressLayout);

        if (model.getResponseCode() == 1) {
            helperClass.showMessageDialog(model.getResponseRemark(),requireActivity());
            helperClass.setStringToShared(requireActivity(), Constants.userNameShared, binding.nameEditTextEt.getText().toString());
        }
        else if(model.getResponseCode() == 240){
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper.whichLanguage(model.getResponseMessageAr(),model.getResponseMessageEn()));
        }
        else {
            helperClass.showMessageDialog(model.getResponseRemark(),requireActivity());
        }
    }


    private void showMessageDialog(HeaderResponse<List<CustCardDetailsResponse>> model) {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setCancelable(false);

        Bundle bundle = new Bundle();
        bundle.putString("messageText", textHelper.whichLanguage(model.getResponseMessageAr(),model.getResponseMessageEn()));
        messageDialogFragment.setArguments(bundle);

        messageDialogFragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void handleCustomerCardsError(Throwable error) {
        Log.d("Error", String.valueOf(error.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    /**
     * The current mobile text goes to the dialog, and this fragment is passed as the listener that
     * will receive onOtpSubmitted.
     */
    private void onEditMobile(View view) {
        ChangeMobileDialog.newInstance(this,
                        binding.mobileTextView.getText().toString())
                .show(requireActivity().getSupportFragmentManager(), "changeMobile");
    }

    private void onEditEmail(View view) {
        ChangeEmailDialog.newInstance(this)
                .show(requireActivity().getSupportFragmentManager(), "ChangeEmail");
    }

    /**
     * whereSelected must not be null, since equals is called on it. It chooses the email or mobile
     * row, and a row changes only when onSelected is true. The new value replaces the text, and
     * the red unverified style becomes grey text with a green edit label. Only the email is also
     * written to shared preferences. A non-empty successMsg is shown in every case, even when
     * onSelected is false.
     */
    @Override
    public void onOtpSubmitted(boolean onSelected, String whereSelected, String typedData, String successMsg) {
        if (whereSelected.equals(Constants.VerifyEmail)) {
            if (onSelected) {
                binding.emailTextView.setText(typedData);
                helperClass.setStringToShared(requireActivity(), Constants.emailShared, typedData);
                binding.emailTextView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.mid_grey));
                binding.editEmail.setText(R.string.edit);
                binding.editEmail.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.green));
            }

        }
        if (whereSelected.equals(Constants.VerifyMobile)) {
            if (onSelected) {
                binding.mobileTextView.setText(typedData);
                binding.mobileTextView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.mid_grey));
                binding.editMobile.setText(R.string.edit);
                binding.editMobile.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.green));
            }
        }
        if(successMsg!=null && !successMsg.isEmpty()){
            helperClass.showMessageDialog(successMsg,requireContext());
        }
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes the pending calls but leaves the set usable, so requests added
        // after the view is created again still run; unsubscribe() would cancel every later add at
        // once.
        subscriptions.clear();
        super.onDestroyView();
    }
}
