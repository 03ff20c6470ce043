/*
 * Adapts ApiResponseHandler to Function1 for the Domestic PNG screen. The constructor builds a
 * handler for the given kind and activity, and invoke forwards each reply to it and returns the
 * handler's result unchanged.
 */
package domestic;

import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity;

import app.binding.ApiResponseHandler;
import kotlin.jvm.functions.Function1;

/**
 * The reply handler of the domestic device call: the response handler's Domestic PNG case (kind
 * 3, which the self-billing tile passes), under the name the Domestic PNG screen uses.
 */
public final class DeviceResponseHandler implements Function1<Object, Object> {
    private final ApiResponseHandler handler;

    public DeviceResponseHandler(int kind, DomesticPNGActivity activity) {
        this.handler = new ApiResponseHandler(kind, activity);
    }

    @Override
    public Object invoke(Object reply) {
        return handler.invoke(reply);
    }
}
