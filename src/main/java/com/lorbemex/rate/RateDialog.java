/*
 * Shows a rating prompt that cannot be dismissed without choosing a button, then records the
 * outcome. "Rate 5 Star" opens the app's store page and "Need Work" shows a thank-you toast; both
 * then set a "rate" flag through markRated. Each button can also finish the activity and passes an
 * action code to an optional RateListener.
 */
package com.lorbemex.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public final class RateDialog {

	/**
	 * Action codes passed to RateListener.onRateAction to tell which button closed the dialog.
	 */
	public static final int ACTION_CANCEL = 0;
	public static final int ACTION_NEEDWORK = 1;
	public static final int ACTION_RATE = 2;

	public static void showRateDialog(
			final Activity activity, 
			final boolean finish,
			final Drawable drawable,
			final RateListener listener) {
		
		Log.d("check", "ShowRateOption");
		
		// setCancelable(false) below stops back presses and outside touches from dismissing the
		// dialog, so one of the three buttons must be chosen.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setIcon(drawable);
		builder.setTitle("Rate This App");
		builder.setMessage(
					"If you like the application please rate us 5 Star in the market")
				.setCancelable(false)
				.setNegativeButton("Rate 5 Star", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						Uri uri = Uri.parse(String.format("market://details?id=%s", 
								activity.getPackageName()));
						Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
						try {
							activity.startActivity(intent);
						} catch (ActivityNotFoundException e) {
							// No app opens the store link; the choice still counts as rated.
						}
						dialog.cancel();
						if(finish) {
							activity.finish();
						}
						// Runs once startActivity has returned or failed. finish() only requests
						// closing, so the activity is still a usable Context here.
						markRated(activity);
						
						// The listener is optional; a null one is skipped.
						if(listener != null) {
							listener.onRateAction(ACTION_RATE);
						}
					}
				})
				.setNeutralButton("Need Work", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
				Toast.makeText(activity, "Thanks for your Feedback", Toast.LENGTH_SHORT)
						.show();
				if(finish) {
					activity.finish();
				}
				markRated(activity);
				if(listener != null) {
					listener.onRateAction(ACTION_NEEDWORK);
				}
			}
		})
		.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
				if(listener != null) {
					listener.onRateAction(ACTION_CANCEL);
				}
				if(finish) {
					activity.finish();
				}
			}
		});
		
		AlertDialog alert = builder.create();
		alert.show();
	} 
	
	public static void markRated(Context context) {
		// Writes true under the key "rate" in the private "rate" preferences file; commit saves
		// synchronously before returning.
		SharedPreferences sharedPrefs = context.getSharedPreferences("rate", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPrefs.edit();        
		editor.putBoolean("rate", true);
		editor.commit();
	}
	
}
