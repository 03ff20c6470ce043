package app.ui.complaint;

public final class SubmitComplaintContinuation extends bh.c_2 {
    public Object result;
    public int label;
    public final ComplaintViewModel viewModel;

    public SubmitComplaintContinuation(ComplaintViewModel complaintViewModel, zg.d_2 continuation) {
        super(continuation);
        this.viewModel = complaintViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters generateComplaint with this continuation and
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return ComplaintViewModel.generateComplaint(this.viewModel, null, null, null, this);
    }
}
