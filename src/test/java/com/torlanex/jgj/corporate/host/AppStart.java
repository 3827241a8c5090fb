/*
 * Starts the replacement server and publishes its URLs as system properties from the runner's
 * constructor, before Robolectric builds the Application. The run then sets up the welcome
 * activity, records its screen and any consent dialog, clicks that dialog's right button, and
 * polls for the next started activity. Only when that intent names AppMainActivity is the main
 * screen built from it, given time to load and recorded too. Recording prints every visible
 * non-blank text in tree order and writes a PNG, with a showing dialog drawn centred over a dimmed
 * copy of the screen.
 */
package com.torlanex.jgj.corporate.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortario.activity.AppMainActivity;
import com.dortario.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import standin.server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host, Robolectric (README: "Start"). Starts the replacement server and points the
 * app at it, lets Robolectric create the manifest's Application, launches the launcher activity, prints what
 * each screen shows and saves a screenshot of it under target/start/. Not a test: surefire runs it only when
 * asked by name, {@code mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(AppStart.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the replacement server before the Application exists, so every client is created pointing at it. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
            // An app.server property that is already set wins: no server is started, and the MQTT
            // property keeps whatever value it had.
            if (System.getProperty("app.server") == null) {
                try {
                    ReplacementServer server = new ReplacementServer(0, new File("stubs/server/data"));
                    server.start();
                    System.setProperty("app.server", server.getBaseUrl());
                    System.setProperty(ReplacementServer.MQTT_PROPERTY, server.getMqttUrl());
                } catch (IOException e) {
                    // Wrapping the IOException makes the runner fail to construct, so the run
                    // stops before any Application is created.
                    throw new InitializationError(e);
                }
            }
        }
    }

    /**
     * Relative to the working directory, like the server's data folder.
     */
    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        out.mkdirs();
        System.out.println("[start] Application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", server " + System.getProperty("app.server"));
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Runs the tasks posted during setup, so a dialog the welcome screen shows afterwards
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("1-welcome", welcome.get(), consent);
        if (consent != null && consent.isShowing()) {
            // The dialog must contain a view with this id, since the click below is made on it
            // unconditionally.
            View agree = consent.findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_right);
            System.out.println("[start] agreeing: " + (agree instanceof TextView ? ((TextView) agree).getText() : "right button"));
            agree.performClick();
        }
        Intent next = null;
        // Polls every 100 ms for up to 10 s of wall-clock time, about 100 rounds, because the next
        // screen may be started only after background work hands back to the main thread.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(welcome.get()).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("[start] the welcome screen opened no further screen");
            return;
        }
        System.out.println("[start] next screen: " + next.getComponent());
        // Any other next screen ends the run after it is printed, without a screenshot.
        if (!AppMainActivity.class.getName().equals(next.getComponent().getClassName())) {
            return;
        }
        ActivityController<AppMainActivity> main = Robolectric.buildActivity(AppMainActivity.class, next).setup();
        // Ten rounds each sleep 100 ms of real time for background requests and advance the
        // looper's clock by 100 ms, one second in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        show("2-main", main.get(), null);
    }

    private void show(String name, Activity activity, Dialog dialog) throws IOException {
        View screen = activity.getWindow().getDecorView();
        System.out.println("[start] " + name + ": " + activity.getClass().getName());
        printTexts(screen, "  ");
        Bitmap shot = draw(screen);
        // A dialog has its own window, which is not part of the activity's decor view, so it is
        // drawn separately and pasted on.
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("[start] " + name + " dialog: " + dialog.getClass().getName());
            printTexts(window, "  ");
            Bitmap over = draw(window);
            Canvas canvas = new Canvas(shot);
            // Alpha 128 of 255 dims the screen to about half brightness behind the dialog.
            canvas.drawARGB(128, 0, 0, 0);
            // Centres the dialog, e.g. a 900x600 dialog on a 1080x1920 screen lands at (90, 660).
            canvas.drawBitmap(over, (shot.getWidth() - over.getWidth()) / 2f, (shot.getHeight() - over.getHeight()) / 2f, null);
        }
        File png = new File(out, name + ".png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] screenshot: " + png.getPath());
    }

    private static Bitmap draw(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        // Only a view that was never laid out is measured, with AT_MOST so a wrap-content dialog
        // window takes its own size rather than the full 1080x1920; Math.max keeps the bitmap at
        // least 1x1.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void printTexts(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and newlines become spaces, so each text prints as one line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so the output is flat, in depth-first order.
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
