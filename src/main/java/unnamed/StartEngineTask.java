/*
 * Callable that starts a camera engine, which must be a BaseCameraEngine because of the cast. If
 * the engine reports no camera for its current facing, it logs this and throws a CameraException;
 * otherwise it returns the result of startCamera.
 */
package unnamed;

import java.util.concurrent.Callable;

public class StartEngineTask implements Callable {

    public final CameraEngine engine;

    public StartEngineTask(CameraEngine engine) {
        this.engine = engine;
    }

    @Override
    public Object call() throws Exception {
        if (!engine.hasCamera(((BaseCameraEngine) engine).facing)) {
            CameraEngine.LOGGER.log(3, "onStartEngine:", "No camera available for facing",
                    ((BaseCameraEngine) engine).facing);
            throw new CameraException(6);
        }
        return engine.startCamera();
    }
}
