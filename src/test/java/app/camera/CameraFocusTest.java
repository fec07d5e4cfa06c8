/*
 * Tests camera focus, the opened event and SortComparator under Robolectric. A shadow Camera is
 * given its focus modes and area limits, focus work is posted through a Scheduler on the main
 * looper, and the shadow looper's clock is moved forward to fire delayed jobs. A listener on the
 * CameraHost records every callback as a string in events, so each test checks which events were
 * dispatched and in what order.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.gesture.Gesture;

import core.CameraHost;
import core.CameraOptions;
import core.EventDispatcher;
import metering.AreaCalculator;
import scheduling.Scheduler;
import sorting.SortKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraFocusTest {
    private final List<String> events = new ArrayList<>();
    private final CameraHost host = new CameraHost();
    private final EventDispatcher dispatcher = new EventDispatcher(host);
    /**
     * Posts to the main looper, so posted and delayed jobs run only when the test idles or
     * advances the shadow looper.
     */
    private final Scheduler scheduler = new Scheduler(new Handler(Looper.getMainLooper()));
    private final PointF point = new PointF(320, 240);
    /**
     * Both rectangles are centred on point, the small one first; with one focus area allowed the
     * test expects one area, and with two metering areas both.
     */
    private final AreaCalculator regions = new AreaCalculator(Arrays.asList(
            new RectF(310, 230, 330, 250), new RectF(260, 200, 380, 280)));

    {
        host.listeners.add(new CameraHost.Listener() {
            public void onCameraOpened(CameraOptions options) { events.add("opened " + options.autoFocusSupported); }
            public void onFocusStart(Gesture gesture, PointF p) { events.add("start " + gesture + " " + p.x); }
            public void onFocusEnd(Gesture gesture, boolean success, PointF p) { events.add("end " + success); }
        });
    }

    /**
     * The focus area limit is maxAreas and the metering limit twice that, so camera(0, ...) allows
     * no areas of either kind.
     */
    private Camera camera(int maxAreas, String... modes) {
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        shadowOf(parameters).setSupportedFocusModes(modes);
        shadowOf(parameters).setMaxNumFocusAreas(maxAreas);
        shadowOf(parameters).setMaxNumMeteringAreas(maxAreas * 2);
        camera.setParameters(parameters);
        return camera;
    }

    /**
     * Moves the main looper's clock forward by ms and runs every job that falls due in that time.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void camera1FocusRunsAndResets() {
        Camera camera = camera(1, "auto", "continuous-picture");
        new TaskRunnable(0, new Camera1Engine(dispatcher, scheduler, camera, 0, 3000), regions, Gesture.TAP, point).run();
        Camera.Parameters parameters = camera.getParameters();
        assertEquals("auto", parameters.getFocusMode());
        assertEquals(1, parameters.getFocusAreas().size());
        assertEquals(2, parameters.getMeteringAreas().size());
        // (320, 240) is the middle of the 640x480 preview: the sensor's centre.
        assertEquals(0, parameters.getFocusAreas().get(0).rect.centerX());
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        // The start event is posted, so it is in events only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start TAP 320.0"), events);

        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        advance(2500);
        // the device answered, so the "focus end" fallback is dropped
        assertEquals(Arrays.asList("start TAP 320.0", "end true"), events);
        assertEquals("auto", camera.getParameters().getFocusMode());
        // The total now reaches the 3000 ms reset delay given to the engine, which restores
        // continuous mode and clears the focus areas.
        advance(500);
        assertEquals("continuous-picture", camera.getParameters().getFocusMode());
        assertNull(camera.getParameters().getFocusAreas());
    }

    @Test
    public void camera1FocusBranches() {
        // no autofocus: nothing runs
        Camera camera = camera(1, "fixed");
        new TaskRunnable(0, new Camera1Engine(dispatcher, scheduler, camera, 0, 3000), regions, Gesture.TAP, point).run();
        advance(5000);
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        assertTrue(events.isEmpty());

        // zero maxima: no areas; the device never answers: "focus end" fails after 2500 ms
        camera = camera(0, "auto", "continuous-picture");
        new TaskRunnable(0, new Camera1Engine(dispatcher, scheduler, camera, 0, 3000), regions, Gesture.TAP, point).run();
        // With zero allowed, the test expects the areas left unset, not set to empty lists.
        assertNull(camera.getParameters().getFocusAreas());
        assertNull(camera.getParameters().getMeteringAreas());
        // events holds only the start entry until 2500 ms have passed; the failed end arrives at
        // exactly 2500.
        advance(2499);
        assertEquals(1, events.size());
        advance(1);
        assertEquals("end false", events.get(1));

        // a reset delay of 0 or Long.MAX_VALUE never resets
        for (long delay : new long[]{0, Long.MAX_VALUE}) {
            camera = camera(1, "auto", "continuous-picture");
            new TaskRunnable(0, new Camera1Engine(dispatcher, scheduler, camera, 0, delay), regions, Gesture.TAP, point).run();
            // Even after the device answers, neither delay switches back to continuous mode within
            // a minute.
            shadowOf(camera).invokeAutoFocusCallback(false, camera);
            advance(60000);
            assertEquals("auto", camera.getParameters().getFocusMode());
        }
        // a reset left over from a closed engine does nothing
        camera = camera(1, "auto", "continuous-picture");
        new TaskRunnable(0, new Camera1Engine(dispatcher, scheduler, camera, 0, 100), regions, Gesture.TAP, point).run();
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // Setting the scheduler OFF stands for the engine being closed; the reset due at 100 ms
        // must then leave auto mode in place.
        scheduler.state = CameraState.OFF;
        advance(100);
        assertEquals("auto", camera.getParameters().getFocusMode());
    }

    @Test
    public void camera2FocusEndsByDeviceOrTimeout() {
        // The flag is autoFocusSupported, as the opened event's text in another test shows; an
        // engine built with false must add no events below.
        Camera2Engine engine = new Camera2Engine(dispatcher, new CameraOptions(true), scheduler);
        new TaskRunnable(engine, Gesture.LONG_TAP, point, regions).run();
        // This engine's fallback fails the focus at 5000 ms, not at the 2500 ms seen with the
        // first engine.
        advance(4999);
        assertEquals(Arrays.asList("start LONG_TAP 320.0"), events);
        advance(1);
        assertEquals("end false", events.get(1));

        new TaskRunnable(engine, Gesture.TAP, point, regions).run();
        assertSame(regions, engine.focusTask.regions);
        // Ending the current focus task with success gives end true, and advancing past 5000 ms
        // must add no second end.
        engine.focusTask.finish(true);
        advance(5000);
        assertEquals(Arrays.asList("start LONG_TAP 320.0", "end false", "start TAP 320.0", "end true"), events);

        new TaskRunnable(new Camera2Engine(dispatcher, new CameraOptions(false), scheduler), Gesture.TAP, point, regions).run();
        advance(5000);
        assertEquals(4, events.size());
    }

    @Test
    public void openedEventAndEngineTasks() throws Exception {
        CameraOptions options = new CameraOptions(true);
        CameraEngine engine = new CameraEngine(dispatcher, options, scheduler);
        // The result callable hands back the engine's options object itself, and the state
        // callable reports OFF for a new engine.
        Object opened = new EngineResultCallable(engine).call().result;
        assertSame(options, opened);
        assertEquals(CameraState.OFF, new EngineStateCallable(engine).call().result);
        // openCamera returns a null result at once and posts the opened event, so events stays
        // empty until the looper is idled.
        assertNull(new CameraOpenedDispatcher(engine).openCamera(opened).result);
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("opened true"), events);
        try {
            new CameraOpenedDispatcher(engine).openCamera(null);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Null options!", e.getMessage());
        }
    }

    @Test
    public void sortComparatorModes() {
        List<int[]> ranges = new ArrayList<>(Arrays.asList(new int[]{0, 5}, new int[]{2, 12}, new int[]{4, 6}));
        ranges.sort(new SortComparator(0));
        assertArrayEquals(new int[]{2, 12}, ranges.get(0));
        ranges.sort(new SortComparator(1));
        assertArrayEquals(new int[]{4, 6}, ranges.get(0));
        List<SortKey> keys = new ArrayList<>(Arrays.asList(new SortKey(5, 1), new SortKey(3, 2), new SortKey(3, 7)));
        keys.sort(new SortComparator(2));
        assertEquals(7, keys.get(0).position);
        assertEquals(2, keys.get(1).position);
        assertEquals(5, keys.get(2).distance);
        assertEquals(0, new SortComparator(2).compare(new SortKey(1, 1), new SortKey(1, 1)));
        List<String> words = new ArrayList<>(Arrays.asList("b", "c", "a"));
        words.sort(new SortComparator(3));
        assertEquals(Arrays.asList("a", "b", "c"), words);
        words.sort(new SortComparator(9));
        assertEquals("a", words.get(0));
    }
}
