/*
 * Adapts ComplaintViewModel.launchSubmit to the two-argument form of a coroutine body. Every input
 * is captured in final fields at construction, and invoke forwards them with the continuation it
 * receives, ignoring the scope. The constructor's own continuation is not stored. Whatever
 * launchSubmit returns, including the suspension marker, is passed straight back to the coroutine
 * machinery.
 */
package app.ui.complaint;

import androidx.lifecycle.MutableLiveData;

import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Body of the coroutine that sends a complaint (launched by SubmitComplaintCoroutine in the view
 * model's scope): runs ComplaintViewModel.launchSubmit. The creator gives the profile fields as
 * name, mobile, e-mail, address; launchSubmit takes them as phone, address, e-mail, name, and they
 * are handed on in that order.
 */
public final class LaunchSubmitContinuation implements Function2<Object, Continuation, Object> {
    public final RequestModel requestModel;
    public final ComplaintViewModel viewModel;
    public final AddComplaintActivity activity;
    public final long typeId;
    public final String name;
    public final String mobile;
    public final String email;
    public final String address;
    /**
     * Passed on unchanged, so the same Ref stays visible to whoever created this body.
     */
    public final Ref.ObjectRef resultHolder;
    public final MutableLiveData liveData;
    public final List parts;

    public LaunchSubmitContinuation(RequestModel requestModel, ComplaintViewModel viewModel, AddComplaintActivity activity,
                                    long typeId, String name, String mobile, String email, String address,
                                    Ref.ObjectRef resultHolder, MutableLiveData liveData, List parts, Continuation continuation) {
        this.requestModel = requestModel;
        this.viewModel = viewModel;
        this.activity = activity;
        this.typeId = typeId;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.address = address;
        this.resultHolder = resultHolder;
        this.liveData = liveData;
        this.parts = parts;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        // The argument order is the one launchSubmit expects: with name N, mobile M, e-mail E and
        // address A, the call receives typeId, M, A, E, N.
        return viewModel.launchSubmit(requestModel, activity, typeId, mobile, address, email, name,
                resultHolder, liveData, parts, continuation);
    }
}
