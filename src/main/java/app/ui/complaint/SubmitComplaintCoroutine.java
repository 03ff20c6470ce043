package app.ui.complaint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.ApiResponseHandler;
import app.binding.ObserverWrapper;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;

import crypto.CryptoUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import prefs.PrefsUtils;
import util.AppUtils;
import util.CustomToast;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that checks connectivity, builds the optional attachment and the profile fields,
 * then launches the complaint submission.
 */
public final class SubmitComplaintCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddComplaintActivity activity;

    public SubmitComplaintCoroutine(AddComplaintActivity addComplaintActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = addComplaintActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitComplaintCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitComplaintCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CryptoUtils.throwOnFailure(obj);
        AppUtils appUtils = AppUtils.INSTANCE;
        AddComplaintActivity activity = this.activity;
        // When offline it shows a toast and returns before showProgress, so no progress indicator
        // is left showing.
        if (!AppUtils.isNetworkAvailable(activity)) {
            String string = activity.getResources().getString(R.string.internet_connection);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int toastType = CustomToast.toastType;
            AppUtils.showToastOfType(appUtils, activity, string, 0);
            return Unit.INSTANCE;
        }
        activity.showProgress(activity);
        ArrayList arrayList = new ArrayList();
        String str = activity.filePath;
        if (str != null && str.length() > 0) {
            File file = new File(String.valueOf(activity.filePath));
            RequestBody requestBody = RequestBody.create(file, MediaType.get("*/*"));
            arrayList.add(MultipartBody.Part.createFormData("fileup", file.getName(), requestBody));
        }
        ComplaintViewModel viewModel = activity.viewModel;
        Intrinsics.checkNotNull(viewModel);
        Integer num = activity.selectedTypeIndex;
        Intrinsics.checkNotNull(num);
        long intValue = num.intValue();
        // The name is first name, a space, then middle name. A null middle name counts as "", so
        // "first" gives "first ". Mobile, email and address fall back to "".
        StringBuilder sb = new StringBuilder();
        ProfileInfoRes profile = PrefsUtils.getProfile(activity);
        Intrinsics.checkNotNull(profile);
        sb.append(profile.getFirstName());
        sb.append(" ");
        ProfileInfoRes profile2 = PrefsUtils.getProfile(activity);
        Intrinsics.checkNotNull(profile2);
        sb.append(profile2.getMiddleName() != null ? profile2.getMiddleName() : "");
        String sb2 = sb.toString();
        ProfileInfoRes profile3 = PrefsUtils.getProfile(activity);
        Intrinsics.checkNotNull(profile3);
        String mobileNumber = profile3.getMobileNumber();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        ProfileInfoRes profile4 = PrefsUtils.getProfile(activity);
        Intrinsics.checkNotNull(profile4);
        String emailId = profile4.getEmailId();
        if (emailId == null) {
            emailId = "";
        }
        ProfileInfoRes profile5 = PrefsUtils.getProfile(activity);
        Intrinsics.checkNotNull(profile5);
        String address = profile5.getAddress();
        if (address == null) {
            address = "";
        }
        RequestModel requestModel = new RequestModel();
        MutableLiveData liveData = new MutableLiveData();
        Ref.ObjectRef resultHolder = new Ref.ObjectRef();
        resultHolder.element = "";
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // The request runs in the view model's scope. Its outcome comes back through liveData,
        // which is observed below with the activity as lifecycle owner.
        BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchSubmitContinuation(requestModel, viewModel, activity, intValue, sb2, mobileNumber, emailId, address, resultHolder, liveData, arrayList, null));
        ApiResponseHandler responseHandler = new ApiResponseHandler(13, activity);
        liveData.observe(activity, new ObserverWrapper(19, responseHandler));
        return Unit.INSTANCE;
    }
}
