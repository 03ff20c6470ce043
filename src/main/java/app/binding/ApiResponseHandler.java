/*
 * Turns one parsed JSON API response, or null when a request failed, into screen updates for the
 * screen given at construction. A caller creates an instance with a type and a target, then calls
 * invoke with the response. The type picks a branch, the branch casts the target to one screen
 * class, and then it reads ResponseCode, ResponseMsg and ResponseData. Most branches follow one
 * pattern: null shows a generic error toast, code 1 applies the data to the screen's lists,
 * adapters, stored preferences or next activity, code 6 calls logout with the message, and any
 * other code toasts the message. State is shared through the target's own fields, PrefsUtils
 * storage and the static MenuFragment.hostActivity. Any exception raised inside invoke is rethrown
 * unchanged.
 */
package app.binding;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeAdapter;

import app.ui.base.BaseNavActivity;


import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.SelfBillingVideoToken;
import com.dalvaria.pngcustomer.model.response.BillingInfoRes;
import com.dalvaria.pngcustomer.model.response.CngPriceListResponse;
import com.dalvaria.pngcustomer.model.response.CngStationLocatorResponse;
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse;
import com.dalvaria.pngcustomer.model.response.EmergencyContactListResponse;
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc;
import com.dalvaria.pngcustomer.model.response.LedgerCustomerListResponse;
import com.dalvaria.pngcustomer.model.response.LoginResponse;
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse;
import com.dalvaria.pngcustomer.model.response.PaymentGatewayResponse;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;
import com.dalvaria.pngcustomer.model.response.RecordReceiptRes;
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes;
import com.dalvaria.pngcustomer.model.response.VideoResponse;
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;
import com.dalvaria.pngcustomer.ui.changePassword.ChangePasswordActivity;
import com.dalvaria.pngcustomer.ui.cngLocator.CngLocatorActivity;
import com.dalvaria.pngcustomer.ui.cngPrice.CngPriceActivity;
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity;
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity;
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity;
import com.dalvaria.pngcustomer.ui.generatePassword.GeneratePasswordActivity;
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity;
import com.dalvaria.pngcustomer.ui.imagePreview.ImagePreviewActivity;
import com.dalvaria.pngcustomer.ui.ledgerCustomer.LedgerCustomerActivity;
import com.dalvaria.pngcustomer.ui.login.LoginActivity;
import com.dalvaria.pngcustomer.ui.menu.MenuFragment;
import com.dalvaria.pngcustomer.ui.payBill.PayYourBillActivity;
import com.dalvaria.pngcustomer.ui.payBill.PaymentActivity;
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity;
import com.dalvaria.pngcustomer.ui.rating.RatingActivity;
import com.dalvaria.pngcustomer.ui.resetPassword.ResetPasswordActivity;
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity;
import com.dalvaria.pngcustomer.ui.video.VideoActivity;

import app.listeners.Dispatcher;

import emergency.CityNumbersDialog;

import java.io.File;
import java.util.ArrayList;

import json.JsonUtils;

import adapter.ListRowClickHandler;

import navigation.SelfBillingLauncher;

import observer.MeterReadingObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsUtils;

import app.rate.PngListAdapter;

import util.AppUtils;

import app.billing.MeterReadingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a JSON API response for the screen selected by {@code type}.
 */
public final class ApiResponseHandler implements Function1 {

    /**
     * Chooses the branch that invoke runs, and so the class that target must be. Types 6, 8, 9,
     * 10, 11, 13, 14 and 15 go to the private handler methods below, and the rest are handled
     * inline in the switch.
     */
    public final int type;
    /**
     * The screen that the response is applied to. Every branch casts it to one screen class,
     * except type 10. That branch casts it to MenuFragment only to read a string and does all
     * other work through the static MenuFragment.hostActivity.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a type that does not match the target only
     * fails later, when invoke runs the cast in its branch.
     */
    public ApiResponseHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fills the ticket screen from a ResponseData array of ComplaintHistoryResponse items. The
     * first ticket fills the header views and the whole list feeds the recycler. Parsing runs
     * before the code check, so on any code but 1 the parsed items are cleared again, together
     * with anything the list already held.
     */
    private final Object handleTicketResponse(Object value) throws JSONException {
        JSONObject baseResponse = (JSONObject) value;
        int defaultState = GenerateTicketActivity.DEFAULT_STATE;
        AppUtils appUtils = AppUtils.INSTANCE;
        GenerateTicketActivity generateTicketActivity = (GenerateTicketActivity) this.target;
        // message stays empty unless ResponseMsg is present and not JSON null, so a failure toast
        // can carry an empty string.
        String message = "";
        // A null value is how a failed request arrives here. The list is emptied so that the
        // empty-state layout shown below matches the data.
        if (baseResponse == null) {
            generateTicketActivity.dismissProgress();
            ArrayList ticketList = generateTicketActivity.ticketList;
            ticketList.clear();
            // The loader hides and the empty-state layout shows.
            generateTicketActivity.getBinding().loaderView.setVisibility(View.GONE);
            generateTicketActivity.getBinding().noDataLayout.setVisibility(View.VISIBLE);
            String string = generateTicketActivity.getString(R.string.something_went_wrong);
            AppUtils.showToastOfType(appUtils, generateTicketActivity, string, 3);
        } else {
            JSONArray data = new JSONArray();
            // ResponseCode falls back to -1 when it is missing or JSON null, and -1 matches
            // neither 1 nor 6, so such a response takes the generic failure path. org.json's
            // optInt gives 0 for a value it cannot read as a number, and 0 also ends on that path.
            int code = baseResponse.has("ResponseCode") && !baseResponse.isNull("ResponseCode") ? baseResponse.optInt("ResponseCode") : -1;
            if (baseResponse.has("ResponseMsg") && !baseResponse.isNull("ResponseMsg")) {
                message = baseResponse.optString("ResponseMsg");
            }
            // optJSONArray returns null when ResponseData is absent or is not an array. In that
            // case data keeps the empty array made above, and the parse loop runs zero times.
            if (baseResponse.has("ResponseData") && baseResponse.optJSONArray("ResponseData") != null) {
                data = baseResponse.optJSONArray("ResponseData");
            }
            int length = data.length();
            // count is the array length when that length is positive, and -1 otherwise. For 3
            // items count is 3 and the loop runs three times. For 0 items count is -1 and the loop
            // is skipped.
            int count = -1;
            if (length > 0) {
                count = data.length();
            }
            if (count > 0) {
                int index = 0;
                while (index < count) {
                    // Each element is turned back into text and read by Gson into a
                    // ComplaintHistoryResponse. The results are appended to ticketList, which this
                    // method does not clear first on the success path.
                    Gson gson = new Gson();
                    String item = data.get(index).toString();
                    Object fromJson = gson.fromJson(item, ComplaintHistoryResponse.class);
                    ComplaintHistoryResponse complaintHistoryResponse = (ComplaintHistoryResponse) fromJson;
                    ArrayList ticketList = generateTicketActivity.ticketList;
                    ticketList.add(complaintHistoryResponse);
                    index++;
                }
            }
            // Codes other than 1 drop the parsed tickets. Code 6 goes straight to logout without
            // dismissing progress or changing the layout here. Every other code hides the loader,
            // shows the empty state and toasts the server message.
            if (code != 1) {
                if (code == 6) {
                    ArrayList ticketList = generateTicketActivity.ticketList;
                    ticketList.clear();
                    appUtils.logout(generateTicketActivity, message);
                    return Unit.INSTANCE;
                }
                generateTicketActivity.dismissProgress();
                ArrayList ticketList = generateTicketActivity.ticketList;
                ticketList.clear();
                generateTicketActivity.getBinding().loaderView.setVisibility(View.GONE);
                generateTicketActivity.getBinding().noDataLayout.setVisibility(View.VISIBLE);
                AppUtils.showToastOfType(appUtils, generateTicketActivity, message, 3);
                return Unit.INSTANCE;
            }
            // From here on the code is 1. An empty list still counts as success, but it shows the
            // empty-state layout instead of the recycler.
            generateTicketActivity.dismissProgress();
            ArrayList tickets = generateTicketActivity.ticketList;
            if (tickets == null || tickets.size() <= 0) {
                generateTicketActivity.getBinding().loaderView.setVisibility(View.GONE);
                generateTicketActivity.getBinding().noDataLayout.setVisibility(View.VISIBLE);
            } else {
                generateTicketActivity.getBinding().noDataLayout.setVisibility(View.GONE);
                generateTicketActivity.getBinding().loaderView.setVisibility(View.GONE);
                // Only the first ticket fills the header views. Each text is set only when its
                // value is present and non-empty, so an absent value leaves the view with the text
                // it had before.
                if (((ComplaintHistoryResponse) tickets.get(0)).getComplaintStatus() != null) {
                    String status = ((ComplaintHistoryResponse) tickets.get(0)).getComplaintStatus();
                    if (status != null && status.length() != 0) {
                        generateTicketActivity.getBinding().statusText.setText(String.valueOf(((ComplaintHistoryResponse) tickets.get(0)).getComplaintStatus()));
                        // The status text turns red for "Open" and colorAccent for "Close". Any
                        // other status keeps the color the view already has. Resources.getColor
                        // with a theme argument needs API level 23 or higher.
                        if (Intrinsics.areEqual(((ComplaintHistoryResponse) tickets.get(0)).getComplaintStatus(), "Open")) {
                            TextView textView = generateTicketActivity.getBinding().statusText;
                            Resources resources = generateTicketActivity.getResources();
                            int colorRes = R.color.red;
                            textView.setTextColor(resources.getColor(colorRes, generateTicketActivity.getTheme()));
                        } else if (Intrinsics.areEqual(((ComplaintHistoryResponse) tickets.get(0)).getComplaintStatus(), "Close")) {
                            TextView textView2 = generateTicketActivity.getBinding().statusText;
                            Resources resources2 = generateTicketActivity.getResources();
                            int colorRes2 = R.color.colorAccent;
                            textView2.setTextColor(resources2.getColor(colorRes2, generateTicketActivity.getTheme()));
                        }
                    }
                }
                if (((ComplaintHistoryResponse) tickets.get(0)).getCompaintDate() != null) {
                    String compaintDate = ((ComplaintHistoryResponse) tickets.get(0)).getCompaintDate();
                    if (!(compaintDate == null || compaintDate.length() == 0)) {
                        generateTicketActivity.getBinding().dateText.setText(String.valueOf(((ComplaintHistoryResponse) tickets.get(0)).getCompaintDate()));
                    }
                }
                // Unlike the other header fields, the ticket number is checked only for null. Its
                // string form is therefore shown even when it is empty.
                if (((ComplaintHistoryResponse) tickets.get(0)).getComplaintNumber() != null) {
                    generateTicketActivity.getBinding().ticketNumberText.setText(String.valueOf(((ComplaintHistoryResponse) tickets.get(0)).getComplaintNumber()));
                }
                if (((ComplaintHistoryResponse) tickets.get(0)).getComplaint() != null) {
                    String complaint = ((ComplaintHistoryResponse) tickets.get(0)).getComplaint();
                    if (!(complaint == null || complaint.length() == 0)) {
                        generateTicketActivity.getBinding().complaintText.setText(String.valueOf(((ComplaintHistoryResponse) tickets.get(0)).getComplaint()));
                    }
                }
                // The row click handler and the adapter both refer to the activity. The adapter
                // shows the whole ticketList, including the first ticket that is already in the
                // header.
                ListRowClickHandler rowClickHandler = new ListRowClickHandler(7, generateTicketActivity);
                MultiTypeAdapter itemAdapter = new MultiTypeAdapter(2);
                itemAdapter.context = generateTicketActivity;
                itemAdapter.items = tickets;
                itemAdapter.listener = rowClickHandler;
                // adapter holds the same adapter instance that the recycler is given below.
                generateTicketActivity.adapter = itemAdapter;
                // A new LinearLayoutManager is installed on every successful non-empty response
                // and replaces any earlier one on the recycler.
                generateTicketActivity.getBinding().ticketRecycler.setLayoutManager(new LinearLayoutManager(generateTicketActivity));
                generateTicketActivity.getBinding().ticketRecycler.setAdapter(generateTicketActivity.adapter);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects ledger rows from every ResponseData element that has a non-null
     * ledgerOfCustomerList array and flattens them into one list in element order. For example,
     * two elements with 2 and 3 rows give 5 entries, with the first element's rows first.
     */
    private final Object handleLedgerResponse(Object value) throws JSONException {
        JSONObject response = (JSONObject) value;
        int defaultCode = LedgerCustomerActivity.DEFAULT_CODE;
        AppUtils appUtils = AppUtils.INSTANCE;
        LedgerCustomerActivity ledgerCustomerActivity = (LedgerCustomerActivity) this.target;
        if (response == null) {
            ledgerCustomerActivity.dismissProgress();
            String string = ledgerCustomerActivity.getString(R.string.something_went_wrong);
            AppUtils.showToastOfType(appUtils, ledgerCustomerActivity, string, 3);
        } else {
            // Progress is dismissed before the code is read, so every non-null response clears it,
            // code 6 included. The later dismiss on the failure path repeats the call.
            ledgerCustomerActivity.dismissProgress();
            JSONArray data = new JSONArray();
            ArrayList ledgerEntries = new ArrayList();
            int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
            // ResponseMsg becomes the empty string when it is missing or JSON null. That string is
            // what code 6 passes to logout and what other failures toast.
            String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg").toString();
            if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                data = response.optJSONArray("ResponseData");
            }
            if (code == 1) {
                int length = data.length();
                for (int index = 0; index < length; index++) {
                    // getJSONObject throws JSONException when an element is not an object. That
                    // exception leaves through the catch in invoke and is rethrown unchanged.
                    JSONObject item = data.getJSONObject(index);
                    if (item.has("ledgerOfCustomerList") && item.optJSONArray("ledgerOfCustomerList") != null) {
                        JSONArray ledgerList = item.optJSONArray("ledgerOfCustomerList");
                        if (ledgerList.length() > 0) {
                            int ledgerLength = ledgerList.length();
                            for (int ledgerIndex = 0; ledgerIndex < ledgerLength; ledgerIndex++) {
                                Gson gson = new Gson();
                                String entry = ledgerList.get(ledgerIndex).toString();
                                Object fromJson = gson.fromJson(entry, LedgerCustomerListResponse.class);
                                ledgerEntries.add((LedgerCustomerListResponse) fromJson);
                            }
                        }
                    }
                }
                // The adapter is set only when at least one row was found. With no rows the
                // recycler keeps whatever adapter it had, and no message is shown.
                if (ledgerEntries.size() > 0) {
                    for (LedgerCustomerListResponse ledgerCustomerListResponse : (ArrayList<LedgerCustomerListResponse>) ledgerEntries) {
                    }
                    RecyclerView recyclerView = ledgerCustomerActivity.getBinding().ledgerRecycler;
                    // The adapter holds a list built fresh for this response rather than a field
                    // of the activity, so a later response replaces these rows instead of adding
                    // to them.
                    PngListAdapter listAdapter = new PngListAdapter(2);
                    listAdapter.context = ledgerCustomerActivity;
                    listAdapter.items = ledgerEntries;
                    recyclerView.setAdapter(listAdapter);
                }
            } else if (code == 6) {
                appUtils.logout(ledgerCustomerActivity, message);
            } else {
                ledgerCustomerActivity.dismissProgress();
                AppUtils.showToastOfType(appUtils, ledgerCustomerActivity, message, 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * On code 1 this stores the session and account data from the first LoginResponse, marks the
     * user as logged in, and routes to the screen chosen by the stored next-screen value. Any
     * other code, 6 included, only dismisses progress and toasts the message, so this handler
     * never calls logout.
     */
    private final Object handleLoginResponse(Object value) throws JSONException {
        JSONObject response = (JSONObject) value;
        int defaultFlag = LoginActivity.DEFAULT_FLAG;
        AppUtils appUtils = AppUtils.INSTANCE;
        LoginActivity loginActivity = (LoginActivity) this.target;
        if (response == null) {
            loginActivity.dismissProgress();
            String string = loginActivity.getString(R.string.something_went_wrong);
            AppUtils.showToastOfType(appUtils, loginActivity, string, 3);
        } else {
            JSONArray data = new JSONArray();
            // Every ResponseData element is parsed into this list, but only the first item is read
            // below.
            ArrayList loginList = new ArrayList();
            if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                data = response.optJSONArray("ResponseData");
            }
            int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
            String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg").toString();
            if (code == 1) {
                int length = data.length();
                for (int index = 0; index < length; index++) {
                    Gson gson = new Gson();
                    String item = data.get(index).toString();
                    Object fromJson = gson.fromJson(item, LoginResponse.class);
                    loginList.add((LoginResponse) fromJson);
                }
                if (loginList.size() > 0) {
                    // Each value is saved only when present. A field missing from this response
                    // leaves the stored value under that key untouched by this call.
                    if (((LoginResponse) loginList.get(0)).getToken() != null) {
                        String token = ((LoginResponse) loginList.get(0)).getToken();
                        PrefsUtils.saveString(loginActivity, "token", token);
                    }
                    if (((LoginResponse) loginList.get(0)).getKey() != null) {
                        String key = ((LoginResponse) loginList.get(0)).getKey();
                        PrefsUtils.saveString(loginActivity, "key", key);
                    }
                    if (((LoginResponse) loginList.get(0)).getConsumerNumber() != null) {
                        Long consumerNumber = ((LoginResponse) loginList.get(0)).getConsumerNumber();
                        // The consumer number and the isgail flag are stored as strings. For
                        // example, 1234 becomes "1234" and true becomes "true".
                        PrefsUtils.saveString(loginActivity, "consumerNo", String.valueOf(consumerNumber.longValue()));
                    }
                    if (((LoginResponse) loginList.get(0)).getIsGail() != null) {
                        Boolean isGail = ((LoginResponse) loginList.get(0)).getIsGail();
                        PrefsUtils.saveString(loginActivity, "isgail", String.valueOf(isGail.booleanValue()));
                    }
                    if (((LoginResponse) loginList.get(0)).getProfileInfo() != null) {
                        PrefsUtils.saveProfileInfo(loginActivity, ((LoginResponse) loginList.get(0)).getProfileInfo());
                    }
                    if (((LoginResponse) loginList.get(0)).getBillingInfo() != null) {
                        BillingInfoRes billingInfo = ((LoginResponse) loginList.get(0)).getBillingInfo();
                        PrefsUtils.saveBillingInfo(loginActivity, billingInfo);
                    }
                    if (((LoginResponse) loginList.get(0)).getRecordReceipt() != null) {
                        RecordReceiptRes recordReceipt = ((LoginResponse) loginList.get(0)).getRecordReceipt();
                        PrefsUtils.saveRecordReceipt(loginActivity, recordReceipt);
                    }
                    if (((LoginResponse) loginList.get(0)).getComplaintType() != null) {
                        // Complaint types are written only when the list is non-empty, so an empty
                        // list causes no write.
                        ArrayList complaintType = ((LoginResponse) loginList.get(0)).getComplaintType();
                        if (complaintType.size() > 0) {
                            PrefsUtils.saveComplaintTypes(loginActivity, ((LoginResponse) loginList.get(0)).getComplaintType());
                        }
                    }
                    // introVideo, isRegistered and mobileNumber are activity fields that this
                    // method reads further down. When SelfBillingInfoDC is absent they keep the
                    // values they had before this response. mobileNumber is filled from
                    // SelfBillingMsg, not from any phone field.
                    if (((LoginResponse) loginList.get(0)).getSelfBillingInfoDC() != null) {
                        SelfBillingInfoDCRes selfBillingInfoDC = ((LoginResponse) loginList.get(0)).getSelfBillingInfoDC();
                        if (selfBillingInfoDC.getVideos() != null) {
                            SelfBillingInfoDCRes selfBillingInfoDC2 = ((LoginResponse) loginList.get(0)).getSelfBillingInfoDC();
                            VideoResponse videos = selfBillingInfoDC2.getVideos();
                            loginActivity.introVideo = videos;
                            PrefsUtils.saveSelfBillingVideo(loginActivity, videos);
                        }
                        SelfBillingInfoDCRes selfBillingInfoDC3 = ((LoginResponse) loginList.get(0)).getSelfBillingInfoDC();
                        loginActivity.isRegistered = selfBillingInfoDC3.getSelfBillingFlag();
                        SelfBillingInfoDCRes selfBillingInfoDC4 = ((LoginResponse) loginList.get(0)).getSelfBillingInfoDC();
                        loginActivity.mobileNumber = selfBillingInfoDC4.getSelfBillingMsg();
                    }
                    if (((LoginResponse) loginList.get(0)).getDoDontsURL() != null) {
                        String doDontsURL = ((LoginResponse) loginList.get(0)).getDoDontsURL();
                        PrefsUtils.saveString(loginActivity, "doDontsURL", doDontsURL);
                    }
                    if (((LoginResponse) loginList.get(0)).getRatecardURL() != null) {
                        String ratecardURL = ((LoginResponse) loginList.get(0)).getRatecardURL();
                        PrefsUtils.saveString(loginActivity, "rateCardUrl", ratecardURL);
                    }
                }
                // islogin is written as "true" for every code-1 response, even one whose
                // ResponseData array was empty.
                PrefsUtils.saveString(loginActivity, "islogin", String.valueOf(true));
                // getNextScreen is read again for each comparison. Each matched value from 4 to 8
                // resets it to 10 before navigating. The final else resets it to 0 unless the
                // login was opened from the domestic screen, in which case the stored value stays.
                if (PrefsUtils.getNextScreen(loginActivity) == 4) {
                    PrefsUtils.setNextScreen(loginActivity, 10);
                    // For value 4, a registered user goes through the meter-reading LiveData:
                    // loadMeterReadings is called on the view model, and an observer built with
                    // introVideo reacts when readings arrive. This code does not dismiss progress
                    // on that path. An unregistered user sees the SelfBillingMsg text as a toast
                    // and is sent to the dashboard.
                    if (loginActivity.isRegistered) {
                        VideoResponse videoResponse = loginActivity.introVideo;
                        LiveData meterReadings = ((MeterReadingViewModel) loginActivity.videoViewModel.getValue()).loadMeterReadings(loginActivity);
                        MeterReadingObserver meterReadingObserver = new MeterReadingObserver(loginActivity, videoResponse, 1);
                        // The activity is the lifecycle owner, so LiveData stops delivering to
                        // this observer once the activity is destroyed.
                        meterReadings.observe(loginActivity, new ObserverWrapper(13, meterReadingObserver));
                    } else {
                        loginActivity.dismissProgress();
                        String toastText = loginActivity.mobileNumber;
                        AppUtils.showToast(loginActivity, toastText, 3, 1);
                        Intent intent = new Intent(loginActivity, (Class<?>) DashboardActivity.class);
                        loginActivity.startActivity(intent);
                        loginActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else if (PrefsUtils.getNextScreen(loginActivity) == 5) {
                    loginActivity.dismissProgress();
                    PrefsUtils.setNextScreen(loginActivity, 10);
                    // Values 5 and 6 both open AddComplaintActivity. They differ only in the
                    // isFromKYC extra, which is false for 5 and true for 6.
                    Intent intent3 = new Intent(loginActivity, (Class<?>) AddComplaintActivity.class);
                    intent3.putExtra("isFromKYC", false);
                    loginActivity.startActivity(intent3);
                    loginActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (PrefsUtils.getNextScreen(loginActivity) == 6) {
                    loginActivity.dismissProgress();
                    PrefsUtils.setNextScreen(loginActivity, 10);
                    Intent intent4 = new Intent(loginActivity, (Class<?>) AddComplaintActivity.class);
                    intent4.putExtra("isFromKYC", true);
                    loginActivity.startActivity(intent4);
                    loginActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (PrefsUtils.getNextScreen(loginActivity) == 7) {
                    loginActivity.dismissProgress();
                    PrefsUtils.setNextScreen(loginActivity, 10);
                    // Values 7 and 8 open the emergency-contact and rating screens, with the same
                    // forward slide animation as the other branches.
                    loginActivity.startActivity(new Intent(loginActivity, (Class<?>) EmergencyContactActivity.class));
                    loginActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (PrefsUtils.getNextScreen(loginActivity) == 8) {
                    loginActivity.dismissProgress();
                    PrefsUtils.setNextScreen(loginActivity, 10);
                    loginActivity.startActivity(new Intent(loginActivity, (Class<?>) RatingActivity.class));
                    loginActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    loginActivity.dismissProgress();
                    // When the login was opened from the domestic screen, the next-screen value is
                    // left as it was, so a later getNextScreen call still sees it.
                    if (!PrefsUtils.isOpenedFromDomestic(loginActivity)) {
                        PrefsUtils.setNextScreen(loginActivity, 0);
                    }
                    Intent intent5 = new Intent(loginActivity, (Class<?>) DashboardActivity.class);
                    loginActivity.startActivity(intent5);
                    loginActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            } else {
                // Reached for any code but 1. A missing ResponseCode (-1), code 6 and any error
                // code all end in the same message toast.
                loginActivity.dismissProgress();
                AppUtils.showToastOfType(appUtils, loginActivity, message, 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a GetSelfMeterReadingDc from the ResponseData object and, when the stored
     * self-billing info allows it, opens self billing through SelfBillingLauncher. Every UI call
     * goes through the static MenuFragment.hostActivity, so that field must be set before this
     * runs, or the first dismissProgress call throws NullPointerException.
     */
    private final Object handleMeterReadingResponse(Object value) {
        JSONObject successResponse = (JSONObject) value;
        AppUtils appUtils = AppUtils.INSTANCE;
        if (successResponse == null) {
            BaseNavActivity hostActivity = MenuFragment.hostActivity;
            hostActivity.dismissProgress();
            BaseNavActivity toastHost = MenuFragment.hostActivity;
            // target is cast to MenuFragment only to read the error string. The toast itself is
            // shown on hostActivity.
            String string = ((MenuFragment) this.target).getString(R.string.something_went_wrong);
            AppUtils.showToastOfType(appUtils, toastHost, string, 3);
        } else {
            JSONObject data = new JSONObject();
            GetSelfMeterReadingDc meterReading = new GetSelfMeterReadingDc();
            // This handler expects ResponseData to be an object. optJSONObject returns null for an
            // array, so data then stays the empty object and no reading fields are set.
            if (successResponse.has("ResponseData") && successResponse.optJSONObject("ResponseData") != null) {
                data = successResponse.optJSONObject("ResponseData");
            }
            int code = successResponse.has("ResponseCode") && !successResponse.isNull("ResponseCode") ? successResponse.optInt("ResponseCode") : -1;
            // Unlike the other handlers, the message is kept only when JsonUtils.getStringLength
            // reports a positive length, not merely when the value is non-null.
            String message = (!successResponse.has("ResponseMsg") || JsonUtils.getStringLength(successResponse, "ResponseMsg", "optString(...)") <= 0) ? "" : successResponse.optString("ResponseMsg").toString();
            if (code == 1) {
                BaseNavActivity hostActivity = MenuFragment.hostActivity;
                hostActivity.dismissProgress();
                // Numeric fields are copied when present and not JSON null. Text fields are copied
                // only when getStringLength is positive. A field that fails its check keeps
                // whatever a new GetSelfMeterReadingDc holds.
                if (data.has("ConsumerNumber") && !data.isNull("ConsumerNumber")) {
                    // optLong reads numbers and numeric strings alike, so 5012 and "5012" both
                    // give 5012.
                    meterReading.setConsumerNumber(Long.valueOf(data.optLong("ConsumerNumber")));
                }
                if (data.has("MeterCompany") && JsonUtils.getStringLength(data, "MeterCompany", "optString(...)") > 0) {
                    meterReading.setMeterCompany(data.optString("MeterCompany"));
                }
                if (data.has("MeterNumber") && JsonUtils.getStringLength(data, "MeterNumber", "optString(...)") > 0) {
                    meterReading.setMeterNumber(data.optString("MeterNumber"));
                }
                if (data.has("MeterType") && JsonUtils.getStringLength(data, "MeterType", "optString(...)") > 0) {
                    meterReading.setMeterType(data.optString("MeterType"));
                }
                if (data.has("BillNumber") && !data.isNull("BillNumber")) {
                    meterReading.setBillNumber(Long.valueOf(data.optLong("BillNumber")));
                }
                if (data.has("ConnectionStatusName") && JsonUtils.getStringLength(data, "ConnectionStatusName", "optString(...)") > 0) {
                    meterReading.setConnectionStatusName(data.optString("ConnectionStatusName"));
                }
                if (data.has("MeterStatusName") && JsonUtils.getStringLength(data, "MeterStatusName", "optString(...)") > 0) {
                    meterReading.setMeterStatusName(data.optString("MeterStatusName"));
                }
                if (data.has("PreviousReading") && !data.isNull("PreviousReading")) {
                    meterReading.setPreviousReading(Double.valueOf(data.optDouble("PreviousReading")));
                }
                BaseNavActivity infoHost = MenuFragment.hostActivity;
                // If no self-billing info is stored, the code-1 path ends after dismissing
                // progress, with no toast and no navigation.
                if (PrefsUtils.getSelfBillingInfo(infoHost) != null) {
                    BaseNavActivity flagHost = MenuFragment.hostActivity;
                    SelfBillingInfoDCRes selfBillingInfo = PrefsUtils.getSelfBillingInfo(flagHost);
                    // A true flag opens self billing. A false flag instead toasts the stored
                    // SelfBillingMsg, passing 0 as the toast type where the failure toasts in this
                    // file pass 3.
                    if (selfBillingInfo.getSelfBillingFlag()) {
                        int defaultFlag = SelfBillingActivity.DEFAULT_FLAG;
                        BaseNavActivity launchHost = MenuFragment.hostActivity;
                        Gson gson = new Gson();
                        BaseNavActivity prefsHost = MenuFragment.hostActivity;
                        // The intro video is read from the JSON stored under SelfBillingVideo,
                        // using the Type from SelfBillingVideoToken. When Gson yields null, an
                        // empty VideoResponse is passed, so the launcher gets a non-null video on
                        // this path.
                        VideoResponse videoResponse = (VideoResponse) gson.fromJson(PrefsUtils.getString(prefsHost, "SelfBillingVideo"), new SelfBillingVideoToken().getType());
                        SelfBillingLauncher.open(launchHost, meterReading, videoResponse != null ? videoResponse : new VideoResponse());
                    } else {
                        BaseNavActivity toastHost = MenuFragment.hostActivity;
                        BaseNavActivity msgHost = MenuFragment.hostActivity;
                        SelfBillingInfoDCRes selfBillingInfo2 = PrefsUtils.getSelfBillingInfo(msgHost);
                        String selfBillingMsg = selfBillingInfo2.getSelfBillingMsg();
                        AppUtils.showToastOfType(appUtils, toastHost, selfBillingMsg, 0);
                    }
                }
            } else if (code == 6) {
                // Code 6 goes to logout without dismissing progress here.
                BaseNavActivity hostActivity = MenuFragment.hostActivity;
                appUtils.logout(hostActivity, message);
            } else {
                BaseNavActivity hostActivity = MenuFragment.hostActivity;
                hostActivity.dismissProgress();
                BaseNavActivity toastHost = MenuFragment.hostActivity;
                AppUtils.showToastOfType(appUtils, toastHost, message, 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A null response (a failed request) hides the progress and shows the error toast. On
     * success it copies the gateway fields into the activity's paymentResponse and opens
     * PaymentActivity.
     */
    private final Object handlePaymentResponse(Object value) {
        JSONObject response = (JSONObject) value;
        int defaultCode = PayYourBillActivity.DEFAULT_CODE;
        if (response == null) {
            PayYourBillActivity failedActivity = (PayYourBillActivity) this.target;
            failedActivity.dismissProgress();
            AppUtils.showToastOfType(AppUtils.INSTANCE, failedActivity, failedActivity.getString(R.string.something_went_wrong), 3);
            return Unit.INSTANCE;
        }
        JSONObject data = new JSONObject();
        // A missing or null ResponseCode becomes -1, so it reaches the failure branch below.
        // ResponseData must be an object for any gateway field to be read.
        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
        String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg");
        if (response.has("ResponseData") && response.optJSONObject("ResponseData") != null) {
            data = response.optJSONObject("ResponseData");
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        PayYourBillActivity payYourBillActivity = (PayYourBillActivity) this.target;
        // On code 1 the success toast is shown before the gateway fields are applied, and it is
        // shown whether or not a payment screen opens afterwards.
        if (code == 1) {
            payYourBillActivity.dismissProgress();
            AppUtils.showToastOfType(appUtils, payYourBillActivity, message, 1);
            boolean has = data.has("Url");
            // paymentResponse is the activity's own object and is updated in place. A field
            // missing from ResponseData keeps the value left by an earlier response, and this same
            // object is what travels in the intent.
            PaymentGatewayResponse paymentGatewayResponse = payYourBillActivity.paymentResponse;
            if (has && !data.isNull("Url")) {
                paymentGatewayResponse.setUrl(data.optString("Url"));
            }
            if (data.has("walletRequestMessage") && !data.isNull("walletRequestMessage")) {
                paymentGatewayResponse.setWalletRequestMessage(data.optString("walletRequestMessage"));
            }
            if (data.has("walletClientCode") && !data.isNull("walletClientCode")) {
                paymentGatewayResponse.setWalletClientCode(data.optString("walletClientCode"));
            }
            // optDouble reads a number or a numeric string, so 499.5 and "499.5" both give 499.5.
            if (data.has("Amount") && !data.isNull("Amount")) {
                paymentGatewayResponse.setAmount(Double.valueOf(data.optDouble("Amount")));
            }
            // PaymentActivity opens only when the Url, whether new or left from earlier, is
            // non-empty. With no Url the user stays on this screen after the success toast.
            String url = paymentGatewayResponse.getUrl();
            if (url != null && url.length() != 0) {
                Intent intent = new Intent(payYourBillActivity, (Class<?>) PaymentActivity.class);
                intent.putExtra("paymentResponse", paymentGatewayResponse);
                payYourBillActivity.startActivity(intent);
                payYourBillActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else if (code == 6) {
            // Code 6 calls logout without dismissing progress.
            appUtils.logout(payYourBillActivity, message);
        } else {
            payYourBillActivity.dismissProgress();
            AppUtils.showToastOfType(appUtils, payYourBillActivity, message, 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * On code 1 the complaint screen shows its toast and closes. Code 6 logs out. Any other code
     * leaves the screen open and toasts the message so the user can try again.
     */
    private final Object handleAddComplaintResponse(Object value) {
        JSONObject response = (JSONObject) value;
        int defaultFlag = AddComplaintActivity.DEFAULT_FLAG;
        AppUtils appUtils = AppUtils.INSTANCE;
        AddComplaintActivity addComplaintActivity = (AddComplaintActivity) this.target;
        if (response == null) {
            addComplaintActivity.dismissProgress();
            String string = addComplaintActivity.getString(R.string.something_went_wrong);
            AppUtils.showToastOfType(appUtils, addComplaintActivity, string, 3);
        } else {
            new JSONObject();
            int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
            String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg").toString();
            if (code == 1) {
                addComplaintActivity.dismissProgress();
                AppUtils.showToastOfType(appUtils, addComplaintActivity, message, 1);
                // overridePendingTransition right after finish makes the closing use slide_in_left
                // and slide_out_right, the reverse of the forward transitions used elsewhere in
                // this file.
                addComplaintActivity.finish();
                addComplaintActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (code == 6) {
                appUtils.logout(addComplaintActivity, message);
            } else {
                addComplaintActivity.dismissProgress();
                AppUtils.showToastOfType(appUtils, addComplaintActivity, message, 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Every non-null response ends with dismissProgress after the code branch, unlike the other
     * handlers, which dismiss inside each branch.
     */
    private final Object handleRatingResponse(Object value) {
        JSONObject response = (JSONObject) value;
        int defaultFlag = RatingActivity.DEFAULT_FLAG;
        AppUtils appUtils = AppUtils.INSTANCE;
        RatingActivity ratingActivity = (RatingActivity) this.target;
        if (response == null) {
            ratingActivity.dismissProgress();
            String string = ratingActivity.getString(R.string.something_went_wrong);
            AppUtils.showToastOfType(appUtils, ratingActivity, string, 3);
        } else {
            int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
            String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg").toString();
            if (code == 1) {
                AppUtils.showToastOfType(appUtils, ratingActivity, message, 1);
            } else if (code == 6) {
                // Code 6 shows the message as a toast before logout, and the dismissProgress call
                // below still runs after logout returns.
                AppUtils.showToastOfType(appUtils, ratingActivity, message, 3);
                appUtils.logout(ratingActivity, message);
            } else {
                AppUtils.showToastOfType(appUtils, ratingActivity, message, 3);
            }
            ratingActivity.dismissProgress();
        }
        return Unit.INSTANCE;
    }

    /**
     * A successful change toasts the message and leaves through onBackPressed, so the screen
     * closes as if the user had pressed back.
     */
    private final Object handleChangePasswordResponse(Object value) {
        JSONObject response = (JSONObject) value;
        int defaultFlag = ChangePasswordActivity.DEFAULT_FLAG;
        AppUtils appUtils = AppUtils.INSTANCE;
        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
        if (response == null) {
            changePasswordActivity.dismissProgress();
            String string = changePasswordActivity.getString(R.string.something_went_wrong);
            AppUtils.showToastOfType(appUtils, changePasswordActivity, string, 3);
        } else {
            int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
            String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg").toString();
            if (code == 1) {
                changePasswordActivity.dismissProgress();
                AppUtils.showToastOfType(appUtils, changePasswordActivity, message, 1);
                changePasswordActivity.onBackPressed();
            } else if (code == 6) {
                appUtils.logout(changePasswordActivity, message);
            } else {
                changePasswordActivity.dismissProgress();
                AppUtils.showToastOfType(appUtils, changePasswordActivity, message, 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch for type with value, which must be a JSONObject or null; any other object
     * fails the cast with ClassCastException. Every branch that completes returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            // message is shared by the inline branches. Each branch fills it from ResponseMsg only
            // when that is present and not null, so otherwise it stays empty.
            String message = "";
            // The type chooses the screen class that target is cast to: 0 CngLocatorActivity, 1
            // CngPriceActivity, 2 VideoActivity, 3 DomesticPNGActivity, 4
            // EmergencyContactActivity, 5 GeneratePasswordActivity, 6 GenerateTicketActivity, 7
            // ImagePreviewActivity, 8 LedgerCustomerActivity, 9 LoginActivity, 10 MenuFragment, 11
            // PayYourBillActivity, 12 VelsaZaActivity, 13 AddComplaintActivity, 14
            // RatingActivity and 15 ChangePasswordActivity. Any other value, negatives included,
            // is handled as ResetPasswordActivity. If the target does not match, the cast in the
            // chosen branch throws ClassCastException.
            switch (this.type) {
                case 0: {
                    JSONObject response = (JSONObject) value;
                    int requestNone = CngLocatorActivity.REQUEST_NONE;
                    CngLocatorActivity cngLocatorActivity = (CngLocatorActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (response == null) {
                        cngLocatorActivity.dismissProgress();
                        String string = cngLocatorActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, cngLocatorActivity, string, 3);
                    } else {
                        JSONArray data = new JSONArray();
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            data = response.optJSONArray("ResponseData");
                        }
                        // On code 1, stations parsed from ResponseData are appended to the
                        // activity's stations list.
                        if (code == 1) {
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                Gson gson = new Gson();
                                String item = data.get(index).toString();
                                Object fromJson = gson.fromJson(item, CngStationLocatorResponse.class);
                                cngLocatorActivity.stations.add((CngStationLocatorResponse) fromJson);
                            }
                            // The map is requested only when there is at least one station.
                            // Progress is dismissed afterwards in both cases, so an empty result
                            // closes the progress without any message.
                            if (cngLocatorActivity.stations.size() > 0) {
                                SupportMapFragment supportMapFragment = cngLocatorActivity.mapFragment;
                                // The map calls the activity back at once when it is ready, else once it is.
                                supportMapFragment.getMapAsync(cngLocatorActivity);
                            }
                            cngLocatorActivity.dismissProgress();
                        } else if (code == 6) {
                            // Code 6 logs out without dismissing progress. Every other failure
                            // dismisses it and toasts the message.
                            appUtils.logout(cngLocatorActivity, message);
                        } else {
                            cngLocatorActivity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, cngLocatorActivity, message, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    JSONObject response = (JSONObject) value;
                    int initialValue = CngPriceActivity.initialValue;
                    CngPriceActivity cngPriceActivity = (CngPriceActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (response == null) {
                        cngPriceActivity.dismissProgress();
                        String string = cngPriceActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, cngPriceActivity, string, 3);
                    } else {
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        JSONArray data = new JSONArray();
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            data = response.optJSONArray("ResponseData");
                        }
                        // Each CngPriceListResponse is appended to items. A new PngListAdapter
                        // over that same list is stored in the activity and then set on the
                        // recycler. With no items, the recycler keeps its previous adapter.
                        if (code == 1) {
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                Gson gson = new Gson();
                                String item = data.get(index).toString();
                                Object fromJson = gson.fromJson(item, CngPriceListResponse.class);
                                cngPriceActivity.items.add((CngPriceListResponse) fromJson);
                            }
                            if (cngPriceActivity.items.size() > 0) {
                                ArrayList priceList = cngPriceActivity.items;
                                cngPriceActivity.adapter = new PngListAdapter(cngPriceActivity, priceList);
                                RecyclerView recyclerView = cngPriceActivity.getBinding().recyclerView;
                                PngListAdapter listAdapter = cngPriceActivity.adapter;
                                recyclerView.setAdapter(listAdapter);
                            }
                            cngPriceActivity.dismissProgress();
                        } else if (code == 6) {
                            appUtils.logout(cngPriceActivity, message);
                        } else {
                            cngPriceActivity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, cngPriceActivity, message, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    JSONObject response = (JSONObject) value;
                    int defaultFlag = VideoActivity.DEFAULT_FLAG;
                    VideoActivity videoActivity = (VideoActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (response == null) {
                        videoActivity.dismissProgress();
                        String string = videoActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, videoActivity, string, 3);
                    } else {
                        JSONArray data = new JSONArray();
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            data = response.optJSONArray("ResponseData");
                        }
                        // On code 1 the recycler shows when at least one video was parsed, and the
                        // empty layout shows otherwise. Either way progress is dismissed and the
                        // branch returns here.
                        if (code == 1) {
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                Gson gson = new Gson();
                                String item = data.get(index).toString();
                                Object fromJson = gson.fromJson(item, VideoResponse.class);
                                videoActivity.items.add((VideoResponse) fromJson);
                            }
                            if (videoActivity.items.size() > 0) {
                                // The parsed list is written to the debug log as Gson JSON under
                                // the tag okhttp.
                                Log.d("okhttp", new Gson().toJson(videoActivity.items));
                                videoActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                                videoActivity.getBinding().noDataLayout.setVisibility(View.GONE);
                                RecyclerView recyclerView = videoActivity.getBinding().recyclerView;
                                ArrayList videoList = videoActivity.items;
                                // The activity itself is the adapter's listener, so row events go
                                // back to VideoActivity.
                                MultiTypeAdapter itemAdapter = new MultiTypeAdapter(0);
                                itemAdapter.context = videoActivity;
                                itemAdapter.items = videoList;
                                itemAdapter.listener = videoActivity;
                                recyclerView.setAdapter(itemAdapter);
                            } else {
                                videoActivity.getBinding().recyclerView.setVisibility(View.GONE);
                                videoActivity.getBinding().noDataLayout.setVisibility(View.VISIBLE);
                            }
                            videoActivity.dismissProgress();
                            return Unit.INSTANCE;
                        } else {
                            // Code 6 returns after logout. Other failure codes dismiss progress
                            // without a toast and then fall through to show the empty layout.
                            if (code == 6) {
                                appUtils.logout(videoActivity, message);
                                return Unit.INSTANCE;
                            }
                            videoActivity.dismissProgress();
                        }
                    }
                    // Reached from the null-response branch and from failure codes other than 6,
                    // so both end with the empty layout visible. Only the null branch has also
                    // shown an error toast.
                    videoActivity.getBinding().noDataLayout.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }
                case 3: {
                    JSONObject response = (JSONObject) value;
                    int defaultIndex = DomesticPNGActivity.DEFAULT_INDEX;
                    DomesticPNGActivity domesticPNGActivity = (DomesticPNGActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // A null response skips straight to the final dismissProgress and shows no
                    // toast, unlike the other branches.
                    if (response != null) {
                        JSONArray data = new JSONArray();
                        JSONObject info = new JSONObject();
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            data = response.optJSONArray("ResponseData");
                        }
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        if (code == 1) {
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                // Each pass overwrites info, so only the last element is used;
                                // with three elements, info ends as the third. With an empty
                                // array, info stays the empty object built above, none of its keys
                                // match, and the flow reaches the dismissProgress after this
                                // block.
                                info = data.getJSONObject(index);
                            }
                            if (info != null) {
                                // IsGail is stored as "true" or "false" under isgail, the same key
                                // the login handler writes.
                                if (info.has("IsGail") && !info.isNull("IsGail")) {
                                    PrefsUtils.saveString(domesticPNGActivity, "isgail", String.valueOf(Boolean.valueOf(info.optBoolean("IsGail"))));
                                }
                                // The profile is rebuilt field by field from ProflieInfo, spelled
                                // as the server key. A field is set only when
                                // JsonUtils.hasNestedKey reports it. The finished object is saved
                                // whether or not any field was set.
                                if (info.has("ProflieInfo") && info.optJSONObject("ProflieInfo") != null) {
                                    ProfileInfoRes profileInfoRes = new ProfileInfoRes();
                                    // ConsumerNumber, AccountTypeId, CustomerId and WardId are
                                    // read with optLong. The remaining profile fields are read
                                    // with optString.
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "ConsumerNumber")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("ConsumerNumber")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setConsumerNumber(Long.valueOf(profileJson.optLong("ConsumerNumber")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "AccountTypeId")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("AccountTypeId")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setAccountTypeId(profileJson != null ? Long.valueOf(profileJson.optLong("AccountTypeId")) : null);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "CustomerId")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("CustomerId")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setCustomerId(Long.valueOf(profileJson.optLong("CustomerId")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "AccountTypeName")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("AccountTypeName")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setAccountTypeName(profileJson.optString("AccountTypeName"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "OrganizationName")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("OrganizationName")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setOrganizationName(profileJson.optString("OrganizationName"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "Surname")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("Surname")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setSurname(profileJson.optString("Surname"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "FirstName")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("FirstName")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setFirstName(profileJson.optString("FirstName"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "MiddleName")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("MiddleName")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setMiddleName(profileJson.optString("MiddleName"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "PhoneNumber")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("PhoneNumber")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setPhoneNumber(profileJson.optString("PhoneNumber"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "MobileNumber")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("MobileNumber")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setMobileNumber(profileJson.optString("MobileNumber"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "EmailId")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("EmailId")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setEmailId(profileJson.optString("EmailId"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "Address")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("Address")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setAddress(profileJson.optString("Address"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "City")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("City")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setCity(profileJson.optString("City"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "PinCode")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("PinCode")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setPinCode(profileJson.optString("PinCode"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "WardId")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("WardId")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setWardId(Long.valueOf(profileJson.optLong("WardId")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "WardName")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("WardName")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setWardName(profileJson.optString("WardName"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "MeterNumber")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("MeterNumber")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setMeterNumber(profileJson.optString("MeterNumber"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "ProflieInfo", "ResidencePhoneNumber")) {
                                        JSONObject profile = info.optJSONObject("ProflieInfo");
                                        if ((profile != null ? Long.valueOf(profile.optLong("ResidencePhoneNumber")) : null) != null) {
                                            JSONObject profileJson = info.optJSONObject("ProflieInfo");
                                            profileInfoRes.setResidencePhoneNumber(profileJson.optString("ResidencePhoneNumber"));
                                        }
                                    }
                                    PrefsUtils.saveProfileInfo(domesticPNGActivity, profileInfoRes);
                                }
                                // RecordReceipt is built the same way. BillDate, BillDueDate and
                                // BillMonth are read as text; Cycle, BillNumber and TransactionId
                                // with optLong; PayableAmount and DueAmount with optDouble; and
                                // IsOutstanding with optBoolean.
                                if (info.has("RecordReceipt") && info.optJSONObject("RecordReceipt") != null) {
                                    RecordReceiptRes recordReceiptRes = new RecordReceiptRes();
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "BillDate")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("BillDate") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setBillDate(receiptJson.optString("BillDate"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "Cycle")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("Cycle") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setCycle(Long.valueOf(receiptJson.optLong("Cycle")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "BillNumber")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("BillNumber") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setBillNumber(Long.valueOf(receiptJson.optLong("BillNumber")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "PayableAmount")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("PayableAmount") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            // optDouble returns NaN when the value cannot be read
                                            // as a number, so an unreadable amount is stored as
                                            // NaN rather than raising an error.
                                            recordReceiptRes.setPayableAmount(Double.valueOf(receiptJson.optDouble("PayableAmount")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "DueAmount")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("DueAmount") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setDueAmount(Double.valueOf(receiptJson.optDouble("DueAmount")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "BillDueDate")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("BillDueDate") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setBillDueDate(receiptJson.optString("BillDueDate"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "BillMonth")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("BillMonth") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setBillMonth(receiptJson != null ? receiptJson.optString("BillMonth") : null);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "TransactionId")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("TransactionId") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setTransactionId(Long.valueOf(receiptJson.optLong("TransactionId")));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "RecordReceipt", "IsOutstanding")) {
                                        JSONObject receipt = info.optJSONObject("RecordReceipt");
                                        if ((receipt != null ? receipt.optString("IsOutstanding") : null) != null) {
                                            JSONObject receiptJson = info.optJSONObject("RecordReceipt");
                                            recordReceiptRes.setIsOutstanding(Boolean.valueOf(receiptJson.optBoolean("IsOutstanding")));
                                        }
                                    }
                                    PrefsUtils.saveRecordReceipt(domesticPNGActivity, recordReceiptRes);
                                }
                                // BillingInfo has only text fields: City, State, Pincode, Country,
                                // FullName, EmailId, Address and MobileNumber. Each is read with
                                // optString and saved in one BillingInfoRes.
                                if (info.has("BillingInfo") && info.optJSONObject("BillingInfo") != null) {
                                    BillingInfoRes billingInfoRes = new BillingInfoRes();
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "City")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("City") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setCity(billingJson.optString("City"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "State")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("State") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setState(billingJson.optString("State"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "Pincode")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("Pincode") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setPincode(billingJson.optString("Pincode"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "Country")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("Country") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setCountry(billingJson.optString("Country"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "FullName")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("FullName") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setFullName(billingJson.optString("FullName"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "EmailId")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("EmailId") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setEmailId(billingJson.optString("EmailId"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "Address")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("Address") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setAddress(billingJson.optString("Address"));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(info, "BillingInfo", "MobileNumber")) {
                                        JSONObject billing = info.optJSONObject("BillingInfo");
                                        if ((billing != null ? billing.optString("MobileNumber") : null) != null) {
                                            JSONObject billingJson = info.optJSONObject("BillingInfo");
                                            billingInfoRes.setMobileNumber(billingJson.optString("MobileNumber"));
                                        }
                                    }
                                    PrefsUtils.saveBillingInfo(domesticPNGActivity, billingInfoRes);
                                }
                                // ConsumerNumber, Do_Donts_URL and Ratecard_URL are stored under
                                // consumerNo, doDontsURL and rateCardUrl, the keys the login
                                // handler writes for the same values.
                                if (info.has("ConsumerNumber") && !info.isNull("ConsumerNumber")) {
                                    PrefsUtils.saveString(domesticPNGActivity, "consumerNo", String.valueOf(Long.valueOf(info.optLong("ConsumerNumber"))));
                                }
                                if (info.has("Do_Donts_URL") && !info.isNull("Do_Donts_URL")) {
                                    PrefsUtils.saveString(domesticPNGActivity, "doDontsURL", String.valueOf(info.optString("Do_Donts_URL")));
                                }
                                if (info.has("Ratecard_URL") && !info.isNull("Ratecard_URL")) {
                                    PrefsUtils.saveString(domesticPNGActivity, "rateCardUrl", String.valueOf(info.optString("Ratecard_URL")));
                                }
                                // Self-billing info decides how this branch ends. optBoolean
                                // yields false when SelfBillingFlag is missing or cannot be read
                                // as a boolean, so such an object takes the toast path: progress
                                // is dismissed, SelfBillingMsg is toasted, and the method returns
                                // before any video is read.
                                if (info.has("SelfBillingInfoDC") && info.optJSONObject("SelfBillingInfoDC") != null) {
                                    JSONObject selfBilling = info.optJSONObject("SelfBillingInfoDC");
                                    if (!selfBilling.optBoolean("SelfBillingFlag")) {
                                        domesticPNGActivity.dismissProgress();
                                        JSONObject selfBillingJson = info.optJSONObject("SelfBillingInfoDC");
                                        String selfBillingMsg = selfBillingJson.optString("SelfBillingMsg");
                                        AppUtils.showToastOfType(appUtils, domesticPNGActivity, selfBillingMsg, 3);
                                        return Unit.INSTANCE;
                                    }
                                    JSONObject selfBillingJson = info.optJSONObject("SelfBillingInfoDC");
                                    JSONObject videos = selfBillingJson.optJSONObject("Videos");
                                    // With a Videos object, it is parsed into a VideoResponse,
                                    // handed to the meter-reading observer and saved. Without one,
                                    // an empty VideoResponse goes to the observer and nothing is
                                    // saved. This code does not dismiss progress on either path.
                                    if (videos != null) {
                                        VideoResponse videoResponse = new Gson().fromJson(videos.toString(), VideoResponse.class);
                                        LiveData meterReadings = ((MeterReadingViewModel) domesticPNGActivity.connectionViewModel.getValue()).loadMeterReadings(domesticPNGActivity);
                                        MeterReadingObserver meterReadingObserver = new MeterReadingObserver(domesticPNGActivity, videoResponse, 0);
                                        // observe can deliver an existing LiveData value at once
                                        // while the activity is active, which would run the
                                        // observer before the video is saved on the next line.
                                        meterReadings.observe(domesticPNGActivity, new ObserverWrapper(5, meterReadingObserver));
                                        PrefsUtils.saveSelfBillingVideo(domesticPNGActivity, videoResponse);
                                        return Unit.INSTANCE;
                                    }
                                    VideoResponse emptyVideo = new VideoResponse();
                                    LiveData meterReadings = ((MeterReadingViewModel) domesticPNGActivity.connectionViewModel.getValue()).loadMeterReadings(domesticPNGActivity);
                                    MeterReadingObserver meterReadingObserver = new MeterReadingObserver(domesticPNGActivity, emptyVideo, 0);
                                    meterReadings.observe(domesticPNGActivity, new ObserverWrapper(5, meterReadingObserver));
                                    return Unit.INSTANCE;
                                }
                            }
                            // This return is reached on code 1 when there is no SelfBillingInfoDC
                            // object. Progress is dismissed on this path too.
                            domesticPNGActivity.dismissProgress();
                            return Unit.INSTANCE;
                        }
                        // Code 6 logs out and returns. Every other code, like a null response,
                        // reaches the dismissProgress below without a toast.
                        if (code == 6) {
                            appUtils.logout(domesticPNGActivity, message);
                            return Unit.INSTANCE;
                        }
                    }
                    domesticPNGActivity.dismissProgress();
                    return Unit.INSTANCE;
                }
                case 4: {
                    JSONObject response = (JSONObject) value;
                    int defaultIndex = EmergencyContactActivity.DEFAULT_INDEX;
                    EmergencyContactActivity emergencyContactActivity = (EmergencyContactActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (response == null) {
                        emergencyContactActivity.dismissProgress();
                        String string = emergencyContactActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, emergencyContactActivity, string, 3);
                    } else {
                        JSONArray data = new JSONArray();
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            data = response.optJSONArray("ResponseData");
                        }
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        if (code == 1) {
                            // Progress is dismissed before parsing, and the parsed contacts are
                            // appended to the activity's contacts list.
                            emergencyContactActivity.dismissProgress();
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                Gson gson = new Gson();
                                String item = data.get(index).toString();
                                Object fromJson = gson.fromJson(item, EmergencyContactListResponse.class);
                                ArrayList contactList = emergencyContactActivity.contacts;
                                contactList.add((EmergencyContactListResponse) fromJson);
                            }
                            ArrayList contacts = emergencyContactActivity.contacts;
                            if (contacts != null && contacts.size() > 0) {
                                TextView contactText = emergencyContactActivity.getBinding().emergencyNumberText;
                                // The first contact's EmergencyContact text, trimmed with Kotlin's
                                // trim, fills the header number. Its EmergencyCityWithnumberList
                                // and a CityNumbersDialog for the activity go to a PngListAdapter
                                // on cityRecycler.
                                String emergencyContact = ((EmergencyContactListResponse) contacts.get(0)).getEmergencyContact();
                                contactText.setText(kotlin.text.StringsKt.trim((CharSequence) emergencyContact).toString());
                                RecyclerView recyclerView = emergencyContactActivity.getBinding().cityRecycler;
                                ArrayList emergencyCityWithnumberList = ((EmergencyContactListResponse) contacts.get(0)).getEmergencyCityWithnumberList();
                                CityNumbersDialog numbersDialog = new CityNumbersDialog(emergencyContactActivity);
                                PngListAdapter listAdapter = new PngListAdapter(1);
                                listAdapter.context = emergencyCityWithnumberList;
                                listAdapter.items = numbersDialog;
                                recyclerView.setAdapter(listAdapter);
                            }
                        } else if (code == 6) {
                            // Code 6 logs out without dismissing progress. Other codes dismiss it
                            // and toast the message.
                            appUtils.logout(emergencyContactActivity, message);
                        } else {
                            emergencyContactActivity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, emergencyContactActivity, message, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    JSONObject response = (JSONObject) value;
                    int defaultFlag = GeneratePasswordActivity.defaultFlag;
                    GeneratePasswordActivity generatePasswordActivity = (GeneratePasswordActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (response == null) {
                        generatePasswordActivity.dismissProgress();
                        String string = generatePasswordActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, generatePasswordActivity, string, 3);
                    } else {
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg");
                        }
                        // This branch has no code-6 case, so code 6 is treated like any other
                        // failure. On success LoginActivity is started while this screen stays
                        // open below it, since finish is not called.
                        if (code == 1) {
                            generatePasswordActivity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, generatePasswordActivity, message, 1);
                            generatePasswordActivity.startActivity(new Intent(generatePasswordActivity, (Class<?>) LoginActivity.class));
                            generatePasswordActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            generatePasswordActivity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, generatePasswordActivity, message, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    return handleTicketResponse(value);
                case 7: {
                    JSONObject response = (JSONObject) value;
                    int defaultFlag = ImagePreviewActivity.DEFAULT_FLAG;
                    ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // A null response shows an error toast but still falls through, so the cropped
                    // image path is saved and the screen closes on both paths.
                    if (response == null) {
                        imagePreviewActivity.dismissProgress();
                        String string = imagePreviewActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, imagePreviewActivity, string, 3);
                    } else {
                        // The whole response is stored as text under ocrInfo. A null response
                        // leaves ocrInfo as it was.
                        PrefsUtils.saveString(imagePreviewActivity, "ocrInfo", String.valueOf(response.toString()));
                    }
                    // imageFile must be set before this runs, since its absolute path is read on
                    // every path. A null file throws NullPointerException, which invoke rethrows.
                    File file = imagePreviewActivity.imageFile;
                    PrefsUtils.saveString(imagePreviewActivity, "croppedImage", String.valueOf(file.getAbsolutePath()));
                    imagePreviewActivity.finish();
                    return Unit.INSTANCE;
                }
                case 8:
                    return handleLedgerResponse(value);
                case 9:
                    return handleLoginResponse(value);
                case 10:
                    return handleMeterReadingResponse(value);
                case 11:
                    return handlePaymentResponse(value);
                case 12: {
                    JSONObject response = (JSONObject) value;
                    int defaultCode = VelsaZaActivity.DEFAULT_CODE;
                    VelsaZaActivity velsaZaActivity = (VelsaZaActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // A null response dismisses progress and shows the toast.
                    if (response == null) {
                        velsaZaActivity.dismissProgress();
                        String string = velsaZaActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, velsaZaActivity, string, 3);
                    } else {
                        JSONArray data = new JSONArray();
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            data = response.optJSONArray("ResponseData");
                        }
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        // Locations are appended to the activity's list. When there is at least
                        // one, a fresh MultiTypeAdapter with a Dispatcher listener replaces the
                        // stored adapter, and the branch returns without a toast.
                        if (code == 1) {
                            velsaZaActivity.dismissProgress();
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                Gson gson = new Gson();
                                String item = data.get(index).toString();
                                Object fromJson = gson.fromJson(item, VelsaZaListResponse.class);
                                ArrayList locationList = velsaZaActivity.locations;
                                locationList.add((VelsaZaListResponse) fromJson);
                            }
                            ArrayList locations = velsaZaActivity.locations;
                            if (locations != null && locations.size() > 0) {
                                Dispatcher dispatcher = new Dispatcher(16, velsaZaActivity);
                                MultiTypeAdapter itemAdapter = new MultiTypeAdapter(5);
                                itemAdapter.context = velsaZaActivity;
                                itemAdapter.items = locations;
                                itemAdapter.listener = dispatcher;
                                velsaZaActivity.adapter = itemAdapter;
                                velsaZaActivity.getBinding().locationRecycler.setAdapter(velsaZaActivity.adapter);
                                return Unit.INSTANCE;
                            }
                        } else {
                            if (code == 6) {
                                appUtils.logout(velsaZaActivity, message);
                                return Unit.INSTANCE;
                            }
                            // Failure codes other than 6 dismiss progress here and then reach the
                            // toast below.
                            velsaZaActivity.dismissProgress();
                        }
                        // Reached on code 1 with no locations and on failure codes other than 6,
                        // so an empty success also shows the server message as a toast.
                        AppUtils.showToastOfType(appUtils, velsaZaActivity, message, 3);
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                    return handleAddComplaintResponse(value);
                case 14:
                    return handleRatingResponse(value);
                case 15:
                    return handleChangePasswordResponse(value);
                // Progress is dismissed before the code is examined. As in the generate-password
                // branch, there is no separate code-6 case, so code 6 only shows a toast.
                default: {
                    JSONObject response = (JSONObject) value;
                    int defaultInt = ResetPasswordActivity.DEFAULT_INT;
                    ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (response == null) {
                        resetPasswordActivity.dismissProgress();
                        String string = resetPasswordActivity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, resetPasswordActivity, string, 3);
                    } else {
                        int code = response.has("ResponseCode") && !response.isNull("ResponseCode") ? response.optInt("ResponseCode") : -1;
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg");
                        }
                        resetPasswordActivity.dismissProgress();
                        if (code == 1) {
                            AppUtils.showToastOfType(appUtils, resetPasswordActivity, message, 1);
                            // Success toasts the message and returns to the previous screen
                            // through onBackPressed.
                            resetPasswordActivity.onBackPressed();
                        } else {
                            AppUtils.showToastOfType(appUtils, resetPasswordActivity, message, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of the call lets the catch block
            // end the method under Java's rules without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original Throwable is thrown
        // unchanged, checked or not. Java infers T as RuntimeException at the call site, so invoke
        // needs no throws clause.
        throw (T) thrown;
    }
}
