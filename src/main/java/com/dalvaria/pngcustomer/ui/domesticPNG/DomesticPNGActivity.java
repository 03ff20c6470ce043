/*
 * Shows the domestic PNG menu, a three-column grid of fourteen service tiles, and routes each
 * tapped tile id through onDomesticItemSelected to a web page, another screen or Login. Tiles for
 * the customer's own data check the stored "islogin" flag; when it is not "true", openAfterLogin
 * stores a next-screen code in preferences and opens Login. For a logged-in customer the self
 * billing tile calls fetchDeviceData, which builds and encrypts a device request, launches it in
 * the domestic view model's coroutine scope and hands its LiveData reply to a response handler.
 * Three view models and the binding are lazy, and onCreate records in preferences that this screen
 * was opened, which the emergency contact screen reads on back.
 */
package com.dalvaria.pngcustomer.ui.domesticPNG;

import app.ui.MultiTypeAdapter;
import app.ui.base.BaseNavActivity;
import app.billing.MeterReadingViewModel;
import app.binding.ClickHandler;
import app.binding.ObserverWrapper;
import app.binding.ViewBinderFactory;
import app.binding.ActivityInitializer;
import crypto.CryptoUtils;
import app.binding2.DomesticServicesBinding;
import app.home.ConsumerViewModel;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.request.DeviceInfo;
import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.model.response.DomesticPngItems;
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity;
import com.dalvaria.pngcustomer.ui.doDont.DoDontsActivity;
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity;
import com.dalvaria.pngcustomer.ui.login.LoginActivity;
import com.dalvaria.pngcustomer.ui.main.MainActivity;
import com.dalvaria.pngcustomer.ui.rating.RatingActivity;
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity;
import com.dalvaria.pngcustomer.ui.video.VideoActivity;

import domestic.DeviceRequestCall;
import domestic.DeviceResponseHandler;
import domestic.DomesticTileListener;
import domestic.DomesticPngViewModel;

import json.JsonUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.activity.EdgeToEdge;

import org.json.JSONObject;

import insets.WindowControllerLegacy;
import insets.WindowControllerApi26;
import insets.WindowControllerApi30;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import prefs.PrefsUtils;

import util.AppUtils;
import util.CustomToast;

import web.WebViewLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DomesticPNGActivity extends BaseNavActivity implements DomesticTileListener {
    public static final int DEFAULT = 0;
    // Read (and not used) by the response handler.
    public static final int DEFAULT_INDEX = DEFAULT;
    /**
     * Created in onCreate over items, with this activity as tile listener; null until then.
     */
    public MultiTypeAdapter adapter;
    /**
     * Filled once in onCreate in grid order; the adapter shows these items.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Each ViewModelLazy resolves its view model on the first getValue call, not when the activity
     * is constructed; in this class only domesticViewModel is read, in fetchDeviceData.
     */
    public final ViewModelLazy billingViewModel;
    public final ViewModelLazy connectionViewModel;
    public final ViewModelLazy domesticViewModel;
    public final Lazy bindingLazy;

    public DomesticPNGActivity() {
        ActivityInitializer billingFactory = new ActivityInitializer(this, 13);
        // ViewModelLazy takes its producers as store, factory, extras, so initializer 14 gives the
        // store, 13 the factory and 15 the extras; the other two follow the same pattern with 16
        // to 18 and 19 to 21.
        billingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsumerViewModel.class), new ActivityInitializer(this, 14),
                billingFactory, new ActivityInitializer(this, 15));
        ActivityInitializer connectionFactory = new ActivityInitializer(this, 16);
        connectionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MeterReadingViewModel.class), new ActivityInitializer(this, 17),
                connectionFactory, new ActivityInitializer(this, 18));
        ActivityInitializer domesticFactory = new ActivityInitializer(this, 19);
        domesticViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DomesticPngViewModel.class), new ActivityInitializer(this, 20),
                domesticFactory, new ActivityInitializer(this, 21));
        // The binding is built on the first getBinding call, which onCreate makes before
        // setContentView.
        bindingLazy = LazyKt.lazy(new ViewBinderFactory(11, this));
    }

    public final DomesticServicesBinding getBinding() {
        return (DomesticServicesBinding) bindingLazy.getValue();
    }

    /**
     * Sends this device's details to the server and passes kind unchanged to the response handler.
     * Without a network it only shows a toast and returns, before any progress indicator appears.
     */
    public final void fetchDeviceData(int kind) {
        try {
            AppUtils appUtils = AppUtils.INSTANCE;
            if (!AppUtils.isNetworkAvailable(this)) {
                String message = getString(R.string.internet_connection);
                AppUtils.showToastOfType(appUtils, this, message, 0);
                return;
            }
            showProgress(this);
            DomesticPngViewModel viewModel = (DomesticPngViewModel) domesticViewModel.getValue();
            RequestModel requestModel = new RequestModel();
            // Handed to the coroutine, which can set its element from inside the launched block.
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            DeviceInfo deviceInfo = AppUtils.buildDeviceInfo(this);
            JSONObject request = new JSONObject();
            JSONObject deviceRequest = new JSONObject();
            // The innermost call runs first: putDeviceDetails gets the DeviceID, PhoneModel and
            // DeviceToken keys, its return value is passed into putOsDetails with the OS and
            // DeviceType keys, and what that returns is stored under AppVersion.
            deviceRequest.put("AppVersion",
                    JsonUtils.putOsDetails(deviceRequest, "OS",
                            JsonUtils.putDeviceDetails(deviceInfo, deviceRequest, "DeviceID", "PhoneModel", "DeviceToken"),
                            deviceInfo, "DeviceType"));
            // The request text that comes out of the parser built with the DeviceRequest key is
            // the plaintext that gets encrypted.
            String payload = JsonUtils.createParser(request, "DeviceRequest", deviceRequest)
                    .parse(request.toString()).toString();
            // Only the encrypted text is placed in the request model that the coroutine sends.
            requestModel.setMessageRequest(CryptoUtils.encrypt(payload, "ENCRYPTION_KEY_PLACEHOLDER"));
            // A new LiveData on each call, so each call gets its own observer and its own reply.
            MutableLiveData liveData = new MutableLiveData();
            // Runs in the view model's scope, so the call is cancelled when that view model is
            // cleared rather than being tied to this activity instance.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeviceRequestCall(resultRef, liveData, this, viewModel, requestModel, null));
            DeviceResponseHandler handler = new DeviceResponseHandler(kind, this);
            // With this activity as owner, the handler is called on the main thread only while the
            // activity is at least started, and the observer is removed when the activity is
            // destroyed.
            liveData.observe(this, new ObserverWrapper(5, handler));
        } catch (Throwable thrown) {
            // Checked exceptions, such as the JSONException that JSONObject.put declares, leave
            // the method as they are, without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The main screen is started as a new activity once this one has finished, with the
        // slide-back animation.
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int color = getResources().getColor(R.color.colorPrimary, getTheme());
        // Without this flag the window ignores setStatusBarColor, so it is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller for the running API level to get light status bar icons
        insets.WindowController controller;
        if (sdkInt >= 30) {
            WindowControllerApi30 apiController = new WindowControllerApi30(window.getInsetsController(), keyboardController);
            controller = apiController;
            apiController.window = window;
        } else {
            controller = sdkInt >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        }
        controller.setAppearanceLightStatusBars(true);
        EdgeToEdge.enable(this);
        setContentView(getBinding().rootView);
        View rootView = getBinding().rootView;
        BaseNavActivity.setupStatusBarOverlay(this, rootView);
        // Set each time this screen is created; EmergencyContactActivity reads it on back to
        // return here, and clears it.
        PrefsUtils.setOpenedFromDomestic(this, true);
        getBinding().toolbar.tvTitle
                .setText(getResources().getText(R.string.domestic_png_toolbar));
        getBinding().toolbar.linearLayout
                .setBackgroundTintList(ColorStateList.valueOf(getResources()
                .getColor(R.color.colorPrimary, getTheme())));
        // The second argument matches a case in onDomesticItemSelected rather than the grid
        // position: new connection sits first with 13, which only the switch default handles.
        items.add(new DomesticPngItems(R.drawable.icon_new_connection, 13, getString(R.string.new_connection)));
        items.add(new DomesticPngItems(R.drawable.icon_quick_payment, 0, getString(R.string.quick_payment)));
        items.add(new DomesticPngItems(R.drawable.icon_self_billing, 1, getString(R.string.self_billing)));
        items.add(new DomesticPngItems(R.drawable.icon_my_bill, 2, getString(R.string.my_bill)));
        items.add(new DomesticPngItems(R.drawable.icon_my_profile, 3, getString(R.string.my_profile)));
        items.add(new DomesticPngItems(R.drawable.icon_dropbox_locator, 4, getString(R.string.dropbox_locator)));
        items.add(new DomesticPngItems(R.drawable.icon_our_offices, 5, getString(R.string.our_offices)));
        items.add(new DomesticPngItems(R.drawable.icon_service_ticket, 6, getString(R.string.service_ticket)));
        items.add(new DomesticPngItems(R.drawable.icon_upload_kyc, 7, getString(R.string.upload_document_for_kyc)));
        items.add(new DomesticPngItems(R.drawable.icon_emergency_contact, 8, getString(R.string.emergency_contact_24)));
        items.add(new DomesticPngItems(R.drawable.icon_dos_donts, 9, getString(R.string.do_s_amp_don_t_of_png)));
        items.add(new DomesticPngItems(R.drawable.icon_rate_card, 10, getString(R.string.png_rate_card)));
        items.add(new DomesticPngItems(R.drawable.icon_feedback, 11, getString(R.string.feedback)));
        items.add(new DomesticPngItems(R.drawable.icon_videos, 12, getString(R.string.videos)));
        // This activity serves as both the context and the tile listener.
        adapter = new MultiTypeAdapter(this, items, this);
        // Three columns: fourteen tiles make four full rows and a fifth row with two.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        getBinding().toolbar.ivBack.setOnClickListener(new ClickHandler(6, this));
    }

    /**
     * A tapped tile opens its screen. The customer's own screens open at once when the customer is
     * logged in; else Login opens, and the stored next screen leads on after login (2 profile and
     * 3 my bill are Dashboard tabs, 4 self billing, 5 a complaint, 6 the KYC upload, 8 feedback).
     * Self billing first sends the device call, whose reply handler opens the meter reading.
     */
    @Override
    public final void onDomesticItemSelected(int tile) {
        // Any stored value other than the exact text "true" counts as logged out.
        boolean loggedIn = "true".equals(PrefsUtils.getString(this, "islogin"));
        switch (tile) {
            case 0:
                WebViewLauncher.open(this, "https://customer.gasutility.example/Online/billpay", getString(R.string.quick_payment), 1);
                return;
            case 1:
                if (loggedIn) {
                    // 3 is the kind that the response handler receives.
                    fetchDeviceData(3);
                } else {
                    openAfterLogin(4, null);
                }
                return;
            case 2:
                // Tile 2 (my bill) stores 3 and tile 3 (my profile) stores 2; logged in opens the
                // Dashboard, logged out opens Login, and the code is stored either way.
                openAfterLogin(3, loggedIn ? DashboardActivity.class : null);
                return;
            case 3:
                openAfterLogin(2, loggedIn ? DashboardActivity.class : null);
                return;
            case 4:
                open(new Intent(this, VelsaZaActivity.class));
                return;
            case 5:
                WebViewLauncher.open(this, "https://www.gasutility.example/contact-us/", getString(R.string.our_offices), 0);
                return;
            case 6:
            case 7:
                if (loggedIn) {
                    // Tiles 6 and 7 share AddComplaintActivity; isFromKYC is true only for 7, the
                    // KYC upload tile.
                    open(new Intent(this, AddComplaintActivity.class).putExtra("isFromKYC", tile == 7));
                } else {
                    // Logged out, 7 stores 6 and 6 stores 5.
                    openAfterLogin(tile == 7 ? 6 : 5, null);
                }
                return;
            case 8:
                open(new Intent(this, EmergencyContactActivity.class));
                return;
            case 9:
                open(new Intent(this, DoDontsActivity.class));
                return;
            case 10: {
                // Read on each tap, so a URL stored after this screen opened is still used; an
                // empty value shows an error toast instead.
                String rateCardUrl = PrefsUtils.getString(this, "rateCardUrl");
                if (rateCardUrl.length() > 0) {
                    WebViewLauncher.open(this, rateCardUrl, getString(R.string.png_rate_card), 0);
                } else {
                    AppUtils.showToastOfType(AppUtils.INSTANCE, this, "URl Not Found", CustomToast.ERROR);
                }
                return;
            }
            case 11:
                if (loggedIn) {
                    open(new Intent(this, RatingActivity.class));
                } else {
                    openAfterLogin(8, null);
                }
                return;
            case 12:
                open(new Intent(this, VideoActivity.class));
                return;
            default:
                // Reached by tile 13, new connection, and by any other id with no case above.
                WebViewLauncher.open(this, "https://customer.gasutility.example/Home/UploadRegistrationDocuments_BeforeLogin", getString(R.string.new_connection), 1);
        }
    }

    /**
     * Stores the next screen, then opens the given screen (the Dashboard, which opens that tab), or
     * Login when there is none.
     */
    private void openAfterLogin(int nextScreen, Class<?> screen) {
        // Stored before startActivity so the code is already in preferences when the next screen
        // starts.
        PrefsUtils.setNextScreen(this, nextScreen);
        open(new Intent(this, screen != null ? screen : LoginActivity.class));
    }

    private void open(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and the method
        // never returns; callers write throw before the call only so the compiler sees that branch
        // end.
        throw (T) thrown;
    }
}
