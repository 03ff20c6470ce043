/*
 * Binds activity_pay_your_bill for the bill payment screen. inflate builds the tree without a
 * parent, and the constructor resolves each view once, by id. Three views are stored in two fields
 * each through chained assignment, so both names always refer to the same widget, and text set
 * through one is read through the other.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;

import app.components.AppComponent;

/**
 * View binding of activity_pay_your_bill. The click listener and the text watcher read the amount
 * field, the bill amount and the difference under two names each (etAmount = edtPayAmount,
 * tvAmount = tvBillAmount, txtAmount = tvAmountDifference).
 */
public final class PayYourBillBinding {
    public final ConstraintLayout root;
    public final AppComponent header;
    public final TfEditText etAmount, edtPayAmount;
    public final TextView tvAmount, tvBillAmount;
    public final TextView txtAmount, tvAmountDifference;
    // Copy the bill amount, pay, add 500 / 1000 / 1500, and the bill history link.
    public final View btnCopyAmount, btnPay, btnAdd500, btnAdd1000, btnAdd1500, tvBillHistory;

    private PayYourBillBinding(ConstraintLayout root) {
        this.root = root;
        header = AppComponent.bind(root.findViewById(R.id.toolbar));
        // One lookup of etAmount fills both fields, so edtPayAmount is the same TfEditText
        // instance and never a second view; the next two lines pair their fields the same way.
        etAmount = edtPayAmount = root.findViewById(R.id.etAmount);
        tvAmount = tvBillAmount = root.findViewById(R.id.tvAmount);
        txtAmount = tvAmountDifference = root.findViewById(R.id.txtAmount);
        // The field btnCopyAmount is found by the id btnCopy, so renaming either side requires
        // changing the other to match.
        btnCopyAmount = root.findViewById(R.id.btnCopy);
        btnPay = root.findViewById(R.id.btnPay);
        btnAdd500 = root.findViewById(R.id.btnAdd500);
        btnAdd1000 = root.findViewById(R.id.btnAdd1000);
        btnAdd1500 = root.findViewById(R.id.btnAdd1500);
        tvBillHistory = root.findViewById(R.id.tvBillHistory);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PayYourBillBinding inflate(LayoutInflater inflater) {
        return new PayYourBillBinding((ConstraintLayout) inflater.inflate(R.layout.activity_pay_your_bill, null, false));
    }
}
