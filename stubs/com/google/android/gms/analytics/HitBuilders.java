// Stand-in for Google Analytics' hit builders (not served here).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class ScreenViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			hit.put("&t", "screenview");
			return hit;
		}
	}

	public static class EventBuilder {
		private Map<String, String> hit = new HashMap<String, String>();

		public EventBuilder setCategory(String c) {
			hit.put("&ec", c);
			return this;
		}

		public EventBuilder setAction(String a) {
			hit.put("&ea", a);
			return this;
		}

		public EventBuilder setLabel(String l) {
			hit.put("&el", l);
			return this;
		}

		public Map<String, String> build() {
			hit.put("&t", "event");
			return hit;
		}
	}
}
