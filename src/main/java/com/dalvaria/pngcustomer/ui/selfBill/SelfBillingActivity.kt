/*
 * Shows a customer's meter details for self-billing and takes a reading of up to eight digits,
 * typed across eight single-character boxes. Each digit key or delete key changes the digitBuffer
 * string, and then the boxes are redrawn from it, right-aligned. onCreate must run first: it reads
 * the two serializable extras and sets the lateinit view models and scope. Button clicks go to
 * SelfBillingClickListener, told apart by an index from 0 to 5. Camera, gallery and crop results
 * go to ImagePickResultCallback, and permission and activity results are passed on to
 * locationTracker when it is set.
 */
package com.dalvaria.pngcustomer.ui.selfBill

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseNavActivity
import app.bill.BillPdfViewModel
import app.binding.LocationPermissionAction
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc
import com.dalvaria.pngcustomer.model.response.VideoResponse
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.yalantis.ucrop.UCrop
import databinding.SelfBillingBinding
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.location.LocationTracker
import app.meterreading.ImagePickResultCallback
import app.meterreading.MeterReadingViewModel
import app.meterreading.SelfBillingClickListener
import permission.PermissionRequest
import prefs.PrefsUtils
import util.AppUtils
import util.CustomToast

/**
 * Most fields are public and mutable; the lateinit ones are set in onCreate, and reading them
 * earlier throws UninitializedPropertyAccessException.
 */
class SelfBillingActivity : BaseNavActivity() {

    //region Variables & ViewModels
    var lastClickTime: Long = 0
    var minReading: Double? = null
    var maxReading: Double? = null
    var selfBillingDetails: GetSelfMeterReadingDc? = null
    lateinit var videoResponse: VideoResponse
    lateinit var meterViewModel: MeterReadingViewModel
    lateinit var coroutineScope: CoroutineScope
    lateinit var selfBillViewModel: BillPdfViewModel
    var locationTracker: LocationTracker? = null
    var isInForeground = false
    /**
     * Cleared in onResume whenever it is found set.
     */
    var pendingRefresh = false
    var searchText = ""
    /**
     * Holds the absolute path of the latest file made by createImageFile, and stays empty until
     * that is called.
     */
    var currentPhotoPath: String = ""
    private val defaultText = ""
    /**
     * The typed digits in order, capped at eight characters; every box update in dispatchKeyEvent
     * is rebuilt from this string rather than read back from the boxes.
     */
    var digitBuffer: String = ""
    /**
     * The parent Job of coroutineScope, so cancelling it cancels every coroutine started in that
     * scope.
     */
    private val ioContext = kotlinx.coroutines.Job()
    //endregion

    val binding: SelfBillingBinding by lazy {
        SelfBillingBinding.inflate(layoutInflater)
    }
    /**
     * Launchers are registered as property initializers, so registration happens before the
     * activity starts, as the result API requires; each of the three passes a different number to
     * the shared callback.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePickResultCallback(this, 0)
    )
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePickResultCallback(this, 1)
    )
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePickResultCallback(this, 2)
    )

    // region Event Handlers
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Seven digit boxes followed by crEtxt1, so index 7, the rightmost position, is crEtxt1.
        val editTextboxes = arrayOf(binding.digit1, binding.digit2,
            binding.digit3, binding.digit4, binding.digit5, binding.digit6, binding.digit7, binding.crEtxt1)
        // On release of the delete key, the last buffered digit is dropped and the boxes are
        // redrawn.
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_DEL){
            Log.d("DATALIST", digitBuffer)
            var dataList = ArrayList<String>()
            if (digitBuffer.length > 0) {
                digitBuffer = digitBuffer.substring(0, digitBuffer.length - 1)
                dataList = ArrayList()
                // split("") yields an empty string at each end, for example "123" gives "", "1",
                // "2", "3", "", so the length check keeps only the digits.
                for (item in digitBuffer.split("")) {
                    if (item.length > 0) {
                        dataList.add(item)
                    }
                }
            }
            when {
                // An empty buffer blanks all eight boxes.
                dataList.size == 0 -> {
                    for (box in editTextboxes)
                        box.setText(defaultText)
                }
                // For example, buffer "123" has size 3, so boxes 0 to 4 are blanked and "1", "2",
                // "3" go into boxes 5, 6 and 7.
                dataList.size in 1..7 -> {
                    // Clear the leading boxes and right-align the remaining digits
                    val size = dataList.size
                    val boxCount = 8
                    for (i in 0 until boxCount - size)
                        editTextboxes[i].setText(defaultText)
                    for (i in 0 until size)
                        editTextboxes[boxCount + i - size].setText(dataList[i])
                    // crEtxt1 always holds the last digit on this path, so position 1 is the end
                    // of its one character.
                    binding.crEtxt1.setSelection(1)
                }
                dataList.size == 8 -> {
                    for (i in 0 until 8)
                        editTextboxes[i].setText(dataList[i])
                    binding.crEtxt1.setSelection(1)
                    getSystemService(INPUT_METHOD_SERVICE).let { inputManager ->
                        (inputManager as InputMethodManager).hideSoftInputFromWindow(binding.crEtxt1.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        } else if (event.action == KeyEvent.ACTION_UP && event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            Log.d("DATALIST", digitBuffer)
            // Key codes 7..16 are the digits 0..9
            val enteredValue = (event.keyCode - KeyEvent.KEYCODE_0).toString()
            // Digits past the eighth are dropped, so the buffer never holds more characters than
            // there are boxes.
            if (digitBuffer.length < 8) digitBuffer += enteredValue
            var dataList = ArrayList<String>()
            for (item in digitBuffer.split("")) {
                if (item.length > 0) {
                    dataList.add(item)
                }
            }
            when {
                // The buffer stops at eight digits, as the boxes do.
                dataList.size in 1..7 -> {
                    // The leading boxes are not blanked here, because this path only adds digits
                    // and writes each one into its right-aligned place.
                    val size = dataList.size
                    val boxCount = 8
                    for (i in 0 until size)
                        editTextboxes[boxCount + i - size].setText(dataList[i])
                    binding.crEtxt1.setSelection(1)
                }
                // A full eight-digit reading fills every box in order and hides the soft keyboard.
                dataList.size == 8 -> {
                    for (i in 0 until 8)
                        editTextboxes[i].setText(dataList[i])
                    getSystemService(INPUT_METHOD_SERVICE).let { inputManager ->
                        (inputManager as InputMethodManager).hideSoftInputFromWindow(binding.crEtxt1.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    binding.crEtxt1.setSelection(1)
                }
            }
        }
        // The event still goes on to the default dispatch after the boxes are rewritten.
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // check and send control to thier last activity DomesticPng Activity
        if (PrefsUtils.isOpenedFromDomestic(this)) {
            PrefsUtils.setOpenedFromDomestic(this, false)
            val intent = Intent(this, DomesticPNGActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // createTempFile adds random characters after this timestamp prefix, so two files made in
        // the same millisecond still get different names.
        val imageFileName = "IMG_${System.currentTimeMillis()}_"
        // getExternalFilesDir returns null when shared storage is not available, and that case
        // becomes the IOException that this method declares.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: throw IOException("Failed to access external files directory")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        // Recorded so that the photo's location can still be read after the camera returns.
        currentPhotoPath = imageFile.absolutePath
        return imageFile
    }
    fun handleCropError(error: Throwable) {
        error.printStackTrace()
        val message = "Cropping failed: ${error.localizedMessage}"
        AppUtils.showToastOfType(this, message, CustomToast.ERROR)
    }
    fun startCrop(uri: Uri) {
        // Each crop writes to a new file in the cache directory, named by timestamp and given no
        // extension.
        val destinationUri = Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}"))

        val options = Bundle().apply {
            // Sets JPEG quality 90, hides the bottom control bar and allows free-style cropping;
            // these values are added to the crop intent further down.
            putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90)
            putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)
            putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, true)

            // Set UCrop's toolbar and UI modifications
            putString("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Image")
            putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this@SelfBillingActivity, R.color.colorPrimary))
            putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this@SelfBillingActivity, R.color.colorPrimary))
            putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.WHITE) // White color for widget icons
        }

        // Create the appropriate crop intent
        val uCrop = UCrop.of(uri, destinationUri)
            .withAspectRatio(1f, 1f)
        // putExtras merges these options into the extras that UCrop has already put on the intent.
        val uCropIntent: Intent = uCrop
            .getIntent(this)
            .apply {
                putExtras(options) // Add the bundled options
            }
        // The cropped result comes back through cropLauncher, which is registered with number 2.
        cropLauncher.launch(uCropIntent)
    }
    // endregion

    // region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The status bar uses the primary colour with dark icons, which are set just below.
        val lightColor = resources.getColor(R.color.colorPrimary, theme)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = lightColor

        // Get the window and decor view
        val window = window
        val decorView = window.decorView

        // Create the status bar appearance manager and set light status bar
        WindowCompat.getInsetsController(window, decorView).isAppearanceLightStatusBars = true

        // Enable edge-to-edge mode
        enableEdgeToEdge()

        // Set the content view first
        setContentView(binding.root)

        // Apply status bar overlay to the content view
        val contentView = binding.root
        BaseNavActivity.setupStatusBarOverlay(this, contentView)
        binding.toolbar.tvTitle.text = getString(R.string.self_billing)
        binding.toolbar.linearLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorPrimary, theme))

        // Location permission is requested as soon as the screen opens, and the answer goes to
        // LocationPermissionAction with the number 5.
        PermissionRequest().apply {
            permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            message = "Please turn on permissions at [Setting] > [Permission]"
            callback = LocationPermissionAction(this@SelfBillingActivity, 5)
        }.request()

        selfBillViewModel = ViewModelProvider(this)[BillPdfViewModel::class.java]
        // The Main dispatcher plus ioContext, so work in this scope runs on the UI thread and
        // stops when ioContext is cancelled.
        coroutineScope = CoroutineScope(Dispatchers.Main + ioContext)
        meterViewModel = ViewModelProvider(this)[MeterReadingViewModel::class.java]
        // Both casts throw if the extra is missing or has another type, so whoever starts this
        // screen must supply both values.
        selfBillingDetails = intent.getSerializableExtra("selfBillingDetails") as GetSelfMeterReadingDc
        videoResponse = intent.getSerializableExtra("videoResponse") as VideoResponse

        // The checkboxes only display the meter side and cannot be toggled by the user.
        binding.rhsCheckBox.isClickable = false
        binding.lhsCheckBox.isClickable = false
        binding.meterCompanyText.text = selfBillingDetails!!.meterCompany
        // For example, 12.5 becomes "12.500"; previousReading must not be null, and the decimal
        // separator follows the default locale.
        val formattedValue = DecimalFormat("0.000").format(selfBillingDetails!!.previousReading!!)
        binding.previousReadingText.text = formattedValue
        binding.meterNumberText.text = selfBillingDetails!!.meterNumber
        val lhsTag = getString(R.string.lhs)
        val rhsTag = getString(R.string.rhs)

        // meterType is compared with the lhs and rhs string resources; any other value leaves both
        // boxes unchecked.
        when {
            selfBillingDetails!!.meterType == lhsTag && selfBillingDetails!!.meterType == lhsTag -> {
                binding.lhsCheckBox.isChecked = true
            }

            selfBillingDetails!!.meterType == rhsTag && selfBillingDetails!!.meterType == rhsTag -> {
                binding.rhsCheckBox.isChecked = true
            }

            else -> {
                binding.lhsCheckBox.isChecked = false
                binding.rhsCheckBox.isChecked = false
            }
        }
        // Each control gets its own listener, told apart by indices 0 to 5.
        binding.toolbar.ivBack.setOnClickListener(SelfBillingClickListener(this, 0))
        binding.videoButton.setOnClickListener(SelfBillingClickListener(this, 1))
        binding.uploadButton.setOnClickListener(SelfBillingClickListener(this, 2))
        binding.submitButton.setOnClickListener(SelfBillingClickListener(this, 3))
        binding.clearButton.setOnClickListener(SelfBillingClickListener(this, 4))
        binding.crEtxt1.setOnClickListener(SelfBillingClickListener(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        isInForeground = false
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    override fun onResume() {
        super.onResume()
        // The submit button is enabled again every time the screen comes back to the foreground.
        binding.submitButton.isEnabled = true
        binding.submitButton.isClickable = true
        if (pendingRefresh) {
            pendingRefresh = false
        }
    }
    // endregion

    /**
     * The location tracker (locationTracker) asks for permissions and may open the location
     * settings; their answers come back to this screen and are handed on to it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread operator copies the permissions into a new Array<String>, the type the
        // tracker's method takes here.
        locationTracker?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from startActivityForResult calls still arrive here and are passed on to the
        // tracker; results for the registered launchers do not.
        locationTracker?.onActivityResult(requestCode, resultCode, data)
    }

    /** The scope the submit runs in. */
    val scope: CoroutineScope get() = coroutineScope

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
