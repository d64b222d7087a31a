/*
 * Runs the app's first screen under Robolectric against a local ShopServer. The server takes the
 * port from AppConfig.BASE_URL, and the launcher activity is resolved from the manifest and built
 * through setup(). Then the screen's visible texts, any dialog on top and a PNG of the decor view
 * are written out. The server is stopped in finally, whatever fails.
 */
package com.ixvera.luoxiaomengshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.common.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;

import stubserver.ShopServer;

/**
 * The start command (README): starts the server stand-in on the port of AppConfig's base URL,
 * launches the manifest's launcher activity as Android would, prints the first screen's visible texts
 * and saves a screenshot to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // BASE_URL needs an explicit port, since URI.getPort() gives -1 otherwise.
        ShopServer server = ShopServer.start(URI.create(AppConfig.BASE_URL).getPort());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Resolving MAIN/LAUNCHER finds the activity the manifest marks for the launcher; when
            // there is none, get(0) throws.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            // A component is set so the intent matches the one the system would deliver.
            launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            // Runs the work that create and resume posted, so the texts and dialog read below are
            // in place.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("First screen: " + activity.getClass().getSimpleName());
            printTexts(root);
            // Only the most recent dialog is checked, and only while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog over it:");
                printTexts(dialog.getWindow().getDecorView());
            }
            // The decor view's size comes from the layout that setup() ran; a zero width or height
            // would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory must already
            // exist.
            File file = new File("target/first-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Prints texts depth-first; a view that is not VISIBLE ends the walk for its whole subtree. An
     * empty field prints its hint in brackets instead.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
