/*
 * Shows a contact form inside the main activity's shared toolbar layout and posts its five fields
 * to a web service. onCreateView retitles the activity's toolbar and hides its menu icon. It also
 * routes both the hardware back key and the activity's bottom back button to popBackStack. The
 * send button runs the validation chain, and only a fully valid form reaches contactUsResponse,
 * which shows the progress layout and sends the request on the io scheduler. The reply or failure
 * arrives on the main thread in handleContactUs or handleError, and each of these hides the
 * progress layout again.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ContactUsModelRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentContactUsBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactUs extends Fragment {

    FragmentContactUsBinding binding;
    private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private TextHelper textHelper=new TextHelper();

    /**
     * Acts only on the key-up half of a back press, so the down and up events together trigger one
     * navigation; returning true consumes it, while other keys return false and are handled
     * normally.
     */
    private View.OnKeyListener onKeyListener=(v, keyCode, event) -> {
        if (keyCode==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_UP){
            popBackStack();
            return true;
        }
        return false;
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactUsBinding.inflate(inflater,container,false);

        // The toolbar belongs to the activity, not this fragment, so its title and menu icon must
        // be reset each time the view is created.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(R.string.contact_us);

        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        // The root only receives key events, and so the back-key listener only fires, while it is
        // focusable in touch mode and holds focus.
        requestFocusOnView(binding.getRoot());
        MainActivity.getInstance().getBinding().drawer.main.bottomNavigationLayout.btnBack.setOnClickListener(v -> popBackStack());
        setupButtonListeners();
        return binding.getRoot();
    }


    private void requestFocusOnView(View view) {


        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);


    }


    private void setupButtonListeners() {
        binding.sendBtn.setOnClickListener(this::onClickOnContactUs);
    }

    private void popBackStack() {
        if (getFragmentManager() != null) {
            // A value of 0 from getCustId swaps SignIn into home_container_layout. Any other value
            // finishes the current activity and starts a fresh MainActivity.
            if (helperClass.getCustId(requireActivity())==0){
                viewHelper.replaceFragment(R.id.home_container_layout,
                        new SignIn()
                        , requireActivity().getSupportFragmentManager()
                        , false, "mainActivity", "idForReplaceFragment");
            }
            else
            {
                requireActivity().finish();
                startActivity(new Intent(requireActivity(),MainActivity.class));

            }
        }
    }

    void onClickOnContactUs(View view) {
        // The && chain short-circuits in field order (name, email, mobile, subject, message): with
        // an empty name, the email and later validators never run.
        if (validation.validateRequiredEditText(binding.nameEditText) && validation.validateEmail(binding.emailEditText) && validation.validateRequiredEditText(binding.mobileEditText) && validation.validateRequiredEditText(binding.subjectEditText) && validation.validateRequiredEditText(binding.messageEditText))
        {
            contactUsResponse();
        }

    }

    private void contactUsResponse() {
        viewHelper.showProgress(getActivity(),binding.progressLayoutId.progressLayout);
        ServiceInterface si = ApiClient.getClient().create(ServiceInterface.class);
        ContactUsModelRequest r=new ContactUsModelRequest();
        r.setEmail(binding.emailEditText.getText().toString());
        r.setFullName(binding.nameEditText.getText().toString());
        r.setMessage(binding.messageEditText.getText().toString());
        r.setSubject(binding.subjectEditText.getText().toString());
        r.setMobileNumber(binding.mobileEditText.getText().toString());

        // The form is wrapped in a HeaderRequest before sending; the network call runs off the UI
        // thread and both callbacks run on the main thread so they can touch views.
        si.writeToUs(new HeaderRequest(r)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::handleContactUs, this::handleError);
    }

    private void handleContactUs(HeaderResponse response) {

        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);

        MessageDialogFragment messageDialogFragment=new MessageDialogFragment();
        Bundle bundle=new Bundle();
        // The dialog text is whichever of the two response messages textHelper.whichLanguage
        // selects.
        bundle.putString("messageText",textHelper.whichLanguage(response.getResponseMessageAr(),
                response.getResponseMessageEn()));
        messageDialogFragment.setArguments(bundle);
        // The fragment may have been detached while the request was in flight; then no manager is
        // available and the dialog is skipped.
        if (getFragmentManager() != null) {
            messageDialogFragment.show(getFragmentManager(), "");
        }
    }

    private void handleError(Throwable e) {
        // String.valueOf turns a null exception message into the text "null" for the log.
        Log.d("Error", String.valueOf(e.getMessage()));
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
        helperClass.showMessageDialog(getString(R.string.unexpected_error), getContext());
    }
}
