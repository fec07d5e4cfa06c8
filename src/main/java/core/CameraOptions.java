package core;

/** What the opened camera supports. */
public final class CameraOptions {
    public final boolean autoFocusSupported;

    public CameraOptions(boolean autoFocusSupported) {
        this.autoFocusSupported = autoFocusSupported;
    }
}
