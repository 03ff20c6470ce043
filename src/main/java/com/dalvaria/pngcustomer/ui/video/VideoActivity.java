/*
 * Shows a vertical list of video guides and opens a detail screen for the tapped one. The
 * VideoService view model is created lazily through ViewModelLazy, and the activity keeps its own
 * coroutine scope on the main dispatcher. onCreate sets up the window, toolbar and RecyclerView,
 * then launches VideoLoadCoroutine in that scope; onDestroy cancels the scope. Taps come in
 * through onVideoSelected, which passes the chosen VideoResponse to VideoDetailActivity.
 */
package com.dalvaria.pngcustomer.ui.video;

import app.binding.ActivityInitializer;
import app.binding.ClickHandler;
import app.binding.ViewBinderFactory;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.VideoResponse;
import com.dalvaria.pngcustomer.ui.videoDetail.VideoDetailActivity;

import videos.VideoItemListener;
import app.ui.VideoLoadCoroutine;
import app.ui.VideoService;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.activity.EdgeToEdge;

import insets.WindowControllerLegacy;
import insets.WindowControllerApi26;
import insets.WindowControllerApi30;

import app.binding2.ActivityVideoBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import app.ui.base.BaseNavActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class VideoActivity extends BaseNavActivity implements VideoItemListener {
    // Read (and not used) by the response handler.
    public static final int DEFAULT_FLAG = 0;
    public long startTime;
    /**
     * Starts empty and is held by the activity for the list's items.
     */
    public final ArrayList items = new ArrayList<>();
    public final ViewModelLazy viewModel;
    public final CoroutineScope scope;
    public final Lazy bindingLazy;

    public final ActivityVideoBinding getBinding() {
        return (ActivityVideoBinding) this.bindingLazy.getValue();
    }

    public VideoActivity() {
        ActivityInitializer factoryProducer = new ActivityInitializer(this, 10);
        // ViewModelLazy takes the class, then store, factory and extras producers, so the
        // initializer with 11 supplies the store, 10 the factory and 12 the extras; nothing is
        // created until first access.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoService.class), new ActivityInitializer(this, 11), factoryProducer, new ActivityInitializer(this, 12));
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // A Job with no parent, so cancelling it ends only this activity's coroutines.
        Job job = JobKt.Job(null);
        // Main dispatcher plus that Job: work launched here runs on the UI thread and is tied to
        // the Job cancelled in onDestroy.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        this.bindingLazy = LazyKt.lazy(new ViewBinderFactory(8, this));
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly without calling super, then slides the screen out to the right.
        this.finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the window colours and layout are set.
        EdgeToEdge.enable(this);
        int colorPrimary = this.getResources().getColor(R.color.colorPrimary, this.getTheme());
        // This sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, needed for the status bar colour
        // to apply.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(colorPrimary);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);

        insets.WindowController controller;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowControllerApi30 controller30 = new WindowControllerApi30(window.getInsetsController(), keyboardController);
            controller = controller30;
            controller30.window = window;
        } else {
            controller = Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        }
        controller.setAppearanceLightStatusBars(true);
        setContentView(getBinding().rootLayout);
        ConstraintLayout rootVideo = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootVideo, "getRoot(...)");
        setupStatusBarOverlay(this, rootVideo);
        // The toolbar shows only the back arrow and the title; the action and option icons are
        // removed from the layout.
        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setText(getString(R.string.video_guide));
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        getBinding().toolbar.ivOption.setVisibility(View.GONE);

        RecyclerView recyclerView = getBinding().recyclerView;
        // Vertical and not reversed, so items run top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

        VideoLoadCoroutine videoLoad = new VideoLoadCoroutine(this, null);
        // Launched in the activity's scope, so the load is tied to the Job cancelled in onDestroy.
        BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, videoLoad);
        getBinding().toolbar.ivBack.setOnClickListener(new ClickHandler(3, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The activity's own scope ends with it, so a load not yet run never reaches it.
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * A tapped video opens its screen.
     */
    @Override
    public final void onVideoSelected(VideoResponse video) {
        Intent intent = new Intent(this, VideoDetailActivity.class);
        intent.putExtra("videoResponse", video);
        startActivity(intent);
        // Slides the detail screen in from the right, the opposite of the back transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
