/*
 * Runs as the observer callback of the bill-list request. It reads the reply's code and message,
 * and only code 1 goes on to build the list. On that path it flattens every entry's BillList into
 * one list of BillListRes for fragment.showBills. The host activity comes from MyBillFragment's
 * static field, and its progress dialog is dismissed on every path past the null check except code
 * 6.
 */
package app.bill;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.BillListRes;
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.ui.base.BaseNavActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.AppUtils;

/**
 * Handles the GetBillList reply for MyBillFragment. ResponseData is an array of
 * {ConsumerNumber, BillList[...]}; the bills of all its entries are shown, in the order the server
 * sends them. Code 6 ends the session; any other failure shows the server's message.
 */
public final class BillListResponseHandler implements Function1<Object, Unit> {
    public final MyBillFragment fragment;

    public BillListResponseHandler(MyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        // With no host activity the reply is dropped without touching the fragment.
        BaseNavActivity activity = MyBillFragment.hostActivity;
        if (activity == null) {
            return Unit.INSTANCE;
        }
        // A missing ResponseCode counts as a failure (-1), a missing message as "".
        int code = (response == null || !response.has("ResponseCode") || response.isNull("ResponseCode")) ? -1 : response.optInt("ResponseCode");
        // A missing or null ResponseMsg falls back to the something_went_wrong string.
        String message = (response != null && response.has("ResponseMsg") && !response.isNull("ResponseMsg"))
                ? response.optString("ResponseMsg") : activity.getString(R.string.something_went_wrong);
        if (code == 6) {
            AppUtils.INSTANCE.logout(activity, message);
            return Unit.INSTANCE;
        }
        activity.dismissProgress();
        if (code != 1) {
            AppUtils.showToastOfType(AppUtils.INSTANCE, activity, message, 3);
            return Unit.INSTANCE;
        }
        ArrayList<BillListRes> bills = new ArrayList<>();
        JSONArray data = response.optJSONArray("ResponseData");
        Gson gson = new Gson();
        // Entries that are not objects or have no BillList are skipped. For example,
        // [{BillList:[a,b]},{BillList:[c]}] gives [a, b, c], and an empty ResponseData gives an
        // empty list.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject entry = data.optJSONObject(i);
            JSONArray billList = entry != null ? entry.optJSONArray("BillList") : null;
            for (int j = 0; billList != null && j < billList.length(); j++) {
                // Each bill is turned back into JSON text and then parsed by Gson into a
                // BillListRes.
                bills.add(gson.fromJson(billList.opt(j).toString(), BillListRes.class));
            }
        }
        fragment.showBills(bills);
        return Unit.INSTANCE;
    }
}
