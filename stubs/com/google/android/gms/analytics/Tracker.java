// Stand-in for a Google Analytics tracker (not served here): it keeps the hits it was sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();
	private String screen;

	public void setScreenName(String name) {
		screen = name;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> h = new HashMap<String, String>(hit);
		if (screen != null)
			h.put("&cd", screen);
		sent.add(h);
	}
}
