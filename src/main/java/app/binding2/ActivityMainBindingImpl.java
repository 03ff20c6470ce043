/*
 * Maps the home screen's view tree into 14 slots using VIEW_IDS, passes three cards and the logo
 * image to ActivityMainBinding, and binds no data. The constructor marks the binding dirty and
 * requests a pass. executeBindings only clears the flags, and hasPendingBindings reports whether a
 * flag is still set. All three use the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Home screen binding.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * These ids fill slots 1 to 13 and slot 0 is the root, so the array size is 14.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clBanner, 1);
        VIEW_IDS.put(R.id.imgHcgLogo, 2);
        VIEW_IDS.put(R.id.txtNavigate, 3);
        VIEW_IDS.put(R.id.txtManage, 4);
        VIEW_IDS.put(R.id.view4, 5);
        VIEW_IDS.put(R.id.scrollView, 6);
        VIEW_IDS.put(R.id.mainViewPager1, 7);
        VIEW_IDS.put(R.id.clDomesticPNG, 8);
        VIEW_IDS.put(R.id.iconMeter, 9);
        VIEW_IDS.put(R.id.clCNG, 10);
        VIEW_IDS.put(R.id.iconCylinder, 11);
        VIEW_IDS.put(R.id.clMyAccount, 12);
        VIEW_IDS.put(R.id.iconMyaccount, 13);
    }

    public long mDirtyFlags;

    public ActivityMainBindingImpl(View root) {
        this(root, mapBindings(root, 14, VIEW_IDS));
    }

    private ActivityMainBindingImpl(View root, Object[] os) {
        // ActivityMainBinding expects card1, card2, card3. Here they are slots 10, 8 and 12, not in id
        // order.
        super(root,
                (CardView) os[10],
                (CardView) os[8],
                (CardView) os[12],
                (AppCompatImageView) os[2]);
        // These casts check at construction that each slot holds the expected type and throw
        // ClassCastException otherwise. The locals are not kept after the constructor returns.
        ConstraintLayout bannerLayout = (ConstraintLayout) os[1];
        AppCompatImageView cylinderIcon = (AppCompatImageView) os[11];
        AppCompatImageView meterIcon = (AppCompatImageView) os[9];
        AppCompatImageView accountIcon = (AppCompatImageView) os[13];
        ViewPager2 pager = (ViewPager2) os[7];
        NestedScrollView scrollView = (NestedScrollView) os[6];
        TfTextView manageText = (TfTextView) os[4];
        TfTextView navigateText = (TfTextView) os[3];
        View divider = (View) os[5];
        // This -1 is replaced by 0x1 inside the lock below.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) os[0]).setTag(null);
        // Stores this binding on the root view once the root's own tag has been cleared.
        setRootTag(root);

        synchronized (this) {
            // Only bit 0x1 is used here. This binding has no 0x2 first-pass bit.
            this.mDirtyFlags = 0x1L;
        }

        // Schedules a pass. Once that pass has run, no flag is set until another is marked.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound. The pass only clears the flags, so none is pending afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between a flag being set and the next executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
