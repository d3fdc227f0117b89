package com.ralrilor.oulaFuel.Interfaces;

import com.ralrilor.oulaFuel.Models.ActiveVouchersModelResponse;
import com.ralrilor.oulaFuel.Models.ApiRegisterResponse;
import com.ralrilor.oulaFuel.Models.AppSettingModelResponse;
import com.ralrilor.oulaFuel.Models.AreaModelResponse;
import com.ralrilor.oulaFuel.Models.CardTokensResponse;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DeleteAccountResponse;
import com.ralrilor.oulaFuel.Models.DigitalProducts.CategoryModel;
import com.ralrilor.oulaFuel.Models.DigitalProducts.OrderResponse;
import com.ralrilor.oulaFuel.Models.DigitalProducts.ServiceModelDetails;
import com.ralrilor.oulaFuel.Models.DrawRecordModel;
import com.ralrilor.oulaFuel.Models.ForgetPasswordModel.ForgetPasswordResponse;
import com.ralrilor.oulaFuel.Models.GenerateTokenResponse;
import com.ralrilor.oulaFuel.Models.GenerateVoucherModelResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.Models.NearByModels.PlacesModelResponse;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.BranchesModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderConfigDetails;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderRecordModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.DeliveryAreas;
import com.ralrilor.oulaFuel.Models.OrderOulaE.InitiateOrderResponseModel;
import com.ralrilor.oulaFuel.Models.OtpResponseModel;
import com.ralrilor.oulaFuel.Models.PersonalInfoModelResponse;
import com.ralrilor.oulaFuel.Models.PromotionsModelResponse;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargeModelResponse;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargePaymentTypeResponse;
import com.ralrilor.oulaFuel.Models.SignInModels.SignInModelResponse;
import com.ralrilor.oulaFuel.Models.SplashModels.ApplicationToken;
import com.ralrilor.oulaFuel.Models.TransactionsHistoryModelResponse;
import com.ralrilor.oulaFuel.Models.TransferBalanceResponse;
import com.ralrilor.oulaFuel.Models.UserBalanceModelResponse;
import com.ralrilor.oulaFuel.Models.cardPrefix.CardPrefixResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceInterface {

    /******************************************************************************
     *
     * This method is used to refresh the access token.
     */
    @POST("account/apiregister")
    Observable<HeaderResponse<ApiRegisterResponse>> getRefreshToken(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used to get the list of promotions.
     */
    @POST("Setting/GetPromotionsList")
    Observable<HeaderResponse<List<PromotionsModelResponse>>> getPromotionList(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used to get the list of areas.
     */
    @POST("Setting/GetAreaList")
    Observable<HeaderResponse<List<AreaModelResponse>>> getArea(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used to get the list of place categories.
     */
    @POST("Setting/GetCategoriesList")
    Observable<HeaderResponse<List<CategoryModelResponse>>> getCategory(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used to get the places of a category.
     */
    @POST("Setting/GetPlacesList")
    Observable<HeaderResponse<List<PlacesModelResponse>>> getPlacesByCategoryId(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for validating sign in information.
     */
    @POST("Account/UserLogin")
    Observable<HeaderResponse<SignInModelResponse>> signIn(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the recharge payment types.
     */
    @POST("setting/PaymentTypeList")
    Observable<HeaderResponse<List<RechargePaymentTypeResponse>>> getPaymentType(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the allowed card prefixes.
     */
    @POST("setting/CardPrefix")
    Observable<HeaderResponse<List<CardPrefixResponse>>> getCardPrefix(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the application access token.
     */
    @POST("Account/ApiLogin")
    Observable<HeaderResponse<ApplicationToken>> getAccessToken(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for new card registration
     */
    @POST("auth/RegisterNewCard")
    Observable<HeaderResponse> registerNewCard(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for OTP verification
     */
    @POST("account/VerifyOTP")
    Observable<HeaderResponse> verifyOTPResponse(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the cards details of the customer
     */
    @POST("auth/GetCards")
    Observable<HeaderResponse<List<CustCardDetailsResponse>>> getCards(@Body HeaderRequest headerRequest);
    /******************************************************************************
     *
     * This method is used for getting all cards of the customer
     */
    @POST("auth/GetAllCards")
    Observable<HeaderResponse<List<CustCardDetailsResponse>>> getGetAllCards(@Body HeaderRequest headerRequest);
    /******************************************************************************
     *
     * This method is used for getting the e-tag cards of the customer
     */
    @POST("auth/GetETagCards")
    Observable<HeaderResponse<List<CustCardDetailsResponse>>> getETagCards(@Body HeaderRequest headerRequest);
    /******************************************************************************
     *
     * This method is used for getting the card balance
     */
    @POST("Auth/GetCardBalance")
    Observable<HeaderResponse<UserBalanceModelResponse>> getCardBalance(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the transaction history
     */
    @POST("auth/GetTransactionHistory")
    Observable<HeaderResponse<List<TransactionsHistoryModelResponse>>> getTrxHistory(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for transferring balance
     */
    @POST("auth/TransferBalance")
    Observable<HeaderResponse<TransferBalanceResponse>> transferBalance(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for recharging the balance of the customer card
     */
    @POST("Auth/RechargeUserCard")
    Observable<HeaderResponse<RechargeModelResponse>> rechargeBalance(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for recharging the balance of another card
     */
    @POST("Auth/RechargeOtherCard")
    Observable<HeaderResponse<RechargeModelResponse>> rechargeOulaCard(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the active vouchers.
     */
    @POST("Auth/GetActiveVouchers")
    Observable<HeaderResponse<List<ActiveVouchersModelResponse>>> getActiveVouchers(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for generating a voucher.
     */
    @POST("Auth/GenerateVoucher")
    Observable<HeaderResponse<GenerateVoucherModelResponse>> generateVoucher(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for generating a card token
     */
    @POST("Auth/GenerateCardToken")
    Observable<HeaderResponse<GenerateTokenResponse>> generateCardToken(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for fetching the card tokens
     */
    @POST("Auth/FetchCardTokens")
    Observable<HeaderResponse<List<CardTokensResponse>>> fetchCardTokens(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for cancelling a card token
     */
    @POST("Auth/CancelCardToken")
    Observable<HeaderResponse> cancelCardToken(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for cancelling a card
     */
    @POST("Auth/CancelCard")
    Observable<HeaderResponse> cancelCard(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for transferring a card
     */
    @POST("auth/TransferCard")
    Observable<HeaderResponse> transferCard(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for updating the card display name
     */
    @POST("auth/UpdateCardDisplayName")
    Observable<HeaderResponse> updateCardDisplayName(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for requesting an OTP.
     */
    @POST("account/SendOtp")
    Observable<HeaderResponse<OtpResponseModel>> getOtpResponse(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for registering a new user.
     */
    @POST("Account/UserRegisterVerified")
    Observable<HeaderResponse<SignInModelResponse>> register(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the information of the user.
     */
    @POST("Account/UserInfo")
    Observable<HeaderResponse<PersonalInfoModelResponse>> getuserInfo(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for update the information for the user.
     */
    @POST("Account/UpdateUserInfo")
    Observable<HeaderResponse<Void>> updateInfo(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for starting a password reset.
     */
    @POST("Account/InitPasswordReset")
    Observable<HeaderResponse<ForgetPasswordResponse>> resetPassword(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for checking the card order availability.
     */
    @POST("CardOrders/IsAvailable")
    Observable<HeaderResponse<Boolean>> isAvailable(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the card order configuration.
     */
    @POST("CardOrders/GetConfig")
    Observable<HeaderResponse<CardOrderConfigDetails>> getCardOrderConfigDetails(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the card department branches.
     */
    @POST("CardOrders/CardDeptBranches")
    Observable<HeaderResponse<List<BranchesModel>>> getBranches(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the draw chances.
     */
    @POST("Auth/DrawChances")
    Observable<HeaderResponse<List<DrawRecordModel>>> getDrawRecords(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for initiating a card order.
     */
    @POST("CardOrders/InitiateOrder")
    Observable<HeaderResponse<InitiateOrderResponseModel>> InitiateOrder(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the card order history.
     */
    @POST("CardOrders/OrderList")
    Observable<HeaderResponse<List<CardOrderRecordModel>>> getOrderHistory(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for adding a new address.
     */
    @POST("CustomerAddresses/Add")
    Observable<HeaderResponse<AddressModel>> addNewAddress(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for editing an address.
     */
    @POST("CustomerAddresses/Edit")
    Observable<HeaderResponse<AddressModel>> updateAddress(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the delivery areas.
     */
    @POST("CustomerAddresses/Areas")
    Observable<HeaderResponse<List<DeliveryAreas>>> getDeliveryAreas(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for deleting an address.
     */
    @POST("CustomerAddresses/Delete")
    Observable<HeaderResponse> deleteAddress(@Body HeaderRequest headerRequest);
    /******************************************************************************
     *
     * This method is used for getting the addresses of the user.
     */
    @POST("CustomerAddresses/Get")
    Observable<HeaderResponse<List<AddressModel>>> getAddresses(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for changing the password of the user.
     */
    @POST("account/ChangePassword")
    Observable<HeaderResponse> updateUserPassword(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for confirming a password reset.
     */
    @POST("Account/ConfirmPasswordReset")
    Observable<HeaderResponse> confirmResetPassword(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for activating the user account.
     */
    @POST("Account/UserActivation")
    Observable<HeaderResponse<SignInModelResponse>> activateAccount(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for verifying the OTP and updating the mobile number.
     */
    @POST("account/VerifyOtpAndUpdateMobile")
    Observable<HeaderResponse> VerifyOtpAndUpdateMobile(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for verifying the OTP and updating the email.
     */
    @POST("account/VerifyOtpAndUpdateEmail")
    Observable<HeaderResponse> VerifyOtpAndUpdateEmail(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for sending an OTP for updating the mobile number.
     */
    @POST("account/sendOtpForUpdateMobile")
    Observable<HeaderResponse<OtpResponseModel>> sendOtpForUpdateMobile(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for sending an OTP for updating the email.
     */
    @POST("account/SendOtpForUpdateEmail")
    Observable<HeaderResponse<OtpResponseModel>> getOtpForUpdateEmail(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for sending a write to us message.
     */
    @POST("Setting/WriteToUs")
    Observable<HeaderResponse> writeToUs(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for initiating a user code change.
     */
    @POST("Account/InitiateUserCodeChange")
    Observable<HeaderResponse> changeEmail(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for updating the user code.
     */
    @POST("Account/UpdateUserCode")
    Observable<HeaderResponse> confirmUpdateEmail(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for deleting the user account.
     */
    @POST("Account/DeleteAccount")
    Observable<HeaderResponse<DeleteAccountResponse>> deleteAccount(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the app settings.
     */
    @POST("Setting/GetAppSetting")
    Observable<HeaderResponse<AppSettingModelResponse>> getAppSetting(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the digital product categories.
     */
    @POST("DigitalProducts/GetCategories")
    Observable<HeaderResponse<List<CategoryModel>>> getCategories(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for validating a mobile number for digital products.
     */
    @POST("DigitalProducts/ValidateMobileNo")
    Observable<HeaderResponse<Boolean>> ValidateMobileNo(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for getting the digital product service details.
     */
    @POST("DigitalProducts/GetServiceDetails")
    Observable<HeaderResponse<List<ServiceModelDetails>>> getServiceDetails(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for creating a digital product order.
     */
    @POST("DigitalProducts/CreateOrder")
    Observable<HeaderResponse<OrderResponse>> CreateDigitalOrderRequest(@Body HeaderRequest headerRequest);

    /******************************************************************************
     *
     * This method is used for save notification token.
     */
    @POST("Account/SaveNotificationToken")
    Observable<HeaderResponse> SaveNotificationToken(@Body HeaderRequest headerRequest);
}
