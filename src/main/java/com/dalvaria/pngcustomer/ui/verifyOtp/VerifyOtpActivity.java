/*
 * Lets the user enter a mobile number, alternate mobile number or e-mail (chosen by the verifyType
 * extra), request an OTP for it and type the OTP into six boxes. sendOtp builds a JSON request
 * from the stored profile's consumer number, the typed value and verifyType, encrypts it with the
 * stored key, and launches SendOtpFlow in the OtpViewModel's scope, which reports back through a
 * fresh LiveData watched by OtpResponseHandler. onCreate must run first: it sets verifyType, both
 * view models, the input rules and the click listeners. remainingMillis drives the mm:ss timer
 * text, and otpBuffer starts empty alongside the cleared boxes.
 */
package com.dalvaria.pngcustomer.ui.verifyOtp;

import app.binding.ObserverWrapper;
import app.binding.ViewBinderFactory;

import app.signup.ActivityTextWatcher;
import app.signup.RegistrationViewModel;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.JsonParser;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;

import app.verifyotp.SendOtpFlow;
import app.verifyotp.OtpViewModel;
import app.verifyotp.OtpResponseHandler;
import app.verifyotp.VerifyOtpClickListener;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import insets.WindowControllerLegacy;
import insets.WindowControllerApi26;
import insets.WindowControllerApi30;

import crypto.CryptoUtils;

import app.binding2.VerifyOtpBinding;

import kotlinx.coroutines.BuildersKt;

import app.ui.base.BaseNavActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

import prefs.PrefsUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VerifyOtpActivity extends BaseNavActivity {
    /**
     * Time of the last accepted click, kept on the activity so handlers can compare against it.
     */
    public long lastClickTime;
    public OtpViewModel otpViewModel;
    public RegistrationViewModel resendViewModel;
    public CountDownTimer countDownTimer;
    /**
     * Stays -1 until onCreate reads the intent, and -1 matches no switch case, so the input field
     * keeps its layout defaults.
     */
    public int verifyType = -1;
    public final StringBuilder otpBuffer = new StringBuilder();
    public String phoneOrEmail = "";
    /**
     * 600000 ms is ten minutes, shown as "10:00" by updateTimerText.
     */
    public long remainingMillis = 600000L;
    /**
     * Built on the first getBinding call and reused afterwards, so every getBinding call returns
     * the same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ViewBinderFactory(6, this));

    /**
     * Splits remainingMillis into whole minutes and seconds, dropping any leftover milliseconds;
     * for example 65500 ms gives 65 s, so 1 min and 5 s, shown as "01:05".
     */
    public static final void updateTimerText(VerifyOtpActivity activity) {
        long totalSeconds = activity.remainingMillis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        activity.getBinding().tvTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)));
    }

    /** The timer's name for updateTimerText. */
    public static final void updateTimer(VerifyOtpActivity activity) {
        updateTimerText(activity);
    }

    /** The click listener's name for sendOtp. */
    public final void requestOtp() throws JSONException {
        sendOtp();
    }

    /** The reply handler's name for dismissProgress. */
    public final void hideLoader() {
        dismissProgress();
    }

    public final VerifyOtpBinding getBinding() {
        return (VerifyOtpBinding) this.bindingLazy.getValue();
    }

    /**
     * Cancels any running countdown first, so an old timer cannot keep ticking while a new OTP is
     * requested.
     */
    public final void sendOtp() throws JSONException {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        OtpViewModel viewModel = this.otpViewModel;
        // Throws if onCreate has not yet set the view model.
        Intrinsics.checkNotNull(viewModel);
        CharSequence input = getBinding().edtPhoneOrEmail.getText();
        String updateValue = String.valueOf(input);
        int flag = this.verifyType;
        RequestModel requestModel = new RequestModel();
        // A mutable holder starting as an empty string, handed to SendOtpFlow together with the
        // LiveData.
        Ref.ObjectRef result = new Ref.ObjectRef();
        result.element = "";
        JSONObject requestJson = new JSONObject();

        ProfileInfoRes profileInfoRes = PrefsUtils.getProfileInfo(this);
        // Throws if no profile has been stored.
        Intrinsics.checkNotNull(profileInfoRes);
        Long consumerNumber = profileInfoRes.getConsumerNumber();
        // A missing consumer number is sent as 0.
        requestJson.put("ConsumerNumber", consumerNumber != null ? consumerNumber.longValue() : 0L);
        requestJson.put("UpdateValue", updateValue);
        requestJson.put("Flag", flag);
        // Round-trips the JSON text through Gson's parser, so the string that is encrypted is
        // Gson's serialisation of the same object.
        String request = new JsonParser().parse(requestJson.toString()).toString();
        Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
        // The encryption key comes from preferences under "key" and is passed to CryptoUtils as
        // read.
        String key = PrefsUtils.getString(this, "key");
        requestModel.setMessageRequest(CryptoUtils.encrypt(request, key));
        MutableLiveData liveData = new MutableLiveData();
        // Runs in viewModelScope, so the request continues across activity recreation and stops
        // only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendOtpFlow(this, result, liveData, viewModel, requestModel));

        // Each call observes its own new LiveData, bound to this activity's lifecycle, so replies
        // arrive only while it is started and the observer goes away on destroy.
        liveData.observe(this, new ObserverWrapper(3, new OtpResponseHandler(this, 1)));
    }

    public VerifyOtpActivity() {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Slides this screen out to the right as it closes.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int colorPrimary = this.getResources().getColor(R.color.colorPrimary, this.getTheme());
        // Sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS first. Without it the status bar colour
        // set next has no effect.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(colorPrimary);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);

        insets.WindowController controller;
        // API 30 and above use the platform WindowInsetsController, API 26 to 29 use
        // WindowControllerApi26, and anything older uses WindowControllerLegacy.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            WindowControllerApi30 controller30 = new WindowControllerApi30(insetsController, keyboardController);
            controller = controller30;
            // The API 30 controller also gets the window itself, set after construction.
            controller30.window = window;
        } else {
            controller = Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        }
        // Light status bar appearance asks for dark status bar icons over the primary colour.
        controller.setAppearanceLightStatusBars(true);
        androidx.activity.EdgeToEdge.enable(this);
        VerifyOtpBinding verifyBinding = this.getBinding();
        this.setContentView(verifyBinding.root);
        ConstraintLayout rootVerify = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(rootVerify, "getRoot(...)");
        // Called only after setContentView, so the root it adjusts is already attached.
        BaseNavActivity.setupStatusBarOverlay(this, rootVerify);
        this.getBinding().toolbar.linearLayout.setBackgroundTintList(ColorStateList.valueOf(super.getResources().getColor(R.color.colorPrimary, super.getTheme())));
        this.getBinding().toolbar.tvTitle.setText(R.string.verify_otp);
        // Keeps the soft keyboard hidden when the screen opens.
        super.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Falls back to -1 when the extra is absent.
        this.verifyType = super.getIntent().getIntExtra("verifyType", -1);
        this.phoneOrEmail = super.getIntent().getStringExtra("phoneOrEmail");
        ViewModelStore owner = super.getViewModelStore();
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        CreationExtras extras = super.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider provider = new ViewModelProvider(owner, factory, extras);
        KClass otpViewModelClass = Reflection.getOrCreateKotlinClass(OtpViewModel.class);
        String canonicalName = otpViewModelClass.getQualifiedName();
        // The provider key is the default prefix plus the class's qualified name, and local or
        // anonymous classes have none.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // With a fixed key, the same OtpViewModel instance is returned again after recreation from
        // the same store.
        this.otpViewModel = (OtpViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, otpViewModelClass);
        ViewModelStore resendOwner = super.getViewModelStore();
        ViewModelProvider.Factory resendFactory = super.getDefaultViewModelProviderFactory();
        CreationExtras resendExtras = super.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(resendFactory, "factory");

        // Same store as above, but the different class name gives RegistrationViewModel its own
        // key and instance.
        ViewModelProvider resendProvider = new ViewModelProvider(resendOwner, resendFactory, resendExtras);
        KClass resendViewModelClass = Reflection.getOrCreateKotlinClass(RegistrationViewModel.class);
        String resendCanonicalName = resendViewModelClass.getQualifiedName();
        if (resendCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.resendViewModel = (RegistrationViewModel) resendProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + resendCanonicalName, resendViewModelClass);
        // 1 = mobile number, 2 = alternate mobile number, 3 = e-mail
        switch (this.verifyType) {
            // Cases 1 and 2 differ only in the label: both allow digits only and at most 10
            // characters.
            case 1:
                this.getBinding().tvInputLabel.setText("Please Enter Mobile Number");
                this.getBinding().edtPhoneOrEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
                this.getBinding().edtPhoneOrEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                this.getBinding().edtPhoneOrEmail.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;
            case 2:
                this.getBinding().tvInputLabel.setText("Please Enter Alternate Mobile Number");
                this.getBinding().edtPhoneOrEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
                this.getBinding().edtPhoneOrEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                this.getBinding().edtPhoneOrEmail.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;
            // E-mail keeps the field's default input type and is only capped at 50 characters.
            case 3:
                this.getBinding().tvInputLabel.setText("Please Enter Email Id");
                this.getBinding().edtPhoneOrEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            default:
        }

        TextView otpField1 = this.getBinding().edtOtp1;
        TfEditText edtOtp1 = this.getBinding().edtOtp1;
        Intrinsics.checkNotNullExpressionValue(edtOtp1, "edtOtp1");
        // Each of the six OTP boxes gets its own ActivityTextWatcher, built from the activity,
        // that box and 2.
        ActivityTextWatcher watcher = new ActivityTextWatcher(this, edtOtp1, 2);
        otpField1.addTextChangedListener(watcher);
        TextView otpField = this.getBinding().edtOtp2;
        TfEditText edtOtp2 = this.getBinding().edtOtp2;
        Intrinsics.checkNotNullExpressionValue(edtOtp2, "edtOtp2");
        watcher = new ActivityTextWatcher(this, edtOtp2, 2);
        otpField.addTextChangedListener(watcher);
        otpField = this.getBinding().edtOtp3;
        TfEditText edtOtp3 = this.getBinding().edtOtp3;
        Intrinsics.checkNotNullExpressionValue(edtOtp3, "edtOtp3");
        watcher = new ActivityTextWatcher(this, edtOtp3, 2);
        otpField.addTextChangedListener(watcher);
        otpField = this.getBinding().edtOtp4;
        TfEditText edtOtp4 = this.getBinding().edtOtp4;
        Intrinsics.checkNotNullExpressionValue(edtOtp4, "edtOtp4");
        watcher = new ActivityTextWatcher(this, edtOtp4, 2);
        otpField.addTextChangedListener(watcher);

        TextView otpField5 = this.getBinding().edtOtp5;
        Intrinsics.checkNotNullExpressionValue(otpField5, "edtOtp5");
        watcher = new ActivityTextWatcher(this, this.getBinding().edtOtp5, 2);
        otpField5.addTextChangedListener(watcher);
        TextView otpField6 = this.getBinding().edtOtp6;
        Intrinsics.checkNotNullExpressionValue(otpField6, "edtOtp6");
        watcher = new ActivityTextWatcher(this, this.getBinding().edtOtp6, 2);
        otpField6.addTextChangedListener(watcher);
        // The boxes are cleared after the watchers are attached, so each watcher sees the reset.
        this.getBinding().edtOtp1.setText("");
        this.getBinding().edtOtp2.setText("");
        this.getBinding().edtOtp3.setText("");
        this.getBinding().edtOtp4.setText("");
        this.getBinding().edtOtp5.setText("");
        this.getBinding().edtOtp6.setText("");

        // Empties the buffer to match the six cleared boxes.
        StringsKt.clear(this.otpBuffer);

        // One listener class serves four views, and the index 0 to 3 selects the action for back,
        // send, resend and verify.
        this.getBinding().toolbar.ivBack.setOnClickListener(new VerifyOtpClickListener(this, 0));
        this.getBinding().btnSendOtp.setOnClickListener(new VerifyOtpClickListener(this, 1));
        this.getBinding().tvResendOtp.setOnClickListener(new VerifyOtpClickListener(this, 2));
        this.getBinding().btnVerifyOtp.setOnClickListener(new VerifyOtpClickListener(this, 3));
    }
}
