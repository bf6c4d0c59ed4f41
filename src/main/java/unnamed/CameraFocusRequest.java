/*
 * Prepares a camera2 focus request. It sets the autofocus region when the device allows one, and
 * cancels an autofocus trigger that the last capture result shows as started. It applies the
 * request only if either step changed the builder.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

public class CameraFocusRequest extends CaptureAction {

    public static final TaggedLogger LOG = new TaggedLogger(CameraFocusRequest.class.getSimpleName());
    public CameraFocusRequest() {
        super(true);
    }

    @Override
    public void applyFocusRegion(CameraSession session, MeteringRectangle focusLocation) {
        boolean requestNeeded = false;
        int afRegions = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        // When the device reports 0 AF regions, or focusLocation is null, no region is set.
        if (focusLocation != null && afRegions > 0) {
            ((Camera2Session) session).requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{focusLocation});
            requestNeeded = true;
        }

        CaptureResult lastResult = ((Camera2Session) session).lastResult;
        Integer trigger = lastResult == null ? null : lastResult.get(CaptureResult.CONTROL_AF_TRIGGER);
        LOG.log(2, "onStarted:", "last focus trigger is", trigger);
        // A last result still at TRIGGER_START has the trigger set to CANCEL in the builder; a
        // null result or null trigger skips this.
        if (trigger != null && trigger == CaptureResult.CONTROL_AF_TRIGGER_START) {
            ((Camera2Session) session).requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            requestNeeded = true;
        }

        if (requestNeeded) ((Camera2Session) session).applyRequest();
        // The state is set to Integer.MAX_VALUE whether or not a request was sent.
        setState(Integer.MAX_VALUE);
    }
}
