/*
 * Runs the email login and sign-up screen as a stack of fragment pages driven by fields shared on
 * the activity. It opens on the login page and loads the language list; Continue asks the server
 * for an OTP, after which onOtpSent shows or refreshes the OTP overlay and onNotRegistered moves
 * to sign-up. A sign-up success stores the login hash and opens email verification. A verified
 * code opens personal details, and onOtpVerified stores the access token, saves any picked diet
 * preference and goes home. pageStack, pageState and pageType move together, through showPage
 * forwards and goBack backwards, and goBack and onOtpSent both read the top of the stack.
 */
package com.application.zomato.login;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.R;
import com.application.zomato.data.LoginOTPVerificationUserDetailResponse;
import com.application.zomato.network.NetworkPreferences;
import com.application.zomato.views.customViews.CustomOtpEditText;
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData;
import com.zomato.android.zcommons.tabbed.data.LanguageData;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.loginkit.LoginActivity;
import com.zomato.loginkit.LoginSource;
import com.zomato.loginkit.common.NetworkUtils;
import com.facebook.login.LoginManager;
import com.zomato.loginkit.helpers.GoogleLoginHelper;
import com.zomato.loginkit.helpers.LoginCredentials;
import com.zomato.loginkit.helpers.LoginRequestData;
import com.zomato.loginkit.model.LoginData;
import com.zomato.loginkit.model.LoginDetails;
import com.zomato.loginkit.model.FailureReason;
import com.zomato.loginkit.model.LoginFailureData;
import com.zomato.loginkit.model.LoginOTPVerificationResponse;
import com.zomato.loginkit.model.LoginPageMetaData;
import com.zomato.loginkit.model.OtpLoginResponse;
import com.zomato.loginkit.oauth.OauthLoginHelper;
import com.zomato.sushilib.atoms.drawables.IconDrawable;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.FontWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Stack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The login screen, shown before home while no user is logged in. Its pages: login (88), sign-up
 * (89), email verification (90) and personal details (92); the login OTP page (91) and the
 * verification OTP (94) open over them.
 */
public class ZomatoActivity extends LoginActivity<LoginOTPVerificationResponse> implements MoreLoginBottomSheet.Listener {

    /** Opens login, noting where from ({@code source}). */
    public static android.content.Intent newLoginIntent(android.content.Context context, String source) {
        // The source travels as the "login_source" extra, which onCreate reads back into
        // loginSource.
        return new android.content.Intent(context, ZomatoActivity.class).putExtra("login_source", source);
    }

    /**
     * Preference key for the token that handleLoginSuccess, onOtpVerified and skipLogin each write
     * before going home.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final Long languageSheetDelay = 300L;

    public int inputLength;
    public LoginInputViews loginInputViews;
    public IconDrawable endDrawable;
    public boolean keyboardVisible;
    /**
     * The fragment page in the container; the overlays 91 and 94 leave it unchanged.
     */
    public LoginPageState pageState;
    public ValueAnimator keyboardAnimator;
    /**
     * The open OTP page's views, or null; goBack clears it when leaving 91, and handleLoginFailure
     * checks it before use.
     */
    public OtpViewHolder otpViewHolder;
    /**
     * Ids of the open pages with the current one on top, including the overlay ids 91 and 94,
     * which have no fragment of their own. goBack pops one id per back press but pops the fragment
     * back stack only for fragment pages.
     */
    public final Stack<Integer> pageStack = new Stack<>();
    public final LoginPageMetaData loginPageMetaData = new LoginPageMetaData();
    public String screenName = "login_page";
    /**
     * Trimmed text from the login field, set on Continue; sign-up and personal details prefill
     * from it, and a resend requests the OTP for it again.
     */
    public String email;
    public String phoneNumber;
    public String name;
    public boolean autoLogin = true;
    /**
     * Id of the top page, kept in step with pageStack by showPage and goBack.
     */
    public int pageType;
    public SavePreferencesResponseData savePreferencesResponse;
    public String loginSource;
    /**
     * Empty until a sign-up succeeds, then the account's hash from handleLoginSuccess. It is sent
     * with OTP and Facebook logins and with email verification.
     */
    public String loginHash = "";
    /**
     * Cancelled when the verification code is accepted and when back leaves the 94 overlay.
     */
    public ResendEmailCountDownTimer resendTimer;
    public PersonalDetailsViews personalDetailsViews;
    /**
     * Starts with no data, so onOtpVerified can read selectedPreference even if the details page
     * never bound; that page replaces it when it binds.
     */
    public DietaryPreferences dietaryPreferences = new DietaryPreferences(null);
    public OauthLoginHelper<LoginOTPVerificationResponse> oauthLoginHelper;
    /** Set from the start intent once the languages are loaded: opens the language sheet. */
    public final MutableLiveData<Boolean> showLanguageSheet = new MutableLiveData<>();
    /** How this login was opened: its config, the user's location, the tracking source and flags. */
    public String loginConfig;
    public String userLocation;
    public String trackingSource;
    public boolean isFirstLaunch;
    public boolean isFromDeeplink;
    /** Set when a login option is picked while another login is still running. */
    public boolean isLoginBlocked;
    public GoogleLoginHelper googleLoginHelper;
    /** The options that do not fit on the login page: Facebook and email. */
    public MoreLoginBottomSheet moreLoginBottomSheet;
    private LoginFlowHandler loginFlowHandler;
    /**
     * Progress text; its visibility also serves as the running-login flag that
     * onLoginOptionSelected reads.
     */
    private TextView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        progressView = findViewById(R.id.login_progress);
        loginFlowHandler = new LoginFlowHandler(this);
        loginSource = getIntent().getStringExtra("login_source");
        endDrawable = new IconDrawable("x", ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16), ResourceUtils.getColor(R.color.login_icon));
        // The first page goes onto an empty stack, so showPage adds no back stack entry for it and
        // back from it closes the screen.
        showPage(new LoginHeaderLayout(), 88);
        showLanguageSheet.observe(this, new LoginLiveDataObserver(this, 0));
        LoginHelper.apiService.getLanguages(NetworkUtils.getVersionMap()).enqueue(new Callback<List<LanguageData>>() {
            @Override
            public void onResponse(@NonNull Call<List<LanguageData>> call, @NonNull Response<List<LanguageData>> response) {
                // A reply with no body, which includes any HTTP error, leaves the list and the
                // sheet untouched; the empty failure branch does the same for network errors.
                if (response.body() == null) return;
                LoginHelper.languageList.setValue(response.body());
                // The sheet opens only if the start intent asked for it; the flag defaults to
                // false.
                showLanguageSheet.setValue(getIntent().getBooleanExtra("show_language_sheet", false));
            }

            @Override
            public void onFailure(@NonNull Call<List<LanguageData>> call, @NonNull Throwable t) {
            }
        });
    }

    /** Sets the login page going: its field, Continue, skip, language, terms and keyboard watch. */
    void bindLoginPage(LoginHeaderLayout page, LoginInputViews views) {
        // Kept for requestOtp and onOtpSent, which disable Continue and start the OTP page from
        // it.
        loginInputViews = views;
        // Continue starts disabled, and InputTextWatcher watches the field from here on.
        views.continueButton.setEnabled(false);
        views.inputField.getEditText().addTextChangedListener(new InputTextWatcher(this));
        views.continueButton.setOnClickListener(v -> {
            // The trimmed email is stored first, since later pages and a resend read it from the
            // activity.
            email = views.inputField.getEditText().getText().toString().trim();
            requestOtp(email);
        });
        page.contentView.findViewById(R.id.login_option_google).setOnClickListener(new OnClickDispatcher(0, this, new LoginOptionButtonV2("google", true)));
        // Facebook and email go into the sheet; Google has its own button on the page.
        moreLoginBottomSheet = MoreLoginBottomSheet.newInstance(new ArrayList<>(Arrays.asList(
                new LoginOptionButtonV2("facebook", true), new LoginOptionButtonV2("email", true))));
        page.contentView.findViewById(R.id.login_more_options).setOnClickListener(new androidx.media3.ui.r(this, 5));
        page.contentView.findViewById(R.id.login_skip).setOnClickListener(new SkipLoginClickListener(this));
        page.contentView.findViewById(R.id.login_language).setOnClickListener(new LanguageClickListener(this));
        TextView terms = page.contentView.findViewById(R.id.login_terms);
        String termsTitle = getString(R.string.terms_of_service);
        String privacyTitle = getString(R.string.privacy_policy);
        String text = getString(R.string.login_terms_text, termsTitle, privacyTitle);
        SpannableString spannable = new SpannableString(text);
        int color = ResourceUtils.getColor(R.color.login_link);
        // Each span covers the first place its title appears in the formatted text. If the terms
        // title starts at index 27 and is 16 characters long, taps on characters 27 to 42 open the
        // terms link.
        int start = text.indexOf(termsTitle);
        // Both links are built on the base URL from NetworkPreferences, with "terms" or "privacy"
        // appended directly.
        spannable.setSpan(new TermsClickableSpan(loginFlowHandler, NetworkPreferences.INSTANCE.getBaseUrl() + "terms",
                R.string.terms_of_service, FontWrapper.Fonts.SemiBold, color), start, start + termsTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(privacyTitle);
        spannable.setSpan(new TermsClickableSpan(loginFlowHandler, NetworkPreferences.INSTANCE.getBaseUrl() + "privacy",
                R.string.privacy_policy, FontWrapper.Fonts.SemiBold, color), start, start + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        terms.setText(spannable);
        // LinkMovementMethod is what lets the clickable spans respond to taps.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        KeyboardVisibilityListener keyboardListener = new KeyboardVisibilityListener(this, page.contentView);
        page.contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        // The listener belongs to this page: it leaves the window with the page's view.
        page.contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            }
        });
    }

    void showPage(LoginPageState page, int pageId) {
        // Replaces whatever page currently sits in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.login_page_container, page);
        // The first page is not put on the back stack; every later page is, so a pop returns to
        // the page below it.
        if (!pageStack.isEmpty()) {
            transaction.addToBackStack(null);
        }
        // The stack, pageType and pageState name the new page before the commit, so they are
        // already current when its bind runs.
        pageStack.push(pageId);
        pageType = pageId;
        pageState = page;
        // commitAllowingStateLoss lets the change go through even after the activity's state has
        // been saved, where commit would throw.
        transaction.commitAllowingStateLoss();
        // Runs the committed transaction now instead of leaving it queued for a later pass of the
        // main loop.
        getSupportFragmentManager().executePendingTransactions();
    }

    /** A login goes ahead only for a known source. */
    public static boolean canProceedWithLogin(LoginSource loginSource, Object bundle) {
        // True for any non-null source.
        return loginSource != null;
    }

    public LoginFlowHandler getLoginFlowHandler() {
        return loginFlowHandler;
    }

    public LoginHelper getLoginHelper() {
        return LoginHelper.INSTANCE;
    }

    public OauthLoginHelper<LoginOTPVerificationResponse> getOauthLoginHelper() {
        return oauthLoginHelper;
    }

    public String getLoginMethod() {
        return "email";
    }

    public String getUserName() {
        // Reads only from the sign-up page; on any other page, this and getUserEmail return null.
        return pageState instanceof SignUpFragment ? ((SignUpFragment) pageState).nameInput.getEditText().getText().toString().trim() : null;
    }

    public String getUserEmail() {
        return pageState instanceof SignUpFragment ? ((SignUpFragment) pageState).emailInput.getEditText().getText().toString().trim() : null;
    }

    public void showProgress(String message) {
        progressView.setText(message);
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    public void showError(String message) {
        // A null or empty message shows nothing, so a network failure with no exception message
        // passes silently.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** An option picked in the sheet goes the way of the page's own option buttons. */
    @Override
    public void onLoginOptionClicked(@NonNull LoginOptionButtonV2 option) {
        // The sheet's pick is replayed through the same dispatcher as the Google button, kind 0,
        // with the more-options view as the clicked view.
        new OnClickDispatcher(0, this, option).onClick(findViewById(R.id.login_more_options));
    }

    /** A login option was picked: a login still running blocks another one. */
    public void onLoginOptionSelected() {
        // Progress is visible from the start of a login, a code check or a skip until its answer
        // hides it, so a pick during that time sets the flag.
        isLoginBlocked = progressView.getVisibility() == View.VISIBLE;
    }

    public void startFacebookLogin() {
        // Asks Facebook for the email permission only.
        LoginManager.getInstance().logIn(this, Collections.singletonList("email"), new LoginManager.Callback() {
            @Override
            public void onSuccess(@NonNull String accessToken) {
                // The Facebook token goes to the server with the stored hash and no credentials;
                // the reply comes back through LoginCallback as a FACEBOOK login.
                LoginHelper.loginWithCredentials(loginHash, null, new LoginRequestData(accessToken, true), new LoginCallback<>(LoginSource.FACEBOOK, ZomatoActivity.this));
            }

            @Override
            public void onError(@NonNull String message) {
                // A Facebook error is reported as a network failure, with its message used for
                // both text fields.
                handleLoginFailure(LoginSource.FACEBOOK, new LoginFailureData(FailureReason.NETWORK_CALL_FAILURE, null, message, message));
            }
        });
    }

    /** The page and the source the login was opened from, sent with its events. */
    /** The page the user is on, for tracking. */
    public String getPageSource() {
        return screenName;
    }

    /**
     * These are the two entries LoginTracker reads from its extras map; tracking_source may be
     * null.
     */
    public Map<String, String> trackingExtras() {
        Map<String, String> extras = new HashMap<>();
        extras.put("screen", screenName);
        extras.put("tracking_source", trackingSource);
        return extras;
    }

    public LoginViewModel loginViewModel() {
        // ViewModelProvider hands back the same LoginViewModel for this activity on each call
        // while the activity lives.
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    /** The email login: its field takes the focus. */
    public void openLoginPage(View view) {
        loginInputViews.inputField.getEditText().requestFocus();
    }

    /** Seconds as m:ss. */
    public static String formatRetryTime(int seconds) {
        // Used by the resend countdown, which rounds the remaining milliseconds up: 59001 ms
        // becomes 60 seconds and shows as 1:00, and 125 seconds shows as 2:05. Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static void resendEmail(ZomatoActivity activity) {
        // Replays a tap on the resend link; otpViewHolder must be set, because the link is read
        // from it.
        new EmailVerificationClickListener(activity).onClick((View) activity.otpViewHolder.resendLink);
    }

    /** Asks the server to mail a login OTP to [email]. */
    public void requestOtp(String email) {
        OtpLoginCallback callback = new OtpLoginCallback(this, email);
        // onStart runs before the request is queued.
        callback.onStart();
        loginInputViews.continueButton.setEnabled(false);
        LoginHelper.apiService.requestOtp(email, NetworkUtils.getVersionMap()).enqueue(new Callback<OtpLoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<OtpLoginResponse> call, @NonNull Response<OtpLoginResponse> response) {
                OtpLoginResponse body = response.body();
                // Only a body with status "success" counts. An HTTP error has no body in Retrofit,
                // so it lands in the failed branch with a null message, body and error type.
                if (body != null && "success".equals(body.getStatus())) {
                    callback.onOtpRequestSuccess(body);
                } else {
                    callback.onOtpRequestFailed(body != null ? body.getMessage() : null, body, body != null ? body.getErrorType() : null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtpLoginResponse> call, @NonNull Throwable t) {
                // A network failure passes only the exception's message.
                callback.onOtpRequestFailed(t.getMessage(), null, null);
            }
        });
    }

    /** The OTP is on its way: the OTP page opens, or its heading updates when it is open. */
    public void onOtpSent() {
        // With 91 on top, the OTP page is already open, as on a resend: only its heading and the
        // typed digits are reset, and no second page is pushed.
        if (!pageStack.isEmpty() && pageStack.peek() == 91) {
            ((ZTextView) otpViewHolder.otpHeading).setText(loginPageMetaData.getOtpMessage());
            ((CustomOtpEditText) otpViewHolder.otpView).clearOtp();
            return;
        }
        // Otherwise the OTP page setup runs as if Continue had been tapped.
        new OtpPageSetupClickListener(this).onClick(loginInputViews.continueButton);
    }

    public void onNotRegistered(OtpLoginResponse response) {
        // An email without an account goes to sign-up, whose email field is prefilled from email.
        showPage(new SignUpFragment(), 89);
    }

    public void login(LoginData loginData, boolean isInitialLogin) {
        // The email OTP login sends the stored hash, the user name and OTP as credentials, and an
        // empty token.
        LoginHelper.loginWithCredentials(loginHash, new LoginCredentials(loginData.getUserName(), loginData.getOtp()),
                new LoginRequestData("", isInitialLogin), new LoginCallback<>(LoginSource.OTP, this));
    }

    public void handleLoginStart(LoginSource source) {
        showProgress(ResourceUtils.getString(R.string.verifying_creds));
    }

    public void handleLoginSuccess(LoginSource source, LoginDetails details, Object extra) {
        hideProgress();
        if (source == LoginSource.EMAIL_SIGN_UP) {
            // A new account: its email is verified before the personal details.
            loginHash = details.getLoginHash();
            LoginHelper.signUpSuccess.setValue(true);
            showPage(new VerifyEmailFragment(), 90);
            return;
        }
        // Any other source has logged in: the token is stored first, then home is scheduled 400 ms
        // later with trigger "login".
        BasePreferencesManager.putString(ACCESS_TOKEN, details.getAccessToken());
        loginFlowHandler.navigateToHome(startExtras(), false, "login", savePreferencesResponse, true, null, true);
    }

    public void handleLoginFailure(LoginSource source, LoginFailureData failureData) {
        hideProgress();
        showError(failureData.getErrorMessage());
        // Re-enables the OTP submit button, when an OTP page with one is open, so the code can be
        // sent again.
        if (otpViewHolder != null && otpViewHolder.submitButton != null) {
            ((View) otpViewHolder.submitButton).setEnabled(true);
        }
    }

    public void requestEmailVerification(String hash, com.zomato.loginkit.callbacks.OtpLoginCallback callback) {
        callback.onStart();
        // A success body goes to onOtpLoginResponse; any other reply goes to onError with the
        // body's error type and message, and a network failure with the exception's message.
        LoginHelper.apiService.requestEmailVerification(hash, NetworkUtils.getVersionMap()).enqueue(new Callback<OtpLoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<OtpLoginResponse> call, @NonNull Response<OtpLoginResponse> response) {
                OtpLoginResponse body = response.body();
                if (body != null && "success".equals(body.getStatus())) {
                    callback.onOtpLoginResponse(body);
                } else {
                    callback.onError(body != null ? body.getErrorType() : null, null, body != null ? body.getMessage() : null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtpLoginResponse> call, @NonNull Throwable t) {
                callback.onError(null, null, t.getMessage());
            }
        });
    }

    /** Sends the email-verification code; a match opens the personal details page. */
    public void verifyEmailOtp(String otp) {
        showProgress(ResourceUtils.getString(R.string.verifying_creds));
        // The code is checked against the hash stored when sign-up succeeded.
        LoginHelper.apiService.verifyEmail(loginHash, otp, NetworkUtils.getVersionMap()).enqueue(new Callback<LoginOTPVerificationUserDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginOTPVerificationUserDetailResponse> call, @NonNull Response<LoginOTPVerificationUserDetailResponse> response) {
                hideProgress();
                LoginOTPVerificationUserDetailResponse body = response.body();
                if (body != null && "success".equals(body.getStatus())) {
                    if (resendTimer != null) {
                        // The resend countdown is stopped before the page is replaced.
                        resendTimer.cancel();
                    }
                    LoginHelper.otpVerified.setValue(true);
                    PersonalDetailsFragment page = new PersonalDetailsFragment();
                    // The response must be set before showPage, because the page's bind reads it
                    // as soon as its view exists.
                    page.userDetailResponse = body;
                    showPage(page, 92);
                } else {
                    // A reply with no body falls back to the generic message.
                    showError(body != null ? body.getMessage() : ResourceUtils.getString(R.string.something_went_wrong_generic));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginOTPVerificationUserDetailResponse> call, @NonNull Throwable t) {
                hideProgress();
                // A null exception message shows nothing, as showError skips empty text.
                showError(t.getMessage());
            }
        });
    }

    /** The account is made: its preference is saved, then home opens. */
    public void onOtpVerified(LoginOTPVerificationResponse response, Boolean whatsappConsent) {
        hideProgress();
        // The token is stored before anything else, so home opens even if saving the preference
        // fails.
        BasePreferencesManager.putString(ACCESS_TOKEN, response.getAccessToken());
        // With no diet option tapped, home opens at once with trigger "sign_up".
        if (dietaryPreferences.selectedPreference == null) {
            loginFlowHandler.navigateToHome(startExtras(), false, "sign_up", savePreferencesResponse, true, null, true);
            return;
        }
        SavePreferencesCallback callback = new SavePreferencesCallback(this);
        LoginHelper.apiService.savePreferences(dietaryPreferences.selectedPreference, NetworkUtils.getVersionMap()).enqueue(new Callback<SavePreferencesResponseData>() {
            @Override
            public void onResponse(@NonNull Call<SavePreferencesResponseData> call, @NonNull Response<SavePreferencesResponseData> response) {
                // The callback runs first and home is scheduled after it; savePreferencesResponse
                // is read only at that point.
                callback.invoke(response.body());
                loginFlowHandler.navigateToHome(startExtras(), false, "sign_up", savePreferencesResponse, true, null, true);
            }

            @Override
            public void onFailure(@NonNull Call<SavePreferencesResponseData> call, @NonNull Throwable t) {
                // A failed save still opens home, after passing a null result to the callback.
                callback.invoke(null);
                loginFlowHandler.navigateToHome(startExtras(), false, "sign_up", savePreferencesResponse, true, null, true);
            }
        });
    }

    /** Skips login with a guest token from the server, then opens home. */
    public void skipLogin(String trigger, boolean showNotificationPermission) {
        LoginHelper.skipLogin(new SkipLoginCallback() {
            @Override
            public void onStart() {
                showProgress(ResourceUtils.getString(R.string.verifying_creds));
            }

            @Override
            public void onAccessTokenReceived(@NonNull String accessToken) {
                hideProgress();
                BasePreferencesManager.putString(ACCESS_TOKEN, accessToken);
                // A skip stores the guest token and passes fromSkip true and finishOnly false,
                // unlike the two login paths.
                loginFlowHandler.navigateToHome(startExtras(), true, trigger, savePreferencesResponse, showNotificationPermission, null, false);
            }

            @Override
            public void onError(String code, Object headers, String message) {
                hideProgress();
                // The server's code and message are not shown; every skip error gets the generic
                // text.
                showError(ResourceUtils.getString(R.string.something_went_wrong_generic));
            }
        });
    }

    /** The extras the login was opened with; a link given to the launcher rides along as the deeplink. */
    private Bundle startExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras a new Bundle is used, so callers always get a bundle.
        Bundle bundle = extras != null ? extras : new Bundle();
        // A data URI is added under calvizo_deeplink only when the extras do not already hold that
        // key; an intent opened from a link with no extras yields a bundle with just that key.
        if (getIntent().getData() != null && !bundle.containsKey("calvizo_deeplink")) {
            bundle.putString("calvizo_deeplink", getIntent().getDataString());
        }
        return bundle;
    }

    /** Back closes the OTP page or the page on top; on the first page it leaves. */
    public void goBack(View view) {
        // With nothing on the stack, the screen closes.
        if (pageStack.isEmpty()) {
            finish();
            return;
        }
        int top = pageStack.pop();
        // 91 and 94 are overlays on the current fragment, so closing them leaves pageState and the
        // fragment back stack as they are.
        if (top == 91) {
            // The OTP views live inside the current page, so removeOtpLayout clears them there and
            // the activity's handle is dropped too.
            pageState.removeOtpLayout();
            otpViewHolder = null;
        } else if (top == 94) {
            if (resendTimer != null) {
                resendTimer.cancel();
            }
            ((VerifyEmailFragment) pageState).otpContainer.setVisibility(View.GONE);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // The pop is synchronous, so the page below can be read from the container right away,
            // and pageType takes the new top id. With stack 88, 89, 90 and two back stack entries,
            // back pops 90 and returns to sign-up, 89.
            getSupportFragmentManager().popBackStackImmediate();
            pageState = (LoginPageState) getSupportFragmentManager().findFragmentById(R.id.login_page_container);
            pageType = pageStack.peek();
        } else {
            // The first page has no back stack entry, so popping its id lands here and closes the
            // screen.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the page's back button, with no view.
        goBack(null);
    }
}
