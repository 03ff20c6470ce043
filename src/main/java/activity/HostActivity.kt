package activity

import app.ui.base.BaseNavActivity

/** The screens' base activity (BaseNavActivity) under the name the home tab listener uses. */
abstract class HostActivity : BaseNavActivity()
