/*
 * Starts the server replacement and then the app under Robolectric, optionally logs in, lets the
 * app run for a set time, and then saves the screen both as a picture and as its visible text. The
 * system properties launcher.port, launcher.login and launcher.seconds steer the run. The server
 * is stopped in the finally block, so it stops even when a step fails.
 */
package com.beldetra.pda;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetra.pda.server.WarehouseServer;
import com.beldetra.pda.ui.page.main.MainActivity;
import com.jushuitan.JustErp.pda.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the server replacement (stubs/server, on 127.0.0.1, port launcher.port, 8080 unless given),
 * then the app as a device would (the real App, then MainActivity) under Robolectric, and writes
 * what the screen shows to target/screen.png and its visible text to target/screen.txt.
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws IOException {
        // The server is started before the app so that the login step can point the app at its
        // port. Integer.getInteger reads the launcher.port system property.
        WarehouseServer server = WarehouseServer.start(Integer.getInteger("launcher.port", 8080));
        // The try-with-resources block closes the controller before the finally block stops the
        // server.
        try (ActivityController<MainActivity> controller = AppHost.start()) {
            MainActivity activity = controller.get();
            String login = System.getProperty("launcher.login");
            // Without launcher.login, the app is left on whatever screen it opens to.
            if (login != null) {
                // leads the login screen: the server's address, then account:password
                AppHost.waitForDestination(activity, R.id.login_fragment);
                AppHost.pointAtServer(activity, server.port());
                // The value is split at its first colon. For example, "admin:a:b" gives the
                // account "admin" and the password "a:b". The value must contain a colon.
                AppHost.login(activity, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            }
            // The default of 5 seconds gives a 5000 ms deadline. AppHost.idle is called repeatedly
            // until that deadline, and only then is the screen captured.
            long end = System.currentTimeMillis() + Long.getLong("launcher.seconds", 5) * 1000;
            while (System.currentTimeMillis() < end) {
                AppHost.idle();
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's own size. Drawing real pixels into it relies on
            // the class's native graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
                // PNG is lossless, so Android ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder text = new StringBuilder();
            collectText(root, text);
            // The text is written as UTF-8 so that non-Latin labels are kept, and the whole text
            // is also printed.
            Files.write(new File(dir, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            System.out.print(text);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the views depth first, parent before children. A view that is not shown is skipped
     * together with its whole subtree. A TextView with empty text gives its hint instead, so empty
     * inputs still appear. Each non-empty value goes on its own line.
     */
    private static void collectText(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
