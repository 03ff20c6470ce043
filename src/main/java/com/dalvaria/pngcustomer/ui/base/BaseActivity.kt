package com.dalvaria.pngcustomer.ui.base

/**
 * The screens' base activity (app.ui.base.BaseNavActivity) under the name the dashboard's
 * fragments and the ticket list use; it is also each of the other names of that base.
 */
abstract class BaseActivity : app.HostActivity()
