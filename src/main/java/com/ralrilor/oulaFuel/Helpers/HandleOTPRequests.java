/*
 * Sends one-time-code requests to the backend and reports the results through callbacks. Each
 * public static method builds a request model, wraps it in a HeaderRequest, and shows a progress
 * view when one is given. It then subscribes to one ServiceInterface call made through ApiClient
 * and returns that Subscription. A response code of 1 goes to onSuccess, any other code goes to
 * onFailure with the server's remark, and a stream error is shown in a message dialog without
 * reaching the callback. The two helper instances are static and shared by every call.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrilor.oulaFuel.Interfaces.OtpCallback;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Interfaces.VerifyCallback;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.SendOtpRequestForChangeEmail;
import com.ralrilor.oulaFuel.Models.SendOtpRequestModel;
import com.ralrilor.oulaFuel.Models.VerifyOtpAndUpdateEmailRequest;
import com.ralrilor.oulaFuel.Models.VerifyOtpRequestModel;
import com.ralrilor.oulaFuel.Network.ApiClient;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HandleOTPRequests {

    /**
     * One instance of each helper serves every method. viewHelper shows and hides progress views,
     * and helperClass shows error dialogs.
     */
    static HelperClass helperClass = new HelperClass();
    static ViewHelper viewHelper = new ViewHelper();

    /**
     * Asks for a code to be sent for the given purpose and recipient. progressBar may be null to
     * run with no indicator. On success the callback receives response.getData() rather than the
     * whole response.
     */
    public static Subscription requestOtp(
            Activity activity,
            LinearLayout progressBar,
            String purpose,
            String recipient,
            OtpCallback callback
    )
    {
        SendOtpRequestModel sendOtpRequestModel = new SendOtpRequestModel(
                purpose,
                recipient
        );

        // Every method wraps its own body model in HeaderRequest the same way before posting it.
        HeaderRequest headerRequest = new HeaderRequest(sendOtpRequestModel);
        // Progress is shown before subscribing, and both the success and error handlers hide it
        // again under the same null check.
        if (progressBar != null)
        {
            viewHelper.showProgress(activity, progressBar);
        }

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the lambdas touch views. The Subscription is returned, so the caller can cancel
        // the request when its view goes.
        return ApiClient.getClient()
                .create(ServiceInterface.class)
                .getOtpResponse(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }

                    // 1 is the only success code. For example, a response with code 0 and a remark
                    // goes to onFailure with that remark and 0.
                    if (response.getResponseCode() == 1)
                    {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onFailure(response.getResponseRemark(), response.getResponseCode());
                    }

                }, error -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }
                    // A thrown error shows a dialog with the throwable's message, and the callback
                    // is not called.
                    helperClass.showMessageDialog(error.getMessage(), activity);
                });

    } // end of requestOtp function


    /**
     * Same flow as requestOtp, but through the sendOtpForUpdateMobile endpoint, and it also hides
     * contentLayout while the progress view is shown. contentLayout is only touched when
     * progressBar is non-null, so a null progressBar leaves both views as they are.
     */
    public static Subscription sendOtpForUpdateMobile(
            Activity activity,
            LinearLayout progressBar,
            LinearLayout contentLayout,
            String purpose,
            String recipient,
            OtpCallback callback
    )
    {
        SendOtpRequestModel sendOtpRequestModel = new SendOtpRequestModel(
                purpose,
                recipient
        );

        HeaderRequest headerRequest = new HeaderRequest(sendOtpRequestModel);
        if (progressBar != null)
        {
            viewHelper.showProgress(activity, progressBar);
            // Content is swapped out for the progress view here. Both handlers set it back to
            // VISIBLE under the same check, which keeps the two views in step.
            contentLayout.setVisibility(View.GONE);
        }

        return ApiClient.getClient()
                .create(ServiceInterface.class)
                .sendOtpForUpdateMobile(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                        // Content comes back whatever the response code, before the callback runs.
                        contentLayout.setVisibility(View.VISIBLE);
                    }

                    if (response.getResponseCode() == 1)
                    {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onFailure(response.getResponseRemark(), response.getResponseCode());
                    }

                }, error -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                    helperClass.showMessageDialog(error.getMessage(), activity);
                });

    }


    /**
     * Builds a change-email request that carries both the mobile number and the email. Progress,
     * content visibility and callback handling then follow sendOtpForUpdateMobile exactly.
     */
    public static Subscription SendOtpForUpdateEmail(
            Activity activity,
            LinearLayout progressBar,
            LinearLayout contentLayout,
            String purpose,
            String Mobile,
            String Email,
            OtpCallback callback
    )
    {
        SendOtpRequestForChangeEmail sendOtpRequestForChangeEmail = new SendOtpRequestForChangeEmail(
                purpose,
                Mobile,
                Email
        );

        HeaderRequest headerRequest = new HeaderRequest(sendOtpRequestForChangeEmail);
        if (progressBar != null)
        {
            viewHelper.showProgress(activity, progressBar);
            contentLayout.setVisibility(View.GONE);
        }

        // Posts to getOtpForUpdateEmail. The response handling below mirrors the other send
        // methods.
        return ApiClient.getClient()
                .create(ServiceInterface.class)
                .getOtpForUpdateEmail(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                        contentLayout.setVisibility(View.VISIBLE);
                    }

                    if (response.getResponseCode() == 1)
                    {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onFailure(response.getResponseRemark(), response.getResponseCode());
                    }

                }, error -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                    helperClass.showMessageDialog(error.getMessage(), activity);
                });

    }


    /**
     * Checks an entered code for the given recipient. Unlike the send methods, on success the
     * callback receives the whole response object rather than getData().
     */
    public static Subscription verifyOtp(
            Activity activity,
            LinearLayout progressBar,
            String recipient,
            String otp,
            VerifyCallback callback
    )
    {
        VerifyOtpRequestModel verifyOtpRequestModel = new VerifyOtpRequestModel(recipient, otp);

        HeaderRequest headerRequest = new HeaderRequest(verifyOtpRequestModel);
        if (progressBar != null)
        {
            viewHelper.showProgress(activity, progressBar);
        }

        // Posts to verifyOTPResponse. There is no contentLayout here, so only the progress view is
        // toggled.
        return ApiClient.getClient()
                .create(ServiceInterface.class)
                .verifyOTPResponse(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }

                    if (response.getResponseCode() == 1)
                    {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getResponseRemark(), response.getResponseCode());
                    }

                }, error -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }
                    // As in the send methods, a failed request shows only this dialog, and
                    // onFailure is left for non-1 response codes.
                    helperClass.showMessageDialog(error.getMessage(), activity);
                });

    } // end of verifyOtp function


    /**
     * Sends the verification token, new email and entered code together in one
     * VerifyOtpAndUpdateEmailRequest. Results are handled as in verifyOtp, with the whole response
     * passed on success.
     */
    public static Subscription verifyOtpAndUpdateEmail(
            Activity activity,
            LinearLayout progressBar,
            String verificationToken,
            String newEmail,
            String otp,
            VerifyCallback callback
    )
    {
        VerifyOtpAndUpdateEmailRequest requestModel = new VerifyOtpAndUpdateEmailRequest(verificationToken, newEmail, otp);

        HeaderRequest headerRequest = new HeaderRequest(requestModel);
        if (progressBar != null)
        {
            viewHelper.showProgress(activity, progressBar);
        }

        return ApiClient.getClient()
                .create(ServiceInterface.class)
                .VerifyOtpAndUpdateEmail(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }

                    if (response.getResponseCode() == 1)
                    {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getResponseRemark(), response.getResponseCode());
                    }
                }, error -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }
                    helperClass.showMessageDialog(error.getMessage(), activity);
                });

    } // end of verifyOtpAndUpdateEmail function



    /**
     * Unlike the email variant, no new value is sent here, only the token and the code. Results
     * are handled as in verifyOtp.
     */
    public static Subscription VerifyOtpAndUpdateMobile(
            Activity activity,
            LinearLayout progressBar,
            String verificationToken,
            String Otp,
            VerifyCallback callback
    )
    {
        // Reuses VerifyOtpRequestModel and puts verificationToken in the first constructor slot,
        // the one verifyOtp fills with the recipient.
        VerifyOtpRequestModel verifyOtpRequestModel = new VerifyOtpRequestModel(verificationToken, Otp);

        HeaderRequest headerRequest = new HeaderRequest(verifyOtpRequestModel);
        if (progressBar != null)
        {
            viewHelper.showProgress(activity, progressBar);
        }

        // Posts to VerifyOtpAndUpdateMobile. The returned Subscription is the caller's only way to
        // stop the request before its handlers run.
        return ApiClient.getClient()
                .create(ServiceInterface.class)
                .VerifyOtpAndUpdateMobile(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }

                    if (response.getResponseCode() == 1)
                    {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getResponseRemark(), response.getResponseCode());
                    }
                }, error -> {
                    if (progressBar != null)
                    {
                        viewHelper.hideProgress(activity, progressBar);
                    }
                    helperClass.showMessageDialog(error.getMessage(), activity);
                });

    } // end of VerifyOtpAndUpdateMobile function

}// end of class
