/*
 * Shows either inline HTML content or a remote page in the layout's WebView, then takes focus so
 * the back key pops the fragment. If the "webViewString" argument is present, it is split on
 * "&//&". The first part becomes the page body, and the page direction and stylesheet are chosen
 * by Constants.appLanguage. The second part chooses the header icon and title. Without that
 * argument, the header is hidden and the "Url" argument is loaded with JavaScript and DOM storage
 * turned on, and links open inside the same WebView.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentWebViewBinding;

public class WebViewFragment extends Fragment {
    private WebView webView;
    private ViewHelper viewHelper = new ViewHelper();
    FragmentWebViewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // intiView must run before createWebView, because createWebView loads into the webView
        // field.
        binding= FragmentWebViewBinding.inflate(inflater,container, false);
        intiView(binding.getRoot());
        createWebView();
        requestFocusOnView(binding.getRoot());
        return binding.getRoot();
    }
    private void requestFocusOnView(View view) {

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);

    }

    /**
     * Pops only on ACTION_UP, so a single back press pops the stack once. Other keys return false
     * and are passed on.
     */
    private View.OnKeyListener onKeyListener = (view, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            popBackStack();
            return true;
        } else {
            return false;
        }
    };
    private void popBackStack() {
        // getFragmentManager returns null when the fragment is not attached, so the pop is skipped
        // in that case.
        if (getFragmentManager() != null)
            getFragmentManager().popBackStackImmediate();

    }
    /**
     * UrlString holds HTML body content, not an address. For example, "X&//&Y" puts X in the page
     * body and passes Y to setWhichToSetTrue.
     */
    private void createWebView() {
        String UrlString ="";
        if (getArguments()!=null){
            String[] splitMessage=new String[0];
            if (getArguments().getString("webViewString")!=null) {
                UrlString = getArguments().getString("webViewString");
                if (UrlString!=null) {
                    splitMessage = UrlString.split("&//&");
                }
                UrlString = splitMessage[0];
                setWhichToSetTrue(splitMessage[1]);
                // The value "ar" selects right-to-left layout with the Arabic stylesheet and font.
                // Any other language gets left-to-right with the default stylesheet.
                if (Constants.appLanguage.equals("ar")) {
                    // loadData renders the assembled page as text/html in UTF-8, with the
                    // stylesheet links in the head.
                    webView.loadData("<html " +
                                    "dir='rtl'>" +
                                    "<head>" +
                                    "<link rel=\"stylesheet\" href='https://fontlibrary.org//face/droid-arabic-kufi'/>" +
                                    "<link rel='stylesheet'" +
                                    "href=\"https://www.fuelapp.example:9044/app2/assets/app/styles-ar.css\">" +
                                    "<style type='text/css'>body {" +
                                    "font-family:'DroidArabicKufiRegular';" +
                                    "}" +
                                    "</style>" +
                                    "</head>" +
                                    "<body>" +
                                    "<body>" + UrlString + "</body>" +
                                    "</html>", "text/html", "UTF-8");
                } else {
                    webView.loadData("<html " +
                                    "dir='ltr'>" +
                                    "<head>" +
                                    "<link rel=\"stylesheet\" href='http://db.onlinewebfonts.com/c/eeb5495b75c575ec19f67e38f1b38a80?family=AvenirNextLTW04-Medium'/>" +
                                    "<link rel='stylesheet'" +
                                    "href=\"https://www.fuelapp.example:9044/app2/assets/app/styles.css\">" +
                                    "<style type='text/css'>body {" +
                                    "font-family:'AvenirNextLTW04-Medium';" +
                                    "}" +
                                    "</style>" +
                                    "</head>" +
                                    "<body>" +
                                    "<body>" + UrlString + "</body>" +
                                    "</html>", "text/html", "UTF-8");
                }
            } else {
                // A remote page has no header, so both the image and the title are hidden.
                binding.ivPageImage.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
                setWebView(getArguments().getString("Url"), webView);
            }
        }
    }

    /**
     * Compares the label against three localized string resources. If nothing matches, the image
     * and title keep whatever the layout defines.
     */
    private void setWhichToSetTrue(String message) {
        if (message.equals(getString(R.string.about_us))) {
            binding.ivPageImage.setImageResource(R.drawable.about_oula_icon);
            binding.tvTitle.setText(getString(R.string.about_oula));
        }
        else if (message.equals(getString(R.string.Conditions_And_Agreements))) {
            binding.ivPageImage.setImageResource(R.drawable.terms_condition_icon);
            binding.tvTitle.setText(getString(R.string.Conditions_And_Agreements));
        }
        else if (message.equals(getString(R.string.How_It_Works))) {
            binding.ivPageImage.setImageResource(R.drawable.how_it_works_icon);
            binding.tvTitle.setText(getString(R.string.How_It_Works));
        }
    }

    /**
     * Applies the settings and clients before loading, so the first page already runs with
     * JavaScript and DOM storage.
     */
    private void setWebView(String url, WebView web) {

        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setLoadWithOverviewMode(true);
        // Both overrides send navigation to handleUrl; the String overload is the one older
        // platform versions call. handleUrl loads the link into the same view and returns true, so
        // links stay inside the app instead of opening elsewhere.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(view, url);
            }

            private boolean handleUrl(WebView view, String url) {
                // Load the new URL in the same WebView
                view.loadUrl(url);
                return true;
            }
        });
        web.setWebChromeClient(new WebChromeClient());
        web.loadUrl(url);
    }

    private void intiView(View view) {
        webView = new WebView(getContext());
        // The field ends up holding the WebView from the inflated layout, found by R.id.web_view.
        webView = view.findViewById(R.id.web_view);
    }

    public class webViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                super.onPageFinished(view, url);
            } catch (Exception e) {
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);
            builder.setPositiveButton(getString(R.string.continues), (dialogInterface, i) -> {
                handler.proceed();
            });
            builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                handler.cancel();
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
