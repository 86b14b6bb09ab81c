/*
 * Binds four check boxes to boolean settings in the app's default shared preferences. Each key is
 * the package name plus a fixed suffix, and a missing key counts as true. onCreate loads the
 * layout, takes one editor, gives all four boxes the same listener and then sets each box from its
 * stored value. The listener saves the changed box's state at once. A menu view opens an offer
 * wall, and two ad components are started at the end.
 */
package com.wellavio.keyboard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.lorbemex.icon.IconAd;
import com.ironsource.mobilcore.MobileCore;

public class SettingsActivity extends Activity{
	SharedPreferences preferences;
	/**
	 * One editor, created in onCreate, is reused for every change; each commit writes only the
	 * value just put.
	 */
	SharedPreferences.Editor editor;
	CheckBox swipeCheckBox;
	CheckBox soundCheckBox;
	CheckBox vibrationCheckBox;
	CheckBox suggestionsCheckBox;
	CompoundButton.OnCheckedChangeListener checkedChangeListener =new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Switches on the view id, so each box has exactly one key. Note that checkBox1 is
			// sound and checkBox4 is swipe. Any other id is ignored.
			switch (buttonView.getId()) {
			case R.id.checkBox1:
				editor.putBoolean(getPackageName()+".ENABLE_SOUND", soundCheckBox.isChecked()).commit();
				break;
			case R.id.checkBox2:
				editor.putBoolean(getPackageName()+".ENABLE_VIBRATION", vibrationCheckBox.isChecked()).commit();
				break;
			case R.id.checkBox3:
				editor.putBoolean(getPackageName()+".SHOW_SUGGESTIONS", suggestionsCheckBox.isChecked()).commit();
				break;	
			case R.id.checkBox4:
				editor.putBoolean(getPackageName()+".ENABLE_SWIPE", swipeCheckBox.isChecked()).commit();
				break;				
			default:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keyboard_settings);
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = preferences.edit();
		swipeCheckBox = (CheckBox) findViewById(R.id.checkBox4);
		soundCheckBox = (CheckBox) findViewById(R.id.checkBox1);
		vibrationCheckBox = (CheckBox) findViewById(R.id.checkBox2);
		suggestionsCheckBox = (CheckBox) findViewById(R.id.checkBox3);
		// The listener is attached before setChecked below. When restoring a box changes its
		// state, the listener fires and writes back the value just read, so the stored value stays
		// the same.
		swipeCheckBox.setOnCheckedChangeListener(checkedChangeListener);
		soundCheckBox.setOnCheckedChangeListener(checkedChangeListener);
		vibrationCheckBox.setOnCheckedChangeListener(checkedChangeListener);
		suggestionsCheckBox.setOnCheckedChangeListener(checkedChangeListener);
		swipeCheckBox.setChecked(preferences.getBoolean(getPackageName()+".ENABLE_SWIPE", true));
		soundCheckBox.setChecked(preferences.getBoolean(getPackageName()+".ENABLE_SOUND", true));
		vibrationCheckBox.setChecked(preferences.getBoolean(getPackageName()+".ENABLE_VIBRATION", true));
		suggestionsCheckBox.setChecked(preferences.getBoolean(getPackageName()+".SHOW_SUGGESTIONS", true));
		View more = findViewById(R.id.menu);
		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			MobileCore.showOfferWall(SettingsActivity.this, null);
			}
		});
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH",
				MobileCore.LOG_TYPE.PRODUCTION);
		new IconAd(this, "piceditor", (ImageView) findViewById(R.id.iconad));
	}
}
