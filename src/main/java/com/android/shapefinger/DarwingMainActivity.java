/*
 * Hosts the drawing screen. It reads a file path and path data from the launching intent, creates
 * or reattaches a DrawingFragment in the container, loads five brush sizes from integer resources
 * and sets up header tinting. Static fields are shared with the fragment and DrawingView, so the
 * static brush setters work only after onCreate has assigned drawingFragment and prefsEditor. A
 * back press first closes an open size or color panel, then asks before discarding unsaved edits,
 * and otherwise finishes with result 0.
 */
package com.android.shapefinger;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import unnamed.R;

@SuppressWarnings("deprecation")
public class DarwingMainActivity extends AppCompatActivity {
	/**
	 * filePath keeps the raw "path" extra and fileUri holds it parsed; both, plus pathData, are
	 * passed to the DrawingFragment constructor.
	 */
	private String filePath, pathData;
	private Uri fileUri;
	SharedPreferences prefs;
	/**
	 * Static so that the static brush setters can save the chosen size name; it is assigned in
	 * onCreate.
	 */
	static SharedPreferences.Editor prefsEditor;
	/**
	 * These flags are set while a panel is open or the drawing has unsaved edits; onBackPressed
	 * reads them and onDestroy clears them.
	 */
	public static boolean sizeDialogOpen;
	public static HeaderTintManager headerController;
	public static boolean colorDialogOpen;
	public static boolean editDirty;
	AlertDialog.Builder dialogBuilder;
	public static DrawingFragment drawingFragment;
	/**
	 * Filled from integer resources in onCreate; DrawingView.setBrushSize treats each value as dp
	 * and converts it to pixels.
	 */
	private static float smallBrushSize, mediumBrushSize, largeBrushSize, xlargeBrushSize, xxlargeBrushSize;

	/**
	 * Each setter applies one preset size to the fragment's view and stores its name under
	 * brush_size; commit writes synchronously, so the choice is saved when the call returns.
	 */
	public static void setSmallBrush() {
		drawingFragment.drawingView.setBrushSize(smallBrushSize);
		prefsEditor.putString("brush_size", "smallBrush").commit();
	}

	public static void setMediumBrush() {
		drawingFragment.drawingView.setBrushSize(mediumBrushSize);
		prefsEditor.putString("brush_size", "mediumBrush").commit();
	}

	public static void setLargeBrush() {
		drawingFragment.drawingView.setBrushSize(largeBrushSize);
		prefsEditor.putString("brush_size", "largeBrush").commit();
	}

	public static void setXlargeBrush() {
		drawingFragment.drawingView.setBrushSize(xlargeBrushSize);
		prefsEditor.putString("brush_size", "xlargeBrush").commit();
	}

	public static void setXxlargeBrush() {
		drawingFragment.drawingView.setBrushSize(xxlargeBrushSize);
		prefsEditor.putString("brush_size", "xxlargeBrush").commit();
	}

	@Override
	public void onBackPressed() {

		// Close an open option panel instead of leaving the screen
		if (sizeDialogOpen) {
			sizeDialogOpen = false;
			drawingFragment.closeSizePanel();
			return;
		}

		if (colorDialogOpen) {
			colorDialogOpen = false;
			drawingFragment.closeColorPanel();
			return;
		}

		// With unsaved edits, a dialog that a touch outside cannot dismiss asks first; DISCARD
		// clears the flag and finishes, while CANCEL leaves the screen open.
		if (editDirty) {
			dialogBuilder = new AlertDialog.Builder(DarwingMainActivity.this, R.style.AppCompatAlertDialogStyle);
			dialogBuilder.b("Discard Edit?");

			dialogBuilder.a("DISCARD", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					editDirty = false;
					setResult(0);
					finish();
				}
			});
			dialogBuilder.b("CANCEL", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {

				}
			});
			final AlertDialog dialog = dialogBuilder.b();
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {

				@Override
				public void onShow(DialogInterface arg0) {
					dialog.a(DialogInterface.BUTTON_POSITIVE);
				}
			});
		} else {
			// Result code 0 is the same one used when edits are discarded.
			setResult(0);

			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawing);
		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_drawing);
		setSupportActionBar(myToolbar);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		Intent i = getIntent();
		// A parse failure is only logged, which leaves fileUri null while filePath still gets the
		// raw string.
		try {
			String url = i.getStringExtra("path");
			if (url != null) {
				fileUri = Uri.parse(url);
			}
		} catch (Exception e) {
			Log.e("", e.toString());
		}
		filePath = i.getStringExtra("path");
		pathData = i.getStringExtra("path_data");

		// On a fresh start a new fragment is added; after recreation the fragment manager has
		// already restored it, so it is looked up in the container instead of adding a second one.
		if (savedInstanceState == null) {
			// create the drawing fragment and add it to the container
			drawingFragment = new DrawingFragment(fileUri, filePath, pathData);
			getFragmentManager().beginTransaction().add(R.id.container, drawingFragment).commit();
		} else {
			drawingFragment = (DrawingFragment) getFragmentManager().findFragmentById(R.id.container);
		}

		// Brush sizes for the size options
		smallBrushSize = getResources().getInteger(R.integer.small_size);
		largeBrushSize = getResources().getInteger(R.integer.large_size);
		mediumBrushSize = getResources().getInteger(R.integer.medium_size);
		xlargeBrushSize = getResources().getInteger(R.integer.xlarge_size);
		xxlargeBrushSize = getResources().getInteger(R.integer.xxlarge_size);
		headerController = new HeaderTintManager(this);

		headerController.setStatusBarTintEnabled(true);
		headerController.setNavigationBarTintEnabled(true);
		headerController.setTintColor(getResources().getColor(R.color.header_color_select));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The flags are static, so without this reset they would carry over to the next instance.
		colorDialogOpen = false;
		sizeDialogOpen = false;
		editDirty = false;
	}

	public void paintClicked(View view) {
		RadioButton radioButton = (RadioButton) view;

		// The tag must be a color string that Color.parseColor accepts, such as "#ff0000", or
		// setColor throws.
		String strColor = view.getTag().toString();

		drawingFragment.drawingView.setColor(strColor);
	}

}
