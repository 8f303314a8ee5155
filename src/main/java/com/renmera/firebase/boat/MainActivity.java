/*
 * Loads the native game library, then shows an OGLView and passes it the app's private files
 * directory.
 */
package com.renmera.firebase.boat;

import android.os.Bundle;

import com.framework.OGLActivity;
import com.framework.OGLView;

public class MainActivity extends OGLActivity {
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OGLView view = new OGLView(this);
		setContentView(view);
		setCurrView(view);
		view.setPath(getFilesDir().getAbsolutePath());
	}
}
