/*
 * Hosts the app's screens in one container, home_container_layout, with a side drawer and a
 * three-tab bottom bar (profile, near me, home). onCreate inflates the binding, wires listeners,
 * applies the saved language and starts an async settings request. On a fresh start it picks the
 * first screen from the stored customer id, Constants.appLinkHasValue or an intent "key" extra.
 * When the settings response succeeds, the drawer's link items are wired with the values it
 * carries. Back presses on a tab screen return to home, and at the root they ask before closing.
 * While the activity is resumed, NFC foreground dispatch routes tag intents to onNewIntent, which
 * converts the tag id to hex and passes it to AddNewOulaE when that screen is showing.
 */
package com.ralrilor.oulaFuel.Activities;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.TransactionAndRechargeDialog;
import com.ralrilor.oulaFuel.Fragments.AddNewOulaE;
import com.ralrilor.oulaFuel.Fragments.ContactUs;
import com.ralrilor.oulaFuel.Fragments.CreateOrderResult;
import com.ralrilor.oulaFuel.Fragments.CustomerCards;
import com.ralrilor.oulaFuel.Fragments.Home;
import com.ralrilor.oulaFuel.Fragments.NearMe;
import com.ralrilor.oulaFuel.Fragments.Profile;
import com.ralrilor.oulaFuel.Fragments.Recharge;
import com.ralrilor.oulaFuel.Fragments.RechargeOulaCard;
import com.ralrilor.oulaFuel.Fragments.SignIn;
import com.ralrilor.oulaFuel.Fragments.WebViewFragment;
import com.ralrilor.oulaFuel.Helpers.BaseActivity;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.LocalManger;
import com.ralrilor.oulaFuel.Helpers.OulaApp;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnToolBarImage;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.AppSettingModelResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.ActivityMainBinding;

import java.math.BigInteger;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements CustomClickOnToolBarImage with an empty onClick; onFragmentChanged hands this
 * activity to every TransactionAndRechargeDialog that attaches.
 */
public class MainActivity extends BaseActivity implements CustomClickOnToolBarImage {

    private HelperClass helperClass = new HelperClass();
    private TextHelper textHelper = new TextHelper();
    private ViewHelper viewHelper = new ViewHelper();
    private int lastSelectedNavigation = -1;
    private Boolean exit = false;
    private boolean clickedOnContactUs = false;
    /**
     * Guard for rechargeOulaCard: once true, later calls do nothing until setAllSideMenuToFalse
     * clears it.
     */
    private boolean clickedOnRechargeCard;
    private boolean clickedOnHowItWorks;
    private  boolean  clickedOnConditionsAndAgreements;
    private boolean clickedOnAboutUs;
    private Permissions permissions = new Permissions();
    /**
     * Guard for setQRcodeFragment, set true by openHomeWithNotification and setQRcodeFragment.
     * Nothing shown sets it back to false, so once true it stays true for the life of this
     * instance.
     */
    private boolean clickedOnHome = false;
    private boolean clickedOnNearMe = false;
    private boolean clickonHome = false;
    private boolean clickedOnProfile = false;
    private boolean clickedOnPromotions = false;
    private DialogButtonInterface dialogButtonInterface;
    /**
     * Points at the most recently created instance, set in onCreate and returned by getInstance.
     * onSupportNavigateUp reaches the toolbar title through it. A restart through IntentToMain or
     * restartMain replaces it with the new instance.
     */
    private static MainActivity mainActivity;
    ActivityMainBinding binding;
    private CustomClickOnToolBarImage customClickOnToolBarImage;

    private static String LogTAG_NFC = "NFCApp";
    /**
     * Null on devices without NFC hardware, so onPause and enableNFC check it before use.
     */
    NfcAdapter mAdapter;  //nfc variables
    /**
     * Holds the AddNewOulaE fragment that last received a tag id in onNewIntent.
     */
    private AddNewOulaE addNewOulaE;


    /**
     * The order of steps matters. anim must be loaded before the attach listener is added, because
     * attaching Home calls onShakeImage, which plays anim. The listener is also added before
     * initMainActivity, so the first fragment already goes through onFragmentChanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so the status and navigation bar styling is in place before
        // any layout is inflated.
        viewHelper.setStatusBarWithNavigation(this, R.drawable.tool_bar_gradient, android.R.color.black, true);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mainActivity = this;
        anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounse);
        getSupportFragmentManager().addFragmentOnAttachListener(((fragmentManager, fragment) -> onFragmentChanged(fragment)));
        setupButtonListeners();
        // Reads Constants.appLanguage, which must already be set by the time this activity is
        // created.
        checkWitchLanguage();
        getAppSetting();
        // On recreation the fragment manager restores the previous fragments itself, so the first
        // screen is chosen only on a fresh start.
        if (savedInstanceState == null)
            initMainActivity();

        // Stores each visibility change of the app in shared preferences under
        // Constants.isAppOpenShared, so other code can read whether the app is in the foreground.
        OulaApp.getInstance().setOnVisibilityChangeListener(b -> {
            helperClass.addBooleanToShared(this, Constants.isAppOpenShared, b);
        });
        checkForNotification();
        // Makes the toolbar the support action bar; onSupportNavigateUp relies on
        // getSupportActionBar returning it.
        setSupportActionBar(binding.drawer.main.include.appToolBar);

        mAdapter = NfcAdapter.getDefaultAdapter(this);
        // Runs before the tab listener is added, so selecting tab 2 here only sets the tab and its
        // active icon and fires no fragment change.
        setDefaultSelectedTab();
        binding.drawer.main.bottomNavigationLayout.bottomNavigation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map as 0 profile, 1 near me, 2 home. Each case shows its fragment,
                // then sets the other two tabs to inactive icons and the chosen one to its active
                // icon.
                switch (tab.getPosition()) {
                    case 0:
                        setProfileFragment();
                        Objects.requireNonNull(binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(2)).setIcon(R.drawable.inactive_home);
                        Objects.requireNonNull(binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(1)).setIcon(R.mipmap.inactive_near_me);
                        tab.setIcon(R.drawable.active_user);
                        break;
                    case 1:
                        setNearMeFragment();
                        Objects.requireNonNull(binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(0)).setIcon(R.drawable.inactive_user);
                        Objects.requireNonNull(binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(2)).setIcon(R.drawable.inactive_home);
                        tab.setIcon(R.mipmap.active_near_me);
                        break;
                    case 2:
                        setHomeFragment();
                        Objects.requireNonNull(binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(0)).setIcon(R.drawable.inactive_user);
                        Objects.requireNonNull(binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(1)).setIcon(R.mipmap.inactive_near_me);
                        tab.setIcon(R.drawable.active_home);

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected clears the whole back stack and puts a
                // fresh instance of that tab's fragment in the container. The tags "profile",
                // "nearMe" and "home" let onBackPressed find them by tag.
                switch (tab.getPosition()) {
                    case 0:
                        clearBackStackEntity();
                        viewHelper.replaceFragment(R.id.home_container_layout, new Profile(), getSupportFragmentManager(), "profile");
                        break;
                    case 1:
                        clearBackStackEntity();
                        viewHelper.replaceFragment(R.id.home_container_layout, new NearMe(), getSupportFragmentManager(), "nearMe");
                        break;
                    case 2:
                        clearBackStackEntity();
                        viewHelper.replaceFragment(R.id.home_container_layout, new Home(), getSupportFragmentManager(), "home");

                        break;
                }
            }
        });



    }

    /**
     * Must run after the binding is inflated, because every listener is attached to a view in the
     * binding.
     */
    private void setupButtonListeners() {
        binding.drawer.main.bottomNavigationLayout.btnBack.setOnClickListener(this::onBackClick);
        binding.drawer.arabicCheckBox.setOnClickListener(view -> onRadioButtonClicked(binding.drawer.arabicCheckBox));
        binding.drawer.englishCheckBox.setOnClickListener(view -> onRadioButtonClicked(binding.drawer.englishCheckBox));
        binding.drawer.main.include.toolBarMenuImage.setOnClickListener(this::onMenuImageClick);
        binding.drawer.main.chatImage.setOnClickListener(this::onChatImageClick);
    }

    /* shake image*/
    Animation anim;

    /**
     * Plays the bounce animation loaded in onCreate. It is triggered when Home attaches, when a
     * back press lands on Home, and when the exit dialog is declined.
     */
    public void onShakeImage() {
        binding.drawer.main.chatImage.startAnimation(anim);
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds, under the system
     * bars.
     */
    private void setToolbarDesign() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Only acts when the tapped button ends up checked. It saves the language code in shared
     * preferences and in Constants.appLanguage, then starts a new instance, whose
     * attachBaseContext and checkWitchLanguage apply the new language.
     */
    public void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        if (radioButton == binding.drawer.arabicCheckBox && checked) {
            helperClass.setStringToShared(this, Constants.appLanguageShared, "ar");
            Constants.appLanguage = "ar";
            closeDrawer();
            IntentToMain();
        } else if (radioButton == binding.drawer.englishCheckBox && checked) {
            helperClass.setStringToShared(this, Constants.appLanguageShared, "en");
            Constants.appLanguage = "en";
            closeDrawer();
            IntentToMain();
        }

    }

    /**
     * For the fine-location request code this shows NearMe without reading grantResults. Other
     * request codes are left to the base class.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.accessFineLocationRequestCoded) {
            setClickOnNearMe();
        }
    }

    /**
     * Decision order: a stored customer id other than 0 goes to checkWhichToGo. Without one, the
     * app-link flag opens the recharge card screen. Otherwise the intent's "key" extra picks
     * "nearMe" or "contactUs", and any other key, or no key, opens Home.
     */
    private void initMainActivity() {
        Log.d("TAG", "initMainActivity:");

        if (helperClass.getCustId(this) != 0) {
            checkWhichToGo();

        } else {

            if (Constants.appLinkHasValue) {
                Log.d("TAG", "initMainActivity: not login and have voucher");
                rechargeOulaCard();

            } else if (getIntent().getExtras() != null && !(getIntent().getExtras().getString("key") == null)) {
                String key = getIntent().getExtras().getString("key");
                // The switch cannot get a null key, because the condition above already checked
                // that the extra is present.
                switch (key) {
                    case "nearMe":
                        // Without the fine-location permission, NearMe is not shown here; the
                        // request result arrives in onRequestPermissionsResult, which then shows
                        // NearMe.
                        if (checkIfLocationPermission()) {
                            setNearMeFragment();
                            setNearMeSelectedTab();
                        } else {
                            requestAccessFineLocationPermission();
                        }
                        break;

                    case "contactUs":
                        // The menu image is hidden while ContactUs is shown, so the drawer cannot
                        // be opened from the toolbar on this screen.
                        binding.drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
                        viewHelper.replaceFragment(R.id.home_container_layout, new ContactUs(), getSupportFragmentManager(), false);
                        break;
                    default:
                        openHomeWithNotification();
                }

            } else {
                openHomeWithNotification();
            }

        }


    }

    /**
     * Shows any notification message carried by the launch intent, then shows Home. Setting
     * clickedOnHome here also stops setQRcodeFragment from running its body later.
     */
    private void openHomeWithNotification() {
        showNotification();
        clickedOnHome = true;
        viewHelper.replaceFragment(R.id.home_container_layout, new Home(), getSupportFragmentManager(), false);
        Log.d("TAG", "Opening home screen");
    }

    /**
     * Runs only once until setAllSideMenuToFalse resets the flag. It locks the drawer closed and
     * passes RechargeOulaCard a marker string under "isForRechargeOulaCard". The "recharge" tag
     * lets onBackPressed find it and go back to home.
     */
    private void rechargeOulaCard() {
        if (!clickedOnRechargeCard) {
            clickedOnRechargeCard = true;
            closeDrawer();
            setCloseDrawerLayout();
            binding.drawer.main.include.toolBarTextView.setText(getString(R.string.recharge_oula_card));
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("isForRechargeOulaCard", "isForRechargeOulaCard");
            Fragment fragment = new RechargeOulaCard();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, fragment, "recharge").commit();
        }
    }

    /**
     * Used for signed-in users: a pending notification message is shown as a dialog before the
     * home screen is chosen.
     */
    private void checkWhichToGo() {

        if (getIntent().getStringExtra("notificationMessage") != null) {

            showNotification();
        }
        setHomeFragment();
    }

    private void setClickOnNearMe() {

        viewHelper.replaceFragment(R.id.home_container_layout, new NearMe(), getSupportFragmentManager(),false);
    }

    /**
     * Wraps the Permissions helper for the fine-location permission named in Constants.
     */
    private boolean checkIfLocationPermission() {
        return permissions.checkCustomPermission(this, Constants.accessFineLocationPermission);
    }

    private void requestAccessFineLocationPermission() {
        permissions.requestPermission(this, Constants.accessFineLocationPermission, Constants.accessFineLocationRequestCoded);
    }

    /**
     * getIntent returns the intent that started this activity, because onNewIntent here never
     * calls setIntent. The same message can therefore be shown again later.
     */
    private void showNotification() {

            String notificationMessage = getIntent().getStringExtra("notificationMessage");
            showMessageOfNotification(notificationMessage);

    }

    /**
     * A null message shows nothing. Otherwise a MessageDialogFragment receives the text under
     * "messageText".
     */
    private void showMessageOfNotification(String messageOfNotification) {
        if (messageOfNotification != null) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messageText", messageOfNotification);
            messageDialogFragment.setArguments(bundle);
            messageDialogFragment.show(getSupportFragmentManager(), "");
        }

    }

    /**
     * The request is made on the io scheduler and the result is handled on the main thread. The
     * drawer's link items get no click listeners until a response with code 1 arrives.
     */
    @SuppressLint("CheckResult")
    private void getAppSetting() {

        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        service.getAppSetting(new HeaderRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSettingResponse, this::handleError);

    }

    /**
     * Only logs the failure, so the server-driven drawer items stay without listeners for this
     * instance.
     */
    private void handleError(Throwable throwable) {
        Log.d("Error", String.valueOf(throwable.getMessage()));
    }

    /**
     * Response code 1 is the only value treated as success. A non-empty printrest value is passed
     * to helperClass.imagePopup.
     */
    private void handleSettingResponse(HeaderResponse<AppSettingModelResponse> appSettingModelResponseHeaderResponse) {
        if (appSettingModelResponseHeaderResponse.getResponseCode() == 1) {
            setClickOnItems(appSettingModelResponseHeaderResponse);
            if (!appSettingModelResponseHeaderResponse.getData().getPrintrest().isEmpty()) {
                String appSettingModelResponseHeaderResponseString = appSettingModelResponseHeaderResponse.getData().getPrintrest();
                helperClass.imagePopup(appSettingModelResponseHeaderResponseString, this);
            }
        }

    }

    /**
     * Each listener captures this response, so every later click uses the values from this one
     * settings request.
     */
    private void setClickOnItems(HeaderResponse<AppSettingModelResponse> response) {
        setOnClickOnAboutUs(response);
        setOnClickOnConditionsAndAgreements(response);
        setOnClickOnHowItWorks(response);
        setOnClickOnShareOulaApp(response);
        setOnClickOnFacebook(response);
        setOnClickOnLinkedIn(response);
        setOnClickOnInstagram(response);
        setOnClickOnTwitter(response);
        setOnClickOnContactUs(response);

    }

    /**
     * Locks the drawer closed and hides the menu image before ContactUs replaces the container
     * content, then sets the toolbar title.
     */
    private void setOnClickOnContactUs(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.contactUsLinear.setOnClickListener(v -> {
            setCloseDrawerLayout();
            closeDrawer();
            viewHelper.setVisibilityToToolBar(View.VISIBLE);
            binding.drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
            viewHelper.replaceFragment(R.id.home_container_layout, new ContactUs(), getSupportFragmentManager(), true);
            binding.drawer.main.include.toolBarTextView.setText(getString(R.string.ContactUs));
        });
    }

    /**
     * With back stack entries it pops one at once, hides the up arrow and clears the title. With
     * none it returns false, so the default up handling applies.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            MainActivity.getInstance().binding.drawer.main.include.toolBarTextView.setText("");
            return true;
        }

        return false;
    }

    void onMenuImageClick(View view) {
        binding.drawer.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Opens a fixed send URL with ACTION_VIEW, so whichever installed app handles that link
     * receives it.
     */
    void onChatImageClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://api.whatsapp.com/send?phone=0000000000"));
        startActivity(i);
    }

    private void closeDrawer() {
        binding.drawer.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Twitter, Instagram, LinkedIn and Facebook all follow one pattern: the drawer button opens
     * the URL from settings in a custom tab, launched from the application context.
     */
    private void setOnClickOnTwitter(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.twitterFab.setOnClickListener(v -> {
            viewHelper.setCustomTab(response.getData().getTwitter(), getApplicationContext());
        });
    }

    private void setOnClickOnInstagram(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.instagramFab.setOnClickListener(v -> {
            viewHelper.setCustomTab(response.getData().getInstgram(), getApplicationContext());
        });
    }

    private void setOnClickOnLinkedIn(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.linkedinFab.setOnClickListener(v -> {
            viewHelper.setCustomTab(response.getData().getLinkedin(), getApplicationContext());
        });
    }

    private void setOnClickOnFacebook(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.facebookFab.setOnClickListener(v -> {
            viewHelper.setCustomTab(response.getData().getFacebook(), getApplicationContext());
        });
    }

    /**
     * The share text is picked by textHelper.whichLanguage from the Arabic and English messages
     * and sent as text/html through a chooser titled "Share using".
     */
    private void setOnClickOnShareOulaApp(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.shareAppLinear.setOnClickListener(v -> {
            closeDrawer();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            intent.putExtra(Intent.EXTRA_TEXT, textHelper.whichLanguage(response.getData().getShareMessageAr(), response.getData().getShareMessageEn()));
            startActivity(Intent.createChooser(intent, "Share using"));
        });

    }

    /**
     * The WebViewFragment argument is one string under "webViewString": the language-specific URL,
     * the separator "&//&", then the screen title. An example shape is "<url>&//&How It Works".
     */
    private void setOnClickOnHowItWorks(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.howItWorksLinear.setOnClickListener(v -> {
            setCloseDrawerLayout();
            closeDrawer();
            viewHelper.setVisibilityToToolBar(View.VISIBLE);
            binding.drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
            binding.drawer.main.include.toolBarTextView.setText(getString(R.string.How_It_Works));
            viewHelper.replaceFragment(R.id.home_container_layout, new WebViewFragment(), getSupportFragmentManager(), true, textHelper.whichLanguage(response.getData().getHowItWorksAr(), response.getData().getHowItWorksEn()) + "&//&" + getString(R.string.How_It_Works), "webViewString");

        });
    }

    /**
     * Same pattern as How It Works: the terms URL for the current language is joined with "&//&"
     * and the localized title, and the toolbar is shown with the menu image hidden.
     */
    private void setOnClickOnConditionsAndAgreements(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.conditionsAgreementsLinear.setOnClickListener(v -> {
            closeDrawer();
            setCloseDrawerLayout();
            viewHelper.setVisibilityToToolBar(View.VISIBLE);
            binding.drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
            binding.drawer.main.include.toolBarTextView.setText(getString(R.string.Conditions_And_Agreements));
                viewHelper.replaceFragment(R.id.home_container_layout, new WebViewFragment(), getSupportFragmentManager(), true, textHelper.whichLanguage(response.getData().getTermConditionAr(), response.getData().getTermConditionEnl()) + "&//&" + getString(R.string.Conditions_And_Agreements), "webViewString");

        });
    }

    /**
     * Same pattern as the other web pages, but the toolbar is not made visible here. Only the
     * title is set and the menu image is hidden.
     */
    private void setOnClickOnAboutUs(HeaderResponse<AppSettingModelResponse> response) {
        binding.drawer.aboutUsLinear.setOnClickListener(v -> {
            setCloseDrawerLayout();
            closeDrawer();
                binding.drawer.main.include.toolBarTextView.setText(getString(R.string.about_us));
                binding.drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
                viewHelper.replaceFragment(R.id.home_container_layout, new WebViewFragment(), getSupportFragmentManager(), true, textHelper.whichLanguage(response.getData().getAboutUsAr(), response.getData().getAboutUsEn()) + "&//&" + getString(R.string.about_us), "webViewString");

        });
    }

    /**
     * The base context is passed through LocalManger.updateResources before the activity uses any
     * resources. Because of this, a language change needs a new activity instance to take effect.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManger.updateResources(newBase));
    }

    /**
     * When the customer id is 0, SignIn is shown and receives "mainActivity" as its second
     * argument. Otherwise Profile is committed with the "profile" tag that onBackPressed looks
     * for.
     */
    private void setProfileFragment() {

        binding.drawer.main.include.toolBarTextView.setText(getString(R.string.profile));
        binding.drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        if (helperClass.getCustId(this) == 0) {
            viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
        } else {
                Profile profile = new Profile();
                getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, profile, "profile").commit();


        }
    }

    /**
     * Does not check the location permission, unlike the "nearMe" path in initMainActivity. It
     * commits NearMe under the "nearMe" tag.
     */
    private void setNearMeFragment() {

        binding.drawer.main.include.toolBarTextView.setText(getString(R.string.oula_near_me));
        binding.drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
            NearMe nearMe = new NearMe();
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, nearMe, "nearMe").commit();

    }


    /**
     * A stored non-null "VoucherNo" plus an "issuer" greater than 0 selects the recharge path. For
     * example, issuer 3 leads to Recharge, and issuer 0 falls through to Home. On the recharge
     * path, setQRcodeFragment may replace the content first; the Recharge transaction is committed
     * after it, tagged "recharge".
     */
    private void setHomeFragment() {
        if (helperClass.getStringFromShared(getApplicationContext(), "VoucherNo") != null && helperClass.getIntFromShared(getApplicationContext(), "issuer") > 0) {
            setQRcodeFragment();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("isForRecharge", "isForRecharge");
            Fragment fragment = new Recharge();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, fragment, "recharge").commit();
            Log.d("TAG", "setHomeFragment: has link");
        } else {
            binding.drawer.main.include.toolBarTextView.setText(getString(R.string.home));
            viewHelper.replaceFragment(R.id.home_container_layout, new Home(), getSupportFragmentManager(), false);
            Log.d("TAG", "setHomeFragment: Home");

        }
    }

    /**
     * Skipped once clickedOnHome is true. Otherwise it clears the back stack and resets the
     * side-menu and tab flags. With no customer id it shows SignIn and hides the bottom bar. With
     * a customer id it shows CustomerCards.newInstance(true).
     */
    private void setQRcodeFragment() {
        if (!clickedOnHome) {
            clearBackStackEntity();
            clickedOnHome = true;
            setAllSideMenuToFalse();
            clickonHome = false;
            clickedOnPromotions = false;
            clickedOnProfile = false;
            clickedOnNearMe = false;
            binding.drawer.main.include.toolBarTextView.setText(getString(R.string.home));

            if (helperClass.getCustId(this) == 0) {
                viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
                binding.drawer.main.bottomNavigationLayout.getRoot().setVisibility(View.GONE);

            } else {
                viewHelper.replaceFragment(R.id.home_container_layout, CustomerCards.newInstance(true), getSupportFragmentManager(), false, "FromQrCode", "idForReplaceFragment");


            }

        }
    }

    /**
     * Visible Profile, Recharge, NearMe or CreateOrderResult screens go back to home and reselect
     * the home tab. Otherwise an empty back stack shows SignIn for users without an id, or asks
     * before closing for signed-in users. A non-empty stack pops one entry and shakes the chat
     * image if Home is now showing.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBackPressed() {
        Fragment recharge = getSupportFragmentManager().findFragmentByTag("recharge");
        Fragment profile = getSupportFragmentManager().findFragmentByTag("profile");
        Fragment nearMe = getSupportFragmentManager().findFragmentByTag("nearMe");
        Fragment rechargeResult = getSupportFragmentManager().findFragmentById(R.id.home_container_layout);

        if (
                profile != null && profile.isVisible()) {
            setHomeFragment();
            setDefaultSelectedTab();
        } else if (
                recharge != null && recharge.isVisible()) {
            setHomeFragment();
            setDefaultSelectedTab();
        } else if (nearMe != null && nearMe.isVisible()) {
            setHomeFragment();
            setDefaultSelectedTab();
        } else if (rechargeResult instanceof CreateOrderResult && rechargeResult.isVisible()) {
            setHomeFragment();
            setDefaultSelectedTab();

        } else {
            int stackCount = getSupportFragmentManager().getBackStackEntryCount();
            if (stackCount == 0 ) {
                if (helperClass.getCustId(this) == 0) {
                    viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
                } else {
                    initDialogOfBackPressed();
                }
            } else {
                getSupportFragmentManager().popBackStackImmediate();
                if (getSupportFragmentManager().findFragmentById(R.id.home_container_layout) instanceof Home) {
                    onShakeImage();
                }
            }
        }
    }

    /**
     * Finishes this instance and starts a new one with no transition animation.
     */
    private void restartMain() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(0, 0);
    }


    /**
     * Tab index 2 is the home tab. After onCreate the tab listener is attached, so selecting a
     * different tab runs onTabSelected, which calls setHomeFragment. If tab 2 is already selected,
     * TabLayout reports a reselection, which clears the back stack and shows a new Home.
     */
    void setDefaultSelectedTab() {
        TabLayout.Tab first = binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(2);
        if (first != null) {
            first.select();
            first.setIcon(R.drawable.active_home);
        }
    }

    /**
     * Selects tab 1 and sets its active icon; icons on the other tabs are left unchanged.
     */
    void setNearMeSelectedTab() {
        TabLayout.Tab first = binding.drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(1);
        if (first != null) {
            first.select();
            first.setIcon(R.mipmap.active_near_me);
        }
    }

    /**
     * The dialog cannot be cancelled, so one of its buttons must be pressed. Negative dismisses it
     * and shakes the chat image. Positive stores "isDestroyed" as true, clears the back stack and
     * removes the task.
     */
    private void initDialogOfBackPressed() {
        CustomPositiveNegativeDialog customPositiveNegativeDialog = new CustomPositiveNegativeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("Message", getString(R.string.close_message));
        customPositiveNegativeDialog.setArguments(bundle);
        customPositiveNegativeDialog.setCancelable(false);
        customPositiveNegativeDialog.show(getSupportFragmentManager(), "");
        customPositiveNegativeDialog.setDialogButtonInterface(dialogButtonInterface = new DialogButtonInterface() {
            @Override
            public void clickOnNegativeBan() {
                customPositiveNegativeDialog.dismiss();
                onShakeImage();
            }

            @Override
            public void clickOnPositiveBtn() {
                helperClass.addBooleanToShared(getApplicationContext(), "isDestroyed", true);
                clearBackStackEntity();
                finishAndRemoveTask();

            }
        });
    }

    /**
     * Pops every entry at once, because the null name with POP_BACK_STACK_INCLUSIVE matches all of
     * them. An empty stack is left alone.
     */
    private void clearBackStackEntity() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    /**
     * Any language value other than "ar" gets the English check box and the left-to-right side
     * menu and back-button drawables.
     */
    private void checkWitchLanguage() {
        if (Constants.appLanguage.equals("ar")) {
            binding.drawer.arabicCheckBox.setChecked(true);
            binding.drawer.arabicCheckBox.setTextColor(getResources().getColor(R.color.white));
            binding.drawer.sideMenu.setBackground(getResources().getDrawable(R.drawable.side_nav_bar_ar));
            binding.drawer.main.bottomNavigationLayout.btnBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_back_ar));

        } else {
            binding.drawer.englishCheckBox.setChecked(true);
            binding.drawer.englishCheckBox.setTextColor(getResources().getColor(R.color.white));
            binding.drawer.sideMenu.setBackground(getResources().getDrawable(R.drawable.side_nav_bar));
            binding.drawer.main.bottomNavigationLayout.btnBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_back_en));

        }
    }

    /**
     * Finishes and starts a new instance. Its savedInstanceState is null, so it runs
     * initMainActivity again and picks the first screen afresh.
     */
    private void IntentToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED stops swipe gestures from opening the drawer; setOpenDrawerLayout
     * unlocks it again.
     */
    public void setCloseDrawerLayout() {
        binding.drawer.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setOpenDrawerLayout() {
        binding.drawer.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Only resets the stored badge count to 0; it changes no view.
     */
    public void hidePromotionNotificationBadge() {
        helperClass.setIntToShared(this, "promotionNotificationBadge", 0);
    }

    /**
     * A non-zero stored "promotionNotificationBadge" count goes to
     * visiblePromotionNotificationBadge, and zero keeps the count at 0.
     */
    public void checkForNotification() {
        runOnUiThread(() -> {
            if (helperClass.getIntFromShared(this, "promotionNotificationBadge") != 0) {
                visiblePromotionNotificationBadge();
            } else {
                hidePromotionNotificationBadge();
            }
        });
    }

    /**
     * Called for each fragment attached to the support fragment manager, dialog fragments
     * included. Any non-Home attach, even a message dialog over Home, hides the chat image and
     * stops its animation.
     */
    public void onFragmentChanged(Fragment fragment) {
        boolean isHome = fragment instanceof Home;
        boolean isReCharge = fragment instanceof Recharge;
        if (fragment instanceof TransactionAndRechargeDialog) {
            ((TransactionAndRechargeDialog) fragment).setCustomClickOnToolBarImage(this);
        }
        if (isHome) {
            binding.drawer.main.chatImage.setVisibility(View.VISIBLE);
            onShakeImage();
        } else {
            binding.drawer.main.chatImage.clearAnimation();
            binding.drawer.main.chatImage.setVisibility(View.GONE);

        }

    }


    private void visiblePromotionNotificationBadge() {
    }

    public void clearGeneralNotification() {
    }

    /**
     * The PendingIntent built in enableNFC uses FLAG_ACTIVITY_SINGLE_TOP, so tag discoveries
     * arrive here instead of creating a new activity. Objects.requireNonNull throws if an intent
     * arriving while AddNewOulaE is shown has no EXTRA_ID.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(LogTAG_NFC, "on new intent");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_container_layout);

        if (fragment instanceof AddNewOulaE) {

            String nfcIdHex = ByteArrayToHexString(Objects.requireNonNull(intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)));
            addNewOulaE = (AddNewOulaE) fragment;
            Log.d(LogTAG_NFC, intent.getAction() + " " + nfcIdHex);
            // The id is posted only when addNewOulaE.isNfcInprogress returns false.
            if (!addNewOulaE.isNfcInprogress())
                addNewOulaE.postNewOulaE(nfcIdHex);

        }
        // This checks the original launch intent, not the new one, so a notification message that
        // started the app is shown again while Recharge is current.
        if (fragment instanceof Recharge && getIntent().getStringExtra("notificationMessage") != null)
            showNotification();

    }

    /**
     * Android requires foreground dispatch to be disabled before the activity leaves the
     * foreground; it is turned on again in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d(LogTAG_NFC, "on pause");
        if (mAdapter != null)
            mAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(LogTAG_NFC, "on resume");
        enableNFC();
    }

    /**
     * Listens for NDEF messages of any MIME type, tech discoveries and plain tag discoveries, with
     * no tech list filter. FLAG_MUTABLE lets the system add the tag extras to the PendingIntent
     * when it fires.
     */
    private void enableNFC() {
        Log.d(LogTAG_NFC, "enable nfc");
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            Log.d(LogTAG_NFC, String.valueOf(e.getMessage()));
        }
        IntentFilter[] nfcFilters = new IntentFilter[]{
                ndef, new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED), filter};
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        if (mAdapter != null)
            mAdapter.enableForegroundDispatch(this, pendingIntent, nfcFilters, null);

    }

    /**
     * Builds the hex string one byte at a time, high nibble first. For example, bytes 0x04 and
     * 0xA1 give "0","4" and then "A","1", so the result is "04A1". The second log line formats the
     * same bytes through BigInteger, zero-padded to twice the length, and prints "04A1" as well.
     */
    private String ByteArrayToHexString(byte[] inarray) {
        Log.d("ByteArrayToHexString", inarray.toString());
        int i, j, in;
        String[] hex = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        String out = "";

        for (j = 0; j < inarray.length; ++j) {
            in = inarray[j] & 0xff;
            i = (in >> 4) & 0x0f;
            out += hex[i];
            i = in & 0x0f;
            out += hex[i];
        }
        Log.d("ByteArrayToHexString", String.format("%0" + inarray.length * 2 + "X", new BigInteger(1, inarray)));

        return out;
    }

    /**
     * Returns null before any instance has run onCreate. Nothing shown clears the reference when
     * an instance is destroyed.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }

    public ActivityMainBinding getBinding() {
        return binding;
    }

    /**
     * Clears the side-menu click flags; clearing clickedOnRechargeCard lets rechargeOulaCard run
     * again.
     */
    private void setAllSideMenuToFalse() {
        clickedOnContactUs = false;
        clickedOnRechargeCard = false;
        clickedOnHowItWorks = false;
        clickedOnConditionsAndAgreements = false;
        clickedOnAboutUs = false;
    }

    @Override
    public void onClick() {

    }
}
