/*
 * Finds the launcher screen by resolving a MAIN/LAUNCHER intent limited to the app's package, so
 * the test follows the manifest rather than a fixed class. It builds that activity through its
 * whole start-up and checks that the login and password fields are EditTexts and that the four
 * buttons are clickable and shown.
 */
package com.velriren.chamberofcommerce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The activity that the manifest names MAIN/LAUNCHER opens with its two fields and four buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensWithFieldsAndButtons() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull(info);
        // The resolved class name is loaded and narrowed to Activity, so Robolectric can build it.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher).setup().get();

        assertTrue(activity.findViewById(R.id.etv_phone) instanceof EditText);
        assertTrue(activity.findViewById(R.id.etv_psw) instanceof EditText);
        for (int id : new int[]{R.id.btn_login, R.id.btn_register, R.id.btn_forget, R.id.btn_see}) {
            View button = activity.findViewById(id);
            // isShown is true only when the view and every ancestor are visible, so a hidden
            // parent also fails this.
            assertTrue(button.isClickable() && button.isShown());
        }
    }
}
