package device;

import com.dalvaria.pngcustomer.model.request.DeviceInfo;

import app.ui.base.BaseNavActivity;
import util.AppUtils;

/**
 * The device details every request carries (util.AppUtils.buildDeviceInfo under the name the
 * location callback uses).
 */
public final class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    public static DeviceInfo getDeviceInfo(BaseNavActivity activity) {
        return AppUtils.buildDeviceInfo(activity);
    }
}
