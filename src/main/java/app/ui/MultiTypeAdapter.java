/*
 * Binds one kind of row for the whole adapter. type is fixed at construction, and both
 * onCreateViewHolder and onBindViewHolder switch on it while ignoring the viewType that
 * RecyclerView passes, so every row in a list is the same kind. items supplies the data by
 * position, and listener is cast to the kind's own interface only when a row is tapped. Rows built
 * with data binding get their variable set directly and a rebind requested; bill rows fill their
 * text views by hand.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.Address;
import com.dalvaria.pngcustomer.model.response.BillListRes;
import com.dalvaria.pngcustomer.model.response.BillReceiptListResponse;
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse;
import com.dalvaria.pngcustomer.model.response.DomesticPngItems;
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse;
import com.dalvaria.pngcustomer.model.response.VideoResponse;

import java.util.List;

import adapter.ListRowClickHandler;
import util.AppUtils;

import app.binding2.AddressItemBindingImpl;
import app.binding2.BillHistoryItemBindingImpl;
import app.binding2.ComplaintItemBinding;
import app.binding2.DomesticItemBinding;
import app.binding2.LocationItemBindingImpl;
import app.binding2.VideoItemBinding;
import app.velsaza.LocationItemListener;
import domestic.DomesticTileListener;
import videos.VideoItemListener;

/**
 * The app's shared list adapter: one adapter for several row kinds, chosen by type. Each kind
 * inflates its own row layout, binds one item of items into it and reports a tap on the row to
 * listener, whose class depends on the kind:
 * 0 video rows (VideoItemListener), 1 bills (ListRowClickHandler), 2 complaint tickets
 * (ListRowClickHandler), 3 the Domestic PNG tiles
 * (DomesticTileListener),
 * 5 the cities of the offices and drop boxes (LocationItemListener), 6 a city's offices (no
 * listener).
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_BILL = 1;
    public static final int TYPE_TICKET = 2;
    public static final int TYPE_DOMESTIC = 3;
    public static final int TYPE_LOCATION = 5;
    public static final int TYPE_ADDRESS = 6;

    /**
     * Holds one of the TYPE_ constants; there is no type 4, and any value without a case fails
     * when the first row is created.
     */
    public final int type;
    public Context context;
    /**
     * A raw list that is read by position and cast per kind; it must be set before the list is
     * shown, since getItemCount reads its size.
     */
    public List items;
    /**
     * Held as Object, so a listener of the wrong class only shows up as a ClassCastException on
     * the first tap.
     */
    public Object listener;

    /**
     * Leaves context, items and listener null for the caller to fill in.
     */
    public MultiTypeAdapter(int type) {
        this.type = type;
    }

    /**
     * The Domestic PNG grid: each tile reports its tap to the holder.
     */
    public MultiTypeAdapter(Context context, List items, DomesticTileListener holder) {
        this(TYPE_DOMESTIC);
        this.context = context;
        this.items = items;
        this.listener = holder;
    }

    /**
     * A list of bills (the home tab's recent bills, the bill history): a tapped bill goes to the
     * holder.
     */
    public MultiTypeAdapter(Context context, List items, ListRowClickHandler holder) {
        this(TYPE_BILL);
        this.context = context;
        this.items = items;
        this.listener = holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case TYPE_VIDEO:
                return new RowHolder(VideoItemBinding.inflate(inflater, parent));
            case TYPE_BILL:
                return new RowHolder(new BillHistoryItemBindingImpl(inflater.inflate(R.layout.item_bill_history, parent, false)));
            case TYPE_TICKET:
                return new RowHolder(new ComplaintItemBinding(inflater.inflate(R.layout.item_complaint, parent, false)));
            case TYPE_DOMESTIC:
                return new RowHolder(DomesticItemBinding.inflate(inflater, parent));
            case TYPE_LOCATION:
                return new RowHolder(LocationItemBindingImpl.inflate(inflater, parent));
            case TYPE_ADDRESS:
                return new RowHolder(AddressItemBindingImpl.inflate(inflater, parent));
            default:
                throw new IllegalStateException("No rows of type " + type);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The item is read once and captured as final, so the tap handlers of video, bill and tile
        // rows pass the object bound here even if the list later shifts.
        final Object item = items.get(position);
        switch (type) {
            case TYPE_VIDEO: {
                // The row shows the video's title; a tap opens the video.
                final RowHolder holder = (RowHolder) viewHolder;
                VideoItemBinding binding = (VideoItemBinding) holder.binding;
                binding.video = (VideoResponse) item;
                // The variable is written straight into the field, so bit 1 of the dirty flags is
                // set by hand under the binding's lock, as data binding's own setters do.
                // requestRebind then schedules the pass that copies the video into the views on a
                // later frame.
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.requestRebind();
                // The tap is wired again on every bind, so a recycled row always reports the item
                // it shows now.
                holder.itemView.setOnClickListener(v -> ((VideoItemListener) listener).onVideoSelected((VideoResponse) item));
                return;
            }
            case TYPE_BILL: {
                // The row shows the bill's amount, date, due date and paid amount; a tap hands the
                // bill to the holder.
                final RowHolder holder = (RowHolder) viewHolder;
                // These views are looked up by id on each bind instead of through the holder's
                // binding.
                BillListRes bill = (BillListRes) item;
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.txtHistoryRupees)).setText(AppUtils.formatPrice(bill.getPayableAmount()));
                ((TextView) row.findViewById(R.id.txtBillDate)).setText(bill.getBillDate());
                ((TextView) row.findViewById(R.id.txtHistoryDates)).setText(bill.getBillDueDate());
                // What the receipts of the bill paid so far.
                double paid = 0;
                // The receipt list must not be null. With no receipts the paid amount is 0, and
                // receipts of 200.0 and 150.5 show as the formatted 350.5.
                for (Object receipt : bill.getBillReceiptList()) {
                    paid += ((BillReceiptListResponse) receipt).getPaidAmount();
                }
                ((TextView) row.findViewById(R.id.txtBillPaidAmount)).setText(AppUtils.formatPrice(paid));
                row.setOnClickListener(v -> ((ListRowClickHandler) listener).onItemSelected(item));
                return;
            }
            case TYPE_TICKET: {
                // The row shows the ticket's status, text, date and number; a tap opens its
                // details.
                final RowHolder holder = (RowHolder) viewHolder;
                ComplaintItemBinding binding = (ComplaintItemBinding) holder.binding;
                binding.complaint = (ComplaintHistoryResponse) item;
                synchronized (binding) {
                    // Uses the same by-hand dirty marking as the video rows.
                    binding.mDirtyFlags |= 1L;
                }
                binding.requestRebind();
                // Unlike the bill rows, this reads the ticket's position at tap time, so it can be
                // RecyclerView.NO_POSITION (-1) if the row has just been removed.
                holder.itemView.setOnClickListener(v -> ((ListRowClickHandler) listener).onItemClick(holder.getBindingAdapterPosition()));
                return;
            }
            case TYPE_DOMESTIC: {
                // The tile shows its icon and name; a tap hands the tile's number to the holder.
                final RowHolder holder = (RowHolder) viewHolder;
                DomesticItemBinding binding = (DomesticItemBinding) holder.binding;
                binding.item = (DomesticPngItems) item;
                synchronized (binding) {
                    binding.mDirtyFlags |= 1L;
                }
                binding.requestRebind();
                // The icon is set directly here from the item's resource id rather than by the
                // binding's pass.
                binding.imgIcon.setImageResource(((DomesticPngItems) item).getIcon());
                // The number handed over is the item's own getPosition, not the row's place in the
                // adapter.
                holder.itemView.setOnClickListener(v -> ((DomesticTileListener) listener).onDomesticItemSelected(((DomesticPngItems) item).getPosition()));
                return;
            }
            case TYPE_LOCATION: {
                // The row shows the city's name; a tap hands the row's position to the listener.
                final RowHolder holder = (RowHolder) viewHolder;
                LocationItemBindingImpl binding = (LocationItemBindingImpl) holder.binding;
                binding.location = (VelsaZaListResponse) item;
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.requestRebind();
                // As with tickets, the position is read when the row is tapped and can be
                // NO_POSITION for a row that is being removed.
                holder.itemView.setOnClickListener(v -> ((LocationItemListener) listener).onLocationSelected(holder.getBindingAdapterPosition()));
                return;
            }
            // Office rows are display only: no click listener is set.
            case TYPE_ADDRESS: {
                // The row shows the office's name and address.
                AddressItemBindingImpl binding = (AddressItemBindingImpl) ((RowHolder) viewHolder).binding;
                binding.address = (Address) item;
                synchronized (binding) {
                    binding.mDirtyFlags |= 1L;
                }
                binding.requestRebind();
                return;
            }
            // Unreachable in practice, because an unknown type has already failed in
            // onCreateViewHolder.
            default:
        }
    }

    /**
     * A row and the binding of its views.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Null only for holders built from a bare view; every kind that reads binding needs the
         * first constructor.
         */
        public final ViewDataBinding binding;

        public RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Without a binding, this holder suits only rows that read itemView alone, as the bill
         * case does.
         */
        public RowHolder(View view) {
            super(view);
            this.binding = null;
        }
    }
}
