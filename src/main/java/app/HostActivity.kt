package app

/** The screens' base activity (BaseNavActivity) under the name the home data callback uses. */
abstract class HostActivity : activity.HostActivity()
