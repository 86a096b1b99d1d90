/*
 * Shows the reading-settings screen and keeps its controls in step with four private
 * SharedPreferences files. On start it reads each stored value and sets the radio groups and the
 * switch from it. Only then does it attach listeners, so setting the initial state writes nothing
 * back. Each later change is written at once with commit. Turning the eBook switch on also hides
 * two option groups and resets the stored reading mode.
 */
package com.prilano.ui.reuse.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.utils.Constant;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivitySettingBinding;

public class SettingActivity extends AppCompatActivity implements Constant {
    private ActivitySettingBinding binding;
    private View rootView;

    private final String TAG = SettingActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        setupAppbar();
        initSetting();
    }

    private void setupAppbar() {
        // Setup Appbar
        binding.appbarBack.backBtn.setOnClickListener((view) -> {
            finish();
        });
        binding.appbarBack.titleAppbar.setText("โหมดหนังสือ");
    }

    private void initSetting() {
        //ส่วน Shelf
        SharedPreferences sharedPreferenceShelfSetting = getSharedPreferences("PREF_SETTING_SHELF", Context.MODE_PRIVATE);
        // The stored shelf mode is 0, 1 or 2 and defaults to 0; any other stored value leaves
        // typeShelf checked through the initial value above.
        int currentShelfMode = sharedPreferenceShelfSetting.getInt("KEY_PREF_SETTING_SHELF", 0);
        int typeShelfId = R.id.typeShelf;
        switch (currentShelfMode) {
            case 0:
                typeShelfId = R.id.typeShelf;
                break;
            case 1:
                typeShelfId = R.id.typeSpine;
                break;
            case 2:
                typeShelfId = R.id.typeDetail;
                break;
        }

        binding.typeShelfShow.check(typeShelfId);

        //ส่วน ModeRead
        SharedPreferences sharedPreferenceModeReadSetting = getSharedPreferences("PREF_SETTING_MODE_READ", Context.MODE_PRIVATE);
        // The boolean maps true to the flip button and false to the slide button; with nothing
        // stored, the slide button is checked.
        int currentModeRead = sharedPreferenceModeReadSetting.getBoolean("KEY_PREF_SETTING_MODE_READ", false) ? R.id.modeFlip : R.id.modeSlide;
        binding.modeRead.check(currentModeRead);

        //ส่วน eBook
        SharedPreferences sharedPreferenceEBookSetting = getSharedPreferences("PREF_SETTING_EBOOK", Context.MODE_PRIVATE);
        // Defaults to false, so on a first run the switch starts off and both groups are visible.
        boolean ebookOnly = sharedPreferenceEBookSetting.getBoolean("KEY_PREF_SETTING_EBOOK", false);

        //ส่วน EPUB
        SharedPreferences sharedPreferenceEPUBSetting = getSharedPreferences("PREF_SETTING_EPUB", Context.MODE_PRIVATE);
        boolean epubOnly = sharedPreferenceEPUBSetting.getBoolean("KEY_PREF_SETTING_EPUB", true);

        //Initial switch and group state
        binding.notificationSwitch.setChecked(ebookOnly);
        // INVISIBLE hides the groups but keeps their space in the layout, unlike GONE.
        binding.group20.setVisibility(ebookOnly ? View.INVISIBLE : View.VISIBLE);
        binding.group21.setVisibility(ebookOnly ? View.INVISIBLE : View.VISIBLE);

        // ส่วน Setting ตั้งค่าต่าง ๆ
        binding.typeShelfShow.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            SharedPreferences.Editor editor = sharedPreferenceShelfSetting.edit();
            // Writes the same 0, 1 and 2 codes that start-up reads back; checking typeSpine stores
            // 1.
            switch (checkedId) {
                case R.id.typeShelf:
                    editor.putInt("KEY_PREF_SETTING_SHELF", 0);
                    break;
                case R.id.typeSpine:
                    editor.putInt("KEY_PREF_SETTING_SHELF", 1);
                    break;
                case R.id.typeDetail:
                    editor.putInt("KEY_PREF_SETTING_SHELF", 2);
                    break;
            }
            // commit writes synchronously on this thread; an id outside the three cases leaves the
            // editor empty, so the stored value stays unchanged.
            editor.commit();
        });

        binding.modeRead.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            SharedPreferences.Editor editor = sharedPreferenceModeReadSetting.edit();
            switch (checkedId) {
                case R.id.modeFlip:
                    editor.putBoolean("KEY_PREF_SETTING_MODE_READ", true);
                    break;
                case R.id.modeSlide:
                    editor.putBoolean("KEY_PREF_SETTING_MODE_READ", false);
                    break;
            }
            editor.commit();
        });

        // Uses two editors because the eBook flag and the reading mode live in separate preference
        // files.
        binding.notificationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Log.d(TAG, "isChecked : " + isChecked);
            SharedPreferences.Editor editorEBook = sharedPreferenceEBookSetting.edit();
            SharedPreferences.Editor editorModeRead = sharedPreferenceModeReadSetting.edit();
            // Turning the switch on also stores false as the reading mode, the same value the
            // modeSlide button writes.
            if (isChecked) {
                editorEBook.putBoolean("KEY_PREF_SETTING_EBOOK", true);
                binding.group20.setVisibility(View.INVISIBLE);
                binding.group21.setVisibility(View.INVISIBLE);
                editorEBook.commit();
                //Default Setting ModeRead
                editorModeRead.putBoolean("KEY_PREF_SETTING_MODE_READ", false);
                editorModeRead.commit();
            } else {
                editorEBook.putBoolean("KEY_PREF_SETTING_EBOOK", false);
                binding.group20.setVisibility(View.VISIBLE);
                binding.group21.setVisibility(View.VISIBLE);
                editorEBook.commit();
            }
        });
    }


}
