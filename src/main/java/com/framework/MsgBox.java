/*
 * Value holder that pairs a title and a content string with an integer type.
 */
package com.framework;

public class MsgBox {
	String title;
	String cont;
	int type;

	public MsgBox(String title, String cont, int type) {
		this.title = title;
		this.cont = cont;
		this.type = type;
	}
}
