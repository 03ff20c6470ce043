package base

import com.dalvaria.pngcustomer.ui.base.BaseFragment

/** The dashboard tabs' base (BaseFragment) under the name the menu and bill tabs use. */
abstract class BaseActivityFragmentSupport : BaseFragment()
