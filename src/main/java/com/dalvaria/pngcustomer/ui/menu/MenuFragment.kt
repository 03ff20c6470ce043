/*
 * Shows the dashboard's menu screen, whose entries each get a click listener carrying an index. On
 * view creation it records the host activity in a static field and registers an observer that
 * clears that field when the host is destroyed. It then fetches the dashboard's NavController and
 * the activity-scoped MeterReadingViewModel, hides header controls and wires the eighteen entries.
 * Each listener receives the fragment itself, so it can reach controller and menuViewModel, which
 * exist only once onViewCreated has run.
 */
package com.dalvaria.pngcustomer.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.dalvaria.pngcustomer.ui.base.BaseFragment
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import databinding.FragmentMenuBinding
import androidx.navigation.NavController
import app.billing.MenuItemClickListener
import app.billing.MeterReadingViewModel
import navigation.DashboardNavigation

class MenuFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated from a ViewModelProvider keyed on the host activity, so it is the
     * same instance other screens of that activity get; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuViewModel: MeterReadingViewModel
    /**
     * Inflated on the first read of binding, in onCreateView, so later reads return that same view
     * tree for this fragment instance.
     */
    val binding by lazy { FragmentMenuBinding.inflate(layoutInflater) }
    var lastClickTime: Long = 0
    /**
     * Set in onViewCreated; controller reads it, so any use of controller before then throws.
     */
    private lateinit var navController: NavController

    /** The dashboard's navigation, which the menu entries use. */
    val controller: NavController get() = navController

    /**
     * Returns the lazily inflated root, built with the fragment's own layoutInflater; inflater and
     * container are not used, and the view is not attached here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = binding.root

    /**
     * Runs on every return to this screen, not only the first; the cast throws ClassCastException
     * if the host is not a DashboardActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashboardActivity).setNavItemBackground(-1)
    }

    companion object {
        /**
         * Static, so it holds the last host activity that ran onViewCreated, shared by every
         * instance of this fragment, until that activity is destroyed.
         */
        @JvmField
        var hostActivity: BaseNavActivity? = null

        /** Lets go of the host when it is destroyed, so a closed or rotated dashboard is not kept. */
        private val releaseHost = LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY && hostActivity === owner) hostActivity = null
        }
    }

    /**
     * The host is stored first because the next three lines read it through hostActivity!!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as BaseNavActivity).also { hostActivity = it }
        // The observer is one shared instance; it clears hostActivity only when the destroyed
        // owner is the activity still stored.
        hostActivity!!.lifecycle.addObserver(releaseHost)
        navController = DashboardNavigation.navController(hostActivity!!)
        // The KClass get operator of ViewModelProvider returns the existing instance for this
        // activity or creates one.
        menuViewModel = ViewModelProvider(hostActivity!!)[MeterReadingViewModel::class]

        // Option, back and action icons are all hidden, leaving only the title in the header.
        binding.header.ivOption.visibility = View.GONE
        binding.header.tvTitle.text = getString(R.string.menu)
        with(binding) {
            header.ivBack.visibility = View.GONE
            header.ivAction.visibility = View.GONE

            // Each menu entry is handled by the listener's action index
            menuItem9.setOnClickListener(MenuItemClickListener(this@MenuFragment, 9))
            // Registration order does not matter; each entry gets its own listener instance with a
            // fixed index.
            menuItem0.setOnClickListener(MenuItemClickListener(this@MenuFragment, 0))
            menuItem1.setOnClickListener(MenuItemClickListener(this@MenuFragment, 1))
            menuItem2.setOnClickListener(MenuItemClickListener(this@MenuFragment, 2))
            menuItem3.setOnClickListener(MenuItemClickListener(this@MenuFragment, 3))
            menuItem4.setOnClickListener(MenuItemClickListener(this@MenuFragment, 4))
            menuItem5.setOnClickListener(MenuItemClickListener(this@MenuFragment, 5))
            menuItem6.setOnClickListener(MenuItemClickListener(this@MenuFragment, 6))
            menuItem7.setOnClickListener(MenuItemClickListener(this@MenuFragment, 7))
            menuItem8.setOnClickListener(MenuItemClickListener(this@MenuFragment, 8))
            menuItem10.setOnClickListener(MenuItemClickListener(this@MenuFragment, 10))
            menuItem11.setOnClickListener(MenuItemClickListener(this@MenuFragment, 11))
            menuItem12.setOnClickListener(MenuItemClickListener(this@MenuFragment, 12))
            menuItem13.setOnClickListener(MenuItemClickListener(this@MenuFragment, 13))
            menuItem14.setOnClickListener(MenuItemClickListener(this@MenuFragment, 14))
            menuItem15.setOnClickListener(MenuItemClickListener(this@MenuFragment, 15))
            menuItem16.setOnClickListener(MenuItemClickListener(this@MenuFragment, 16))
            menuItem17.setOnClickListener(MenuItemClickListener(this@MenuFragment, 17))
        }
    }
}
