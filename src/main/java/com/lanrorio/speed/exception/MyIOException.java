/*
 * An IOException that, when showException is called, prints its stack trace to standard error. It
 * then opens BugReportActivity with the message and trace as an extra.
 */
package com.lanrorio.speed.exception;

import android.content.Context;
import android.content.Intent;

import com.lanrorio.speed.BeetleshotMainActivity;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class MyIOException extends IOException {
	private final String mErrMsg;
	public MyIOException(String errMsg) {
		mErrMsg = errMsg;
	}

	public void showException() {

		// The trace is captured as a string once so it can go to both standard error and the
		// intent extra.
		StringWriter stacktrace = new StringWriter();
		printStackTrace(new PrintWriter(stacktrace));
		System.err.println(stacktrace);

		// start the report activity
		final Context context = BeetleshotMainActivity.mContext;
		
		// Uses the activity's static context, which exists only after its onCreate has run.
		final Intent intent = new Intent(context, BugReportActivity.class);
		intent.putExtra("fbreader.stacktrace",
				mErrMsg + "\n" + stacktrace.toString());
		context.startActivity(intent);
	}
}
