/*
 * One RecyclerView adapter serves four different lists, and type picks which one. getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on type, so the holder class created for a
 * type must be the one that bind casts to. The rows live in items, except for type 1, where the
 * list is kept in context; for types 0 and 2, context holds the Context used for inflation and
 * colours. Only the activity constructor fills both fields. With the int constructor, callers must
 * assign them before the RecyclerView asks for a count or a row.
 */
package app.rate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.CngPriceListResponse;
import com.dalvaria.pngcustomer.model.response.EmergencyCityWithnumber;
import com.dalvaria.pngcustomer.model.response.LedgerCustomerListResponse;
import com.dalvaria.pngcustomer.model.response.MobileNumber;
import com.dalvaria.pngcustomer.ui.cngPrice.CngPriceActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.binding2.CngPriceItemBinding;
import app.binding2.EmergencyCityBaseBinding;
import app.binding2.EmergencyCityItemBindingImpl;
import app.binding2.EmergencyDialogItemBindingImpl;
import app.binding2.EmergencyDialogItemBinding;
import app.binding2.PriceListBinding;

import bindings.LedgerItemBinding;

import emergency.EmergencyContactViewHolder;

import dialog.EmergencyDialogViewHolder;

import app.list.ListViewHolder;

import app.ui.ClickListener;

import util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public class PngListAdapter extends RecyclerView.Adapter {
    // Selects the list served: 0 CNG prices, 1 emergency cities, 2 customer ledger, other mobile numbers.
    public final int type;
    /**
     * Holds two kinds of value: for types 0 and 2 a Context, whose resources and theme supply
     * colours; for type 1 the ArrayList of cities; for the default type it is not read.
     */
    public Object context;
    /**
     * The row list for types 0, 2 and the default; type 1 never reads it.
     */
    public Object items;

    /**
     * Fixes type 0. Intrinsics throws if list is null. The list is stored by reference, so later
     * changes to it appear once the adapter is notified.
     */
    public PngListAdapter(CngPriceActivity activity, ArrayList list) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(list, "list");
        context = activity;
        items = list;
    }

    /**
     * Leaves context and items null. Until they are set, any count or bind casts null and throws
     * NullPointerException.
     */
    public PngListAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        // Each branch counts the same list that the matching bind branch indexes, which keeps
        // positions in range.
        switch (this.type) {
            case 0:
                return ((List) this.items).size();
            case 1:
                // Type 1 keeps its rows in context, not items.
                return ((ArrayList) this.context).size();
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        switch (this.type) {
            case 0: {
                CngPriceViewHolder cngPriceViewHolder = (CngPriceViewHolder) vh;
                CngPriceItemBinding cngPriceItemBinding = (CngPriceItemBinding) cngPriceViewHolder.binding;
                cngPriceItemBinding.priceList = (CngPriceListResponse) ((List) this.items).get(position);
                // Sets the dirty bit under the binding's own lock, then notifyChange and
                // requestRebind make the layout re-evaluate its expressions with the new
                // priceList.
                synchronized (cngPriceItemBinding) {
                    cngPriceItemBinding.mDirtyFlags |= 1L;
                }
                cngPriceItemBinding.notifyChange();
                cngPriceItemBinding.requestRebind();
                // A null or empty rate shows 0.00/kg. Otherwise the text is parsed and formatted
                // with two decimals: "72.5" gives "72.50/kg" and "80" gives "80.00/kg".
                // Non-numeric text makes parseDouble throw NumberFormatException.
                if (((CngPriceListResponse) ((List) this.items).get(position)).getRate() == null || StringsKt.equals(((CngPriceListResponse) ((List) this.items).get(position)).getRate(), "", false)) {
                    cngPriceItemBinding.unitText.setText(new DecimalFormat("0.00").format(Double.parseDouble("0.00")) + "/kg");
                } else {
                    cngPriceItemBinding.unitText.setText(new DecimalFormat("0.00").format(Double.parseDouble(((CngPriceListResponse) ((List) this.items).get(position)).getRate())) + "/kg");
                }
                // Alternates the icon tint. Position 0 gives (0+1)%2 = 1, so domesticpng_card;
                // position 1 gives 0, so green_back. Odd positions therefore get green_back.
                if ((position + 1) % 2 == 0) {
                    cngPriceItemBinding.iconView.setImageTintList(ColorStateList.valueOf(((Context) this.context).getResources().getColor(R.color.green_back)));
                } else {
                    cngPriceItemBinding.iconView.setImageTintList(ColorStateList.valueOf(((Context) this.context).getResources().getColor(R.color.domesticpng_card)));
                }
                return;
            }
            case 1: {
                EmergencyContactViewHolder emergencyContactViewHolder = (EmergencyContactViewHolder) vh;
                EmergencyCityItemBindingImpl emergencyCityItemBindingImpl = (EmergencyCityItemBindingImpl) emergencyContactViewHolder.binding;
                // Type 1 reads its city rows from context, matching its count.
                emergencyCityItemBindingImpl.city = (EmergencyCityWithnumber) ((ArrayList) this.context).get(position);
                synchronized (emergencyCityItemBindingImpl) {
                    emergencyCityItemBindingImpl.dirtyFlags |= 1L;
                }
                emergencyCityItemBindingImpl.notifyChange();
                emergencyCityItemBindingImpl.requestRebind();
                // The position is captured at bind time, so it stays correct only while rows are
                // rebound after inserts or removals.
                emergencyContactViewHolder.itemView.setOnClickListener(new ClickListener(this, position, 2));
                return;
            }
            case 2: {
                LedgerItemBinding ledgerItemBinding = ((ListViewHolder) vh).model;
                // Total is previous outstanding plus bill amount, or null when the bill amount is
                // null. The check below then throws NullPointerException for that row. For
                // example, 150.0 + 350.0 gives 500.0.
                Double total = ((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getBillAmount() != null ? Double.valueOf(((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPreviousBillOutstanding() + ((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getBillAmount().doubleValue()) : null;
                Intrinsics.checkNotNull(total);
                if (Double.compare(total.doubleValue(), 0.0d) > 0) {
                } else if (Double.compare(total.doubleValue(), 0.0d) == 0) {
                }
                ((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPaid().doubleValue();
                // Any bill amount above zero labels the box Amount due; zero or negative labels it
                // Deposited amount. The value shown under it is previous + bill − paid: 150 + 350
                // − 200 gives 300.
                if (((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getBillAmount().doubleValue() > 0.0d) {
                    ((TfTextView) ledgerItemBinding.txtDepositAmount).setText(R.string.amount_due);
                } else {
                    ((TfTextView) ledgerItemBinding.txtDepositAmount).setText(R.string.deposited_amount);
                }
                ((TfTextView) ledgerItemBinding.txtDepositAmountValue).setText(AppUtils.formatPrice(((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPreviousBillOutstanding() + ((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getBillAmount().doubleValue() - ((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPaid().doubleValue()));
                ((TfTextView) ledgerItemBinding.txtDepositMonth).setText(((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getBillDate());
                ((TfTextView) ledgerItemBinding.txtDepositMonthAmount).setText(AppUtils.formatPrice(((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getBillAmount()));
                // Positive previous outstanding is shown as a due with a leading plus sign; zero
                // or negative is shown as a deposit with no sign added here.
                String previousAmount;
                if (((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPreviousBillOutstanding() > 0.0d) {
                    ((TfTextView) ledgerItemBinding.txtPreviousLeft).setText("Previous Due");
                    // For example, 150.0 becomes "+" followed by formatPrice's text for 150.0.
                    previousAmount = "+" + AppUtils.formatPrice(((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPreviousBillOutstanding());
                } else {
                    ((TfTextView) ledgerItemBinding.txtPreviousLeft).setText("Previous Deposit");
                    previousAmount = AppUtils.formatPrice(((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPreviousBillOutstanding());
                }
                ((TfTextView) ledgerItemBinding.txtPreviousLeftAmount).setText(previousAmount);
                ((TfTextView) ledgerItemBinding.txtPaidAmount).setText("(" + ((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getTransactionDate() + ")");
                ((TfTextView) ledgerItemBinding.txtPaidAmountValue).setText(AppUtils.formatPrice(((LedgerCustomerListResponse) ((ArrayList) this.items).get(position)).getPaid()));
                // The first row gets the highlighted style: primary-colour backgrounds, white text
                // and a 26 sp amount, since unit 2 is TypedValue.COMPLEX_UNIT_SP. Every property
                // set here must also be set in the other branch, or a recycled row keeps part of
                // the highlight.
                if (position == 0) {
                    ((ConstraintLayout) ledgerItemBinding.mainLayout).setBackgroundTintList(((Context) this.context).getResources().getColorStateList(R.color.colorPrimary, ((Context) this.context).getTheme()));
                    ((ConstraintLayout) ledgerItemBinding.depositLayout).setBackgroundTintList(((Context) this.context).getResources().getColorStateList(R.color.colorPrimary, ((Context) this.context).getTheme()));
                    ((View) ledgerItemBinding.viewMain).setBackgroundTintList(((Context) this.context).getResources().getColorStateList(R.color.white_50, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtDepositAmountValue).setTextColor(((Context) this.context).getResources().getColor(R.color.green_back, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtDepositMonth).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtDepositAmountValue).setTextSize(2, 26.0f);
                    ((TfTextView) ledgerItemBinding.txtDepositAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtDepositMonthAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPreviousLeft).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPreviousLeftAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.tfTextView8).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPaidAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPaidAmountValue).setTextColor(((Context) this.context).getResources().getColor(R.color.white, ((Context) this.context).getTheme()));
                } else {
                    // A recycled row may have been the first one: the layout's own plain style again.
                    ((ConstraintLayout) ledgerItemBinding.mainLayout).setBackgroundTintList(null);
                    ((ConstraintLayout) ledgerItemBinding.depositLayout).setBackgroundTintList(null);
                    ((View) ledgerItemBinding.viewMain).setBackgroundTintList(null);
                    ((TfTextView) ledgerItemBinding.txtDepositAmountValue).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtDepositMonth).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtDepositAmountValue).setTextSize(2, 18.0f);
                    ((TfTextView) ledgerItemBinding.txtDepositAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtDepositMonthAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPreviousLeft).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPreviousLeftAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.tfTextView8).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPaidAmount).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                    ((TfTextView) ledgerItemBinding.txtPaidAmountValue).setTextColor(((Context) this.context).getResources().getColor(R.color.black, ((Context) this.context).getTheme()));
                }
                return;
            }
            default: {
                EmergencyDialogViewHolder emergencyDialogViewHolder = (EmergencyDialogViewHolder) vh;
                EmergencyDialogItemBindingImpl mobileBinding = (EmergencyDialogItemBindingImpl) emergencyDialogViewHolder.binding;
                // Mobile-number rows come from items; the binding gets the same dirty-flag and
                // rebind steps as the other data-bound types.
                mobileBinding.mobileNumber = (MobileNumber) ((List) this.items).get(position);
                synchronized (mobileBinding) {
                    mobileBinding.dirtyFlags |= 1L;
                }
                mobileBinding.notifyChange();
                mobileBinding.requestRebind();
                // Like the city rows, the click listener captures the position at bind time.
                emergencyDialogViewHolder.itemView.setOnClickListener(new ClickListener(this, position, 5));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // viewType is not consulted; the adapter's type alone picks the layout and holder, so
        // every row in one adapter has the same shape.
        switch (this.type) {
            case 0: {
                // Intrinsics throws if the parent is null.
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Inflates with the activity held in context and leaves attaching to the
                // RecyclerView, which adds rows itself.
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from((Context) this.context), R.layout.item_cng_price, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
                PriceListBinding priceListBinding = (PriceListBinding) viewDataBinding;
                CngPriceViewHolder cngPriceViewHolder = new CngPriceViewHolder(priceListBinding.getRoot());
                // The binding is assigned after construction; case 0 of onBindViewHolder reads it
                // from the holder.
                cngPriceViewHolder.binding = priceListBinding;
                return cngPriceViewHolder;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Type 1 takes the Context from the parent, because its context field holds the
                // city list.
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_emergency_contact, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
                return new EmergencyContactViewHolder((EmergencyCityBaseBinding) viewDataBinding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Type 2 inflates without data binding and then looks up each child it needs by
                // id.
                View view = LayoutInflater.from((Context) this.context).inflate(R.layout.item_ledger_of_customer, recyclerView, false);
                // The layout's root must be a CardView, or this cast throws ClassCastException.
                CardView cardView = (CardView) view;
                // Id of the child view being looked up, reported if it is missing.
                int missingId = R.id.llDEpositeAmountValue;
                // Each step records the id it is about to look for, then searches. The first child
                // not found skips all deeper steps and reaches the throw below with its id still
                // recorded.
                ConstraintLayout depositLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llDEpositeAmountValue);
                if (depositLayout != null) {
                    missingId = R.id.mainConstraint;
                    ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mainConstraint);
                    if (mainLayout != null) {
                        missingId = R.id.tfTextView8;
                        TfTextView tfTextView8 = (TfTextView) ViewBindings.findChildViewById(view, R.id.tfTextView8);
                        if (tfTextView8 != null) {
                            missingId = R.id.txtDepositAmount;
                            TfTextView txtDepositAmount = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtDepositAmount);
                            if (txtDepositAmount != null) {
                                missingId = R.id.txtDepositAmountValue;
                                TfTextView txtDepositAmountValue = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtDepositAmountValue);
                                if (txtDepositAmountValue != null) {
                                    missingId = R.id.txtDepositMonth;
                                    TfTextView txtDepositMonth = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtDepositMonth);
                                    if (txtDepositMonth != null) {
                                        missingId = R.id.txtDepositMonthAmount;
                                        TfTextView txtDepositMonthAmount = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtDepositMonthAmount);
                                        if (txtDepositMonthAmount != null) {
                                            missingId = R.id.txtPaidAmount;
                                            TfTextView txtPaidAmount = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtPaidAmount);
                                            if (txtPaidAmount != null) {
                                                missingId = R.id.txtPaidAmountValue;
                                                TfTextView txtPaidAmountValue = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtPaidAmountValue);
                                                if (txtPaidAmountValue != null) {
                                                    missingId = R.id.txtPreviousLeft;
                                                    TfTextView txtPreviousLeft = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtPreviousLeft);
                                                    if (txtPreviousLeft != null) {
                                                        missingId = R.id.txtPreviousLeftAmount;
                                                        TfTextView txtPreviousLeftAmount = (TfTextView) ViewBindings.findChildViewById(view, R.id.txtPreviousLeftAmount);
                                                        if (txtPreviousLeftAmount != null) {
                                                            missingId = R.id.viewMain;
                                                            View viewMain = ViewBindings.findChildViewById(view, R.id.viewMain);
                                                            if (viewMain != null) {
                                                                // All twelve children were found; they are stored on
                                                                // one LedgerItemBinding, which case 2 of
                                                                // onBindViewHolder reads.
                                                                LedgerItemBinding ledgerItemBinding = new LedgerItemBinding(0);
                                                                ledgerItemBinding.depositLayout = depositLayout;
                                                                ledgerItemBinding.mainLayout = mainLayout;
                                                                ledgerItemBinding.tfTextView8 = tfTextView8;
                                                                ledgerItemBinding.txtDepositAmount = txtDepositAmount;
                                                                ledgerItemBinding.txtDepositAmountValue = txtDepositAmountValue;
                                                                ledgerItemBinding.txtDepositMonth = txtDepositMonth;
                                                                ledgerItemBinding.txtDepositMonthAmount = txtDepositMonthAmount;
                                                                ledgerItemBinding.txtPaidAmount = txtPaidAmount;
                                                                ledgerItemBinding.txtPaidAmountValue = txtPaidAmountValue;
                                                                ledgerItemBinding.txtPreviousLeft = txtPreviousLeft;
                                                                ledgerItemBinding.txtPreviousLeftAmount = txtPreviousLeftAmount;
                                                                ledgerItemBinding.viewMain = viewMain;
                                                                // The model is assigned after construction and read
                                                                // back by the ledger bind branch.
                                                                ListViewHolder listViewHolder = new ListViewHolder(cardView);
                                                                listViewHolder.model = ledgerItemBinding;
                                                                return listViewHolder;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The exception names that child by its
                // full resource name, such as package:id/name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Like type 1, the default type inflates with the parent's Context rather than the
                // context field.
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.emergency_dialog_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
                return new EmergencyDialogViewHolder((EmergencyDialogItemBinding) viewDataBinding);
            }
        }
    }
}
