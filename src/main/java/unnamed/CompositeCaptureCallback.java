/*
 * Fans camera capture and session callbacks out to a list of child callbacks, skipping any child
 * that reports itself closed. The constructor keeps two copies of the given list, one for
 * forwarding and one for tracking completion. It registers a sequence listener on each child, so
 * the composite can fire onAllSequencesCompleted once the pending list is empty.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps several CaptureCallbacks, and broadcasts callbacks to all of them.
 */
public class CompositeCaptureCallback extends CaptureCallback {
    public final List<CaptureCallback> children;

    public final List<CaptureCallback> pending;

    /**
     * A composite of multiple {@link CaptureCallback} objects.
     *
     * @param callbacks the {@link CaptureCallback} objects.
     */
    public CompositeCaptureCallback(List<CaptureCallback> callbacks) {
        super();
        // Both lists are copies, so later changes to the caller's list do not reach the composite,
        // and removing from pending leaves children intact.
        this.children = new ArrayList<>(callbacks);
        this.pending = new ArrayList<>(callbacks);

        final Iterator<CaptureCallback> callbacksIterator = callbacks.iterator();
        while (callbacksIterator.hasNext()) {
            CaptureCallback capturecallback = callbacksIterator.next();
            capturecallback.addListener(new CaptureSequenceListener() {
                @Override
                public void onSequenceCompleted(CaptureSequence sequence, int state) {
                    // Only a completion with state Integer.MAX_VALUE removes the reported sequence
                    // from pending. The empty check runs on every completion, though, so once
                    // pending is empty each later completion fires onAllSequencesCompleted again.
                    if (state == Integer.MAX_VALUE) {
                        pending.remove(sequence);
                    }
                    if (pending.isEmpty()) {
                        onAllSequencesCompleted(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    @Override
    public void onCaptureStarted(CameraSession cameraSession, CaptureRequest captureRequest) {
        // The first capture start while sessionStartPending is set delivers onSessionStarted to
        // the children before the capture start itself. The flag is then cleared, so this happens
        // once until it is set again.
        if (sessionStartPending) {
            onSessionStarted(cameraSession);
            sessionStartPending = false;
        }
        final Iterator<CaptureCallback> iterator = children.iterator();

        while (iterator.hasNext()) {
            CaptureCallback captureCallback = iterator.next();
            // Closed children are skipped rather than removed, so they stay in the list and are
            // checked again on every event; each forwarding method here follows this pattern.
            if (captureCallback.isClosed()) {
                continue;
            }
            captureCallback.onCaptureStarted(cameraSession, captureRequest);
        }
    }

    @Override
    public void onCaptureProgressed(CameraSession cameraSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        final Iterator<CaptureCallback> iterator = children.iterator();

        while (iterator.hasNext()) {
            CaptureCallback captureCallback = iterator.next();
            if (captureCallback.isClosed()) {
                continue;
            }
            captureCallback.onCaptureProgressed(cameraSession, captureRequest, captureResult);
        }
    }

    @Override
    public void onCaptureCompleted(CameraSession cameraSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        final Iterator<CaptureCallback> iterator = children.iterator();

        while (iterator.hasNext()) {
            CaptureCallback captureCallback = iterator.next();
            if (captureCallback.isClosed()) {
                continue;
            }
            captureCallback.onCaptureCompleted(cameraSession, captureRequest, totalCaptureResult);
        }
    }

    @Override
    public void onSessionStarted(CameraSession cameraSession) {
        // The session is stored even when every child is closed.
        session = cameraSession;

        final Iterator<CaptureCallback> iterator = children.iterator();

        while (iterator.hasNext()) {
            CaptureCallback captureCallback = iterator.next();
            if (captureCallback.isClosed()) {
                continue;
            }
            captureCallback.onSessionStarted(cameraSession);
        }
    }

    @Override
    public void onSessionClosed(CameraSession cameraSession) {
        // Closing is forwarded but does not clear the stored session.
        final Iterator<CaptureCallback> iterator = children.iterator();

        while (iterator.hasNext()) {
            CaptureCallback captureCallback = iterator.next();
            if (captureCallback.isClosed()) {
                continue;
            }
            captureCallback.onSessionClosed(cameraSession);
        }
    }
}
