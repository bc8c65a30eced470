/*
 * Displays the text passed in the intent's "fbreader.stacktrace" extra in a scrollable TextView,
 * so a long trace can be read in full; the screen has no other state or controls.
 */
package com.lanrorio.speed.exception;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the message and stack trace that MyIOException hands over under "fbreader.stacktrace".
 */
public class BugReportActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TextView text = new TextView(this);
		text.setText(getIntent().getStringExtra("fbreader.stacktrace"));

		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
