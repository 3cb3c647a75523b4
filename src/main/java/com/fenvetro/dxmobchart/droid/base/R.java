package com.fenvetro.dxmobchart.droid.base;

public final class R {

	private R() {
	}

	public static final class string {

		private string() {
		}

		public static int app_name = 0x7f1401a4;
	}
}
