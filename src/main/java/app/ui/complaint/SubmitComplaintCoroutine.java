/*
 * Coroutine body that gathers the complaint inputs from AddComplaintActivity and starts the submit
 * request on its view model. With no network it shows a toast and stops. Otherwise it shows
 * progress, builds an optional multipart file part from activity.filePath, and reads the name,
 * mobile number, email and address from the stored profile. It then launches
 * LaunchSubmitContinuation on the view model's scope with the main dispatcher. The activity
 * observes the new MutableLiveData passed to that launch, through an ObserverWrapper around an
 * ApiResponseHandler. invokeSuspend never suspends: it returns Unit once the launch and the
 * observer are set up.
 */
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
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitComplaintCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddComplaintActivity activity;

    public SubmitComplaintCoroutine(AddComplaintActivity addComplaintActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = addComplaintActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same activity. invoke uses it, so no state
        // is carried between runs.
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
        // The offline check comes before showProgress, so this early return leaves no progress
        // display behind.
        if (!AppUtils.isNetworkAvailable(activity)) {
            String message = activity.getResources().getString(R.string.internet_connection);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showToastOfType(appUtils, activity, message, 0);
            return Unit.INSTANCE;
        }
        activity.showProgress(activity);
        ArrayList parts = new ArrayList();
        String filePath = activity.filePath;
        if (filePath != null && filePath.length() > 0) {
            File file = new File(String.valueOf(activity.filePath));
            RequestBody requestBody = RequestBody.create(file, MediaType.get("*/*"));
            parts.add(MultipartBody.Part.createFormData("fileup", file.getName(), requestBody));
        }
        ComplaintViewModel viewModel = activity.viewModel;
        // Both the view model and selectedTypeIndex must be set. checkNotNull throws here, after
        // progress is already shown.
        Intrinsics.checkNotNull(viewModel);
        Integer typeIndex = activity.selectedTypeIndex;
        Intrinsics.checkNotNull(typeIndex);
        // The index is widened from int to long and sent as the complaint type id.
        long typeId = typeIndex.intValue();
        // The name is first name, a space, then middle name. A null middle name counts as "", so
        // "first" gives "first ". Mobile, email and address fall back to "".
        StringBuilder sb = new StringBuilder();
        // The profile is read again for each field, and every read must return non-null or
        // checkNotNull throws.
        ProfileInfoRes firstNameProfile = PrefsUtils.getProfileInfo(activity);
        Intrinsics.checkNotNull(firstNameProfile);
        sb.append(firstNameProfile.getFirstName());
        sb.append(" ");
        ProfileInfoRes middleNameProfile = PrefsUtils.getProfileInfo(activity);
        Intrinsics.checkNotNull(middleNameProfile);
        sb.append(middleNameProfile.getMiddleName() != null ? middleNameProfile.getMiddleName() : "");
        String name = sb.toString();
        ProfileInfoRes mobileProfile = PrefsUtils.getProfileInfo(activity);
        Intrinsics.checkNotNull(mobileProfile);
        String mobileNumber = mobileProfile.getMobileNumber();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        ProfileInfoRes emailProfile = PrefsUtils.getProfileInfo(activity);
        Intrinsics.checkNotNull(emailProfile);
        String emailId = emailProfile.getEmailId();
        if (emailId == null) {
            emailId = "";
        }
        ProfileInfoRes addressProfile = PrefsUtils.getProfileInfo(activity);
        Intrinsics.checkNotNull(addressProfile);
        String address = addressProfile.getAddress();
        if (address == null) {
            address = "";
        }
        RequestModel requestModel = new RequestModel();
        MutableLiveData liveData = new MutableLiveData();
        Ref.ObjectRef resultHolder = new Ref.ObjectRef();
        // Starts as "" and is passed by reference, so the launched coroutine can replace the
        // value.
        resultHolder.element = "";
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // launch returns at once. Since the job runs in viewModelScope, it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchSubmitContinuation(requestModel, viewModel, activity, typeId, name, mobileNumber, emailId, address, resultHolder, liveData, parts, null));
        ApiResponseHandler responseHandler = new ApiResponseHandler(13, activity);
        // Registered after the launch. LiveData gives a new active observer the current value, so
        // a result set earlier still arrives.
        liveData.observe(activity, new ObserverWrapper(19, responseHandler));
        return Unit.INSTANCE;
    }
}
