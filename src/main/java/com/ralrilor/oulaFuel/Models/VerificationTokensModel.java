/*
 * ViewModel that holds the email and mobile verification tokens as LiveData. The tokens survive
 * configuration changes and can be shared by every observer in the same scope.
 */
package com.ralrilor.oulaFuel.Models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VerificationTokensModel extends ViewModel {
    private final MutableLiveData<String> emailVerificationToken = new MutableLiveData<>();
    private final MutableLiveData<String> mobileVerificationToken = new MutableLiveData<>();

    /**
     * LiveData.setValue must be called on the main thread, so both setters have to be called there
     * as well.
     */
    public void setEmailVerificationToken(String token) {
        emailVerificationToken.setValue(token);
    }

    public void setMobileVerificationToken(String token) {
        mobileVerificationToken.setValue(token);
    }

    public MutableLiveData<String> getEmailVerificationToken() {
        return emailVerificationToken;
    }

    public MutableLiveData<String> getMobileVerificationToken() {
        return mobileVerificationToken;
    }
}
