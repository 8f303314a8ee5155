// Stand-in for the maker's billing base activity (com.bluegnc.ggapi, not available):
// it answers unpaid, and finds nothing owned.
package com.bluegnc.ggapi;

import android.app.Activity;

public abstract class INAPP extends Activity {
	public static int price, ver, info1, info2, err;

	public abstract void resMsg(int res);

	public abstract String getStr(int type);

	public abstract void setGG(String gg, int s);

	public void chkItem(String pid) {
		err = 1;
		resMsg(2);
	}

	public void chkConsu() {
		setGG("", 0);
	}
}
