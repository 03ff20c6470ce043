package app.ui.complaint;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.u0_2;

import app.binding.ApiResponseHandler;
import app.binding.ObserverWrapper;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;

import crypto.CryptoUtils;
import fi.f0_2;
import fi.h0_2;
import fi.i0_2;
import fi.v_2;
import ih.p_2;
import jh.o_2;
import prefs.PrefsUtils;
import sh.w_2;
import sh.z_2;
import util.AppUtils;
import util.CustomToast;
import wg.m_2;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Coroutine body that checks connectivity, builds the optional attachment and the profile fields,
 * then launches the complaint submission.
 */
public final class SubmitComplaintCoroutine extends bh.i_2 implements p_2 {
    public final AddComplaintActivity activity;

    public SubmitComplaintCoroutine(AddComplaintActivity addComplaintActivity, zg.d_2 continuation) {
        super(2, continuation);
        this.activity = addComplaintActivity;
    }

    @Override
    public final zg.d_2 create(Object obj, zg.d_2 continuation) {
        return new SubmitComplaintCoroutine(this.activity, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((SubmitComplaintCoroutine) create((w_2) obj, (zg.d_2) obj2)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ah.a_2 coroutineSingletons = ah.a_2.COROUTINE_SUSPENDED;
        CryptoUtils.throwOnFailure(obj);
        AppUtils appUtils = AppUtils.INSTANCE;
        AddComplaintActivity activity = this.activity;
        // When offline it shows a toast and returns before showProgress, so no progress indicator
        // is left showing.
        if (!AppUtils.isNetworkAvailable(activity)) {
            String string = activity.getResources().getString(R.string.internet_connection);
            jh.h_2.e("getString(...)", string);
            int toastType = CustomToast.toastType;
            AppUtils.showToastOfType(appUtils, activity, string, 0);
            return m_2.a;
        }
        activity.showProgress(activity);
        ArrayList arrayList = new ArrayList();
        String str = activity.filePath;
        if (str != null && str.length() > 0) {
            File file = new File(String.valueOf(activity.filePath));
            h0_2 companion = i0_2.Companion;
            Pattern pattern = v_2.d;
            v_2 parseMediaType = PrefsUtils.parseMediaType("*/*");
            companion.getClass();
            f0_2 requestBody = h0_2.a(file, parseMediaType);
            arrayList.add(va.b_2.i("fileup", file.getName(), requestBody));
        }
        ComplaintViewModel viewModel = activity.viewModel;
        jh.h_2.c(viewModel);
        Integer num = activity.selectedTypeIndex;
        jh.h_2.c(num);
        long intValue = num.intValue();
        // The name is first name, a space, then middle name. A null middle name is appended as
        // "null", so "first" gives "first null". Mobile, email and address fall back to "".
        StringBuilder sb = new StringBuilder();
        ProfileInfoRes profile = PrefsUtils.getProfile(activity);
        jh.h_2.c(profile);
        sb.append(profile.getFirstName());
        sb.append(" ");
        ProfileInfoRes profile2 = PrefsUtils.getProfile(activity);
        jh.h_2.c(profile2);
        sb.append(profile2.getMiddleName());
        String sb2 = sb.toString();
        ProfileInfoRes profile3 = PrefsUtils.getProfile(activity);
        jh.h_2.c(profile3);
        String mobileNumber = profile3.getMobileNumber();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        ProfileInfoRes profile4 = PrefsUtils.getProfile(activity);
        jh.h_2.c(profile4);
        String emailId = profile4.getEmailId();
        if (emailId == null) {
            emailId = "";
        }
        ProfileInfoRes profile5 = PrefsUtils.getProfile(activity);
        jh.h_2.c(profile5);
        String address = profile5.getAddress();
        if (address == null) {
            address = "";
        }
        RequestModel requestModel = new RequestModel();
        e0_2 liveData = new e0_2();
        o_2 resultHolder = new o_2();
        resultHolder.t = "";
        q1.a_2 viewModelScope = u0_2.i(viewModel);
        zh.f_2 dispatcher = sh.h0_2.a;
        // The request runs in the view model's scope. Its outcome comes back through liveData,
        // which is observed below with the activity as lifecycle owner.
        z_2.l(viewModelScope, xh.o_2.a, new LaunchSubmitContinuation(requestModel, viewModel, activity, intValue, sb2, mobileNumber, emailId, address, resultHolder, liveData, arrayList, null), 2);
        ApiResponseHandler responseHandler = new ApiResponseHandler(13, activity);
        liveData.observe(activity, new ObserverWrapper(19, responseHandler));
        return m_2.a;
    }
}
