package app.components;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * The view binding of the toolbar layout that the screens include (layout_toolbar): the bar, its
 * back button, title and two icons. The screens read these five views under many names; each name
 * below is one of them. The one-letter fields are the release build's names (t, u = the icons,
 * v = back, w = title).
 */
public class AppComponent {

    public final View root;
    public final ConstraintLayout linearLayout;
    public final ImageView ivBack;
    public final TfTextView tvTitle;
    public final ImageView ivAction;
    public final ImageView ivOption;

    // The bar
    public final ConstraintLayout toolbarRoot, toolbarLayout, toolbarLl, toolbarContainer, clToolbar, changeHeaderColor;
    // The back button
    public final ImageView backButton, backIcon, toolbarBack, closeButton, backPressImage, backPressButton;
    // The title
    public final TfTextView titleView, titleText, toolbarTitle, tvToolbarTitle, tvHeaderTitle, titleName;
    // The first icon
    public final ImageView actionIcon, toolbarAction, ivNotification, shareIcon, helpIcon, infoUserId, ivActionPrimary, imageView;
    // The second icon
    public final ImageView extraIcon, toolbarEnd, ivHome, searchIcon, infoIcon, imageHeader, ivLogo, ivActionSecondary;

    public final View t, u, v, w;

    protected AppComponent(View root) {
        this.root = root;
        linearLayout = root.findViewById(R.id.linearLayout);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivAction = root.findViewById(R.id.ivAction);
        ivOption = root.findViewById(R.id.ivOption);
        toolbarRoot = toolbarLayout = toolbarLl = toolbarContainer = clToolbar = changeHeaderColor = linearLayout;
        backButton = backIcon = toolbarBack = closeButton = backPressImage = backPressButton = ivBack;
        titleView = titleText = toolbarTitle = tvToolbarTitle = tvHeaderTitle = titleName = tvTitle;
        actionIcon = toolbarAction = ivNotification = shareIcon = helpIcon = infoUserId = ivActionPrimary = imageView = ivAction;
        extraIcon = toolbarEnd = ivHome = searchIcon = infoIcon = imageHeader = ivLogo = ivActionSecondary = ivOption;
        t = ivAction;
        u = ivOption;
        v = ivBack;
        w = tvTitle;
    }

    public static AppComponent bind(View root) {
        return new AppComponent(root);
    }
}
