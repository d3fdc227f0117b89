package com.ralrilor.oulaFuel.Helpers;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language saved under Constants.appLanguageShared to a context. The layout direction
 * follows the locale, so "ar" is laid out right to left. With no saved language the context is
 * returned unchanged.
 */
public class LocalManger {

    public static Context updateResources(Context context) {
        String language = new HelperClass().getAppLanguage(context);
        if (language.isEmpty()) return context;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
