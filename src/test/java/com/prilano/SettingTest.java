/*
 * Checks that choices made in one SettingActivity are shown again by a second, freshly launched
 * one. The shelf style, read mode and notification switch are set on the first instance. The same
 * controls are then read back from the second instance.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.ui.reuse.activity.SettingActivity;

import org.junit.Test;

/** Job 7: the display settings are saved and shown again. */
public class SettingTest extends AppTest {

    @Test
    public void savedChoicesShowAgainWhenReopened() {
        SettingActivity setting = TestHost.launch(new Intent(app, SettingActivity.class));
        ((RadioGroup) setting.findViewById(R.id.typeShelfShow)).check(R.id.typeSpine);
        ((RadioGroup) setting.findViewById(R.id.modeRead)).check(R.id.modeFlip);
        // The click toggles the switch. The assertion that follows expects group20 to be hidden in
        // this same instance right away, before any relaunch.
        setting.findViewById(R.id.notificationSwitch).performClick();
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.group20).getVisibility());

        // This is a new activity object, so anything it shows has to come from state stored by the
        // first one, not from the views changed above.
        SettingActivity again = TestHost.launch(new Intent(app, SettingActivity.class));
        assertEquals(R.id.typeSpine, ((RadioGroup) again.findViewById(R.id.typeShelfShow)).getCheckedRadioButtonId());
        // turning the ebook-only switch on resets the read mode to slide
        assertEquals(R.id.modeSlide, ((RadioGroup) again.findViewById(R.id.modeRead)).getCheckedRadioButtonId());
        assertTrue(((Switch) again.findViewById(R.id.notificationSwitch)).isChecked());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.group20).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.group21).getVisibility());
    }
}
