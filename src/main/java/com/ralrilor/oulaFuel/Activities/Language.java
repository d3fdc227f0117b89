/*
 * Lets the user pick English or Arabic unless a language is already stored, in which case it goes
 * straight to the SignIn fragment. Picking a language writes the code to shared preferences and
 * Constants.appLanguage and highlights that button. Next starts a fresh Language screen, whose
 * onCreate then finds a non-empty language and shows SignIn.
 */
package com.ralrilor.oulaFuel.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ralrilor.oulaFuel.Fragments.SignIn;
import com.ralrilor.oulaFuel.Helpers.BaseActivity;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.LocalManger;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.ActivityLanguageBinding;

import java.util.Objects;

public class Language extends BaseActivity {
    private HelperClass helperClass = new HelperClass();

    ActivityLanguageBinding binding;
    private ViewHelper viewHelper = new ViewHelper();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocalManger.updateResources before any view is created.
        super.attachBaseContext(LocalManger.updateResources(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status and navigation bar colours are set before super.onCreate and before the layout is
        // inflated.
        viewHelper.setStatusBarWithNavigation(this,android.R.color.white,android.R.color.white,false);
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // From Android 11 the bars are hidden through the insets controller; older versions use
        // FLAG_FULLSCREEN instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            Objects.requireNonNull(getWindow().getInsetsController())
                    .hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        }
        else
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Zero resources turn off the enter and exit animation for this screen.
        overridePendingTransition(0, 0);
        // if a language was chosen before
        if(!Constants.appLanguage.isEmpty()){
            // The tag passed to SignIn defaults to "idForReplaceFragment". It becomes
            // "IsFRomUserBlocked" when the intent carries that extra with any non-null value.
            String idForReplaceFragment = "idForReplaceFragment";
            if(getIntent()!=null && getIntent().getStringExtra("IsFRomUserBlocked")!=null)
                idForReplaceFragment = "IsFRomUserBlocked";
            viewHelper.replaceFragment(R.id.container_language_screen,new SignIn(),getSupportFragmentManager(),false,"language",idForReplaceFragment);
        } else{
            // The listeners are attached only in the no-language branch, because the other branch
            // replaces the screen with SignIn.
            binding.englishBtnLanguageScreen.setOnClickListener(v -> setClickOnEnglishLanguage());
            binding.arabicBtnLanguageScreen.setOnClickListener(v -> setClickOnArabicLanguage());
            binding.nextBtnLanguageScreen.setOnClickListener(v -> setClickOnNextBtn());
        }
    }

    /**
     * Does nothing until a button has set a language. Otherwise it relaunches this activity, which
     * then takes the SignIn branch.
     */
    private void setClickOnNextBtn() {
        // if there's no selected language
        if(Constants.appLanguage.equals("")) return;
        startActivity(new Intent( this, Language.class));
    }

    private void setClickOnArabicLanguage() {
        setLanguage("ar");
        binding.arabicBtnLanguageScreen.setBackgroundColor(Color.parseColor("#afd765"));
        binding.englishBtnLanguageScreen.setBackground(ContextCompat.getDrawable(this,R.drawable.button_shape_with_green_storke));
    }

    /**
     * Writes both the stored preference and the in-memory value, so this run and later launches
     * see the same choice.
     */
    private void setLanguage(String language) {
        helperClass.setStringToShared(this,Constants.appLanguageShared,language);
        Constants.appLanguage = language;
    }

    private void setClickOnEnglishLanguage() {
        setLanguage("en");
        binding.englishBtnLanguageScreen.setBackgroundColor(Color.parseColor("#afd765"));
        binding.arabicBtnLanguageScreen.setBackground(ContextCompat.getDrawable(this,R.drawable.button_shape_with_green_storke));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
