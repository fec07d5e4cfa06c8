package core;

/** An event posted to the UI thread; kind 3 is the camera-opened event with its options. */
public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object arg;
    public final int kind;

    public DispatchTask(EventDispatcher dispatcher, Object arg, int kind) {
        this.dispatcher = dispatcher;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (CameraHost.Listener listener : dispatcher.view.listeners) {
            listener.onCameraOpened((CameraOptions) arg);
        }
    }
}
