package com.velriren.chamberofcommerce;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriren.chamberofcommerce.service.VersionCheckService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, run only by the README's start command (the name keeps it out of the
 * tests): against the server replacement, opens the activity that the manifest names MAIN/LAUNCHER,
 * runs the start-up version check, prints what the screen and the version dialog show and writes
 * both into target/app-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is resolved from the manifest, so this follows any change there.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric records started services without running them, so the version check's intent
        // is handled here by hand.
        Robolectric.buildIntentService(VersionCheckService.class, check).create().handleIntent();
        // The dialog shows only after the check's answer arrives.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        View screen = activity.getWindow().getDecorView();
        View box = dialog.getWindow().getDecorView();
        System.out.println("== " + name);
        print(screen);
        System.out.println("== dialog");
        print(box);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Alpha 0x80 of black dims the screen by about half behind the dialog.
        canvas.drawARGB(0x80, 0, 0, 0);
        // Centers the dialog; e.g. a screen 480 wide and a box 400 wide gives an offset of 40.
        canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
        box.draw(canvas);
        try (OutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/app-start.png");
    }

    /** Prints each shown text, or the hint of an empty field in brackets. */
    private static void print(View view) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead.
            System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
